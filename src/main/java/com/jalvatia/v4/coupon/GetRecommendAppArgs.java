package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetRecommendAppArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
	static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k("getRecommendApp_args");

	static final com.jalvatia.v4.bj.c APP_NAME_FIELD_DESC = new com.jalvatia.v4.bj.c("appName", (byte) 11, (short) 1);

	private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> schemes = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();
	static {
		schemes.put(com.jalvatia.v4.bk.c.class, new GetRecommendAppArgsStandardSchemeFactory());
		schemes.put(com.jalvatia.v4.bk.d.class, new GetRecommendAppArgsTupleSchemeFactory());
	}

	public String appName;

	public static final Map<GetRecommendAppArgsFields, com.jalvatia.v4.bi.b> META_DATA_MAP;
	static {
		Map<GetRecommendAppArgsFields, com.jalvatia.v4.bi.b> tmpMap = new EnumMap<GetRecommendAppArgsFields, com.jalvatia.v4.bi.b>(GetRecommendAppArgsFields.class);
		tmpMap.put(GetRecommendAppArgsFields.APP_NAME, new com.jalvatia.v4.bi.b("appName", (byte) 3, new com.jalvatia.v4.bi.c((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		com.jalvatia.v4.bi.b.a(GetRecommendAppArgs.class, (Map) META_DATA_MAP);
	}

	
	public GetRecommendAppArgs setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	// reads this struct through the scheme matching the protocol
	@Override
	public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
		schemes.get(iprot.A()).b().a(iprot, this);
	}


	public void setAppNameIsSet(boolean value) {
		if (!value) {
			this.appName = null;
		}
	}

	public boolean isSetAppName() {
		return this.appName != null;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof GetRecommendAppArgs) {
			return this.equalsTo((GetRecommendAppArgs) that);
		}
		return false;
	}

	public boolean equalsTo(GetRecommendAppArgs that) {
		if (that == null) {
			return false;
		}

		boolean this_present_appName = true && this.isSetAppName();
		boolean that_present_appName = true && that.isSetAppName();
		if (this_present_appName || that_present_appName) {
			if (!(this_present_appName && that_present_appName)) {
				return false;
			}
			if (!this.appName.equals(that.appName)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(GetRecommendAppArgs other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		GetRecommendAppArgs typedOther = (GetRecommendAppArgs) other;

		lastComparison = Boolean.valueOf(isSetAppName()).compareTo(typedOther.isSetAppName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppName()) {
			lastComparison = com.jalvatia.v4.bh.d.a(this.appName, typedOther.appName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareTo((GetRecommendAppArgs) other);
	}

	// writes this struct through the scheme matching the protocol
	@Override
	public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
		schemes.get(oprot.A()).b().b(oprot, this);
	}

		
	public void validate() throws com.jalvatia.v4.bh.g {
		// appName is not required, nothing to check
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("getRecommendApp_args(");
		sb.append("appName:");
		if (this.appName == null) {
			sb.append("null");
		} else {
			sb.append(this.appName);
		}
		return sb.append(")").toString();
	}

}
