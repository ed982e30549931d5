package com.jalvatia.v4.task;

import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvetia.coupons.AppTestRunner;
import com.jalvatia.couponserver.CouponServer;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.EntryInfo;
import com.jalvatia.v4.coupon.RecommendApp;
import com.jalvatia.v4.coupon.SessionExpiredException;
import com.jalvatia.v4.store.SessionStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The tasks' round trips as the screens run them, against the coupon server stand-in on the manifest's port. */
@RunWith(AppTestRunner.class)
public class CouponTasksTest {
    private CouponServer server;
    private Activity activity;
    /**
     * Callbacks append here, and tests wait on its size.
     */
    private final List<String> outcome = new ArrayList<>();
    private final TaskCallback listener = new TaskCallback() {
        public void onTaskSucceeded(BaseRequestTask task) { outcome.add("success"); }
        public void onTaskFailed(BaseRequestTask task, Exception e) { outcome.add("failed: " + e); }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionStore.getInstance().saveSessionId(activity, ""); // PreferenceStorage outlives a test's application
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void startServer(String data) throws Exception {
        server = new CouponServer(18080, data);
        server.start();
    }

    /** runs the task as the screens do (without the progress dialog) and waits for its callback */
    private void run(BaseRequestTask task) throws InterruptedException {
        task.setListener(listener);
        task.setShowProgress(false);
        task.execute();
        // A timeout leaves outcome empty, which the caller's assertions then report.
        waitFor(() -> !outcome.isEmpty());
    }

    private List<Coupon> coupons(String name) throws InterruptedException {
        // Cleared so each call checks only its own callback.
        outcome.clear();
        NameValuesTask task = new NameValuesTask(activity);
        task.setName(name);
        run(task);
        assertEquals("[success]", outcome.toString());
        return task.getValues();
    }

    @Test
    public void couponsOfEachChain() throws Exception {
        // Expected values below are those of CouponServer.shippedData().
        startServer(CouponServer.shippedData());
        List<Coupon> m = coupons("M");
        assertEquals(7, m.size());
        assertEquals(101, m.get(0).getCid());
        assertEquals("巨无霸套餐立减5元", m.get(0).getName());
        assertEquals("00:00", m.get(0).getBeginTime());
        assertEquals(4102444800L, m.get(0).getValidateTime());
        assertEquals(2, m.get(5).getCate());
        assertEquals("http://127.0.0.1:18080/img/80x80/m101-small.png", m.get(0).getSmallImage());
        List<Coupon> k = coupons("K");
        assertEquals(201, k.get(0).getCid());
        assertEquals(1, k.get(2).getIsfavorite());
    }

    @Test
    public void savedUserComesBack() throws Exception {
        startServer(CouponServer.shippedData());
        ObjectSetTask save = new ObjectSetTask(activity);
        save.setTarget(new CouponUser().setName("张三").setPhone("13800138000").setQq("10001").setAccount("6222"));
        run(save);
        // Cleared so the load's outcome is checked on its own.
        outcome.clear();
        ObjectTask load = new ObjectTask(activity);
        run(load);
        assertEquals("[success]", outcome.toString());
        CouponUser user = load.getObjectInfo();
        assertEquals("张三", user.getName());
        assertEquals("13800138000", user.getPhone());
        assertEquals("10001", user.getQq());
        assertEquals("6222", user.getAccount());
    }

    @Test
    public void exchangeRecords() throws Exception {
        startServer(CouponServer.shippedData());
        EntriesTask task = new EntriesTask(activity);
        run(task);
        List<EntryInfo> entries = task.getEntries();
        assertEquals(2, entries.size());
        assertEquals("10元话费", entries.get(0).getTitle());
        assertEquals(2, entries.get(0).status);
        assertEquals(1704067200L, entries.get(0).time);
        assertEquals("EX20240101001", entries.get(0).orderNo);
    }

    @Test
    public void recommendedApps() throws Exception {
        startServer(CouponServer.shippedData());
        ItemsTask task = new ItemsTask(activity);
        run(task);
        List<RecommendApp> apps = task.getItems();
        assertEquals(2, apps.size());
        assertEquals("美食地图", apps.get(0).getName());
        assertEquals("http://127.0.0.1:18080/apps/food-map.apk", apps.get(0).getUrlAndroid());
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        startServer(CouponServer.shippedData());
        VersionTask task = new VersionTask(activity);
        run(task);
        assertTrue(task.getVersionInfo().hasNewVersion);
        assertEquals("http://127.0.0.1:18080/download/coupons-1.6.apk", task.getVersionInfo().downloadUrl);
    }

    @Test
    public void sameVersionIsNotAnUpdate() throws Exception {
        JSONObject data = new JSONObject(CouponServer.shippedData());
        data.put("latestVersion", new JSONObject().put("version", "1.5").put("downloadUrl", "http://127.0.0.1:18080/x.apk"));
        startServer(data.toString());
        VersionTask task = new VersionTask(activity);
        run(task);
        assertEquals("[success]", outcome.toString());
        assertFalse(task.getVersionInfo().hasNewVersion);
        // No download address is given when there is no newer version.
        assertNull(task.getVersionInfo().downloadUrl);
    }

    @Test
    public void expiredSessionIsRenewedAndTheCallRetried() throws Exception {
        startServer(CouponServer.shippedData());
        // The running server never issued this id. The task must take a new session, retry, and
        // store the new id.
        SessionStore.getInstance().saveSessionId(activity, "session-of-an-earlier-server");
        ObjectTask task = new ObjectTask(activity);
        run(task);
        assertEquals("[success]", outcome.toString());
        assertNotNull(task.getObjectInfo());
        String renewed = SessionStore.getInstance().getSessionId(activity);
        assertNotEquals("session-of-an-earlier-server", renewed);
        assertFalse(renewed.isEmpty());
    }

    @Test
    public void aSessionThatHasExpiredAgainWhenRenewedEndsInFailure() throws Exception {
        // Even a freshly issued session is refused, so the retry fails too. The run must end in
        // exactly one failure instead of renewing forever.
        server = new CouponServer(18080, CouponServer.shippedData()) {
            @Override
            protected void checkSession(String sessionId) throws SessionExpiredException {
                throw new SessionExpiredException(); // every session ends as soon as it is issued
            }
        };
        server.start();
        run(new ObjectTask(activity));
        assertEquals("[failed: SessionExpiredException()]", outcome.toString());
    }

    @Test
    public void pointsAndWhetherToShowThemComeWithTheProgressShown() throws Exception {
        startServer(CouponServer.shippedData());
        CountTask count = new CountTask(activity);
        // Run without setShowProgress(false), so these tasks go through the progress dialog path.
        count.setListener(listener);
        count.execute();
        waitFor(() -> !outcome.isEmpty());
        assertEquals(120, count.getCount());
        FlagTask flag = new FlagTask(activity);
        flag.setListener(listener);
        flag.execute();
        // The flag task starts after the count task's callback, so completion means a second
        // entry.
        waitFor(() -> outcome.size() == 2);
        assertEquals("[success, success]", outcome.toString());
        assertTrue(flag.getFlag());
    }

    @Test
    public void serverDownEndsInFailure() throws Exception {
        // No server is started. The transport error must reach the listener as a failure.
        run(new NameValuesTask(activity));
        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0), outcome.get(0).startsWith("failed: org.apache.thrift.transport.TTransportException"));
    }
}
