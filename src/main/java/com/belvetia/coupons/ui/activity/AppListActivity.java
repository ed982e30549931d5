/*
 * Shows a pull-to-refresh list of recommended apps. onResume starts a pull when the list is empty,
 * and each pull runs an ItemsTask unless one is already running. On success, the results go into
 * the same items list the adapter was given in initViews, and the adapter is notified. A failure
 * only stops the refresh animation. onResume relies on items and listView, which initViews sets.
 */
package com.belvetia.coupons.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.RecommendApp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.ItemsTask;
import com.jalvatia.v4.task.TaskCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppListActivity extends BaseActivity implements
		OnRefreshListener<ListView>, TaskCallback {
	private ImageButton backButton;
	
	Button button;
	TextView titleView;
	TextView subtitleView;

	private List<RecommendApp> items;
	private AppListAdapter adapter;

	private ItemsTask loadTask;
	private PullToRefreshListView listView;


	/**
	 * Set to 1 by every refresh, so each successful load replaces the list instead of appending to
	 * it.
	 */
	private Integer page;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_app_list;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A pull made while a load is RUNNING is ignored, and a finished task is replaced by a new
		// one.
		if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			page = 1;
			loadTask = new ItemsTask(this);
			loadTask.setListener(this);
			loadTask.setShowProgress(false);
			loadTask.execute();
		}
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
		if (task instanceof ItemsTask) {
			List<RecommendApp> tmpItems = loadTask.getItems();
			if (page.intValue() == 1) {
				items.clear();
			}
			// Items are copied into the existing list object because the adapter holds that
			// reference, so assigning a new list would leave the adapter showing stale rows.
			for (RecommendApp i : tmpItems) {
				items.add(i);
			}
			listView.onRefreshComplete();
			adapter.notifyDataSetChanged();
			// The label is the fixed prefix plus the current local time, for example 03/05/2024
			// 14:07:09 in MM/dd/yyyy HH:mm:ss form.
			String update = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
					Locale.getDefault()).format(new Date());
			listView.setLastUpdatedLabel("上次更新：" + update);
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception e) {
		if (task instanceof ItemsTask) {
			listView.onRefreshComplete();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.app_list_back_button);
		backButton.setOnClickListener(this);
		
		// An existing list is kept, so rows already loaded survive another initViews call.
		if (items == null) {
			items = new ArrayList<RecommendApp>();
		}
		adapter = new AppListAdapter(this, this, items);
		listView = (PullToRefreshListView) findViewById(R.id.app_list_view);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == backButton) {
			finish();
		} 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The refreshing state is set by hand because calling onRefresh directly does not show the
		// pull animation.
		if (items.isEmpty()) {
			listView.setRefreshing();
			onRefresh(listView);
		}
	}

}
