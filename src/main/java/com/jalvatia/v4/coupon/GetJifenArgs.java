/*
 * Holds the arguments of a getJifen call: a single string sessionId at Thrift field 1, present
 * whenever it is non-null. The setter returns this, so calls can be chained. read and write pick
 * the standard or tuple scheme from the static schemes map by the protocol's scheme class, and
 * those scheme classes read and assign sessionId directly.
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

public class GetJifenArgs implements TBase, Serializable, Cloneable {
    static final TStruct STRUCT_DESC = new TStruct("getJifen_args");
    /**
     * Type 11 is Thrift's string type.
     */
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GetJifenArgsFields, FieldMetaData> metaDataMap;
    public String sessionId;

    public GetJifenArgs() {
    }

    /**
     * Passing null makes the field count as unset.
     */
    public GetJifenArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    /**
     * Passing true has no effect, since presence follows from sessionId being non-null; false
     * clears it.
     */
    public void setSessionIdIsSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && (that instanceof GetJifenArgs)) {
            return isEqualTo((GetJifenArgs) that);
        }
        return false;
    }

    /**
     * Equal when both lack sessionId, or when both have it with the same characters; one present
     * and one absent is unequal.
     */
    public boolean isEqualTo(GetJifenArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId;
        boolean that_present_sessionId;
        if (isSetSessionId()) {
            this_present_sessionId = true;
        } else {
            this_present_sessionId = false;
        }
        if (that.isSetSessionId()) {
            that_present_sessionId = true;
        } else {
            that_present_sessionId = false;
        }
        // Since sessionId is the only field, its outcome is returned directly.
        if (this_present_sessionId || that_present_sessionId) {
            if (this_present_sessionId && that_present_sessionId && this.sessionId.equals(that.sessionId)) {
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
        return compareToTyped((GetJifenArgs) other);
    }

    /**
     * After the class-name check, an args without sessionId sorts before one with it. Two without
     * it are equal, and two with it compare by TBaseHelper string ordering. For example, sessionId
     * "a" against "b" returns a negative value.
     */
    public int compareToTyped(GetJifenArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (!isSetSessionId()) {
            return 0;
        }
        lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
        if (lastComparison != 0) {
            return lastComparison;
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
        // A null sessionId prints as the word null, e.g. getJifen_args(sessionId:null).
        StringBuilder sb = new StringBuilder("getJifen_args(");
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

    static {
        // Registers both encodings and the metadata for sessionId (requirement code 3, Thrift's
        // default, with string type 11). The map is then published unmodifiable and registered
        // with FieldMetaData.
        schemes.put(StandardScheme.class, new GetJifenArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetJifenArgsTupleSchemeFactory());
        Map<GetJifenArgsFields, FieldMetaData> tmpMap = new EnumMap(GetJifenArgsFields.class);
        tmpMap.put(GetJifenArgsFields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetJifenArgs.class, (Map) metaDataMap);
    }
}
