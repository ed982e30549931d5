package com.jalvatia.v4.coupon;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * An exchange record: struct EntryInfo { 1: i32 id, 2: string title, 3: i32 status (1 not issued, 2 issued),
 * 4: i64 time (Unix seconds), 5: string orderNo }.
 */
public class EntryInfo implements TBase, Serializable {
	static final TStruct STRUCT_DESC = new TStruct("EntryInfo");
	static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 2);
	static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 3);
	static final TField TIME_FIELD_DESC = new TField("time", (byte) 10, (short) 4);
	static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) 11, (short) 5);
	public int id;
	public String title;
	public int status;
	public long time;
	public String orderNo;

	public String getTitle() {
		return title;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
			if (field.id == 1 && field.type == 8) {
				id = iprot.readI32();
			} else if (field.id == 2 && field.type == 11) {
				title = iprot.readString();
			} else if (field.id == 3 && field.type == 8) {
				status = iprot.readI32();
			} else if (field.id == 4 && field.type == 10) {
				time = iprot.readI64();
			} else if (field.id == 5 && field.type == 11) {
				orderNo = iprot.readString();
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
		oprot.writeFieldBegin(ID_FIELD_DESC);
		oprot.writeI32(id);
		oprot.writeFieldEnd();
		CouponUser.writeString(oprot, TITLE_FIELD_DESC, title);
		oprot.writeFieldBegin(STATUS_FIELD_DESC);
		oprot.writeI32(status);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(TIME_FIELD_DESC);
		oprot.writeI64(time);
		oprot.writeFieldEnd();
		CouponUser.writeString(oprot, ORDER_NO_FIELD_DESC, orderNo);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public int compareTo(Object other) {
		EntryInfo that = (EntryInfo) other;
		int c = Integer.compare(id, that.id);
		c = c != 0 ? c : CouponUser.compare(title, that.title);
		c = c != 0 ? c : Integer.compare(status, that.status);
		c = c != 0 ? c : Long.compare(time, that.time);
		return c != 0 ? c : CouponUser.compare(orderNo, that.orderNo);
	}
}
