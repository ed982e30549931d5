/*
 * Screen with a back button and an ad image. onCreate first runs the base activity's setup, then
 * initAd, which starts an AdSession, gives it AboutUsLoadListener and attaches
 * AboutUsAdClickListener to the ad image. The refresh and task callbacks do nothing here. Clicks
 * on the back button close the screen.
 */
package com.belvetia.coupons.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.belvetia.coupons.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.TaskCallback;
import com.jalvatia.v4.ui.AdSession;

public class AboutUsActivity extends BaseActivity implements
		OnRefreshListener<ListView>, TaskCallback {
	private ImageButton backButton;
	private ImageView adImageView;
	static String adCategory = "ad";
	AdSession adManager;

	/**
	 * Looks up the ad image with findViewById, so it is called after super.onCreate.
	 */
	private void initAd() {
		adManager = new AdSession(this, "YOUR_APP_ID",
				"YOUR_PLACEMENT_ID");
		adManager.setListener(new AboutUsLoadListener(this));
		adManager.start();
		adImageView = (ImageView) findViewById(R.id.about_us_ad_image);
		adImageView.setOnClickListener(new AboutUsAdClickListener(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_about_us;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception e) {
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.back_button);
		// The activity is the click listener, and onClick closes the screen only when the view is
		// this button.
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initAd();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the base class handling runs here.
		super.onItemClick(parent, view, position, id);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
