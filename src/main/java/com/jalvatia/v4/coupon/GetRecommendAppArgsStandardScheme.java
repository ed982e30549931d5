/*
 * Reads and writes the struct in Thrift's field-tagged form, where each field carries its id and
 * type. Reading loops over fields until the stop marker and skips any id or type it does not
 * expect. Writing emits only a non-null appName, followed by the stop marker.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetRecommendAppArgsStandardScheme extends StandardScheme<GetRecommendAppArgs> {

	// read
	@Override
	public void read(TProtocol iprot, GetRecommendAppArgs struct) throws TException {
		TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits, and it ends the field loop.
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
				case 1: // APP_NAME
					// An id 1 field with a non-string type is skipped rather than rejected, so
					// appName keeps its previous value.
					if (schemeField.type == 11) {
						struct.appName = iprot.readString();
						struct.setAppNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		struct.validate();
	}

	// write
	@Override
	public void write(TProtocol oprot, GetRecommendAppArgs struct) throws TException {
		struct.validate();

		oprot.writeStructBegin(GetRecommendAppArgs.STRUCT_DESC);
		// A null appName is left out entirely, and a reader then leaves the field unset.
		if (struct.appName != null) {
			oprot.writeFieldBegin(GetRecommendAppArgs.APP_NAME_FIELD_DESC);
			oprot.writeString(struct.appName);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
