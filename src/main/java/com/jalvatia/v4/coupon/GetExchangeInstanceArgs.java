package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetExchangeInstanceArgs implements com.jalvatia.v4.bh.c, Serializable,
		Cloneable {
	static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k(
			"getExchangeInstance_args");
	static final com.jalvatia.v4.bj.c SESSION_ID_FIELD_DESC = new com.jalvatia.v4.bj.c(
			"sessionId", (byte) 11, (short) 1);
	public String sessionId;
	public static final Map<GetExchangeInstanceArgsFields, com.jalvatia.v4.bi.b> metaDataMap;
	private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();

	public GetExchangeInstanceArgs setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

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

	public boolean isEqualTo(GetExchangeInstanceArgs that) {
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
		return true;
	}

	public void validate() throws com.jalvatia.v4.bh.g {
	}

	public int compareToTyped(GetExchangeInstanceArgs other) {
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
		return 0;
	}

	@Override
	public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
		((com.jalvatia.v4.bk.b) SCHEMES.get(oprot.A())).b().b(
				oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("getExchangeInstance_args(");
		sb.append("sessionId:");
		if (this.sessionId == null)
			sb.append("null");
		else {
			sb.append(this.sessionId);
		}
		sb.append(")");
		return sb.toString();
	}

	static {
		SCHEMES.put(com.jalvatia.v4.bk.c.class,
				new GetExchangeInstanceArgsStandardSchemeFactory());
		SCHEMES.put(com.jalvatia.v4.bk.d.class,
				new GetExchangeInstanceArgsTupleSchemeFactory());

		Map tmpMap = new EnumMap(GetExchangeInstanceArgsFields.class);
		tmpMap.put(GetExchangeInstanceArgsFields.SESSION_ID, new com.jalvatia.v4.bi.b(
				"sessionId", (byte) 3, new com.jalvatia.v4.bi.c((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		com.jalvatia.v4.bi.b.a(GetExchangeInstanceArgs.class,
				(Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((GetExchangeInstanceArgs) other);
	}

	@Override
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof GetExchangeInstanceArgs)))
			return false;
		return isEqualTo((GetExchangeInstanceArgs) that);
	}

	@Override
	public int hashCode() {
		return 0;
	}
}
