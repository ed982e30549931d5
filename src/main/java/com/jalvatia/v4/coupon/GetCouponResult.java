/*
 * Holds the response, a list of Coupon objects named success under field id 0, and serialises it
 * through the scheme registered for the protocol's scheme class. The list counts as present
 * exactly when non-null, so an empty list is set and written with a count of zero while null is
 * left out. Equality and ordering compare the whole list. The static block registers both schemes
 * and the field metadata when the class loads.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetCouponResult implements TBase, Serializable, Cloneable {
	static final TStruct STRUCT_DESC = new TStruct(
			"getCoupon_android_result");
	/**
	 * Id 0 must match case 0 in the standard scheme's read.
	 */
	static final TField SUCCESS_FIELD_DESC = new TField("success",
			(byte) 15, (short) 0);
	public List<Coupon> success;
	public static final Map<GetCouponResultFields, FieldMetaData> metaDataMap;
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	@Override
	public void read(TProtocol iprot) throws TException {
		// A protocol whose scheme class is not a registered key makes get return null and this
		// throw NullPointerException.
		SCHEMES.get(iprot.getScheme()).getScheme().read(
				iprot, this);
	}

	/**
	 * Only false has an effect, clearing the list; true leaves it alone.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Uses List.equals, so element order matters and each Coupon is compared with its own equals.
	 */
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

	/**
	 * An unset list sorts before a set one; two set lists go to TBaseHelper.compareTo.
	 */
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
			lastComparison = TBaseHelper.compareTo(this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Checks nothing, so a null list is written and read without complaint.
	 */
	public void validate() throws TException {
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(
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
		SCHEMES.put(StandardScheme.class, new GetCouponResultStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class, new GetCouponResultTupleSchemeFactory());

		// Describes success as a list of Coupon structs; registered with FieldMetaData under
		// GetCouponResult.class.
		Map tmpMap = new EnumMap(GetCouponResultFields.class);
		tmpMap.put(GetCouponResultFields.SUCCESS, new FieldMetaData("success",
				(byte) 3, new ListMetaData((byte) 15, new StructMetaData(
						(byte) 12, Coupon.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetCouponResult.class, (Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		// Casts, so an argument of another type throws ClassCastException.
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
