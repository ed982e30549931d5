/*
 * Holds the one optional appName argument of a getRecommendApp call and serializes it with Thrift.
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class. Standard protocols go through the field-tagged scheme, and tuple protocols go through the
 * bitset scheme. "Set" means appName is non-null, and equality, ordering and both schemes all rely
 * on that one test. When the class loads, META_DATA_MAP registers the field's metadata with
 * Thrift's global registry.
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

public class GetRecommendAppArgs implements TBase, Serializable, Cloneable {
	/**
	 * Name written by the standard scheme at the start of the struct.
	 */
	static final TStruct STRUCT_DESC = new TStruct("getRecommendApp_args");

	/**
	 * Field id 1 with type code 11, which is Thrift's string type; the standard scheme writes this
	 * descriptor and checks the same id and type when reading.
	 */
	static final TField APP_NAME_FIELD_DESC = new TField("appName", (byte) 11, (short) 1);

	/**
	 * Keyed by the class that TProtocol.getScheme() returns. A protocol whose scheme is neither of
	 * the two keys gets null here, and read or write then throws NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new GetRecommendAppArgsStandardSchemeFactory());
		schemes.put(TupleScheme.class, new GetRecommendAppArgsTupleSchemeFactory());
	}

	public String appName;

	public static final Map<GetRecommendAppArgsFields, FieldMetaData> META_DATA_MAP;
	static {
		Map<GetRecommendAppArgsFields, FieldMetaData> tmpMap = new EnumMap<GetRecommendAppArgsFields, FieldMetaData>(GetRecommendAppArgsFields.class);
		// The value type 11 matches APP_NAME_FIELD_DESC, so the metadata and the wire descriptor
		// agree that the field is a string.
		tmpMap.put(GetRecommendAppArgsFields.APP_NAME, new FieldMetaData("appName", (byte) 3, new FieldValueMetaData((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetRecommendAppArgs.class, (Map) META_DATA_MAP);
	}

	
	/**
	 * Returns this so calls can be chained; passing null leaves the field unset.
	 */
	public GetRecommendAppArgs setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	// reads this struct through the scheme matching the protocol
	@Override
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}


	/**
	 * Only false has an effect, and it clears appName. The set state is just non-null, so passing
	 * true cannot mark the field set by itself.
	 */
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

	/**
	 * Two unset values are equal, and a set value never equals an unset one. When both are set,
	 * String.equals decides.
	 */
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

	/**
	 * Sorts unset before set, then by string. For example, unset against "a" gives Boolean false
	 * compared to true, which is -1; "a" against "b" gives a negative result from the string
	 * comparison.
	 */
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
			lastComparison = TBaseHelper.compareTo(this.appName, typedOther.appName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		// Any argument that is not a GetRecommendAppArgs fails this cast with ClassCastException.
		return compareTo((GetRecommendAppArgs) other);
	}

	// writes this struct through the scheme matching the protocol
	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

		
	public void validate() throws TException {
		// appName is not required, nothing to check
	}

	@Override
	public String toString() {
		// Produces, for example, getRecommendApp_args(appName:foo), or appName:null when unset.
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
