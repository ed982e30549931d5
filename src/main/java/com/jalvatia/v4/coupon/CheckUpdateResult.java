/*
 * Carries the reply of the checkUpdate call: an AppUpdate in success or a SessionExpiredException
 * in exception, each absent when null. read and write pick a standard or tuple scheme by the
 * protocol's scheme class, and those schemes build and read the nested structs. Equality compares
 * nested values with isEqualTo and ordering uses TBaseHelper.compareTo, both under the same
 * null-means-absent rule.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class CheckUpdateResult implements TBase, Serializable, Cloneable {
    /**
     * Only StandardScheme and TupleScheme are registered, so read and write need a protocol that
     * reports one of them.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    static final TStruct STRUCT_DESC = new TStruct("checkUpdate_result");
    /**
     * Type 12 is Thrift's struct type. Success uses id 0 and the exception uses id 1, matching the
     * standard scheme's read switch.
     */
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final Map<CheckUpdateResultField, FieldMetaData> META_DATA_MAP;
    /**
     * Written under the wire name "e". Null means absent.
     */
    public SessionExpiredException exception;
    public AppUpdate success;

    static {
        SCHEMES = new HashMap<>();
        SCHEMES.put(StandardScheme.class, new CheckUpdateResultStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new CheckUpdateResultTupleSchemeFactory());
        Map<CheckUpdateResultField, FieldMetaData> tmpMap = new EnumMap<>(CheckUpdateResultField.class);
        // Success records AppUpdate as its struct class, while e records only type byte 12. Byte 3
        // is the default requirement level.
        tmpMap.put(CheckUpdateResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, AppUpdate.class)));
        tmpMap.put(CheckUpdateResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckUpdateResult.class, (Map) META_DATA_MAP);
    }

    /**
     * Only false has an effect, clearing success. True leaves the value the scheme assigned.
     */
    public void setSuccessSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    public void setExceptionSet(boolean value) {
        if (!value) {
            this.exception = null;
        }
    }

    public boolean isSetException() {
        return this.exception != null;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // A new scheme object comes from the registered factory on each call.
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof CheckUpdateResult)) {
            return false;
        }
        return deepEquals((CheckUpdateResult) that);
    }

    /**
     * Fields match when both are absent, or both are present and equal by isEqualTo. Example: no
     * success on either side and equal exceptions gives true; success on one side only gives
     * false.
     */
    public boolean deepEquals(CheckUpdateResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success;
        if (isSetSuccess()) {
            this_present_success = true;
        } else {
            this_present_success = false;
        }
        boolean that_present_success;
        if (that.isSetSuccess()) {
            that_present_success = true;
        } else {
            that_present_success = false;
        }
        // Short-circuiting means isEqualTo is never called on a null success.
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.isEqualTo(that.success))) {
            return false;
        }
        boolean this_present_exception;
        if (isSetException()) {
            this_present_exception = true;
        } else {
            this_present_exception = false;
        }
        boolean that_present_exception;
        if (that.isSetException()) {
            that_present_exception = true;
        } else {
            that_present_exception = false;
        }
        if (this_present_exception || that_present_exception) {
            return this_present_exception && that_present_exception && this.exception.isEqualTo(that.exception);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // All instances share this value, so equal objects always hash alike.
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((CheckUpdateResult) other);
    }

    public int compareToTyped(CheckUpdateResult other) {
        if (getClass().equals(other.getClass())) {
            // False sorts before true, so an instance without success orders before one that has
            // it.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetException()) {
                lastComparison = TBaseHelper.compareTo(this.exception, other.exception);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Different classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("checkUpdate_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.exception == null) {
            sb.append("null");
        } else {
            sb.append(this.exception);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so a result with neither field or both fields set passes on read and on
     * write.
     */
    public void validate() throws TException {
    }
}
