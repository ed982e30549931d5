package com.jalvatia.v4.ui;

import static com.belvetia.coupons.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvetia.coupons.AppTestRunner;
import com.jalvatia.adserver.AdServer;
import com.jalvatia.v4.protocol.ProtocolParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** An interstitial loads and shows as the screens use it, against the ad server stand-in on the manifest's port. */
@RunWith(AppTestRunner.class)
public class AdSessionTest {
    /**
     * org.json reads the single-quoted keys and strings. Only the "interstitial" placement has an
     * ad here, so any other placement gets no ad from the server.
     */
    private static final String DATA = "{'resourceVersion': '4', 'ads': {'interstitial': {'admt': 1, 'adi': 'coupon-week',"
            + " 'adt': 'Coupons of the week', 'adcurl': 'http://127.0.0.1:18081/week', 'adct': 1, 'attr': 1}}}";

    private AdServer server;
    private final List<String> events = new ArrayList<>();
    private AdSession session;

    @Before
    public void setUp() throws Exception {
        server = new AdServer(18081, DATA);
        server.start();
        ProtocolParams.reset(); // each test's server has its own sessions
    }

    @After
    public void tearDown() {
        // Stopping frees port 18081 so that the next test's server can bind it again.
        server.stop();
    }

    private void startSession(String placement) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        session = new AdSession(activity, "coupons-app", placement);
        session.setListener(new AdListener() {
            public void onAdReady() { events.add("ready"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdShown() { events.add("shown"); }
            public void onAdDismissed() { events.add("dismissed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdLeaveApplication() { events.add("left"); }
        });
        session.start();
        // This returns once the first callback has arrived, whether ready or failed. The tests
        // then assert that it is the only event so far.
        waitFor(() -> !events.isEmpty());
    }

    @Test
    public void adLoadsWithItsImageAndShowingIsReported() throws Exception {
        startSession("interstitial");
        assertEquals(Arrays.asList("ready"), events);
        assertTrue(session.isReady());

        // "shown" is checked right after show() returns with no wait, so it has to be reported
        // before show() returns.
        assertTrue(session.show());
        assertEquals(Arrays.asList("ready", "shown"), events);
        // The report reaches the server off the test thread, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> !server.reports().isEmpty());
        JSONObject report = server.reports().get(0);
        assertEquals("2", report.getString("st")); // AdShowSuccessful
        // The server builds request ids as "req-<n>-<placement>", for example
        // "req-1-interstitial", so the report's id names the placement that was shown.
        assertTrue(report.getString("RequestID").endsWith("-interstitial"));
    }

    @Test
    public void errorStatusFromTheServerEndsInFailure() throws Exception {
        startSession("no-such-placement"); // the server answers status 3, no ad
        assertEquals(Arrays.asList("failed"), events);
        assertFalse(session.isReady());
    }
}
