/*
 * Shows a splash layout that fades in over two seconds while a background ObjectTask fetches the
 * coupon user. The result is saved in ListCache under the key COUPON_USER, and a failure shows a
 * short toast. The task reports back through the TaskCallback methods below, and SplashEndListener
 * receives the end of the fade.
 */
package com.belvetia.coupons;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.jalvatia.v4.store.ListCache;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.launch.LaunchAgent;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.CountTask;
import com.jalvatia.v4.task.ObjectTask;
import com.jalvatia.v4.task.TaskCallback;

public class MainActivity extends Activity implements TaskCallback {

	private ObjectTask couponTask;
	private CouponUser couponUser;

	private void startCouponTask() {
		// A new task is built only when none exists or the last one is no longer running. Repeated
		// calls during a fetch therefore never start a second request. A fresh instance is needed
		// because an AsyncTask can execute only once.
		if (couponTask == null || couponTask.getStatus() != AsyncTask.Status.RUNNING) {
			couponTask = new ObjectTask(MainActivity.this);
			couponTask.setListener(this);
			couponTask.setShowProgress(false);
			couponTask.execute();
		}
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
		if (task instanceof ObjectTask) {
			couponUser = couponTask.getObjectInfo();
			// The cache singleton is fetched with this context and stores the user under
			// COUPON_USER.
			ListCache.getInstance(this).saveObject(this, "COUPON_USER", couponUser);
		}
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception e) {
		if (task instanceof ObjectTask) {
			Toast.makeText(this, getString(R.string.couponexception), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LaunchAgent.onLaunch(this);
		startCouponTask();
		
		View view = View.inflate(this, R.layout.splash, null);
		setContentView(view);
		// Starts at 30% opacity and reaches full opacity after 2000 ms.
		AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
		aa.setDuration(2000);
		view.startAnimation(aa);
		// The listener is added after startAnimation, before the first frame is drawn, so the end
		// callback still arrives.
		aa.setAnimationListener(new SplashEndListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
}
