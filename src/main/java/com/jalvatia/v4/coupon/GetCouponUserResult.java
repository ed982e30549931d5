/*
 * Holds the reply of getCouponUser, which is either a CouponUser as success or a
 * SessionExpiredException, and serializes it with Thrift. Scheme dispatch, presence by non-null,
 * equality and ordering work the same way as for the call's args. Here two fields are involved,
 * compared in order: success first, then the exception. CouponClient reads this struct and checks
 * success before the exception.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetCouponUserResult implements TBase, Serializable, Cloneable {
    /**
     * The exception travels as field id 1 named "e" with type 12 (struct), although the Java field
     * is called exception.
     */
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * Id 0 is the slot Thrift uses for a method's return value; type 12 means it is encoded as a
     * nested struct.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TStruct STRUCT_DESC = new TStruct("getCouponUser_result");
    public static final Map<GetCouponUserResultField, FieldMetaData> metaDataMap;
    public SessionExpiredException exception;
    /**
     * Non-null exactly when the call succeeded and the reply was decoded; read by
     * CouponClient.recvGetCouponUser.
     */
    public CouponUser success;

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetCouponUserResultSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetCouponUserResultTupleSchemeFactory());
        Map<GetCouponUserResultField, FieldMetaData> tmpMap = new EnumMap<>(GetCouponUserResultField.class);
        // The success entry records CouponUser as its struct class, and the e entry records only a
        // struct type code.
        tmpMap.put(GetCouponUserResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, CouponUser.class)));
        tmpMap.put(GetCouponUserResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetCouponUserResult.class, (Map) metaDataMap);
    }

    /**
     * As with the args, true is a no-op and false clears the value, since presence is inferred
     * from non-null.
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
    public void read(TProtocol iprot) throws TException {
        // A protocol whose scheme class is not registered makes get return null and the call fail.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getCouponUser_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        // The label "e:" follows the wire name, not the Java field name.
        if (this.exception == null) {
            sb.append("null");
        } else {
            sb.append(this.exception);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    @Override
    public int hashCode() {
        // A constant hash for every instance, which keeps it consistent with deepEquals.
        return 0;
    }

    @Override
    public boolean equals(Object another) {
        if (another == null || !(another instanceof GetCouponUserResult)) {
            return false;
        }
        return deepEquals((GetCouponUserResult) another);
    }

    /**
     * Compares success first and returns false early on any mismatch, then decides on the
     * exception alone; both unset on both sides counts as equal.
     */
    public boolean deepEquals(GetCouponUserResult another) {
        if (another == null) {
            return false;
        }
        boolean this_present_success;
        boolean that_present_success;
        boolean this_present_exception;
        boolean that_present_exception;
        if (isSetSuccess()) {
            this_present_success = true;
        } else {
            this_present_success = false;
        }
        if (another.isSetSuccess()) {
            that_present_success = true;
        } else {
            that_present_success = false;
        }
        // A mismatch is either one side set and the other not, or both set with unequal values;
        // both unset passes through.
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.isEqualTo(another.success))) {
            return false;
        }
        if (isSetException()) {
            this_present_exception = true;
        } else {
            this_present_exception = false;
        }
        if (another.isSetException()) {
            that_present_exception = true;
        } else {
            that_present_exception = false;
        }
        if (this_present_exception || that_present_exception) {
            return this_present_exception && that_present_exception && this.exception.isEqualTo(another.exception);
        } else {
            return true;
        }
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((GetCouponUserResult) other);
    }

    public int compareToTyped(GetCouponUserResult another) {
        if (getClass().equals(another.getClass())) {
            // Ordering is lexicographic over the fields: a reply with success sorts after one
            // without, and only ties move on to the exception.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(another.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, another.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(another.isSetException()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetException()) {
                lastComparison = TBaseHelper.compareTo(this.exception, another.exception);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Different runtime classes are ordered by their class names.
        return getClass().getName().compareTo(another.getClass().getName());
    }
}
