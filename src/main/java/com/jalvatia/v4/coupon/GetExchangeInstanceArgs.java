/*
 * Holds the one request value, a sessionId string, and moves it to and from Thrift protocols by
 * looking up the protocol's scheme class in SCHEMES and delegating to a newly made standard or
 * tuple scheme. sessionId counts as present exactly when non-null, which decides whether it is
 * written and how equality and ordering treat it. The static block fills SCHEMES and registers
 * field metadata with libthrift when the class loads.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetExchangeInstanceArgs implements TBase, Serializable,
		Cloneable {
	static final TStruct STRUCT_DESC = new TStruct(
			"getExchangeInstance_args");
	/**
	 * Id 1 must agree with case 1 in the standard scheme's read and with
	 * GetExchangeInstanceArgsFields.
	 */
	static final TField SESSION_ID_FIELD_DESC = new TField(
			"sessionId", (byte) 11, (short) 1);
	public String sessionId;
	public static final Map<GetExchangeInstanceArgsFields, FieldMetaData> metaDataMap;
	/**
	 * This initializer runs before the static block below, so the map exists when the block fills
	 * it.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Returns this for chaining; passing null marks the field unset.
	 */
	public GetExchangeInstanceArgs setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		// A protocol whose scheme class is not a registered key makes get return null and this
		// throw NullPointerException.
		SCHEMES.get(iprot.getScheme()).getScheme().read(
				iprot, this);
	}

	/**
	 * Only false has an effect, clearing sessionId; true changes nothing.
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
	 * Both unset match, one set and one unset differ, and two set ids are compared with equals.
	 */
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

	public void validate() throws TException {
	}

	/**
	 * An unset sessionId sorts before a set one, e.g. unset against set gives -1; two set ids go
	 * to TBaseHelper.compareTo. A null other throws at getClass.
	 */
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
			lastComparison = TBaseHelper.compareTo(this.sessionId,
					other.sessionId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(
				oprot, this);
	}

	@Override
	public String toString() {
		// An unset id prints as null, e.g. getExchangeInstance_args(sessionId:null).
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
		SCHEMES.put(StandardScheme.class,
				new GetExchangeInstanceArgsStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new GetExchangeInstanceArgsTupleSchemeFactory());

		// Metadata for the single field, wrapped read-only and registered with FieldMetaData under
		// this class.
		Map tmpMap = new EnumMap(GetExchangeInstanceArgsFields.class);
		tmpMap.put(GetExchangeInstanceArgsFields.SESSION_ID, new FieldMetaData(
				"sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetExchangeInstanceArgs.class,
				(Map) metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		// Casts, so an argument of another type throws ClassCastException.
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
