/*
 * Holds the reply of a getJifen call: a 32-bit integer success at Thrift field 0 and an optional
 * SessionExpiredException at field 1. Because success is a primitive, its presence is tracked in
 * bit 0 of a private BitSet, while e counts as present when non-null. read and write dispatch
 * through the static schemes map by the protocol's scheme class. The standard scheme sets the
 * presence bit when it reads success.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetJifenResult implements TBase, Serializable, Cloneable {
    static final TStruct STRUCT_DESC = new TStruct("getJifen_result");
    /**
     * Type 8 is Thrift's 32-bit integer type and 12 its struct type.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 8, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GetJifenResultFields, FieldMetaData> metaDataMap;
    /**
     * Defaults to 0, and a 0 here does not mean the field was received; the presence bit records
     * that.
     */
    public int success;
    public SessionExpiredException e;
    /**
     * Bit 0 is the presence flag for success, and it starts clear in every new instance.
     */
    private BitSet __isset_bit_vector;

    public GetJifenResult() {
        this.__isset_bit_vector = new BitSet(1);
    }

    public boolean isSetSuccess() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Only flips the flag; clearing it leaves the success value in place.
     */
    public void setSuccessIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isSetE() {
        return this.e != null;
    }

    public void setEIsSet(boolean value) {
        if (!value) {
            this.e = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && (that instanceof GetJifenResult)) {
            return isEqualTo((GetJifenResult) that);
        }
        return false;
    }

    /**
     * success is compared by value without consulting its presence bit, so an unset 0 equals a
     * received 0. e follows the usual rule: absent on both sides, or present and equal on both,
     * passes.
     */
    public boolean isEqualTo(GetJifenResult that) {
        if (that == null) {
            return false;
        }
        if (this.success != that.success) {
            return false;
        }
        boolean this_present_e = isSetE();
        boolean that_present_e;
        if (that.isSetE()) {
            that_present_e = true;
        } else {
            that_present_e = false;
        }
        // As the last field, the outcome of the e check is returned directly.
        if (this_present_e || that_present_e) {
            if (this_present_e && that_present_e && this.e.isEqualTo(that.e)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((GetJifenResult) other);
    }

    /**
     * Unlike isEqualTo, this uses the presence bit for success: an unset success sorts before a
     * set one, then values compare numerically, then e is compared the same way. For example, two
     * results with success set to 5 and 7 give a negative value at the first value step.
     */
    public int compareToTyped(GetJifenResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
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
        lastComparison = Boolean.valueOf(isSetE()).compareTo(Boolean.valueOf(other.isSetE()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetE()) {
            lastComparison = TBaseHelper.compareTo(this.e, other.e);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Throws a NullPointerException when the protocol's scheme class has no registered
        // factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // success is printed as a number even when its presence bit is clear.
        StringBuilder sb = new StringBuilder("getJifen_result(");
        sb.append("success:");
        sb.append(this.success);
        sb.append(", ");
        sb.append("e:");
        if (this.e == null) {
            sb.append("null");
        } else {
            sb.append(this.e);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    static {
        schemes.put(StandardScheme.class, new GetJifenResultStandardSchemeFactory());
        // The tuple encoding is delegated to OptionalPairTupleSchemeFactory.
        schemes.put(TupleScheme.class, new OptionalPairTupleSchemeFactory());
        // Metadata gives success the i32 type 8 and e the struct type 12, both with requirement
        // code 3 (Thrift's default). The map is then published unmodifiable and registered with
        // FieldMetaData.
        Map<GetJifenResultFields, FieldMetaData> tmpMap = new EnumMap(GetJifenResultFields.class);
        tmpMap.put(GetJifenResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(GetJifenResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetJifenResult.class, (Map) metaDataMap);
    }
}
