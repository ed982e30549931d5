package com.jalvatia.v4.coupon;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** The reply of the void setCouponUser: struct setCouponUser_result { 1: SessionExpiredException e }. */
public class SetCouponUserResult implements TBase, Serializable {
	static final TStruct STRUCT_DESC = new TStruct("setCouponUser_result");
	static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
	public SessionExpiredException exception;

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
			if (field.id == 1 && field.type == 12) {
				exception = new SessionExpiredException();
				exception.read(iprot);
			} else {
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(STRUCT_DESC);
		if (exception != null) {
			oprot.writeFieldBegin(E_FIELD_DESC);
			exception.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public int compareTo(Object other) {
		return CouponUser.compare(exception, ((SetCouponUserResult) other).exception);
	}
}
