/*
 * Shows two coupon lists, keyed "M" and "K", each with its own type filter, and switches between
 * them with tabs. Lists come from ListCache and from NameValuesTask network loads. Loaded lists
 * lose expired coupons and are saved back with a timestamp. When shown, a list is filtered by the
 * selected type and split by partitionByTimeWindow into two header rows with the coupons usable
 * now and the rest. category, displayedCoupons and adapter.items are shared by the tab, filter,
 * refresh and click paths.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.Coupon;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.jalvatia.v4.store.ListCache;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.FlagTask;
import com.jalvatia.v4.task.NameValuesTask;
import com.jalvatia.v4.task.TaskCallback;
import com.jalvatia.v4.ui.AdSession;
import com.jalvatia.v4.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CouponsActivity extends BaseActivity implements
		OnRefreshListener<ListView>, TaskCallback {
	private ImageButton mTabButton;
	private ImageButton kTabButton;
	private ImageButton typeFilterButton;
	private ImageButton sortFilterButton;
	private ImageButton favButton;
	private ImageButton moreButton;
	private RelativeLayout tabBar;
	private RelativeLayout mTabContent;
	private RelativeLayout kTabContent;
	private ListView popupListView;
	private TextView mFilterView;
	private TextView kFilterView;
	private ImageView badgeView;
	private ImageView mTabIndicator;
	private ImageView kTabIndicator;
	private ImageView adImageView;

	private NameValuesTask couponTask;
	private FlagTask visibilityTask;

	private PullToRefreshListView listView;
	private CouponsAdapter adapter;

	private List<Coupon> mCoupons;
	private List<Coupon> kCoupons;
	/**
	 * When partitionByTimeWindow builds this list, it holds the coupons plus two header rows, so
	 * its size is the coupon count plus 2.
	 */
	private List<Coupon> displayedCoupons;
	List<Coupon> defaultCoupons;
	String category;
	PopupWindow popupWindow;
	/**
	 * The value 全部 means no filter, because loadCoupons then adds every coupon that has a type.
	 */
	private String mFilterValue;
	private String kFilterValue;
	private String[] mFilterOptions;
	private String[] kFilterOptions;
	private Integer selectedPosition;
	private CouponListAdapter filterAdapter;
	private boolean adVisible = false;

	AdSession adManager;
	static String adCategory = "ad";

	/**
	 * The ad image is looked up by id in this activity's layout, so this runs after
	 * super.onCreate.
	 */
	private void initAd() {
		adManager = new AdSession(this, "YOUR_APP_ID",
				"YOUR_PLACEMENT_ID");
		adManager.setListener(new CouponsLoadListener(this));
		adManager.start();
		this.adImageView = ((ImageView) findViewById(R.id.about_us_ad_image));
		this.adImageView.setOnClickListener(new CouponsAdClickListener(this));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_coupons;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulls made while a load is RUNNING are ignored, which also stops onResume and
		// loadCoupons from starting two loads at once.
		if (couponTask == null || couponTask.getStatus() != AsyncTask.Status.RUNNING) {
			couponTask = new NameValuesTask(this);
			couponTask.setListener(this);
			// The task keeps the category it was started for, and onTaskSucceeded uses that to
			// decide which list the result belongs to.
			couponTask.setName(category);
			couponTask.setShowProgress(false);
			couponTask.execute();
		}
	}

	@Override
	public void onTaskSucceeded(BaseRequestTask task) {
		if (task instanceof NameValuesTask) {

			List<Coupon> tmpItems = couponTask.getValues();
			tmpItems = removeExpired(tmpItems);
			String update = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
					Locale.getDefault()).format(new Date());
			String now = new String("");
			// The result is stored under the task's own category, which can differ from the
			// current tab if the user switched during the load.
			if ("M".equals(couponTask.getName())) {
				mCoupons = tmpItems;
				ListCache.getInstance(this).setMList(mCoupons);
				ListCache.getInstance(this).saveMList(this);
				ListCache.getInstance(this).savePrefString(this, "key_m_last_update",
						update);
				now = mFilterValue;
			}
			if ("K".equals(couponTask.getName())) {
				kCoupons = tmpItems;
				ListCache.getInstance(this).setKList(kCoupons);
				ListCache.getInstance(this).saveKList(this);
				ListCache.getInstance(this).savePrefString(this, "key_kfc_last_update",
						update);
				now = kFilterValue;
			}
			displayedCoupons = partitionByTimeWindow(tmpItems);
			// If a filter is selected, or the tab changed during the load, the list is rebuilt
			// through loadCoupons from the cache just saved. Otherwise the unfiltered, split
			// result is shown directly. A task name other than M or K leaves now empty and also
			// takes the loadCoupons path.
			if (!"全部".equals(now) || !couponTask.getName().equals(category)) {
				loadCoupons(category);
			} else {
				adapter.items = displayedCoupons;
				listView.onRefreshComplete();
				adapter.notifyDataSetChanged();
				listView.setLastUpdatedLabel("上次更新：" + update);
				listView.onRefreshComplete();
			}
		} else if (task instanceof FlagTask) {
			// The flag sets whether the badge is shown, and the badge is updated only if it
			// exists.
			adVisible = visibilityTask.getFlag();
			if (badgeView != null) {
				badgeView.setVisibility(adVisible ? View.VISIBLE
						: View.INVISIBLE);
			}
		}
	}

	@Override
	public void onTaskFailed(BaseRequestTask task, Exception e) {
		if (task instanceof NameValuesTask) {
			listView.onRefreshComplete();
			Toast.makeText(this, getString(R.string.network_not_available),
					Toast.LENGTH_SHORT).show();
		} else if (task instanceof FlagTask) {
			Toast.makeText(this, getString(R.string.network_not_available),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Rebuilds the shown list from the cache alone. Filtering is a substring test on trimmed
	 * strings: filter "meals" keeps a coupon of type " drinks,meals ". Coupons with a null type
	 * are always dropped. A category other than M or K gives an empty list.
	 */
	public void loadCoupons(String category) {
		String now = new String("");
		this.category = category;
		List<Coupon> dataset = new ArrayList<Coupon>();
		if (category.equals("M")) {
			mCoupons = ListCache.getInstance(this).getValidMList();
			now = mFilterValue;
			dataset = mCoupons;
		}
		if (category.equals("K")) {
			kCoupons = ListCache.getInstance(this).getValidKList();
			now = kFilterValue;
			dataset = kCoupons;
		}

		Coupon rc = new Coupon();
		Iterator<Coupon> it = dataset.iterator();
		displayedCoupons = new ArrayList<Coupon>();
		while (it.hasNext()) {
			rc = it.next();
			if (rc.getType() != null) {
				if ("全部".equals(now)) {
					displayedCoupons.add(rc);
				} else if (rc.getType().trim().indexOf(now.trim()) != -1) {
					displayedCoupons.add(rc);
				}
			}
		}
		// An empty result is left without headers, which lets the check at the end spot "nothing
		// to show".
		if (!displayedCoupons.isEmpty()) {
			displayedCoupons = partitionByTimeWindow(displayedCoupons);
		}
		adapter.items = displayedCoupons;
		adapter.notifyDataSetChanged();
		String update = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
				Locale.getDefault()).format(new Date());
		listView.setLastUpdatedLabel("上次更新：" + update);
		listView.onRefreshComplete();
		// With no filter and nothing cached, a network load is started. With a filter, an empty
		// list is shown as it is.
		if ("全部".equals(now) && displayedCoupons.isEmpty()) {
			onRefresh(listView);
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		mTabIndicator = ((ImageView) findViewById(R.id.m_tab_indicator));
		mTabIndicator.setVisibility(View.VISIBLE);
		kTabIndicator = ((ImageView) findViewById(R.id.k_tab_indicator));
		kTabIndicator.setVisibility(View.INVISIBLE);
		mTabButton = ((ImageButton) findViewById(R.id.m_tab_button));
		mTabButton.setOnClickListener(this);
		kTabButton = ((ImageButton) findViewById(R.id.k_tab_button));
		kTabButton.setOnClickListener(this);

		typeFilterButton = ((ImageButton) findViewById(R.id.type_filter_button));
		typeFilterButton.setOnClickListener(this);
		this.mFilterView = ((TextView) findViewById(R.id.type_filter));
		// Filter values already set are kept. Missing ones start as 全部.
		if (mFilterValue == null) {
			mFilterValue = "全部";
		}
		mFilterView.setText(mFilterValue);
		kFilterView = (TextView) findViewById(R.id.type_filter_k);
		if (kFilterValue == null) {
			kFilterValue = "全部";
		}
		kFilterView.setText(kFilterValue);
		sortFilterButton = ((ImageButton) findViewById(R.id.sort_filter_button));
		sortFilterButton.setOnClickListener(this);

		mTabContent = ((RelativeLayout) findViewById(R.id.m_tab_content));
		mTabContent.setVisibility(View.VISIBLE);
		kTabContent = ((RelativeLayout) findViewById(R.id.k_tab_content));
		kTabContent.setVisibility(View.INVISIBLE);

		favButton = ((ImageButton) findViewById(R.id.fav_button));
		favButton.setOnClickListener(this);
		tabBar = ((RelativeLayout) findViewById(R.id.tab_bar));
		moreButton = ((ImageButton) findViewById(R.id.m_k_tab_button));
		moreButton.setOnClickListener(this);

		// Keeps a list that onCreate may already have built from the cache.
		if (displayedCoupons == null) {
			displayedCoupons = new ArrayList<Coupon>();
		}
		adapter = new CouponsAdapter(this, this, this.displayedCoupons);
		listView = ((PullToRefreshListView) findViewById(R.id.coupon_list_view));
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		((ListView) listView.getRefreshableView()).setOnItemClickListener(this);
	}

	/**
	 * The type filter button gets the M options. Any other anchor, which in onClick is the sort
	 * button, gets the K options.
	 */
	private void showFilterPopup(View anchor) {
		mFilterOptions = getResources().getStringArray(R.array.m_coupon_type);
		kFilterOptions = getResources().getStringArray(R.array.k_coupon_type);

		View popupView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.coupon_filter_popup, null);
		popupListView = (ListView) popupView
				.findViewById(R.id.coupon_filter_list);
		if (anchor == typeFilterButton) {
			filterAdapter = new CouponListAdapter(this, this,
					mFilterOptions);
			popupListView.setAdapter(filterAdapter);
			popupView.setBackgroundResource(R.drawable.menu1_bg);
		} else {
			filterAdapter = new CouponListAdapter(this, this,
					kFilterOptions);
			popupListView.setAdapter(filterAdapter);
			popupView.setBackgroundResource(R.drawable.menu2_bg);
		}
		popupWindow = new PopupWindow(popupView, (int) ViewUtil.dipToPx(100.0F, this),
				(int) ViewUtil.dipToPx(200.0F, this));

		popupWindow.setTouchable(true);

		popupWindow.setOutsideTouchable(true);

		// On older Android versions, PopupWindow only closes on an outside touch when it has a
		// background, so an empty BitmapDrawable is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
				(Bitmap) null));
		// Centers the popup under the anchor. A 300 px popup and a 100 px anchor give xoff = -150
		// + 50 = -100.
		int xoff = -popupWindow.getWidth() / 2 + anchor.getWidth() / 2;
		popupWindow.showAsDropDown(anchor, xoff, 0);
	}
	/**
	 * The options arrays are filled only by showFilterPopup, so this must follow a popup.
	 * selectedPosition must be a valid index into the array that popup showed.
	 */
	void applyFilter(String category, Integer selectedPosition) {
		if ("M".equals(category)) {
			System.out.println(mFilterOptions[selectedPosition]);
			mFilterValue = mFilterOptions[selectedPosition];
			mFilterView.setText(mFilterValue);
		}
		if ("K".equals(category)) {
			System.out.println(kFilterOptions[selectedPosition]);
			kFilterValue = kFilterOptions[selectedPosition];
			kFilterView.setText(kFilterValue);
		}
		// Both labels are looked up again and both filters fall back to 全部 before the list is
		// rebuilt for the given category.
		mFilterView = ((TextView) findViewById(R.id.type_filter));
		if (mFilterValue == null) {
			mFilterValue = "全部";
		}
		mFilterView.setText(mFilterValue);
		kFilterView = ((TextView) findViewById(R.id.type_filter_k));
		if (kFilterValue == null) {
			kFilterValue = "全部";
		}
		kFilterView.setText(kFilterValue);
		loadCoupons(category);
	}
	/**
	 * Writes both cached lists back through ListCache.
	 */
	public void reregisterObservers() {
		ListCache.getInstance(this).saveKList(this);
		ListCache.getInstance(this).saveMList(this);
	}

	/** whether the time is in the window from its begin (included) to its end; an end before the begin is on the next day */
	static boolean inWindow(Date time, Date begin, Date end) {
		if (end.before(begin)) {
			return !time.before(begin) || time.before(end);
		}
		return !time.before(begin) && time.before(end);
	}

	/**
	 * Returns a header row, the coupons whose HH:mm window contains the current time, a second
	 * header row, then every other coupon. Each input coupon appears exactly once, in its original
	 * order within its section.
	 */
	private List<Coupon> partitionByTimeWindow(List<Coupon> coupons) {
		List<Coupon> byWindow = new ArrayList<Coupon>();
		Iterator<Coupon> it = coupons.iterator();
		// Times with no date part parse onto the same base day, so the current time is formatted
		// and parsed again with this same pattern to make it comparable.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// The current time is read once, so both passes compare against the same minute.
		Calendar now = Calendar.getInstance();
		Coupon c = new Coupon();
		Date cBegin = new Date();
		Date cEnd = new Date();
		Date today = new Date();
		c.name = "当前时段可用";
		byWindow.add(c);
		while (it.hasNext()) {

			c = it.next();
			try {
				cBegin = sdf.parse(c.beginTime);
				cEnd = sdf.parse(c.endTime);
				today = sdf.parse(sdf.format(now.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
				// The second pass puts such a coupon in the unavailable section.
				continue; // a window that can't be read is not the current one
			}
			if (inWindow(today, cBegin, cEnd)) {
				byWindow.add(c);
			}
		}

		c = new Coupon();
		c.name = "当前时段不可用";
		byWindow.add(c);
		it = coupons.iterator();
		while (it.hasNext()) {
			c = it.next();
			try {
				cBegin = sdf.parse(c.beginTime);
				cEnd = sdf.parse(c.endTime);
				today = sdf.parse(sdf.format(now.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
				byWindow.add(c);
				continue;
			}
			if (!inWindow(today, cBegin, cEnd)) {
				byWindow.add(c);
			}
		}
		return byWindow;
	}

	/**
	 * getValidateTime is treated as seconds. A coupon expires once that value times 1000 is at or
	 * before now, and 9999 is kept as never expiring. For example, 1,000,000,000 becomes
	 * 1,000,000,000,000 ms, which is earlier than now, so that coupon is dropped.
	 */
	private List<Coupon> removeExpired(List<Coupon> tmpItems) {
		List<Coupon> validated = new ArrayList<Coupon>();
		Iterator<Coupon> it = tmpItems.iterator();
		Calendar today = Calendar.getInstance();
		Coupon c = new Coupon();
		while (it.hasNext()) {
			c = it.next();
			if (((c.getValidateTime() * 1000L <= today.getTimeInMillis()) && (c
					.getValidateTime() != 9999L))) {
				continue;
			}
			validated.add(c);
		}

		return validated;
	}

	/**
	 * Builds just the two header rows with no coupons between them.
	 */
	private void buildStatusList() {
		defaultCoupons = new ArrayList<Coupon>();
		Coupon c = new Coupon();
		c.name = "当前时段可用";
		defaultCoupons.add(c);
		c = new Coupon();
		c.name = "当前时段不可用";
		defaultCoupons.add(c);
	}

	@Override
	public void onClick(View v) {
		// Switching tabs shows that tab's views, sets category, and rebuilds the list from the
		// cache without a network load.
		if (v == mTabButton) {
			mTabContent.setVisibility(View.VISIBLE);
			mTabIndicator.setVisibility(View.VISIBLE);
			kTabContent.setVisibility(View.INVISIBLE);
			kTabIndicator.setVisibility(View.INVISIBLE);
			category = "M";
			tabBar.setBackgroundResource(R.drawable.tab_bar_bg);
			loadCoupons(category);

		} else if (v == kTabButton) {
			mTabContent.setVisibility(View.INVISIBLE);
			mTabIndicator.setVisibility(View.INVISIBLE);
			kTabContent.setVisibility(View.VISIBLE);
			kTabIndicator.setVisibility(View.VISIBLE);
			category = "K";
			tabBar.setBackgroundResource(R.drawable.tab_bar_bg2);
			loadCoupons(category);

		} else if (v == favButton) {
			startActivity(new Intent(this, FavActivity.class));
		} else if (v == moreButton) {
			startActivity(new Intent(this, MoreActivity.class));
		} else if (v == typeFilterButton) {
			showFilterPopup(v);
		} else if (v == sortFilterButton) {
			showFilterPopup(v);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// category is set before super.onCreate, so everything that runs during base setup sees M.
		category = "M";
		String mLastUpdate = ListCache.getInstance(this).getPrefString(this, "key_m_last_update");
		String kLastUpdate = ListCache.getInstance(this).getPrefString(this, "key_kfc_last_update");
		// Cached lists older than ten hours are cleared.
		try {
			// 36,000,000 ms is 10 × 3600 × 1000. An empty timestamp skips the age check. Both
			// checks share one try, so a bad M timestamp also skips the K check.
			if ((!"".equals(mLastUpdate))
					&& (new Date().getTime() - new SimpleDateFormat(
							"MM/dd/yyyy HH:mm:ss").parse(mLastUpdate).getTime() > 36000000L)) {
				ListCache.getInstance(this).setMList(
						new ArrayList<Coupon>());
				ListCache.getInstance(this).saveMList(this);
			}
			if ((!"".equals(kLastUpdate))
					&& (new Date().getTime() - new SimpleDateFormat(
							"MM/dd/yyyy HH:mm:ss").parse(kLastUpdate).getTime() > 36000000L)) {
				ListCache.getInstance(this).setKList(
						new ArrayList<Coupon>());
				ListCache.getInstance(this).saveKList(this);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The cached lists are read before super.onCreate, so displayedCoupons may already be
		// filled when the views are built.
		mCoupons = ListCache.getInstance(this).getValidMList();
		kCoupons = ListCache.getInstance(this).getValidKList();
		if (!mCoupons.isEmpty()) {
			displayedCoupons = partitionByTimeWindow(mCoupons);
		}
		buildStatusList();
		super.onCreate(savedInstanceState);
		initAd();

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		selectedPosition = position;
		// Coupons with cate 2 open their big image address as a web link. All others open the
		// detail screen.
		if (this.displayedCoupons.get(selectedPosition - 1).getCate() == 2) {
			String tmpAddr = this.displayedCoupons.get(selectedPosition - 1)
					.getBigImage();
			if (!"".equals(tmpAddr)) {
				Uri uri;
				if (!tmpAddr.startsWith("http")) {
					tmpAddr = "http://" + tmpAddr;
					uri = Uri.parse(tmpAddr);
				} else {
					uri = Uri.parse(tmpAddr);
				}
				startActivity(new Intent("android.intent.action.VIEW", uri));
			} else {
				Toast.makeText(this, getString(R.string.no_url),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// The detail screen receives the image address and the current category as extras.
			Intent details = new Intent(this, CouponsDetailActivity.class);
			details.putExtra("bigImageAddr",
					this.displayedCoupons.get(selectedPosition - 1)
							.getBigImage());
			details.putExtra("category", category);
			startActivity(details);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Every resume rebuilds from the cache with the current filter. A network load is then
		// started if nothing is shown, and the onRefresh guard ignores it when loadCoupons has
		// already started one.
		loadCoupons(category);
		if (displayedCoupons.isEmpty()) {
			listView.setRefreshing();
			onRefresh(listView);
		}
	}

}
