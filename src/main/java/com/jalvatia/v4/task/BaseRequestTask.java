/*
 * Runs one coupon-server request off the main thread and reports the outcome to a TaskCallback.
 * onPreExecute can show a cancellable progress dialog. doInBackground opens an HTTP Thrift
 * connection, makes sure a session id exists, fetching and storing one if none is stored, and
 * calls the subclass's handleResponse through requestWithRetry. A session-expired reply gets one
 * fresh session and one more attempt. onPostExecute reports success for result 1 and failure with
 * lastError otherwise; lastError is written on the worker thread and read after the task finishes.
 */
package com.jalvatia.v4.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.PlatformType;
import com.jalvatia.v4.coupon.RequestInfo;
import com.jalvatia.v4.coupon.SessionExpiredException;
import com.jalvatia.v4.coupon.UpdateServiceClient;
import com.jalvatia.v4.store.LocationManager;
import com.jalvatia.v4.store.PreferenceStorage;
import com.jalvatia.v4.store.SessionStore;
import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class BaseRequestTask extends AsyncTask<Void, Void, Integer> {
	private ProgressDialog progressDialog;
	private DialogInterface.OnCancelListener cancelListener = new CancelListener(this);
	protected Context context;
	private TaskCallback listener;
	private boolean showProgress;
	protected int retryCount;
	/**
	 * Set by every path that returns 0, so a failure report always carries the exception that
	 * caused it.
	 */
	private Exception lastError;

	public BaseRequestTask(Context ctx) {
		context = ctx;
		showProgress = true;
		retryCount = 10;
	}
	
	/**
	 * Runs on the main thread through onPostExecute; 1 means success and any other value means
	 * failure. The listener is notified before the dialog is dismissed, and an exception while
	 * dismissing is only logged.
	 */
	protected void handleResult(Integer result) {
		super.onPostExecute(result);

		if (result == 1) {
			notifySuccess();
		} else {
			notifyError(lastError);
		}

		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Subclasses make one server call here and keep its reply in a field. A
	 * SessionExpiredException triggers a session refresh, and an AppException or TException ends
	 * the task as a failure.
	 */
	protected abstract void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// The dialog's cancel listener cancels the whole task through CancelListener.
		if (showProgress) {
			// progress dialog message resource
			String message = context.getString(2131165224);
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(message);
			progressDialog.setOnCancelListener(cancelListener);
			progressDialog.show();
		}
	}

	/**
	 * Returns 1 if handleResponse completes and 0 otherwise, with lastError set. When isRetry is
	 * true, a SessionExpiredException fetches and stores a new session id and calls itself once
	 * with isRetry false, so a second expiry fails instead of looping. Example: a stale stored id
	 * expires, a new id is saved, and the retry succeeds, giving 1.
	 */
	private int requestWithRetry(String sessionId, CouponClient couponClient, boolean isRetry) {
		int result = 0;
		try {
			handleResponse(couponClient, sessionId);
		} catch (AppException exception) {
			exception.printStackTrace();
			lastError = exception;
			return result;
		} catch (SessionExpiredException exception) {
			if (isRetry) {
				try {
					String request = requestSessionId(context, couponClient);
					SessionStore.getInstance().saveSessionId(context, request);
					return requestWithRetry(request, couponClient, false);
				} catch (TException exception1) {
					exception1.printStackTrace();
					lastError = exception1;
					return result;
				}
			}
			// Reached on the second expiry, when isRetry is false, and reports it as the failure.
			exception.printStackTrace();
			lastError = exception;
			return result;
		} catch (TException exception) {
			exception.printStackTrace();
			lastError = exception;
			return result;
		}
		return 1;
	}
	
	public void setShowProgress(boolean show) {
		showProgress = show;
	}

	public void setListener(TaskCallback listener) {
		this.listener = listener;
	}

	private void notifySuccess() {
		if (listener != null) {
			listener.onTaskSucceeded(this);
		}
	}

	private void notifyError(Exception exception) {
		if (listener != null) {
			listener.onTaskFailed(this, exception);
		}
	}

	/**
	 * Any exception while building the request info is wrapped in TException, so callers handle it
	 * like a server error.
	 */
	private String requestSessionId(Context context, UpdateServiceClient couponClient) throws TException {
		RequestInfo requestInfo = new RequestInfo();
		try {
			requestInfo = buildRequestInfo(context);
		} catch (Exception exception) {
			exception.printStackTrace();
			System.out.println(exception.getMessage());
			throw new TException(exception);
		}

		return couponClient.getSession(requestInfo);
	}

	/**
	 * Gathers package, version, channel, device and OS details, plus the cached location's
	 * coordinates, into the session request.
	 */
	private RequestInfo buildRequestInfo(Context context) {
		RequestInfo requestInfo = new RequestInfo();
		requestInfo.setPackageName(context.getPackageName());
		requestInfo.setVersionName(AppInfo.getVersionName(AppInfo.getPackageInfo2(context.getPackageName())));
		requestInfo.setChannel(getChannel());
		requestInfo.setDeviceId(getDeviceId(context));
		requestInfo.setMacAddress(DeviceInfo.getMacAddress(context));
		requestInfo.setOsVersion(DeviceInfo.getOsVersion());
		requestInfo.setPlatform(PlatformType.ANDROID);
		Location location = LocationManager.getInstance(context).getCachedLocation();
		requestInfo.setLatitude(location.getLatitude());
		requestInfo.setLongitude(location.getLongitude());
		return requestInfo;
	}

	/**
	 * Prefers the real device id and copies it into preferences under key_fake_imei. If no real id
	 * is available, it reuses the stored value; if that is empty too, it generates an id once and
	 * stores it, so later calls return the same id.
	 */
	private String getDeviceId(Context context) {
		String deviceId = DeviceInfo.getDeviceId2(context);
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = PreferenceStorage.getInstance(context).getString("key_fake_imei", "");
			if (TextUtils.isEmpty(deviceId)) {
				String dateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
				int random_a = (int) (Math.random() * 99999.0);
				int random_b = (int) (Math.random() * 99999.0);
				// Gives "~" followed by 24 digits: 14 from the timestamp and two random numbers
				// padded to 5 digits, so 42 and 7 render as 00042 and 00007.
				deviceId = String.format("~%s%05d%05d", dateTime, random_a, random_b);
				PreferenceStorage.getInstance(context).putString("key_fake_imei", deviceId);
			}
		} else {
			PreferenceStorage.getInstance(context).putString("key_fake_imei", deviceId);
		}
		return deviceId;
	}

	private String getChannel() {
		String channel = new String("");
		try {
			// Flag 128 is PackageManager.GET_META_DATA. A missing key yields null rather than the
			// empty default.
			channel = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException exception) {
			exception.printStackTrace();
		}
		return channel;
	}

	/** The coupon server's address: the COUPON_SERVER_URL meta-data of the manifest. */
	private String getServerUrl() throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("COUPON_SERVER_URL");
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		// Starts at 0 so that any exception below ends as a failure.
		Integer result = 0;
		TTransport connection = null;
		try {
			connection = new THttpClient(getServerUrl());
			connection.open();
			TBinaryProtocol protocol = new TBinaryProtocol(connection);
			CouponClient couponClient = new CouponClient(protocol);
			// A stored id is used as it is; only an empty one triggers a new session before the
			// first request.
			String sessionId = SessionStore.getInstance().getSessionId(context);
			if (TextUtils.isEmpty(sessionId)) {
				sessionId = requestSessionId(context, couponClient);
				SessionStore.getInstance().saveSessionId(context, sessionId);
			}
			result = requestWithRetry(sessionId, couponClient, true);
		} catch (TTransportException exception) {
			exception.printStackTrace();
			lastError = exception;
		} catch (TException exception) {
			exception.printStackTrace();
			lastError = exception;
		} catch (Exception exception) {
			exception.printStackTrace();
			lastError = exception;
		} finally {
			if (connection != null) {
				// Runs on every path, closing the connection even when the request failed after
				// open.
				connection.close();
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(Integer result) {
		handleResult(result);
	}

}
