package com.belvetia.coupons.ui.activity;

import static com.belvetia.coupons.TestSupport.rows;
import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

/** The coupon detail, its single image and the favourites, as a person uses them, with the coupon server on loopback. */
@RunWith(AppTestRunner.class)
public class CouponScreensTest {
    /**
     * The path encodes the image size, e.g. 6x9/c2.png is expected to decode to 6 by 9 pixels. The
     * width and height assertions rely on this.
     */
    private static final String IMG = "http://127.0.0.1:18080/img/";
    private static final String COUPON = "{'validate_time': 4102444800, 'price': 'p', 'cate': 0, ";
    /**
     * The favourites screen is expected to show only coupons 1 and 2: 3 is not starred and 4 is
     * expired.
     */
    private static final String DATA = "{'coupons': {'M': ["
            + COUPON + "'cid': 1, 'name': 'all day', 'begin_time': '00:00', 'end_time': '24:00', 'isfavorite': 1,"
            + " 'big_image': '" + IMG + "30x40/c1.png', 'small_image': '" + IMG + "8x8/c1.png'},"
            + COUPON + "'cid': 2, 'name': 'overnight', 'begin_time': '22:00', 'end_time': '06:00', 'isfavorite': 1,"
            + " 'big_image': '" + IMG + "30x40/c2.png', 'small_image': '" + IMG + "6x9/c2.png'},"
            + COUPON + "'cid': 3, 'name': 'not starred', 'begin_time': '00:00', 'end_time': '24:00', 'isfavorite': 0,"
            + " 'big_image': '" + IMG + "30x40/c3.png', 'small_image': '" + IMG + "4x5/c3.png'},"
            + "{'validate_time': 1420070400, 'cid': 4, 'name': 'expired', 'begin_time': '00:00', 'end_time': '24:00',"
            + " 'isfavorite': 1, 'big_image': '" + IMG + "30x40/c4.png', 'small_image': '" + IMG + "8x8/c4.png'}]}}";

    @Rule
    public final TestRule noon = TestSupport.localNoon();
    private final Application app = RuntimeEnvironment.getApplication();
    private CouponServer server;

    @Before
    public void setUp() throws Exception {
        server = new CouponServer(18080, DATA);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds an in-date coupon that is valid all day. Cate 2 marks an ad, which the detail pager
     * leaves out.
     */
    private static Coupon coupon(int cid, String name, byte cate, int isfavorite, String small) {
        Coupon coupon = new Coupon();
        coupon.cid = cid;
        coupon.name = name;
        coupon.price = "p";
        coupon.cate = cate;
        coupon.isfavorite = isfavorite;
        coupon.validateTime = 4102444800L;
        coupon.beginTime = "00:00";
        coupon.endTime = "24:00";
        coupon.bigImage = IMG + "30x40/c" + cid + ".png";
        coupon.smallImage = IMG + small + "/c" + cid + ".png";
        return coupon;
    }

    @Test
    public void detailStartsAtTheChosenCouponOnItsBlurredImageSavesItsStarAndOpensItsImage() throws Exception {
        Coupon chosen = coupon(2, "b", (byte) 0, 0, "6x9");
        // Four items, one of them an ad, give three pages. The chosen coupon sits at page index 1,
        // hence "2/3".
        ListCache.getInstance(app).setMList(new ArrayList<>(Arrays.asList(coupon(9, "ad", (byte) 2, 0, "8x8"),
                coupon(1, "a", (byte) 0, 0, "8x8"), chosen, coupon(3, "c", (byte) 0, 0, "4x5"))));
        Intent intent = new Intent(app, CouponsDetailActivity.class).putExtra("bigImageAddr", chosen.bigImage).putExtra("category", "M");
        CouponsDetailActivity detail = Robolectric.buildActivity(CouponsDetailActivity.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.coupon_detail_view_pager);
        TextView indicator = detail.findViewById(R.id.page_indicator);
        View background = detail.findViewById(R.id.coupon_details_page_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());
        waitFor(() -> background.getBackground() instanceof BitmapDrawable);
        // Height 9 shows the background was blurred from the chosen coupon's own small image.
        assertEquals(9, ((BitmapDrawable) background.getBackground()).getBitmap().getHeight()); // the chosen one's 6x9 image

        View image = pager.findViewWithTag(chosen.bigImage);
        ((View) image.getParent()).findViewById(R.id.favourite_icon).performClick();
        // Index 2 of the saved list, counting the ad, is the chosen coupon. The star is persisted
        // at once.
        assertEquals(1, ((List<Coupon>) FileStorage.getInstance(app).getObject("key_MList")).get(2).isfavorite);
        assertEquals(R.drawable.fav_flag, shadowOf(((ImageView) ((View) image.getParent()).findViewById(R.id.favourite_icon)).getDrawable()).getCreatedFromResId());

        image.performClick();
        Intent single = shadowOf(detail).getNextStartedActivity();
        assertEquals(SingleImageActivity.class.getName(), single.getComponent().getClassName());
        assertEquals(chosen.bigImage, single.getStringExtra("url"));

        // Page 2 is coupon c, whose 4x5 small image must replace the background.
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        waitFor(() -> ((BitmapDrawable) background.getBackground()).getBitmap().getHeight() == 5);
        assertEquals(4, ((BitmapDrawable) background.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void detailOfACouponWithoutItsImagesOpensAndShowsItsAfternoonExpiryOnTheDayClock() throws Exception {
        Coupon bare = coupon(1, "a", (byte) 0, 0, "8x8");
        // Without a big image, and with a small image that is a file but not a picture, the detail
        // must still open.
        bare.bigImage = "";
        bare.smallImage = new File(CouponServer.DATA_FILE).toURI().toString(); // answers, but not with an image
        Calendar expiry = Calendar.getInstance();
        expiry.set(2030, Calendar.JANUARY, 2, 15, 30, 30); // the test's zone is off by part of a second
        bare.validateTime = expiry.getTimeInMillis() / 1000L;
        ListCache.getInstance(app).setMList(new ArrayList<>(Arrays.asList(bare)));
        ShadowBitmapFactory.setAllowInvalidImageData(false); // what is not an image decodes to null, as on a device
        Intent intent = new Intent(app, CouponsDetailActivity.class).putExtra("bigImageAddr", "").putExtra("category", "M");
        CouponsDetailActivity detail = Robolectric.buildActivity(CouponsDetailActivity.class, intent).setup().get();
        String shown = ((TextView) detail.findViewById(R.id.coupon_expired)).getText().toString();
        // The expiry is shown in local time on a 24-hour clock, so 15:30 rather than 03:30.
        assertTrue(shown, shown.startsWith("有效期至:2030-01-02 15:30:"));
        // Called directly so the failed decode runs and its posted work is drained by the idle
        // below.
        detail.loadImage(0); // no blurred background, and no crash
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.indicatorLayout.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void blurSpreadsAnEdgeOverTwoBoxPassesEachWay() {
        // Left half black, right half white. After blurring, grey rises column by column and is
        // the same on every row.
        Bitmap edge = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                edge.setPixel(x, y, x < 4 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = ((BitmapDrawable) CouponsDetailActivity.blurBitmap(edge)).getBitmap();
        // Symmetric about the edge: pairs taken from both ends sum to 254 or 255, e.g. 10 + 244
        // and 102 + 153.
        int[] expected = {10, 30, 61, 102, 153, 193, 224, 244};
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                assertEquals(Color.rgb(expected[x], expected[x], expected[x]), blurred.getPixel(x, y));
            }
        }
    }

    @Test
    public void singleImageShowsTheDownloadedImageAndATapClosesIt() throws Exception {
        Intent intent = new Intent(app, SingleImageActivity.class).putExtra("url", IMG + "30x40/c1.png");
        SingleImageActivity single = Robolectric.buildActivity(SingleImageActivity.class, intent).setup().get();
        ImageView image = single.findViewById(R.id.iv_photo);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

        // A down and an up 50 ms apart at one point make a tap, which is expected to finish the
        // activity within a second of looper time.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(single.isFinishing());
    }

    @Test
    public void singleImageThatFailsToDownloadToastsAndCloses() throws Exception {
        // A path the server is expected not to answer with an image.
        Intent intent = new Intent(app, SingleImageActivity.class).putExtra("url", IMG + "30x40/not-served.png");
        SingleImageActivity single = Robolectric.buildActivity(SingleImageActivity.class, intent).setup().get();
        waitFor(single::isFinishing);
        assertTrue(single.isFinishing());
        assertEquals(app.getString(R.string.linkinternetfail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesByTimeWindowComeFromTheServerSwitchTabsOpenDetailAndLongPressRemoves() throws Exception {
        ListCache.getInstance(app).setMList(new ArrayList<>(Arrays.asList(coupon(1, "all day", (byte) 0, 1, "8x8"))));
        // At noon, a window beginning 12:00 has begun and one ending 12:00 has ended. 11:00 to
        // 01:00 crosses midnight and is still open.
        Coupon startsNow = coupon(7, "starts now", (byte) 0, 1, "8x8");
        startsNow.beginTime = "12:00";
        startsNow.endTime = "13:00";
        Coupon endedNow = coupon(8, "ended now", (byte) 0, 1, "8x8");
        endedNow.beginTime = "11:00";
        endedNow.endTime = "12:00";
        Coupon tillOne = coupon(10, "till 1 at night", (byte) 0, 1, "8x8");
        tillOne.beginTime = "11:00";
        tillOne.endTime = "01:00";
        ListCache.getInstance(app).setKList(new ArrayList<>(Arrays.asList(coupon(5, "k", (byte) 0, 1, "8x8"),
                coupon(6, "k not starred", (byte) 0, 0, "8x8"), startsNow, endedNow, tillOne)));
        FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) fav.findViewById(R.id.p_lv_fav)).getRefreshableView();
        waitFor(() -> rows(list).contains("overnight"));
        assertEquals(Arrays.asList("当前时段可用", "all day", "当前时段不可用", "overnight"), rows(list));

        fav.findViewById(R.id.second_tab_text).performClick();
        assertEquals(Arrays.asList("当前时段可用", "k", "starts now", "till 1 at night", "当前时段不可用", "ended now"), rows(list));
        // The row just after the 当前时段可用 title, which is 'k'.
        int k = list.getHeaderViewsCount() + 1;
        list.performItemClick(null, k, 0);
        Intent detail = shadowOf(fav).getNextStartedActivity();
        assertEquals(CouponsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(IMG + "30x40/c5.png", detail.getStringExtra("bigImageAddr"));
        assertEquals("K", detail.getStringExtra("category"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lays the K rows out
        // Aims 10 px inside the row of 'k' so that the long press lands on it.
        float y = list.getChildAt(k - list.getFirstVisiblePosition()).getTop() + 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a long press
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(fav).getNextStartedActivity()); // releasing the long press opens nothing
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否取消此项收藏", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, 'k' is gone and the rest keep their groups.
        assertEquals(Arrays.asList("当前时段可用", "starts now", "till 1 at night", "当前时段不可用", "ended now"), rows(list));
        assertEquals("真舍得取消收藏？", ShadowToast.getTextOfLatestToast());
    }
}
