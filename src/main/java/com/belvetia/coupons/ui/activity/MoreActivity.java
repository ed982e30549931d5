/*
 * Screen with an about button, a version-check button, a back button and an ad. Pressing update
 * runs a VersionTask unless one is pending. When the result reports a new version, its download
 * address is kept in downloadUrl and a dialog appears whose confirm button uses OpenUrlListener;
 * otherwise a no-new-version toast is shown. canCheckUpdate is cleared when a check starts and set
 * again in both task callbacks.
 */
package com.belvetia.coupons.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.AppUpdate;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.TaskCallback;
import com.jalvatia.v4.task.VersionTask;
import com.jalvatia.v4.ui.AdSession;

public class MoreActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView>, TaskCallback {
	private Button aboutButton;

	private VersionTask versionTask;
	private AppUpdate versionInfo;
	private Button updateButton;

	String downloadUrl;

	private ImageButton backButton;

	AdSession adManager;
	private ImageView adImageView;

	static String adType = "ad";

	/**
	 * False while a version check is running, so extra taps on update don't start another.
	 */
	private boolean canCheckUpdate = true;

	private void initAds() {
		adManager = new AdSession(this, "YOUR_APP_ID",
				"YOUR_APP_SECRET");
		adManager.setListener(new MoreLoadListener(this));
		adManager.start();
		adImageView = (ImageView) findViewById(R.id.advertisement);
		adImageView.setOnClickListener(new MoreAdClickListener(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_more;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.more_btn_back);
		backButton.setOnClickListener(this);
		aboutButton = (Button) findViewById(R.id.about);
		aboutButton.setOnClickListener(this);
		updateButton = (Button) findViewById(R.id.update);
		updateButton.setOnClickListener(this);
	}

	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("更新版本");
		// downloadUrl is set before this dialog is shown.
		builder.setPositiveButton("确定", new OpenUrlListener(this));
		builder.setNegativeButton("取消", new EmptyClickListener(this));
		builder.create().show();
	}

	public void checkVersion() {
		versionTask = new VersionTask(this);
		versionTask.setListener(this);
		versionTask.setShowProgress(true);
		versionTask.execute();
	}

	@Override
	public void onClick(View v) {
		if (v == aboutButton) {
			startActivity(new Intent(this, AboutUsActivity.class));
		} else if (v == updateButton && canCheckUpdate) {
			canCheckUpdate = false;
			checkVersion();
		} else if (v == backButton) {
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
		if (task instanceof VersionTask) {
			// Reads the result from versionTask, the task started by checkVersion.
			versionInfo = versionTask.getVersionInfo();
			if (versionInfo.hasNewVersion) {
				downloadUrl = versionInfo.downloadUrl;
				showUpdateDialog();
				canCheckUpdate = true;
			} else {
				Toast.makeText(this, getString(R.string.no_new_version),
						Toast.LENGTH_SHORT).show();
				canCheckUpdate = true;
			}
		}
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception exception) {
		if (task instanceof VersionTask) {
			// Re-enabling on failure lets the user try again.
			canCheckUpdate = true;
		}
	}

}
