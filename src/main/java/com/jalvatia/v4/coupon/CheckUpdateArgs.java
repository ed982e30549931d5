/*
 * Holds the two string arguments of the checkUpdate call, version and sessionId, and converts them
 * to and from Thrift wire form. read and write look up a factory by the protocol's scheme class
 * and pass the object to a new standard or tuple scheme, which reads or writes the public fields
 * directly. A field counts as present exactly when it is non-null. Equality, ordering, toString
 * and both schemes all follow that rule. The static block registers field metadata with Thrift
 * once, when the class loads.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class CheckUpdateArgs implements TBase, Serializable, Cloneable {
    /**
     * Only StandardScheme and TupleScheme are registered, so read and write need a protocol that
     * reports one of these two scheme classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    static final TStruct STRUCT_DESC = new TStruct("checkUpdate_args");
    /**
     * Type 11 is Thrift's string type. The ids 2 and 1 must match the cases in the standard
     * scheme's read switch and the ids in CheckUpdateArgsField.
     */
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 2);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 11, (short) 1);
    public static final Map<CheckUpdateArgsField, FieldMetaData> META_DATA_MAP;
    public String sessionId;
    public String version;

    static {
        SCHEMES = new HashMap<>();
        SCHEMES.put(StandardScheme.class, new CheckUpdateArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new CheckUpdateArgsTupleSchemeFactory());
        // EnumMap keeps entries in enum declaration order. Byte 3 is Thrift's default requirement
        // level, neither required nor optional.
        Map<CheckUpdateArgsField, FieldMetaData> tmpMap = new EnumMap<>(CheckUpdateArgsField.class);
        tmpMap.put(CheckUpdateArgsField.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(CheckUpdateArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Publishes the read-only map under this class so Thrift's metadata lookup can find it.
        FieldMetaData.addStructMetaDataMap(CheckUpdateArgs.class, (Map) META_DATA_MAP);
    }

    /**
     * Only false has an effect, clearing the field. The schemes assign the value before passing
     * true, and presence already follows from non-null.
     */
    public void setVersionSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setSessionIdSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Builds a new scheme object on every call, so no scheme state carries over between calls.
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof CheckUpdateArgs)) {
            return false;
        }
        return deepEquals((CheckUpdateArgs) that);
    }

    /**
     * Each field must be absent on both sides, or present on both with equal strings. Example:
     * version "1.0" with sessionId null on both sides gives true; sessionId "a" on one side and
     * null on the other gives false.
     */
    public boolean deepEquals(CheckUpdateArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version;
        if (isSetVersion()) {
            this_present_version = true;
        } else {
            this_present_version = false;
        }
        boolean that_present_version;
        if (that.isSetVersion()) {
            that_present_version = true;
        } else {
            that_present_version = false;
        }
        // Returns false when exactly one side has a version, or when both have one and the strings
        // differ.
        if ((this_present_version || that_present_version) && !(this_present_version && that_present_version && this.version.equals(that.version))) {
            return false;
        }
        boolean this_present_sessionId;
        if (isSetSessionId()) {
            this_present_sessionId = true;
        } else {
            this_present_sessionId = false;
        }
        boolean that_present_sessionId;
        if (that.isSetSessionId()) {
            that_present_sessionId = true;
        } else {
            that_present_sessionId = false;
        }
        if (this_present_sessionId || that_present_sessionId) {
            return this_present_sessionId && that_present_sessionId && this.sessionId.equals(that.sessionId);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a CheckUpdateArgs.
        return compareToTyped((CheckUpdateArgs) other);
    }

    public int compareToTyped(CheckUpdateArgs other) {
        if (getClass().equals(other.getClass())) {
            // Boolean ordering puts false before true, so an instance missing a field sorts first.
            // Example: this with a version against other without one returns 1.
            int lastComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(other.isSetVersion()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetVersion()) {
                // Reached only when both sides have a version, so neither string is null here.
                lastComparison = TBaseHelper.compareTo(this.version, other.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSessionId()) {
                lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Instances of different classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("checkUpdate_args(");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns this so setters can be chained. Passing null makes the field absent.
     */
    public CheckUpdateArgs setVersion(String version) {
        this.version = version;
        return this;
    }

    public CheckUpdateArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Checks nothing, so any mix of null fields passes. The schemes call it after reading the stop
     * marker and before writing anything.
     */
    public void validate() throws TException {
    }
}
