package com.belvetia.coupons.ui.activity;

import static com.belvetia.coupons.TestSupport.rows;
import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetia.coupons.AppTestRunner;
import com.belvetia.coupons.R;
import com.belvetia.coupons.TestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvatia.couponserver.CouponServer;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.store.FileStorage;
import com.jalvatia.v4.store.ListCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The coupon list as a person uses it: tabs, filter, refresh, favourites, item taps; and the rules it rests on. */
@RunWith(AppTestRunner.class)
public class CouponsActivityTest {
    /**
     * Validate time in seconds for coupons that must not count as expired.
     */
    private static final long FUTURE = 4102444800L;
    private static final long HOUR = 3600000L;

    @Rule
    public final TestRule noon = TestSupport.localNoon();
    private final Application app = RuntimeEnvironment.getApplication();
    private CouponServer server;
    private CouponsActivity activity;

    @Before
    public void setUp() {
        cache(0, new ArrayList<Coupon>(), new ArrayList<Coupon>()); // the stores outlive a test
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The short form below fills in: all day, in date, cate 0 and no big image.
     */
    private static Coupon coupon(String name, String type, String begin, String end, long validateTime, int cate, String bigImage) {
        Coupon c = new Coupon();
        c.name = name;
        c.type = type;
        c.beginTime = begin;
        c.endTime = end;
        c.validateTime = validateTime;
        c.cate = (byte) cate;
        c.bigImage = bigImage;
        c.smallImage = "";
        return c;
    }

    private static Coupon coupon(String name, String type) {
        return coupon(name, type, "00:00", "24:00", FUTURE, 0, "");
    }

    /** the lists as an earlier run left them, saved that many hours ago */
    private void cache(long hoursAgo, List<Coupon> m, List<Coupon> k) {
        ListCache cache = ListCache.getInstance(app);
        // Under the noon rule, hoursAgo 9 gives a stamp of about 03:00 on today's date.
        String saved = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - hoursAgo * HOUR));
        cache.setMList(m);
        cache.saveMList(app);
        cache.savePrefString(app, "key_m_last_update", saved);
        cache.setKList(k);
        cache.saveKList(app);
        cache.savePrefString(app, "key_kfc_last_update", saved);
    }

    private void open() {
        activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // Drains posted work so that the cached lists reach the adapter before any rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list() {
        return ((PullToRefreshListView) activity.findViewById(R.id.coupon_list_view)).getRefreshableView();
    }

    @SuppressWarnings("unchecked")
    private List<String> saved(String key) {
        List<String> names = new ArrayList<>();
        for (Coupon c : (List<Coupon>) FileStorage.getInstance(app).getObject(key)) {
            names.add(c.name + (c.isfavorite == 1 ? "*" : ""));
        }
        return names;
    }

    /** touches the filter popup's row as a person does */
    private void chooseFilter(int button, int option) {
        activity.findViewById(button).performClick();
        // The filter options open in a PopupWindow, reached through the shadow application.
        ListView options = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.coupon_filter_list);
        View row = options.getAdapter().getView(option, null, options);
        View text = ((ViewGroup) row).getChildAt(0); // the adapter gives the option's text its position as id
        // A down then an up 100 ms apart reach the text's touch handling as a finger would.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** a finger drags the list down from its top and lets go */
    private static void pullDown(View view) {
        // Eleven events 40 px apart drag the finger 400 px down from y 50, far enough for the
        // refresh the test waits for.
        for (int y = 0; y <= 400; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, y, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, 50 + y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, 100, 450, 0));
    }

    @Test
    public void tabsSwitchBetweenTheChainsAndTheFilterNarrowsToAType() {
        cache(1, Arrays.asList(coupon("big mac", "汉堡"), coupon("fries", "小食")),
                Arrays.asList(coupon("bucket", "全家桶套餐"), coupon("wings", "小食")));
        open();
        // Both section titles are always present, so 当前时段不可用 closes the list even when its group
        // is empty.
        assertEquals(Arrays.asList("当前时段可用", "big mac", "fries", "当前时段不可用"), rows(list()));

        activity.findViewById(R.id.k_tab_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.k_tab_content).getVisibility());
        assertEquals(Arrays.asList("当前时段可用", "bucket", "wings", "当前时段不可用"), rows(list()));

        // Keeps bucket (全家桶套餐) and drops wings (小食).
        chooseFilter(R.id.sort_filter_button, 4); // 套餐
        assertEquals("套餐", ((TextView) activity.findViewById(R.id.type_filter_k)).getText().toString());
        assertEquals(Arrays.asList("当前时段可用", "bucket", "当前时段不可用"), rows(list()));
        chooseFilter(R.id.sort_filter_button, 0); // 全部
        assertEquals(Arrays.asList("当前时段可用", "bucket", "wings", "当前时段不可用"), rows(list()));

        activity.findViewById(R.id.m_tab_button).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.k_tab_content).getVisibility());
        assertEquals(Arrays.asList("当前时段可用", "big mac", "fries", "当前时段不可用"), rows(list()));
    }

    @Test
    public void pullToRefreshLoadsFromTheServerDropsTheExpiredAndGroupsTheRestByTimeWindow() throws Exception {
        // validate_time 9999 is kept as 'no end date', while the other past value is dropped.
        server = new CouponServer(18080, "{'coupons': {'M': ["
                + "{'name': 'all day', 'begin_time': '00:00', 'end_time': '24:00', 'validate_time': 4102444800, 'type': 't'},"
                + "{'name': 'expired', 'begin_time': '00:00', 'end_time': '24:00', 'validate_time': 1420070400, 'type': 't'},"
                + "{'name': 'no end date', 'begin_time': '00:00', 'end_time': '24:00', 'validate_time': 9999, 'type': 't'},"
                + "{'name': 'evening', 'begin_time': '18:00', 'end_time': '21:00', 'validate_time': 4102444800, 'type': 't'}]}}");
        server.start();
        // Saved an hour ago, so opening shows the cache and only the pull loads the server.
        cache(1, Arrays.asList(coupon("cached", "t")), new ArrayList<Coupon>());
        open();
        assertEquals(Arrays.asList("当前时段可用", "cached", "当前时段不可用"), rows(list()));

        pullDown(activity.findViewById(R.id.coupon_list_view));
        waitFor(() -> rows(list()).contains("evening"));
        assertEquals(Arrays.asList("当前时段可用", "all day", "no end date", "当前时段不可用", "evening"), rows(list()));
        // The saved list holds the server's coupons minus the expired one, without section titles.
        assertEquals(Arrays.asList("all day", "no end date", "evening"), saved("key_MList"));
    }

    @Test
    public void aRefreshThatEndsAfterTheTabWasSwitchedKeepsTheChosenTabsCoupons() throws Exception {
        server = new CouponServer(18080, "{'coupons': {'M': [{'name': 'new big mac', 'begin_time': '00:00', 'end_time': '24:00',"
                + " 'validate_time': 4102444800, 'type': 't'}]}}");
        server.start();
        cache(1, Arrays.asList(coupon("big mac", "汉堡")), Arrays.asList(coupon("bucket", "全家桶套餐")));
        open();
        pullDown(activity.findViewById(R.id.coupon_list_view));
        // The tab is switched while the M refresh is still under way.
        activity.findViewById(R.id.k_tab_button).performClick();
        waitFor(() -> saved("key_MList").contains("new big mac"));
        // K stays on screen although the reply that arrived was for M.
        assertEquals(Arrays.asList("当前时段可用", "bucket", "当前时段不可用"), rows(list()));
        activity.findViewById(R.id.m_tab_button).performClick();
        assertEquals(Arrays.asList("当前时段可用", "new big mac", "当前时段不可用"), rows(list()));
    }

    @Test
    public void starTogglesAFavouriteAndItIsSaved() {
        cache(1, Arrays.asList(coupon("big mac", "汉堡")), new ArrayList<Coupon>());
        open();
        ListAdapter rows = list().getAdapter();
        View row = rows.getView(2, null, list()); // under the refresh header and "当前时段可用"
        row.findViewById(R.id.iv_fav).performClick();
        assertEquals(Arrays.asList("big mac*"), saved("key_MList"));
        row.findViewById(R.id.iv_fav).performClick();
        assertEquals(Arrays.asList("big mac"), saved("key_MList"));
    }

    @Test
    public void tappingAnAdLinkOpensItsAddressOrToastsWithoutOneAndACouponOpensItsDetail() {
        cache(1, Arrays.asList(coupon("ad", "活动", "00:00", "24:00", FUTURE, 2, "127.0.0.1:18080/week"),
                coupon("ad without link", "活动", "00:00", "24:00", FUTURE, 2, ""),
                coupon("big mac", "汉堡", "00:00", "24:00", FUTURE, 0, "http://127.0.0.1:18080/img/300x400/b.png")),
                new ArrayList<Coupon>());
        open();
        // Positions count the refresh header and the first section title, so 2 is the first ad.
        list().performItemClick(null, 2, 0);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/week", view.getDataString());

        list().performItemClick(null, 3, 0);
        assertEquals("链接地址为空", ShadowToast.getTextOfLatestToast());
        // An empty link toasts and opens nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        list().performItemClick(null, 4, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CouponsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/img/300x400/b.png", detail.getStringExtra("bigImageAddr"));
        assertEquals("M", detail.getStringExtra("category"));
    }

    @Test
    public void timeWindowsStartAtTheirBeginningAndEndAtTheirEndOnTheNextDayIfOverMidnight() {
        // At local noon, begin times are inclusive and end times exclusive. An end earlier than
        // the begin falls on the next day.
        cache(1, Arrays.asList(coupon("starts now", "t", "12:00", "13:00", FUTURE, 0, ""),
                coupon("ended now", "t", "11:00", "12:00", FUTURE, 0, ""),
                coupon("all day", "t"),
                coupon("later", "t", "13:00", "14:00", FUTURE, 0, ""),
                coupon("till 1 at night", "t", "11:00", "01:00", FUTURE, 0, ""),
                coupon("overnight", "t", "22:00", "06:00", FUTURE, 0, "")), new ArrayList<Coupon>());
        open();
        assertEquals(Arrays.asList("当前时段可用", "starts now", "all day", "till 1 at night", "当前时段不可用", "ended now", "later",
                "overnight"), rows(list()));
    }

    @Test
    public void onOpeningAListSavedOverTenHoursAgoIsDroppedAndExpiredCouponsAreLeftOut() {
        cache(9, new ArrayList<Coupon>(), Arrays.asList(coupon("wings", "小食"),
                coupon("expired", "小食", "00:00", "24:00", 1420070400L, 0, ""),
                coupon("no end date", "小食", "00:00", "24:00", 9999L, 0, "")));
        // M is written after cache(), so only its stamp is older than ten hours. K's nine hours
        // stay within the limit.
        ListCache.getInstance(app).setMList(Arrays.asList(coupon("big mac", "汉堡")));
        ListCache.getInstance(app).saveMList(app);
        ListCache.getInstance(app).savePrefString(app, "key_m_last_update", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 11 * HOUR)));
        open();
        // The dropped M list is saved empty, not merely hidden.
        assertEquals(Arrays.asList(), saved("key_MList"));

        activity.findViewById(R.id.k_tab_button).performClick();
        // Opening from the cache leaves out the expired coupon and the validate_time 9999 one
        // alike.
        assertEquals(Arrays.asList("当前时段可用", "wings", "当前时段不可用"), rows(list()));
    }
}
