package com.jalvatia.v4.connection;

import android.os.Handler;
import android.os.Looper;

import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.util.Log2;
import com.jalvatia.v4.util.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/**
 * Http请求封装库
 * */
public class HttpConnection {
	public ResultCallback callback;
	public Request request;
	public ResponseReceiver<?> receiver;

	public Object tag;

	public int retryCount = 3;
	public int retryDelayMs = 3000;

	private boolean cancelled = false;

	private HttpEntity entity = null;

	public HttpConnection(Request request, ResponseReceiver<?> receiver) {
		super();

		this.request = request;
		this.receiver = receiver;
	}

	private ErrorInfo checkStatusCode(HttpResponse response) {
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode < 200 || statusCode >= 300) {
			return ErrorInfo.create(-2,
					"http status code " + statusCode);
		}

		return null;
	}

	private void attachBody(HttpPost postRequest) {
		byte[] bodyBytes = request.getBody();
		if (bodyBytes != null) {
			postRequest.setEntity(new ByteArrayEntity(bodyBytes));
		}
	}

	private void attachHeaders(HttpPost postRequest) {
		HashMap<String, String> headers = request.getHeaders();
		if (headers != null) {
			for (String key : headers.keySet()) {
				postRequest.addHeader(key, headers.get(key));
			}
		}
	}

	private boolean readBody(HttpResponse response) throws IOException {
		Log2.log("BDHttpConnection", "start read data in thread id "
				+ Thread.currentThread().getId());

		receiver.beginReceive();
		byte[] buffer = new byte[512];

		InputStream inputStream = entity.getContent();
		while (true) {
			int count = inputStream.read(buffer);
			if (count == -1) // finished reading.
			{
				break;
			}

			receiver.appendData(buffer, count);
			if (isCancelled()) {
				cancel();
				return false;
			}
		}

		receiver.endReceive();
		releaseEntity();
		return true;
	}

	private void releaseEntity() {
		if (entity != null) {
			try {
				entity.consumeContent();
				entity = null;
			} catch (IOException e) {
				Log2.log(e);
			}
		}
	}

	/***
	 * 请求数据<br>
	 ***/
	final void execute() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			executeAsync();
		} else {
			executeOnWorker();
		}
	}

	/***
	 * 执行网络请求任务<br>
	 ***/
	private void submitTask() {
		ExecutorService executor = NetworkUtil.executor();
		Runnable task = new ConnectionRunnable(this);
		executor.submit(task);
	}

	private void finishRequest() {
		if (receiver != null) {
			receiver.endReceive();
		}
		releaseEntity();
	}

	/***
	 * 请求网络数据时发生错误时的回调函数<br>
	 * 包括错误信息重试次数均由此函数处理<br>
	 * @param errInfo 错误描述信息
	 ***/
	public void onError(ErrorInfo errInfo) {
		finishRequest();

		if (shouldRetry()) {
			Log2.log("BDHttpConnection", "should retry to connect");
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new RetryRunnable(this), retryDelayMs);
			return;
		}

		Log2.log("BDHttpConnection", "on call back error = "
				+ errInfo.toString());
		deliverResult(errInfo, null);
	}

	/***
	 * 请求网络数据返回结果时的回调函数<br>
	 * 数据网络请求的最后一环
	 * @param errInfo 错误描述信息
	 * @param object 返回前通过{@link #receiver}的
	 * {@link ResponseReceiver#getResult()} 获取的数据
	 ***/
	public void deliverResult(ErrorInfo errInfo, Object object) {
		if (callback != null) {
			ResultCallback realCallback = callback;
			final HttpConnection connection = this;
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new CallbackRunnable(this, realCallback, connection,
					errInfo, object));
		} else {
			Log2.log("BDHttpConnection", "------ connection finished (no callback)------ "
					+ Log2.describe(request) + Log2.describe(receiver));
		}
	}

	/***
	 * 请求过程中，网络错误回调<br>
	 * 其功能等价于对应的网络错误code和描述字符串的 onError 调用
	 * @param error 错误描述字符串
	 ***/
	public void onNetError(String error) {
		Log2.log("BDHttpConnection", "on net error");
		onError(ErrorInfo.create(-2, error));
	}

	/**
	 * 
	 * @return true:取消，false:未取消
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	/***
	 * 网路请求入口<br>
	 * 根据当前{@link android.os.Looper}选择异步请求还是同步请求<br>
	 * 调用此方法之后等待回调函数的返回
	 ***/
	public void start() {
		execute();
	}

	/***
	 * 异步网络数据请求 此方法可被子类覆写<br>
	 * 此方法不会阻塞调用方线程
	 * @exception 调用线程为非UI线程抛出异常
	 ***/
	public void executeAsync() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new RuntimeException("This thread(non_ui) forbids invoke.");
		}

		submitTask();
	}

	/***
	 * 同步网络数据请求 此方法可被子类覆写<br>
	 * 此方法会阻塞调用方线程
	 * 
	 * @exception 调用线程为UI线程抛出异常
	 ***/
	public void executeOnWorker() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new RuntimeException("This thread(ui) forbids invoke.");
		}

		if (!NetworkUtil.isNetAvailable()) {
			failNetUnavailable();
			return;
		}

		if (isCancelled()) {
			cancel();
			return;
		}

		ErrorInfo errorInfo = null;

		HttpClient httpClient = NetworkUtil.getHttpClient();
		try {
			HttpPost postRequest = null;

			postRequest = new HttpPost(request.getUrl());

			attachHeaders(postRequest);

			attachBody(postRequest);

			Log2.log("BDHttpConnection", "------ connection starting ------ "
					+ Log2.describe(request));

			HttpResponse response = httpClient.execute(postRequest);

			entity = response.getEntity();

			errorInfo = checkStatusCode(response);
			if (errorInfo != null) {
				Log2.log("BDHttpConnection", "error " + errorInfo.description);
				onError(errorInfo);
				return;
			}

			if (isCancelled()) {
				cancel();
				return;
			}

			readBody(response);
			if (isCancelled()) {
				return;
			}
			receiver.parseResult();

			onSuccess();

		} catch (ClientProtocolException e) {
			Log2.log(e);
			failNetwork();
		} catch (IOException e) {
			Log2.log(e);
			failNetwork();
		} catch (Exception e) {
			Log2.log(e);
			failUnknown();
		} finally {
			finishRequest();
		}
	}

	/***
	 * 网络请求成功完成时候的回调<br>
	 * 将接收器的错误信息和结果交给回调
	 ***/
	public void onSuccess() {
		finishRequest();
		deliverResult(receiver.getError(), receiver.getResult());
	}

	public void failNetUnavailable() {
		ErrorInfo errInfo = ErrorInfo.create(-1,
				"Net not available");
		onError(errInfo);
	}

	public void failNetwork() {
		onNetError("network error");
	}

	public void failUnknown() {
		ErrorInfo errInfo = ErrorInfo.create(Integer.MIN_VALUE,
				"unknow error");
		onError(errInfo);
	}

	public void cancel() {
		cancelled = true;
		finishRequest();
	}

	public boolean shouldRetry() {
		retryCount--;
		return (retryCount > 0);
	}
}
