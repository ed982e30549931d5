package com.jalvatia.v4.connection;

import com.jalvatia.v4.error.ErrorInfo;

/** 
 * http请求库的回调函数<br>
 * **/
public interface ResultCallback {
	/**
	 * @param conn {@link HttpConnection}
	 * @param errInfo {@link ErrorInfo}
	 * @param result 任意类型 由接收器确定
	 */
	void onResult(HttpConnection conn, ErrorInfo errInfo, Object result);
}
