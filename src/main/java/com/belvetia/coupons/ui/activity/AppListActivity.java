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
import com.jalvatia.v4.coupon.ep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppListActivity extends BaseActivity implements
		com.handmark.pulltorefresh.library.h<ListView>, com.jalvatia.v4.v.j {
	private ImageButton backButton;
	
	Button button;
	TextView titleView;
	TextView subtitleView;

	private List<ep> items;
	private AppListAdapter adapter;

	private com.jalvatia.v4.v.b loadTask;
	private PullToRefreshListView listView;


	private Integer page;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_app_list;
	}

	@Override
	public void a(com.handmark.pulltorefresh.library.c<ListView> refreshView) {
		if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			page = 1;
			loadTask = new com.jalvatia.v4.v.b(this);
			loadTask.a(this);
			loadTask.a(false);
			loadTask.execute();
		}
	}

	@Override
	public void a(com.jalvatia.v4.v.h task) {
		if (task instanceof com.jalvatia.v4.v.b) {
			List<ep> tmpItems = loadTask.a();
			if (page.intValue() == 1) {
				items.clear();
			}
			for (ep i : tmpItems) {
				items.add(i);
			}
			listView.k();
			adapter.notifyDataSetChanged();
			String update = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
					Locale.getDefault()).format(new Date());
			listView.setLastUpdatedLabel("上次更新：" + update);
			listView.k();
		}
	}

	@Override
	public void a(com.jalvatia.v4.v.h task, Exception e) {
		if (task instanceof com.jalvatia.v4.v.b) {
			listView.k();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.app_list_back_button);
		backButton.setOnClickListener(this);
		
		if (items == null) {
			items = new ArrayList<ep>();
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
		if (items.isEmpty()) {
			listView.l();
			a(listView);
		}
	}

}
