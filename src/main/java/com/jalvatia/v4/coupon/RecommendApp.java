/*
 * Carries five string fields (name, detail, icon and two platform URLs) as a Thrift struct, each
 * defaulting to the empty string. A field counts as present exactly when it is non-null: the
 * setXIsSet(false) methods null it out, and equality, ordering, toString and both wire schemes
 * follow that rule. The static block registers the standard and tuple scheme factories and the
 * per-field metadata. read and write dispatch to a new scheme from the factory that matches the
 * protocol's scheme. The schemes assign fields directly and then call the IsSet setters.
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

public class RecommendApp implements TBase, Serializable,
		Cloneable {
	/**
	 * Read-only metadata for the five fields, keyed by RecommendAppFields and registered with
	 * Thrift when the class loads.
	 */
	public static final Map<RecommendAppFields, FieldMetaData> metaDataMap;
	static final TStruct STRUCT_DESC = new TStruct(
			"RecommendApp");
	/**
	 * Each field descriptor gives the wire name, type 11 (string) and an id from 1 to 5; the
	 * standard scheme writes them in this order.
	 */
	static final TField NAME_FIELD_DESC = new TField(
			"name", (byte) 11, (short) 1);
	static final TField DETAIL_FIELD_DESC = new TField(
			"detail", (byte) 11, (short) 2);
	static final TField ICON_FIELD_DESC = new TField(
			"icon", (byte) 11, (short) 3);
	static final TField URL_IPHONE_FIELD_DESC = new TField(
			"url_iphone", (byte) 11, (short) 4);
	static final TField URL_ANDROID_FIELD_DESC = new TField(
			"url_android", (byte) 11, (short) 5);
	/**
	 * Maps a scheme class to its factory; it is filled once in the static block and consulted on
	 * every read and write.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
	/**
	 * Because of the empty-string defaults, a fresh instance counts every field as set, so all
	 * five are written unless they are nulled.
	 */
	public String name = "";
	public String detail = "";
	public String icon = "";
	public String urlIphone = "";
	public String urlAndroid = "";

	static {
		SCHEMES.put(StandardScheme.class,
				new RecommendAppStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new RecommendAppTupleSchemeFactory());
		Map map = new EnumMap(RecommendAppFields.class);
		// All five entries share the same requirement code and the string value type.
		map.put(RecommendAppFields.NAME, new FieldMetaData(
				"name", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(RecommendAppFields.DETAIL, new FieldMetaData(
				"detail", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(RecommendAppFields.ICON, new FieldMetaData(
				"icon", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(RecommendAppFields.URL_IPHONE, new FieldMetaData(
				"url_iphone", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(RecommendAppFields.URL_ANDROID, new FieldMetaData(
				"url_android", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(RecommendApp.class, (Map) metaDataMap);
	}

	public String getName() {
		return this.name;
	}

	@Override
	public void read(TProtocol protocol) throws TException {
		// An unregistered scheme class gets null from the map and a NullPointerException here.
		SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
	}

	/**
	 * Only false has an effect: it nulls name so that it reads as absent. true leaves a
	 * just-assigned value alone, which is how the schemes call it.
	 */
	public void setNameIsSet(boolean value) {
		if (!value)
			this.name = null;
	}

	/**
	 * Compares the fields in declaration order and stops at the first mismatch. Each pair matches
	 * when both are null, or both are non-null and equal. Example: name "" against name null is a
	 * mismatch, so the result is false even if every other field agrees.
	 */
	public boolean isEqualTo(RecommendApp other) {
		boolean equal = false;
		if (other != null) {
			boolean thisSetName = isSetName();
			boolean thatSetName = other.isSetName();
			if (!thisSetName && !thatSetName || thisSetName && thatSetName
					&& this.name.equals(other.name)) {
				boolean thisSetDetail = isSetDetail();
				boolean thatSetDetail = other.isSetDetail();
				if (!thisSetDetail && !thatSetDetail || thisSetDetail && thatSetDetail
						&& this.detail.equals(other.detail)) {
					boolean thisSetIcon = isSetIcon();
					boolean thatSetIcon = other.isSetIcon();
					if (!thisSetIcon && !thatSetIcon || thisSetIcon && thatSetIcon
							&& this.icon.equals(other.icon)) {
						boolean thisSetUrlIphone = isSetUrlIphone();
						boolean thatSetUrlIphone = other.isSetUrlIphone();
						if (!thisSetUrlIphone && !thatSetUrlIphone || thisSetUrlIphone && thatSetUrlIphone
								&& this.urlIphone.equals(other.urlIphone)) {
							boolean thisSetUrlAndroid = isSetUrlAndroid();
							boolean thatSetUrlAndroid = other.isSetUrlAndroid();
							if (!thisSetUrlAndroid && !thatSetUrlAndroid || thisSetUrlAndroid && thatSetUrlAndroid
									&& this.urlAndroid.equals(other.urlAndroid)) {
								equal = true;
							}
						}
					}
				}
			}
		}
		return equal;
	}

	/**
	 * When the classes differ, orders by class name. Otherwise it goes field by field in
	 * declaration order: presence first (absent before present), then the string value through
	 * TBaseHelper when present. Example: names "a" and "b" give a negative result at once, while
	 * equal names move on to detail.
	 */
	public int compareToTyped(RecommendApp other) {
		int result;
		// A null other throws NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			result = getClass().getName().compareTo(
					other.getClass().getName());
		} else {
			result = Boolean.valueOf(isSetName()).compareTo(
					Boolean.valueOf(other.isSetName()));
			if (result == 0) {
				if (isSetName()) {
					result = TBaseHelper.compareTo(this.name, other.name);
					if (result != 0) {
						return result;
					}
				}
				result = Boolean.valueOf(isSetDetail()).compareTo(
						Boolean.valueOf(other.isSetDetail()));
				if (result == 0) {
					if (isSetDetail()) {
						result = TBaseHelper.compareTo(this.detail, other.detail);
						if (result != 0) {
							return result;
						}
					}
					result = Boolean.valueOf(isSetIcon()).compareTo(
							Boolean.valueOf(other.isSetIcon()));
					if (result == 0) {
						if (isSetIcon()) {
							result = TBaseHelper.compareTo(this.icon, other.icon);
							if (result != 0) {
								return result;
							}
						}
						result = Boolean.valueOf(isSetUrlIphone()).compareTo(
								Boolean.valueOf(other.isSetUrlIphone()));
						if (result == 0) {
							if (isSetUrlIphone()) {
								result = TBaseHelper.compareTo(this.urlIphone, other.urlIphone);
								if (result != 0) {
									return result;
								}
							}
							result = Boolean.valueOf(isSetUrlAndroid()).compareTo(
									Boolean.valueOf(other.isSetUrlAndroid()));
							if (result == 0) {
								if (isSetUrlAndroid()) {
									result = TBaseHelper.compareTo(this.urlAndroid, other.urlAndroid);
									if (result != 0) {
										return result;
									}
								}
								result = 0;
							}
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public void write(TProtocol protocol)
			throws TException {
		// Dispatches the same way as read, so the protocol's scheme has to be one of the two
		// registered classes.
		SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
	}

	public void setDetailIsSet(boolean value) {
		if (!value)
			this.detail = null;
	}

	/**
	 * Presence means non-null only, so the empty default counts as set.
	 */
	public boolean isSetName() {
		return this.name != null;
	}

	public String getDetail() {
		return this.detail;
	}

	public void setIconIsSet(boolean value) {
		if (!value)
			this.icon = null;
	}

	@Override
	public int compareTo(Object obj) {
		// Anything other than a RecommendApp fails the cast with ClassCastException.
		return compareToTyped((RecommendApp) obj);
	}

	public void setUrlIphoneIsSet(boolean value) {
		if (!value)
			this.urlIphone = null;
	}

	public boolean isSetDetail() {
		return this.detail != null;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setUrlAndroidIsSet(boolean value) {
		if (!value)
			this.urlAndroid = null;
	}

	/**
	 * Null and foreign types are unequal; RecommendApp instances go on to isEqualTo.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj != null)
			if ((obj instanceof RecommendApp))
				equal = isEqualTo((RecommendApp) obj);
			else
				equal = false;
		return equal;
	}

	public boolean isSetIcon() {
		return this.icon != null;
	}

	public boolean isSetUrlIphone() {
		return this.urlIphone != null;
	}

	public String getUrlAndroid() {
		return this.urlAndroid;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public boolean isSetUrlAndroid() {
		return this.urlAndroid != null;
	}

	public void validate() throws TException {
	}

	/**
	 * Prints every field in order and writes null for absent ones. Example: an instance with all
	 * defaults gives RecommendApp(name:, detail:, icon:, url_iphone:, url_android:).
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("RecommendApp(");
		builder.append("name:");
		if (this.name == null) {
			builder.append("null");
		} else {
			builder.append(this.name);
		}
		builder.append(", ");
		builder.append("detail:");
		if (this.detail == null) {
			builder.append("null");
		} else {
			builder.append(this.detail);
		}
		builder.append(", ");
		builder.append("icon:");
		if (this.icon == null) {
			builder.append("null");
		} else {
			builder.append(this.icon);
		}
		builder.append(", ");
		builder.append("url_iphone:");
		if (this.urlIphone == null) {
			builder.append("null");
		} else {
			builder.append(this.urlIphone);
		}
		builder.append(", ");
		builder.append("url_android:");
		if (this.urlAndroid == null) {
			builder.append("null");
		} else {
			builder.append(this.urlAndroid);
		}
		builder.append(")");
		return builder.toString();
	}
}
