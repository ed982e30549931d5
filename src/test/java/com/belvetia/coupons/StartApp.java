package com.belvetia.coupons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalvatia.adserver.AdServer;
import com.jalvatia.couponserver.CouponServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README "Start"), outside the default test run: the server stand-ins with the data shipped in
 * stubs/, then the manifest's launcher activity under the manifest's Application, each screen it hands over to, and
 * a PNG of every screen reached, in target/screens. -Dopen=AppListActivity opens that activity (of ui.activity)
 * afterwards; -Dclick=id,id clicks views by id name on the screen in front, in turn.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Resolved against the working directory, so the run must start from the project root.
     */
    private static final String AD_DATA = "stubs/com/jalvatia/adserver/ad-data.json";
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        // Both servers are up before any activity starts, so the first requests find them: coupons
        // on 18080, ads on 18081.
        CouponServer coupons = new CouponServer(18080, CouponServer.shippedData());
        AdServer ads = new AdServer(18081, new String(Files.readAllBytes(Paths.get(AD_DATA)), StandardCharsets.UTF_8));
        coupons.start();
        ads.start();
        try {
            screens.mkdirs();
            // Old PNGs are removed so that the folder holds only this run's numbered shots.
            for (File old : screens.listFiles()) {
                old.delete();
            }
            Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            if (System.getProperty("open") != null) {
                // The name is resolved under this package plus .ui.activity, e.g. AppListActivity
                // becomes com.belvetia.coupons.ui.activity.AppListActivity.
                screen = follow(new Intent().setClassName(app, getClass().getPackage().getName() + ".ui.activity." + System.getProperty("open")));
            }
            Dialog dialog = null;
            // An unset property splits into one empty string, which the isEmpty check skips.
            for (String id : System.getProperty("click", "").split(",")) {
                if (!id.isEmpty()) {
                    View view = screen.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
                    if (view == null) {
                        throw new IllegalArgumentException("no view " + id + " on " + screen.getClass().getSimpleName());
                    }
                    view.performClick();
                    settle();
                    // If the click starts an activity, the whole chain is followed. Otherwise the
                    // same screen is shot again to show its new state.
                    Intent next = shadowOf(app).getNextStartedActivity();
                    screen = next != null ? follow(next) : shot(screen);
                    // A dialog is shot only when it is newer than the last one recorded and is
                    // showing, so each dialog appears once.
                    if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()) {
                        dialog = ShadowDialog.getLatestDialog();
                        shot(dialog.getWindow().getDecorView(), screen.getClass().getSimpleName() + "-dialog");
                    }
                }
            }
        } finally {
            coupons.stop();
            ads.stop();
        }
    }

    /** Starts the intent's activity and each one it hands over to; returns the last. */
    private Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // Builds each started activity in turn until no intent is left, because Robolectric only
        // records them.
        for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            // An intent without a component points outside the app and ends the chain.
            if (intent.getComponent() == null) {
                System.out.println("leaves the app: " + intent);
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            shot(activity);
        }
        return activity;
    }

    /** Runs the main looper for six seconds of its clock, time enough for the splash and the servers' answers. */
    private static void settle() throws InterruptedException {
        // Sixty steps of 100 ms make up the six seconds of looper time. The 30 ms real sleeps let
        // server replies arrive on background threads.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private Activity shot(Activity activity) throws Exception {
        shot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        return activity;
    }

    private void shot(View root, String name) throws Exception {
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Numbers follow the order of shots, e.g. a third shot of CouponsActivity is
        // 03-CouponsActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
