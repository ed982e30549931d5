package com.jalvatia.v4.connection;

import com.jalvatia.v4.error.ErrorInfo;

/** 
 * Http数据接收器顶层接口 用户继承此接口构造自定义的数据接收器<br>
 * **/
public interface ResponseReceiver<T> {
	/**
	 * 开始接收数据
	 */
	void beginReceive();

	/**
	 * 接收数据的回调函数 一般来说执行完 {@link
	 * #beginReceive()} 后会不停的执行此直到所有数据都接收完毕为止
	 * @param buffer 缓存数据
	 * @param count 缓存长度
	 */
	void appendData(byte[] buffer, int count);

	/**
	 * 接收数据结束时的回调函数
	 */
	void endReceive();

	/**
	 * 处理接收的数据 是对接收数据的具体描述
	 */
	void parseResult();

	/**
	 * 获取处理后的结果 此函数和 {@link #parseResult()} 配合使用
	 * @return 具体的返回数据 T类型
	 */
	T getResult();

	/**
	 * 获取错误信息 根据此函数的返回值和 {@link #parseResult()}
	 * 配合查看整个request是否成功结束
	 * @return 错误描述信息 null标识request成功结束
	 */
	ErrorInfo getError();
}
