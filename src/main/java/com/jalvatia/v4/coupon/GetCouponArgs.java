/*
 * Holds the two request values, a sessionId string and a Selector cate, and moves them to and from
 * Thrift protocols. read and write look up the protocol's scheme class in SCHEMES and hand the
 * struct to a newly made standard or tuple scheme, which reads and writes the public fields
 * directly. A field counts as present exactly when it is non-null, and that rule decides what gets
 * written and how equality, ordering and toString behave. The static block fills SCHEMES and
 * registers the field metadata with libthrift when the class loads.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TEnum;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetCouponArgs implements TBase, Serializable, Cloneable {
	static final TStruct STRUCT_DESC = new TStruct(
			"getCoupon_android_args");
	/**
	 * Ids 1 and 2 here must agree with the case labels in the standard scheme's read and with
	 * GetCouponArgsFields; a field written under an id the reader doesn't expect is skipped when
	 * read back.
	 */
	static final TField SESSION_ID_FIELD_DESC = new TField(
			"sessionId", (byte) 11, (short) 1);
	static final TField CATE_FIELD_DESC = new TField("cate", (byte) 8,
			(short) 2);
	public String sessionId;
	public Selector cate;
	public static final Map<GetCouponArgsFields, FieldMetaData> metaDataMap;
	/**
	 * Keyed by the class a protocol returns from getScheme(). This initializer sits above the
	 * static block, so the map already exists when the block fills it.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Returns this so setters can be chained, as in new
	 * GetCouponArgs().setSessionId(id).setCate(c); passing null marks the field unset.
	 */
	public GetCouponArgs setCate(Selector cate) {
		this.cate = cate;
		return this;
	}

	public GetCouponArgs setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	// Reads the struct with the scheme registered for the protocol.
	@Override
	public void read(TProtocol iprot) throws TException {
		// If the protocol reports a scheme class that is neither registered key, get returns null
		// and this call throws NullPointerException.
		SCHEMES.get(iprot.getScheme()).getScheme().read(
				iprot, this);
	}

	/**
	 * Only false has an effect, clearing the field; true changes nothing, because presence is
	 * simply sessionId != null.
	 */
	public void setSessionIdIsSet(boolean value) {
		if (!value) {
			this.sessionId = null;
		}
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	/**
	 * Per field: both unset match, one set and one unset differ, and two set values are compared
	 * with equals.
	 */
	public boolean isEqualTo(GetCouponArgs that) {
		if (that == null) {
			return false;
		}
		boolean this_present_sessionId = isSetSessionId();
		boolean that_present_sessionId = that.isSetSessionId();
		if ((this_present_sessionId) || (that_present_sessionId)) {
			if ((!this_present_sessionId) || (!that_present_sessionId))
				return false;
			if (!this.sessionId.equals(that.sessionId))
				return false;
		}
		boolean this_present_cate = isSetCate();
		boolean that_present_cate = that.isSetCate();
		if ((this_present_cate) || (that_present_cate)) {
			if ((!this_present_cate) || (!that_present_cate))
				return false;
			if (!this.cate.equals(that.cate))
				return false;
		}
		return true;
	}

	/**
	 * Orders field by field in id order, presence first and then value. Boolean false sorts before
	 * true, so an unset sessionId against a set one gives -1 and the comparison stops there. A
	 * null other throws at getClass.
	 */
	public int compareToTyped(GetCouponArgs other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(
				Boolean.valueOf(other.isSetSessionId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSessionId()) {
			lastComparison = TBaseHelper.compareTo(this.sessionId,
					other.sessionId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCate()).compareTo(
				Boolean.valueOf(other.isSetCate()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCate()) {
			lastComparison = TBaseHelper.compareTo(this.cate, other.cate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public void setCateIsSet(boolean value) {
		if (!value) {
			this.cate = null;
		}
	}

	public boolean isSetCate() {
		return this.cate != null;
	}

	/**
	 * Checks nothing, so both schemes accept a struct with either or both fields null.
	 */
	public void validate() throws TException {
	}

	// Writes the struct with the scheme registered for the protocol.
	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(
				oprot, this);
	}

	@Override
	public String toString() {
		// Unset fields print as null, e.g. getCoupon_android_args(sessionId:abc, cate:null).
		StringBuilder sb = new StringBuilder("getCoupon_android_args(");
		sb.append("sessionId:");
		if (this.sessionId == null)
			sb.append("null");
		else {
			sb.append(this.sessionId);
		}
		sb.append(", ");
		sb.append("cate:");
		if (this.cate == null)
			sb.append("null");
		else {
			sb.append(this.cate);
		}
		sb.append(")");
		return sb.toString();
	}

	static {
		SCHEMES.put(StandardScheme.class, new GetCouponArgsStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class, new GetCouponArgsTupleSchemeFactory());

		// Field metadata is wrapped read-only below and also handed to FieldMetaData, so
		// libthrift's lookup by struct class finds it.
		Map tmpMap = new EnumMap(GetCouponArgsFields.class);
		tmpMap.put(GetCouponArgsFields.SESSION_ID, new FieldMetaData("sessionId",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(GetCouponArgsFields.CATE, new FieldMetaData("cate", (byte) 3,
				new EnumMetaData((byte) 16, (Class<? extends TEnum>) (Class) Selector.class)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetCouponArgs.class, (Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		// Casts, so an argument of any other type throws ClassCastException.
		return compareToTyped((GetCouponArgs) other);
	}

	@Override
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof GetCouponArgs)))
			return false;
		return isEqualTo((GetCouponArgs) that);
	}

	@Override
	public int hashCode() {
		return 0;
	}
}
