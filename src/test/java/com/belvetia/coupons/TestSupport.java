package com.belvetia.coupons;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.jalvatia.v4.coupon.Coupon;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

/** What several tests do alike: a local clock at noon, the main looper run until a condition holds, a list's rows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** a rule: during the test the local clock reads noon (the time windows are read on it); the zone comes back after */
    public static TestRule localNoon() {
        TimeZone zone = TimeZone.getDefault();
        return new ExternalResource() {
            @Override
            protected void before() {
                // This offset makes local time read noon. At 09:00 UTC, sinceMidnight is 32400000
                // and the offset is +10800000 (3 h). Noon holds only at the moment the rule
                // starts.
                int sinceMidnight = (int) (System.currentTimeMillis() % 86400000L);
                TimeZone.setDefault(new SimpleTimeZone(43200000 - sinceMidnight, "noon"));
            }

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** runs the main looper until the condition holds (the tasks answer on background threads), at most ten seconds or so; says whether it holds */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds: 25 s of looper time and about 10 s of real sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checked once more so that a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    /** the names of a coupon list's rows, between its header and footer views */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Section titles such as 当前时段可用 are Coupon items too, so they appear among the names. Only
        // header and footer views are skipped.
        for (int row = list.getHeaderViewsCount(); row < list.getCount() - list.getFooterViewsCount(); row++) {
            rows.add(((Coupon) list.getItemAtPosition(row)).getName());
        }
        return rows;
    }
}
