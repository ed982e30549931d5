package com.belvetia.coupons.ui.activity;

import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetia.coupons.AppTestRunner;
import com.belvetia.coupons.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvatia.couponserver.CouponServer;
import com.jalvatia.v4.store.SessionStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** More, About us, and the two screens nothing in the app starts (app list, user centre), with the coupon server stand-in. */
@RunWith(AppTestRunner.class)
public class MoreScreensTest {
    /**
     * Apps cover a full link, an empty link, and a link without scheme and without icon. The two
     * exchange statuses give the two state texts the user-centre test checks. Version 1.6 is
     * offered as an update.
     */
    private static final String DATA = "{'latestVersion': {'version': '1.6', 'downloadUrl': 'http://127.0.0.1:18080/c-1.6.apk'},"
            + " 'recommendedApps': ["
            + "{'name': 'map', 'icon': 'http://127.0.0.1:18080/img/8x8/a.png', 'url_android': '127.0.0.1:18080/map.apk'},"
            + "{'name': 'no link', 'icon': 'http://127.0.0.1:18080/img/8x8/b.png', 'url_android': ''},"
            + "{'name': 'short', 'icon': '', 'url_android': 'a.b'}],"
            + " 'exchanges': [{'title': 'phone credit', 'status': 2, 'time': 1704067200, 'orderNo': 'EX1'},"
            + "{'title': 'ticket', 'status': 1, 'time': 1706745600, 'orderNo': 'EX2'}]}";

    /**
     * Captured at construction so tearDown can restore whatever zone the JVM had.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private CouponServer server;

    @Before
    public void setUp() throws Exception {
        // Exchange times are formatted in the default zone, so UTC keeps the expected time text
        // independent of the machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The session store outlives each test's application, so an id from an earlier test's
        // server is overwritten before this one starts.
        SessionStore.getInstance().saveSessionId(Robolectric.buildActivity(Activity.class).get(), "");
        serve(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Stops any running server first so port 18080 is free. Tests call this mid-run to change what
     * the server answers.
     */
    private void serve(String data) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new CouponServer(18080, data);
        server.start();
    }

    /** runs the main looper until the condition holds, which it must in time */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Asserting the result makes a condition that never holds fail here rather than at a
        // later, less telling assertion.
        assertTrue("in time", waitFor(condition));
    }

    private static boolean toasted(Activity activity, int message) {
        // Only the latest toast counts, so a toast from an earlier step still matches until
        // another replaces it.
        return activity.getString(message).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only views laid out between header and footer are counted, not adapter items.
     */
    private static List<View> rows(Activity activity, int list) {
        ListView view = ((PullToRefreshListView) activity.findViewById(list)).getRefreshableView();
        List<View> rows = new ArrayList<>();
        for (int i = view.getHeaderViewsCount(); i < view.getChildCount() - view.getFooterViewsCount(); i++) {
            rows.add(view.getChildAt(i));
        }
        return rows;
    }

    private static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** taps save; true if the form refuses with the message */
    private static boolean savingToasts(Activity activity, int message) {
        activity.findViewById(R.id.ib_save).performClick();
        return toasted(activity, message);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void moreOpensAboutUsAndChecksForANewerVersion() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.more_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        more.findViewById(R.id.more_ckupdate).performClick();
        // The check first shows a ProgressDialog. This waits until the answer's dialog has
        // replaced it.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新版本", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's work is posted to the main looper and must run before the started activity
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/c-1.6.apk", download.getDataString());

        // The same address now answers 1.5, which must bring the up-to-date toast instead of the
        // dialog.
        serve("{'latestVersion': {'version': '1.5', 'downloadUrl': 'http://127.0.0.1:18080/c-1.5.apk'}}");
        more.findViewById(R.id.more_ckupdate).performClick();
        await(() -> toasted(more, R.string.alreadynew));
    }

    @Test
    public void anUpdateCheckThatFailedCanBeTriedAgain() throws Exception {
        // The first check runs with the server stopped. Only the closing of its dialog is awaited
        // before the server comes back.
        server.stop();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.more_ckupdate).performClick();
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        serve(DATA);
        more.findViewById(R.id.more_ckupdate).performClick();
        // String.valueOf keeps a null title from throwing inside the wait.
        await(() -> "更新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
    }

    @Test
    public void aboutUsBackCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.ib_couponAboutBack).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void appListShowsTheServersAppsAndOpensTheirLinks() throws Exception {
        AppListActivity apps = Robolectric.buildActivity(AppListActivity.class).setup().get();
        await(() -> rows(apps, R.id.iv_appslist).size() == 3);
        List<View> rows = rows(apps, R.id.iv_appslist);
        assertEquals("map", text(rows.get(0), R.id.tv_appname));
        assertEquals("no link", text(rows.get(1), R.id.tv_appname));
        assertEquals("short", text(rows.get(2), R.id.tv_appname)); // shown without an icon address

        rows.get(0).findViewById(R.id.iv_appdownload).performClick();
        Intent open = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:18080/map.apk", open.getDataString());
        rows.get(1).findViewById(R.id.iv_appdownload).performClick();
        // An empty link opens nothing and toasts instead.
        assertTrue(toasted(apps, R.string.linktargetstr));
        rows.get(2).findViewById(R.id.iv_appdownload).performClick();
        assertEquals("http://a.b", shadowOf(apps).getNextStartedActivity().getDataString());
    }

    @Test
    public void userCentreLoadsSwitchesTabsValidatesAndSavesTheUser() throws Exception {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        centre.findViewById(R.id.t_record).performClick();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.l_record).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.l_account).getVisibility());
        await(() -> rows(centre, R.id.iv_recordlist).size() == 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // the user too
        View record = rows(centre, R.id.iv_recordlist).get(0);
        assertEquals(Arrays.asList("phone credit", "订单号:EX1  兑换时间:2024-01-01 00:00", "发放状态:已发放"),
                Arrays.asList(text(record, R.id.tv_extitle), text(record, R.id.tv_excontent), text(record, R.id.tv_exstate)));
        assertEquals("发放状态:未发放", text(rows(centre, R.id.iv_recordlist).get(1), R.id.tv_exstate));
        PullToRefreshListView records = centre.findViewById(R.id.iv_recordlist);
        // Called directly in place of a pull gesture.
        centre.onRefresh(records); // pulled again: the same two records
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ListView recordRows = records.getRefreshableView();
        // Counts adapter items, so a refresh that appended instead of replacing would show 4 here,
        // not 2.
        assertEquals(2, recordRows.getCount() - recordRows.getHeaderViewsCount() - recordRows.getFooterViewsCount());
        centre.findViewById(R.id.t_account).performClick();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.l_account).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.l_record).getVisibility());

        // The form checks name, account, phone, then phone format, in that order. Each step fills
        // the field the previous refusal named. A single space counts as no name.
        type(centre, R.id.et_realname, " ");
        assertTrue(savingToasts(centre, R.string.request_realname));
        type(centre, R.id.et_realname, "Li Lei");
        assertTrue(savingToasts(centre, R.string.request_account));
        type(centre, R.id.et_account, "6222");
        assertTrue(savingToasts(centre, R.string.request_tel));
        type(centre, R.id.et_usertel, "1234567890");
        assertTrue(savingToasts(centre, R.string.request_righttel));
        type(centre, R.id.et_usertel, "13812345678");
        centre.findViewById(R.id.ib_save).performClick();
        await(() -> toasted(centre, R.string.saveaccountsucc));

        // A fresh activity reloads the user from the server, so the values below show the save
        // reached it.
        UserCenterActivity again = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        View form = again.getWindow().getDecorView();
        await(() -> text(form, R.id.et_usertel).equals("13812345678"));
        assertEquals(Arrays.asList("Li Lei", "6222"), Arrays.asList(text(form, R.id.et_realname), text(form, R.id.et_account)));
    }

    @Test
    public void phoneMustBeAMobileNumberOf13x15xNot154Or18x() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        type(centre, R.id.et_realname, "Li Lei");
        type(centre, R.id.et_account, "6222");
        List<String> refused = new ArrayList<>();
        // Accepted: 130, 139, 150, 153, 155, 159, 180 and 189 prefixes, and a number with
        // surrounding spaces. Refused: prefixes 154, 147, 170 and 120, 10 or 12 digits, a letter,
        // and a +86 prefix.
        for (String phone : new String[] {"13012345678", "13912345678", "15012345678", "15312345678", "15512345678",
                "15912345678", "18012345678", "18912345678", " 13812345678 ", "15412345678", "14712345678",
                "17012345678", "12012345678", "1381234567", "138123456789", "1381234567a", "+8613812345678"}) {
            // Without this, the previous number's refusal toast would stay latest and mark an
            // accepted number as refused.
            ShadowToast.reset();
            type(centre, R.id.et_usertel, phone);
            if (savingToasts(centre, R.string.request_righttel)) {
                refused.add(phone);
            }
        }
        assertEquals(Arrays.asList("15412345678", "14712345678", "17012345678", "12012345678", "1381234567",
                "138123456789", "1381234567a", "+8613812345678"), refused);
    }
}
