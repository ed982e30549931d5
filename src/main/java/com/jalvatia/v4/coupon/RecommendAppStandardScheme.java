/*
 * Reads and writes RecommendApp in the field-tagged Thrift format. Reading loops over tagged
 * fields until the stop marker and stores strings by field id. Fields with an unknown id or an
 * unexpected type are skipped, so they are consumed without failing. Writing emits only the
 * non-null fields, each with its descriptor, followed by the stop marker. validate runs after
 * reading and before writing.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class RecommendAppStandardScheme extends StandardScheme<RecommendApp> {
	@Override
	public void read(TProtocol protocol, RecommendApp app)
			throws TException {
		protocol.readStructBegin();
		while (true) {
			TField field = protocol.readFieldBegin();
			// a field of type 0 marks the end of the struct; type 11 is a string
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1:
				// A known id with the wrong type is skipped, and the field keeps its previous
				// value, such as the empty default.
				if (field.type == 11) {
					app.name = protocol.readString();
					app.setNameIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					app.detail = protocol.readString();
					app.setDetailIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					app.icon = protocol.readString();
					app.setIconIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					app.urlIphone = protocol.readString();
					app.setUrlIphoneIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					app.urlAndroid = protocol.readString();
					app.setUrlAndroidIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;
			// Unknown ids are skipped by their type, which keeps the stream aligned for the next
			// field header.
			default:
				TProtocolUtil.skip(protocol, field.type);
				break;
			}
			// Closes each field before the next header is read.
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
		app.validate();
	}

	@Override
	public void write(TProtocol protocol, RecommendApp app)
			throws TException {
		app.validate();
		protocol.writeStructBegin(RecommendApp.STRUCT_DESC);
		// Null fields are left out entirely. Example: a null icon is omitted, so a reader filling
		// a fresh instance ends with icon at the empty default rather than null.
		if (app.name != null) {
			protocol.writeFieldBegin(RecommendApp.NAME_FIELD_DESC);
			protocol.writeString(app.name);
			protocol.writeFieldEnd();
		}
		if (app.detail != null) {
			protocol.writeFieldBegin(RecommendApp.DETAIL_FIELD_DESC);
			protocol.writeString(app.detail);
			protocol.writeFieldEnd();
		}
		if (app.icon != null) {
			protocol.writeFieldBegin(RecommendApp.ICON_FIELD_DESC);
			protocol.writeString(app.icon);
			protocol.writeFieldEnd();
		}
		if (app.urlIphone != null) {
			protocol.writeFieldBegin(RecommendApp.URL_IPHONE_FIELD_DESC);
			protocol.writeString(app.urlIphone);
			protocol.writeFieldEnd();
		}
		if (app.urlAndroid != null) {
			protocol.writeFieldBegin(RecommendApp.URL_ANDROID_FIELD_DESC);
			protocol.writeString(app.urlAndroid);
			protocol.writeFieldEnd();
		}
		// The stop marker ends the struct, and the reader's loop breaks on it.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
