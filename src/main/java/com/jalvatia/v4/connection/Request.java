package com.jalvatia.v4.connection;

import java.util.HashMap;

/**
 * 网络请求封装类
 * 
 */
public abstract class Request {
	/**
	 * 请求的URL
	 * 
	 * @return URL字符串
	 */
	public abstract String getUrl();

	/**
	 * 请求的body
	 * 
	 * @return body数据
	 */
	public abstract byte[] getBody();

	/**
	 * 请求的Head
	 * 
	 * @return {@link HashMap}类型的Header
	 */
	public abstract HashMap<String, String> getHeaders();

}
