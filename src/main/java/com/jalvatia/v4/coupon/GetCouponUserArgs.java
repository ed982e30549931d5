/*
 * Holds the arguments for the getCouponUser call, which are just a session id, and serializes them
 * with Thrift. The read and write methods look up the protocol's scheme class in SCHEME_FACTORIES,
 * and the standard or tuple scheme found there moves the field. A field counts as set exactly when
 * it is non-null. Equality and ordering follow that presence rule: unset fields sort before set
 * ones, and two unset fields are equal.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetCouponUserArgs implements TBase, Serializable, Cloneable {
    static final TStruct STRUCT_DESC = new TStruct("getCouponUser_args");
    /**
     * Field id 1 with type 11 (string); the schemes write this descriptor as the field header.
     */
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    /**
     * Keyed by scheme class, so read and write dispatch on protocol.getScheme(); a protocol whose
     * scheme class is missing here makes get return null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * Filled once in the static block and wrapped as unmodifiable, so callers can read it but not
     * change it.
     */
    public static final Map<GetCouponUserArgsField, FieldMetaData> metaDataMap;
    public String sessionId;

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetCouponUserArgsSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetCouponUserArgsTupleSchemeFactory());
        Map<GetCouponUserArgsField, FieldMetaData> tmpMap = new EnumMap<>(GetCouponUserArgsField.class);
        // Requirement code 3 is Thrift's default requirement, meaning the field is neither
        // required nor optional, and its value type is string (11).
        tmpMap.put(GetCouponUserArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The metadata is registered globally under this class so that generic Thrift tooling can
        // look it up by class.
        FieldMetaData.addStructMetaDataMap(GetCouponUserArgs.class, (Map) metaDataMap);
    }

    public GetCouponUserArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Presence is derived from non-null, so passing true does nothing and passing false clears the
     * value.
     */
    public void setSessionIdSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public boolean isSessionIdSet() {
        return this.sessionId != null;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's own scheme class, so the same struct reads tagged
        // fields or a compact tuple depending on the protocol.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getCouponUser_args(");
        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals whatever the
        // field values are.
        return 0;
    }

    @Override
    public boolean equals(Object another) {
        if (another == null || !(another instanceof GetCouponUserArgs)) {
            return false;
        }
        return deepEquals((GetCouponUserArgs) another);
    }

    /**
     * Two args objects are equal when both lack a session id or both hold equal strings; if only
     * one has it, they are not equal.
     */
    public boolean deepEquals(GetCouponUserArgs another) {
        if (another == null) {
            return false;
        }
        boolean this_present_sessionId;
        boolean that_present_sessionId;
        if (isSessionIdSet()) {
            this_present_sessionId = true;
        } else {
            this_present_sessionId = false;
        }
        if (another.isSessionIdSet()) {
            that_present_sessionId = true;
        } else {
            that_present_sessionId = false;
        }
        if (this_present_sessionId || that_present_sessionId) {
            // Reaching here means at least one side is set, and the && chain fails before equals
            // runs if the local sessionId is null.
            return this_present_sessionId && that_present_sessionId && this.sessionId.equals(another.sessionId);
        } else {
            return true;
        }
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException if other is not a GetCouponUserArgs.
        return compareToTyped((GetCouponUserArgs) other);
    }

    public int compareToTyped(GetCouponUserArgs another) {
        if (getClass().equals(another.getClass())) {
            // Boolean ordering puts false before true, so an unset session id sorts before a set
            // one: an unset side compared with a set side gives a negative result.
            int lastComparison = Boolean.valueOf(isSessionIdSet()).compareTo(Boolean.valueOf(another.isSessionIdSet()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSessionIdSet()) {
                lastComparison = TBaseHelper.compareTo(this.sessionId, another.sessionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name, which makes the order
        // total across subclasses.
        return getClass().getName().compareTo(another.getClass().getName());
    }
}
