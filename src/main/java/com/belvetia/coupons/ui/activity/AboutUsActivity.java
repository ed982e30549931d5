package com.belvetia.coupons.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.belvetia.coupons.R;

public class AboutUsActivity extends BaseActivity implements
		com.handmark.pulltorefresh.library.h<ListView>, com.jalvatia.v4.v.j {
	private ImageButton backButton;
	private ImageView adImageView;
	static String adCategory = "ad";
	com.jalvatia.v4.k.a adManager;

	private void initAd() {
		adManager = new com.jalvatia.v4.k.a(this, "YOUR_APP_ID",
				"YOUR_PLACEMENT_ID");
		adManager.a(new AboutUsLoadListener(this));
		adManager.b();
		adImageView = (ImageView) findViewById(R.id.about_us_ad_image);
		adImageView.setOnClickListener(new AboutUsAdClickListener(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_about_us;
	}

	@Override
	public void a(com.handmark.pulltorefresh.library.c<ListView> refreshView) {
	}

	@Override
	public void a(com.jalvatia.v4.v.h task) {
	}

	@Override
	public void a(com.jalvatia.v4.v.h task, Exception e) {
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.back_button);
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
		super.onItemClick(parent, view, position, id);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
