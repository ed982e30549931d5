/*
 * Carries an error code and message across a Thrift connection as an exception that is also a
 * Thrift struct. read and write look up the protocol's scheme class in the static schemes map and
 * hand this object to the matching standard or tuple scheme, which fills or emits the two public
 * fields. A field counts as set when it is non-null, and equality, ordering and toString all go
 * through those null checks. The static block at the end builds the field metadata and registers
 * it for the class with Thrift's global metadata registry.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.EnumMetaData;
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

import org.apache.thrift.TEnum;

public class AppException extends Exception implements TBase, Serializable, Cloneable {
    /**
     * The schemes write these descriptors as headers, and peers match fields by ids 1 and 2, so
     * changing the ids breaks compatibility with existing senders.
     */
    static final TStruct STRUCT_DESC = new TStruct("AException");
    static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 1);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);
    /**
     * Keyed by the IScheme class that a protocol reports from getScheme, so one lookup picks the
     * serializer. The static block right after this line fills the map before any read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new AppExceptionStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AppExceptionTupleSchemeFactory());
    }
    public static final Map<ResultField, FieldMetaData> metaDataMap;
    
    /**
     * Both fields are public and may be null, and null means unset for isSetCode, isSetMessage and
     * toString.
     */
    public ValueEnum code;
    public String message;

    @Override
    public void read(TProtocol iprot) throws TException {
        // Throws NullPointerException if the protocol reports a scheme class that is not in the
        // map.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Clears code only when passed false; passing true leaves the field as it is.
     */
    public void unsetCode(boolean set) {
        if (!set) {
            this.code = null;
        }
    }

    public boolean isSetCode() {
        return this.code != null;
    }

    /**
     * Fields are equal when both are unset, or when both are set with equal values; one set and
     * one unset makes the objects differ.
     */
    public boolean deepEquals(AppException that) {
        if (that == null) {
            return false;
        }
        boolean this_present_code = isSetCode();
        boolean that_present_code = that.isSetCode();
        if ((this_present_code != that_present_code) || ((this_present_code) && (!this.code.equals(that.code)))) {
            return false;
        }
        boolean this_present_message = isSetMessage();
        boolean that_present_message = that.isSetMessage();
        if ((this_present_message != that_present_message) || ((this_present_message) && (!this.message.equals(that.message)))) {
            return false;
        }

        return true;
    }

    /**
     * Orders by class name when the classes differ, then field by field, with an unset field
     * sorting before a set one. For example, this.code null and that.code set gives Boolean false
     * compared to true, which is -1. _that must not be null.
     */
    public int compareWith(AppException _that) {
        if (!getClass().equals(_that.getClass())) {
            return getClass().getName().compareTo(_that.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetCode()).compareTo(_that.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, _that.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(_that.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo(this.message, _that.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public void unsetMessage(boolean set) {
        if (!set) {
            this.message = null;
        }
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    /**
     * Checks nothing and never throws.
     */
    public void validate() throws TException {
    }

    /**
     * Throws ClassCastException when obj is not an AppException.
     */
    public int compareTo(Object obj) {
        return compareWith((AppException) obj);
    }

    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof AppException))) {
            return false;
        }
        return deepEquals((AppException) that);
    }

    /**
     * Returns the Thrift message field instead of Throwable's own detail message, so it is null
     * while message is unset.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Produces text such as AException(code:X, message:null), printing null for unset fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AException(");
        sb.append("code:");
        if (this.code == null) {
            sb.append("null");
        } else {
            sb.append(this.code);
        }
        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        // Both fields get requirement type 3, Thrift's default requirement. code is described as
        // an enum of ValueEnum and message as a string.
        Map<ResultField, FieldMetaData> tmpMap = new EnumMap(ResultField.class);
        tmpMap.put(ResultField.CODE, new FieldMetaData("code", (byte) 3, new EnumMetaData((byte) 16, (Class<? extends TEnum>) (Class) ValueEnum.class)));
        tmpMap.put(ResultField.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally so that Thrift's metadata lookups by class find these field
        // descriptions.
        FieldMetaData.addStructMetaDataMap(AppException.class, (Map) metaDataMap);
    }

}
