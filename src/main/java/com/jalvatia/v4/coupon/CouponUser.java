package com.jalvatia.v4.coupon;

import java.io.Serializable;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** The user's exchange details: struct CouponUser { 1: string name, 2: string phone, 3: string qq, 4: string account }. */
public class CouponUser implements TBase, Serializable {
	static final TStruct STRUCT_DESC = new TStruct("CouponUser");
	static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
	static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 2);
	static final TField QQ_FIELD_DESC = new TField("qq", (byte) 11, (short) 3);
	static final TField ACCOUNT_FIELD_DESC = new TField("account", (byte) 11, (short) 4);
	public String name;
	public String phone;
	public String qq;
	public String account;

	public String getName() {
		return name;
	}

	public CouponUser setName(String name) {
		this.name = name;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public CouponUser setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getQq() {
		return qq;
	}

	public CouponUser setQq(String qq) {
		this.qq = qq;
		return this;
	}

	public String getAccount() {
		return account;
	}

	public CouponUser setAccount(String account) {
		this.account = account;
		return this;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
			if (field.type != 11 || field.id < 1 || field.id > 4) {
				TProtocolUtil.skip(iprot, field.type);
			} else if (field.id == 1) {
				name = iprot.readString();
			} else if (field.id == 2) {
				phone = iprot.readString();
			} else if (field.id == 3) {
				qq = iprot.readString();
			} else {
				account = iprot.readString();
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(STRUCT_DESC);
		writeString(oprot, NAME_FIELD_DESC, name);
		writeString(oprot, PHONE_FIELD_DESC, phone);
		writeString(oprot, QQ_FIELD_DESC, qq);
		writeString(oprot, ACCOUNT_FIELD_DESC, account);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	static void writeString(TProtocol oprot, TField desc, String value) throws TException {
		if (value != null) {
			oprot.writeFieldBegin(desc);
			oprot.writeString(value);
			oprot.writeFieldEnd();
		}
	}

	public boolean isEqualTo(CouponUser that) {
		return that != null && compareTo(that) == 0;
	}

	@Override
	public int compareTo(Object other) {
		CouponUser that = (CouponUser) other;
		int c = compare(name, that.name);
		c = c != 0 ? c : compare(phone, that.phone);
		c = c != 0 ? c : compare(qq, that.qq);
		return c != 0 ? c : compare(account, that.account);
	}

	/** Orders unset before set, then by value, as the generated structs do. */
	static int compare(Comparable a, Comparable b) {
		if (a == null || b == null) {
			return Boolean.compare(a != null, b != null);
		}
		return TBaseHelper.compareTo(a, b);
	}
}
