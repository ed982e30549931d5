package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TEnum;

public class GetCouponArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
	static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k(
			"getCoupon_android_args");
	static final com.jalvatia.v4.bj.c SESSION_ID_FIELD_DESC = new com.jalvatia.v4.bj.c(
			"sessionId", (byte) 11, (short) 1);
	static final com.jalvatia.v4.bj.c CATE_FIELD_DESC = new com.jalvatia.v4.bj.c("cate", (byte) 8,
			(short) 2);
	public String sessionId;
	public Selector cate;
	public static final Map<GetCouponArgsFields, com.jalvatia.v4.bi.b> metaDataMap;
	private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();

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
	public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
		((com.jalvatia.v4.bk.b) SCHEMES.get(iprot.A())).b().a(
				iprot, this);
	}

	public void setSessionIdIsSet(boolean value) {
		if (!value) {
			this.sessionId = null;
		}
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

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
			lastComparison = com.jalvatia.v4.bh.d.a(this.sessionId,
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
			lastComparison = com.jalvatia.v4.bh.d.a(this.cate, other.cate);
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

	public void validate() throws com.jalvatia.v4.bh.g {
	}

	// Writes the struct with the scheme registered for the protocol.
	@Override
	public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
		((com.jalvatia.v4.bk.b) SCHEMES.get(oprot.A())).b().b(
				oprot, this);
	}

	@Override
	public String toString() {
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
		SCHEMES.put(com.jalvatia.v4.bk.c.class, new GetCouponArgsStandardSchemeFactory());
		SCHEMES.put(com.jalvatia.v4.bk.d.class, new GetCouponArgsTupleSchemeFactory());

		Map tmpMap = new EnumMap(GetCouponArgsFields.class);
		tmpMap.put(GetCouponArgsFields.SESSION_ID, new com.jalvatia.v4.bi.b("sessionId",
				(byte) 3, new com.jalvatia.v4.bi.c((byte) 11)));
		tmpMap.put(GetCouponArgsFields.CATE, new com.jalvatia.v4.bi.b("cate", (byte) 3,
				new com.jalvatia.v4.bi.a((byte) 16, (Class<? extends TEnum>) (Class) Selector.class)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		com.jalvatia.v4.bi.b.a(GetCouponArgs.class, (Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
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
