package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCouponResult implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
	static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k(
			"getCoupon_android_result");
	static final com.jalvatia.v4.bj.c SUCCESS_FIELD_DESC = new com.jalvatia.v4.bj.c("success",
			(byte) 15, (short) 0);
	public List<Coupon> success;
	public static final Map<GetCouponResultFields, com.jalvatia.v4.bi.b> metaDataMap;
	private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();

	@Override
	public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
		((com.jalvatia.v4.bk.b) SCHEMES.get(iprot.A())).b().a(
				iprot, this);
	}

	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean isEqualTo(GetCouponResult that) {
		if (that == null) {
			return false;
		}
		boolean this_present_success = isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		if ((this_present_success) || (that_present_success)) {
			if ((!this_present_success) || (!that_present_success))
				return false;
			if (!this.success.equals(that.success))
				return false;
		}
		return true;
	}

	public int compareToTyped(GetCouponResult other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				Boolean.valueOf(other.isSetSuccess()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = com.jalvatia.v4.bh.d.a(this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public void validate() throws com.jalvatia.v4.bh.g {
	}

	@Override
	public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
		((com.jalvatia.v4.bk.b) SCHEMES.get(oprot.A())).b().b(
				oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("getCoupon_android_result(");
		sb.append("success:");
		if (this.success == null)
			sb.append("null");
		else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}

	static {
		SCHEMES.put(com.jalvatia.v4.bk.c.class, new GetCouponResultStandardSchemeFactory());
		SCHEMES.put(com.jalvatia.v4.bk.d.class, new GetCouponResultTupleSchemeFactory());

		Map tmpMap = new EnumMap(GetCouponResultFields.class);
		tmpMap.put(GetCouponResultFields.SUCCESS, new com.jalvatia.v4.bi.b("success",
				(byte) 3, new com.jalvatia.v4.bi.d((byte) 15, new com.jalvatia.v4.bi.e(
						(byte) 12, Coupon.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		com.jalvatia.v4.bi.b.a(GetCouponResult.class, (Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((GetCouponResult) other);
	}

	@Override
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof GetCouponResult)))
			return false;
		return isEqualTo((GetCouponResult) that);
	}

	@Override
	public int hashCode() {
		return 0;
	}
}
