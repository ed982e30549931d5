package com.belvetia.coupons;

import static com.belvetia.coupons.TestSupport.rows;
import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belvetia.coupons.ui.activity.CouponsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvatia.couponserver.CouponServer;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.store.FileStorage;
import com.jalvatia.v4.store.ListCache;
import com.jalvatia.v4.store.SessionStore;
import com.jalvatia.v4.task.ObjectSetTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app starts: the launcher under the manifest's Application hands over to the coupon list, filled from the server. */
@RunWith(AppTestRunner.class)
public class LaunchTest {
    /**
     * Open-ended prefix: each coupon in DATA appends its own cid, name and time window, then
     * closes the brace.
     */
    private static final String COUPON = "{'validate_time': 4102444800, 'type': 't', 'price': 'p',"
            + " 'small_image': 'http://127.0.0.1:18080/img/8x8/c.png', ";
    /**
     * Only the M coupons are expected on screen. At local noon 'all day' is in its window, while
     * 'overnight' (22:00 to 06:00) is not.
     */
    private static final String DATA = "{'coupons': {"
            + "'M': [" + COUPON + "'cid': 1, 'name': 'all day', 'begin_time': '00:00', 'end_time': '24:00'},"
            + COUPON + "'cid': 2, 'name': 'overnight', 'begin_time': '22:00', 'end_time': '06:00'}],"
            + "'K': [" + COUPON + "'cid': 3, 'name': 'K only', 'begin_time': '00:00', 'end_time': '24:00'}]}}";

    /**
     * Pins the local clock to noon so the time-window grouping in the assertions stays stable.
     */
    @Rule
    public final TestRule noon = TestSupport.localNoon();
    private CouponServer server;

    @Before
    public void setUp() throws Exception {
        // Port 18080 matches the image URLs in COUPON.
        server = new CouponServer(18080, DATA);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashSavesTheServersUserAndHandsOverToTheCouponListShowingTheServersMCouponsByTimeWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // static stores outlive a test: start afresh; the user saved their details in the user centre before
        SessionStore.getInstance().saveSessionId(app, "");
        ListCache.getInstance(app).setMList(new ArrayList<Coupon>());
        ListCache.getInstance(app).setKList(new ArrayList<Coupon>());
        // A stale name under COUPON_USER. The final assertions expect 张三, not this.
        FileStorage.getInstance(app).putObject("COUPON_USER", new CouponUser().setName("stale"));
        ObjectSetTask saved = new ObjectSetTask(app);
        saved.setTarget(new CouponUser().setName("张三").setPhone("13800138000"));
        saved.setShowProgress(false);
        // get() blocks until the task is done, so the user is stored before the app starts.
        saved.execute().get();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest, so the test follows whatever activity it
        // names.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the splash's fade and pause

        // Robolectric records started intents instead of launching them, so the next activity is
        // built here by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CouponsActivity.class.getName(), next.getComponent().getClassName());
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, next).setup().get();
        ListView list = ((PullToRefreshListView) coupons.findViewById(R.id.coupon_list_view)).getRefreshableView();
        // Rows arrive from the server on background threads. Four means both section titles and
        // both M coupons are in.
        waitFor(() -> rows(list).size() >= 4);
        assertEquals(Arrays.asList("当前时段可用", "all day", "当前时段不可用", "overnight"), rows(list));
        CouponUser user = (CouponUser) FileStorage.getInstance(app).getObject("COUPON_USER");
        assertEquals("张三", user.getName());
        assertEquals("13800138000", user.getPhone());
    }
}
