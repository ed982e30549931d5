package com.belvetia.coupons.ui.activity;

import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvetia.coupons.AppTestRunner;
import com.belvetia.coupons.R;
import com.jalvatia.adserver.AdServer;
import com.jalvatia.v4.protocol.ProtocolParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A tap on a screen's ad image shows the interstitial once it is ready, and starts loading it when not. */
@RunWith(AppTestRunner.class)
public class InterstitialAdTest {
    /**
     * Both placements share these fields; the click address uses port 18081, where startServer
     * puts the ad server.
     */
    private static final String AD = "'admt': 1, 'adt': 'week', 'adcurl': 'http://127.0.0.1:18081/week', 'adct': 1, 'attr': 1";
    // the coupon list and about screens ask for one placement, detail, favourites and more for the other
    private static final String DATA = "{'resourceVersion': '1', 'ads': {'YOUR_PLACEMENT_ID': {'adi': 'list', " + AD + "},"
            + " 'YOUR_APP_SECRET': {'adi': 'more', " + AD + "}}}";

    private AdServer server;

    @Before
    public void setUp() {
        ProtocolParams.reset(); // each test's server has its own sessions
    }

    @After
    public void tearDown() {
        // The field stays null when a test fails before startServer, so there is nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        server = new AdServer(18081, DATA);
        server.start();
    }

    @Test
    public void onTheCouponListATapStartsLoadingTheAdThatFailedAndOnceReadyShowsIt() throws Exception {
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get(); // the ad server is down
        // Waiting for the first load to fail means the tap below meets an ad that is not ready,
        // not one still loading.
        waitFor(() -> ShadowLog.getLogsForTag(CouponsActivity.adCategory).stream().anyMatch(log -> log.msg.equals("load failure")));
        assertFalse(coupons.adManager.isReady());

        startServer();
        // With no ready ad the tap shows no dialog and starts a new load, this time against the
        // running server.
        coupons.findViewById(R.id.about_us_ad_image).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(coupons.adManager::isReady);
        coupons.findViewById(R.id.about_us_ad_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Reports arrive after the dialog is shown, so they are awaited.
        waitFor(() -> !server.reports().isEmpty());
        assertEquals("2", server.reports().get(0).getString("st")); // AdShowSuccessful
    }

    @Test
    public void onTheMoreScreenATapShowsItsReadyAd() throws Exception {
        startServer();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(more.adManager::isReady);
        more.findViewById(R.id.advertisement).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
