package com.jalvatia.v4.coupon;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * What the client tells the server when it asks for a session: struct RequestInfo { 1: string packageName,
 * 2: string versionName, 3: string channel, 4: string deviceId, 5: string macAddress, 6: string osVersion,
 * 7: PlatformType platform, 8: double latitude, 9: double longitude }.
 */
public class RequestInfo implements TBase, Serializable {
	static final TStruct STRUCT_DESC = new TStruct("RequestInfo");
	static final TField PACKAGE_NAME_FIELD_DESC = new TField("packageName", (byte) 11, (short) 1);
	static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte) 11, (short) 2);
	static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) 11, (short) 3);
	static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 4);
	static final TField MAC_ADDRESS_FIELD_DESC = new TField("macAddress", (byte) 11, (short) 5);
	static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", (byte) 11, (short) 6);
	static final TField PLATFORM_FIELD_DESC = new TField("platform", (byte) 8, (short) 7);
	static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 8);
	static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 9);
	public String packageName;
	public String versionName;
	public String channel;
	public String deviceId;
	public String macAddress;
	public String osVersion;
	public PlatformType platform;
	public double latitude;
	public double longitude;

	public RequestInfo setPackageName(String packageName) {
		this.packageName = packageName;
		return this;
	}

	public RequestInfo setVersionName(String versionName) {
		this.versionName = versionName;
		return this;
	}

	public RequestInfo setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public RequestInfo setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public RequestInfo setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public RequestInfo setOsVersion(String osVersion) {
		this.osVersion = osVersion;
		return this;
	}

	public RequestInfo setPlatform(PlatformType platform) {
		this.platform = platform;
		return this;
	}

	public RequestInfo setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public RequestInfo setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
			if (field.type == 11 && field.id >= 1 && field.id <= 6) {
				String value = iprot.readString();
				if (field.id == 1) {
					packageName = value;
				} else if (field.id == 2) {
					versionName = value;
				} else if (field.id == 3) {
					channel = value;
				} else if (field.id == 4) {
					deviceId = value;
				} else if (field.id == 5) {
					macAddress = value;
				} else {
					osVersion = value;
				}
			} else if (field.id == 7 && field.type == 8) {
				platform = PlatformType.findByValue(iprot.readI32());
			} else if (field.id == 8 && field.type == 4) {
				latitude = iprot.readDouble();
			} else if (field.id == 9 && field.type == 4) {
				longitude = iprot.readDouble();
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
		CouponUser.writeString(oprot, PACKAGE_NAME_FIELD_DESC, packageName);
		CouponUser.writeString(oprot, VERSION_NAME_FIELD_DESC, versionName);
		CouponUser.writeString(oprot, CHANNEL_FIELD_DESC, channel);
		CouponUser.writeString(oprot, DEVICE_ID_FIELD_DESC, deviceId);
		CouponUser.writeString(oprot, MAC_ADDRESS_FIELD_DESC, macAddress);
		CouponUser.writeString(oprot, OS_VERSION_FIELD_DESC, osVersion);
		if (platform != null) {
			oprot.writeFieldBegin(PLATFORM_FIELD_DESC);
			oprot.writeI32(platform.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
		oprot.writeDouble(latitude);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
		oprot.writeDouble(longitude);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean isEqualTo(RequestInfo that) {
		return that != null && compareTo(that) == 0;
	}

	@Override
	public int compareTo(Object other) {
		RequestInfo that = (RequestInfo) other;
		int c = CouponUser.compare(packageName, that.packageName);
		c = c != 0 ? c : CouponUser.compare(versionName, that.versionName);
		c = c != 0 ? c : CouponUser.compare(channel, that.channel);
		c = c != 0 ? c : CouponUser.compare(deviceId, that.deviceId);
		c = c != 0 ? c : CouponUser.compare(macAddress, that.macAddress);
		c = c != 0 ? c : CouponUser.compare(osVersion, that.osVersion);
		c = c != 0 ? c : CouponUser.compare(platform, that.platform);
		c = c != 0 ? c : Double.compare(latitude, that.latitude);
		return c != 0 ? c : Double.compare(longitude, that.longitude);
	}
}
