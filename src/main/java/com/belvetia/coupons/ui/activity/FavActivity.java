/*
 * Lists the favourite coupons of category M or K in two groups: one whose usage hours contain the
 * current time and one whose hours don't, each led by a coupon that carries only a header name.
 * switchCategory rebuilds favorites from the cached valid list, and onTaskSucceeded rebuilds it
 * from a NameValuesTask download after dropping expired coupons. Both run the result through
 * groupByTimeSlot and hand the new list to the adapter. The tabs set category and call
 * switchCategory, which starts a download itself when it finds no favourite. Tapping a row opens
 * CouponsDetailActivity, and a long press offers to remove the favourite.
 */
package com.belvetia.coupons.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.NameValuesTask;
import com.jalvatia.v4.task.TaskCallback;
import com.jalvatia.v4.ui.AdSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FavActivity extends BaseActivity implements
		AdapterView.OnItemLongClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, TaskCallback {
	private TextView firstTabText;
	private TextView secondTabText;

	private RelativeLayout tabLayout;

	private ImageView tabIndicatorImage;
	private ImageButton backButton;

	private ImageButton mainTabButton;
	private ImageButton secondTabButton;

	FavCouponAdapter adapter;

	private NameValuesTask loadTask;
	private PullToRefreshListView listView;

	/**
	 * Snapshots of the cached valid lists taken in onCreate; switchCategory reads the cache again
	 * instead of using these.
	 */
	private List<Coupon> m_couponList;
	private List<Coupon> k_couponList;

	/**
	 * Grouped rows shown by adapter, header coupons included. Each rebuild replaces this with a
	 * new list, so adapter.coupons has to be reassigned every time.
	 */
	List<Coupon> favorites;
	/**
	 * Holds only the two header coupons; switchCategory compares against its size to detect that
	 * no favourite was found.
	 */
	List<Coupon> timeSlotItems;

	private Integer selectedPosition;

	/**
	 * "M" or "K"; set by the tabs and used to pick the cache list, for refresh requests and when
	 * opening the detail screen.
	 */
	String category;

	AdSession adManager;
	private ImageView adImageView;

	static String adType = "ad";

	/**
	 * Keeps coupons whose expiry (validateTime in seconds times 1000) is later than now; a coupon
	 * expiring exactly now is dropped. Input order is preserved.
	 */
	private List<Coupon> filterUnexpired(List<Coupon> coupons) {
		List<Coupon> validCoupons = new ArrayList<Coupon>();
		Iterator<Coupon> couponIterator = coupons.iterator();
		Calendar cal = Calendar.getInstance();
		Coupon coupon = new Coupon();
		while (couponIterator.hasNext()) {
			new Coupon();
			coupon = couponIterator.next();
			if ((1000L * coupon.getValidateTime()) > cal.getTimeInMillis()) {
				validCoupons.add(coupon);
			}
		}
		return validCoupons;
	}

	private List<Coupon> groupByTimeSlot(List<Coupon> coupons) {
		List<Coupon> groupedCoupons = new ArrayList<Coupon>();
		Iterator<Coupon> couponIterator = coupons.iterator();
		// Begin, end and now are all parsed from HH:mm, so they fall on the same day and inWindow
		// compares only the time of day; the current time is formatted and parsed again to drop
		// its date.
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		Calendar cal = Calendar.getInstance();
		Coupon coupon;
		Coupon boundaryCoupon = new Coupon();
		Date rawStartTime = new Date();
		Date rawEndTime = new Date();
		Date rawNowTime = new Date();

		// add positive entry
		boundaryCoupon.name = "当前时段可用";
		// The output is the first header, then the coupons whose slot contains now, then the
		// second header, then the rest, each group in input order. With no coupons it holds just
		// the two headers.
		groupedCoupons.add(boundaryCoupon);

		while (couponIterator.hasNext()) {
			new Coupon();
			coupon = couponIterator.next();
			try {
				rawStartTime = df.parse(coupon.beginTime);
				rawEndTime = df.parse(coupon.endTime);
				String nowTime = df.format(cal.getTime());
				rawNowTime = df.parse(nowTime);
			} catch (ParseException e) {
				e.printStackTrace();
				continue; // a slot that can't be read is not the current one
			}
			if (CouponsActivity.inWindow(rawNowTime, rawStartTime, rawEndTime)) {
				groupedCoupons.add(coupon);
			}
		}

		// add negative entry
		boundaryCoupon = new Coupon();
		boundaryCoupon.name = "当前时段不可用";
		groupedCoupons.add(boundaryCoupon);
		couponIterator = coupons.iterator();
		while (couponIterator.hasNext()) {
			new Coupon();
			coupon = couponIterator.next();
			try {
				rawStartTime = df.parse(coupon.beginTime);
				rawEndTime = df.parse(coupon.endTime);
				String nowTime = df.format(cal.getTime());
				rawNowTime = df.parse(nowTime);
			} catch (ParseException e) {
				e.printStackTrace();
				// In this loop a slot that can't be parsed goes into the unavailable group, so the
				// coupon is still listed.
				groupedCoupons.add(coupon);
				continue;
			}
			if (!CouponsActivity.inWindow(rawNowTime, rawStartTime, rawEndTime)) {
				groupedCoupons.add(coupon);
			}
		}

		return groupedCoupons;
	}

	private void initTimeSlotItems() {
		timeSlotItems = new ArrayList<Coupon>();
		Coupon itm1 = new Coupon();
		itm1.name = "当前时段可用";
		timeSlotItems.add(itm1);
		Coupon itm2 = new Coupon();
		itm2.name = "当前时段不可用";
		timeSlotItems.add(itm2);
	}

	/**
	 * Starts an AdSession with its listener and hooks a click listener on the advertisement image.
	 */
	private void initAds() {
		adManager = new AdSession(this, "YOUR_APP_ID",
				"YOUR_APP_SECRET");
		adManager.setListener(new FavAdLogListener(this));
		adManager.start();
		adImageView = (ImageView) findViewById(R.id.advertisement);
		adImageView.setOnClickListener(new FavInterstitialClickListener(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_favourite;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The first download, for M, starts before super.onCreate and shows a progress indicator;
		// its result arrives in onTaskSucceeded.
		category = "M";
		loadTask = new NameValuesTask(this);
		loadTask.setListener(this);
		loadTask.setShowProgress(true);
		loadTask.setName("M");
		loadTask.execute();

		// init time slot items
		initTimeSlotItems();

		// init valid category list
		m_couponList = com.jalvatia.v4.store.ListCache.getInstance(this).getValidMList();
		k_couponList = com.jalvatia.v4.store.ListCache.getInstance(this).getValidKList();

		super.onCreate(savedInstanceState);

		// initialize ads
		initAds();

	}

	@Override
	protected void onResume() {
		// Rebuilds the list from the cache each time the screen returns to the front, not only on
		// creation.
		super.onResume();
		// update category data
		switchCategory(category);
	}

	@Override
	protected void initViews() {
		super.initViews();
		backButton = (ImageButton) findViewById(R.id.left_top_button);
		backButton.setOnClickListener(this);
		mainTabButton = (ImageButton) findViewById(R.id.right_top_button);
		mainTabButton.setOnClickListener(this);
		secondTabButton = (ImageButton) findViewById(R.id.second_tab_button);
		secondTabButton.setOnClickListener(this);

		tabLayout = (RelativeLayout) findViewById(R.id.second_tab_layout);
		tabIndicatorImage = (ImageView) findViewById(R.id.tab_indicator);

		tabIndicatorImage.setBackgroundResource(R.drawable.indicator_s);

		firstTabText = (TextView) findViewById(R.id.first_tab_text);
		firstTabText.setOnClickListener(this);
		secondTabText = (TextView) findViewById(R.id.second_tab_text);
		secondTabText.setOnClickListener(this);
		// The adapter starts out holding this same list object.
		if (favorites == null) {
			favorites = new ArrayList<Coupon>();
		}
		adapter = new FavCouponAdapter(this, this, favorites);

		listView = (PullToRefreshListView) findViewById(R.id.p_lv_fav);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		// Item listeners are set on the inner ListView, so the positions they receive include any
		// header views.
		listView.getRefreshableView().setOnItemClickListener(this);
		listView.getRefreshableView().setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Buttons and texts act in pairs: mainTabButton and firstTabText select M, while
		// secondTabButton and secondTabText select K. Each also changes the header and indicator
		// art.
		if (v == mainTabButton) {
			category = "M";
			tabLayout.setBackgroundResource(R.drawable.bg_header);
			tabIndicatorImage.setBackgroundResource(R.drawable.indicator_s);
			switchCategory(category);
		} else if (v == secondTabButton) {
			category = "K";
			tabLayout.setBackgroundResource(R.drawable.bg_header_k);
			tabIndicatorImage.setBackgroundResource(R.drawable.indicator_k);
			switchCategory(category);
		} else if (v == backButton) {
			finish();
		} else if (v == firstTabText) {
			category = "M";
			tabLayout.setBackgroundResource(R.drawable.bg_header);
			tabIndicatorImage.setBackgroundResource(R.drawable.indicator_s);
			switchCategory(category);
		} else if (v == secondTabText) {
			category = "K";
			tabLayout.setBackgroundResource(R.drawable.bg_header_k);
			tabIndicatorImage.setBackgroundResource(R.drawable.indicator_k);
			switchCategory(category);
		}
	}

	public void switchCategory(String shortName) {
		category = shortName;

		List<Coupon> sourceCoupons = new ArrayList<Coupon>(); // the valid
																// coupons in
																// current
																// category
		Coupon coupon = new Coupon();

		// A short name other than M or K leaves sourceCoupons empty, so the list ends up with only
		// the two headers.
		if (shortName.equals("M")) {
			sourceCoupons = com.jalvatia.v4.store.ListCache.getInstance(this).getValidMList();
		}
		if (shortName.equals("K")) {
			sourceCoupons = com.jalvatia.v4.store.ListCache.getInstance(this).getValidKList();
		}
		// Only coupons whose isfavorite is 1 are kept.
		favorites.clear();
		for (Coupon item : sourceCoupons) {
			if (item.isfavorite == 1) {
				favorites.add(item);
			}
		}

		// group data by time slots
		favorites = groupByTimeSlot(favorites);
		adapter.coupons = favorites;
		adapter.notifyDataSetChanged();

		if (favorites.size() == timeSlotItems.size()) { // only the two time slot rows
			// onRefresh skips the download if one is already running.
			onRefresh(listView);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		selectedPosition = position;
		Intent FavouriteDetailsIntent = new Intent(this,
				CouponsDetailActivity.class);
		// position is shifted down by one before indexing favorites, so row 1 maps to
		// favorites.get(0). The detail screen uses bigImageAddr and category to choose its list
		// and starting page.
		FavouriteDetailsIntent.putExtra("bigImageAddr",
				favorites.get(selectedPosition - 1).getBigImage());
		FavouriteDetailsIntent.putExtra("category", category);
		startActivity(FavouriteDetailsIntent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (parent == (AdapterView<?>) listView.getRefreshableView()) {
			// The raw position counts the inner ListView's header views; subtracting
			// getHeaderViewsCount gives the index into favorites.
			position = position
					- ((ListView) listView.getRefreshableView())
							.getHeaderViewsCount();
			// Positions past the end of favorites get no dialog.
			if (position < favorites.size()) {
				Coupon clickedItem = favorites.get(position);
				RemoveFavListener removeFavListener = new RemoveFavListener(
						this, clickedItem);
				AlertDialog.Builder builder = new AlertDialog.Builder(this); // 先得到构造器
				builder.setTitle(getString(R.string.title_favourite_delete)); // 设置标题
				builder.setMessage("是否取消此项收藏");
				builder.setPositiveButton(
						getString(R.string.title_favourite_delete_ok),
						removeFavListener);

				// A null listener just dismisses the dialog.
				builder.setNegativeButton(
						getString(R.string.title_favourite_delete_cancel), null);

				builder.show();
			}
		}

		// Returning true consumes the long press, so onItemClick does not also fire.
		return true;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A new task starts only when none is running, so repeated pulls don't stack downloads;
		// pull-to-refresh runs without the progress indicator that the first load uses.
		if ((loadTask == null)
				|| (loadTask.getStatus() != AsyncTask.Status.RUNNING)) {
			loadTask = new NameValuesTask(this);
			loadTask.setListener(this);
			loadTask.setName(category);
			loadTask.setShowProgress(false);
			loadTask.execute();
		}
	}

	public void showCancelFavoriteHint(Coupon item) {
		Toast.makeText(this, "真舍得取消收藏？", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
		if (task instanceof NameValuesTask) {
			// Values are read from loadTask, the task most recently started.
			List<Coupon> coupons = loadTask.getValues();
			/*
			 * filter expired coupons
			 */
			coupons = filterUnexpired(coupons);
			Coupon coupon = new Coupon();
			/*
			 * favourite coupons should be filtered from valid coupons
			 */
			favorites.clear();
			for (Coupon item : coupons) {
				if (item.isfavorite == 1) {
					favorites.add(item);
				}
			}
			favorites = groupByTimeSlot(favorites);
			adapter.coupons = favorites;
			// onRefreshComplete stops the pull-to-refresh indicator; it is called again below
			// after the label is set.
			listView.onRefreshComplete();
			adapter.notifyDataSetChanged();

			SimpleDateFormat format2 = new SimpleDateFormat(
					"MM/dd/yyyy HH:mm:ss", Locale.getDefault());
			String strDate = format2.format(new Date());
			// The label records when the last successful download finished.
			listView.setLastUpdatedLabel("上次更新：" + strDate);
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception exception) {
		if (task instanceof NameValuesTask) {
			// On failure the list stays as it was; only the refresh indicator is stopped.
			listView.onRefreshComplete();
		}
	}

}
