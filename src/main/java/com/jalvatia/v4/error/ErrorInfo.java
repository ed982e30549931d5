package com.jalvatia.v4.error;

/**
 * 错误信息: 0 成功, -1 无网络, -2 网络/HTTP 状态/无效 session, -4 格式错误,
 * Integer.MIN_VALUE 未知错误, 其它为服务端的状态或 ResultCode (2 = session 失效)
 */
public class ErrorInfo {
	public int code;
	public String description;

	public static ErrorInfo create(int code, String description) {
		ErrorInfo info = new ErrorInfo();
		info.code = code;
		info.description = description;
		return info;
	}

	@Override
	public String toString() {
		return "<ErrorInfo: code = " + code + ", description = " + description + ">";
	}
}
