package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.belvetia.coupons.AppTestRunner;
import com.belvetia.coupons.MainApplication;
import com.belvetia.coupons.push.MessageHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The push service's results reach the app: the manifest's receiver hands them to MainApplication's MessageHandler.
 * In the push stand-in's package, to send a message as the push service does.
 */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Test
    public void registrationResultAndAMessageReachTheAppsMessageHandler() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication(); // it registered in onCreate
        List<Object> handled = new ArrayList<>();
        MessageHandler appsHandler = MainApplication.pushManager;
        // The handler is swapped before the main looper runs, so the registration results that
        // onCreate queued go through this one.
        MainApplication.pushManager = new MessageHandler(app) {
            @Override
            public void handleMessage(Message msg) {
                // super runs first so the app still handles each result. The asserts below compare
                // msg.obj with strings, so these results arrive as text in that form.
                super.handleMessage(msg);
                handled.add(msg.obj);
            }
        };
        // This runs the messages queued on the main looper since onCreate, including the register
        // and set-alias results.
        shadowOf(Looper.getMainLooper()).idle();
        // The register result carries the id that was kept in the preferences under this key.
        String regId = MiPushClient.preferences(app).getString("regId.YOUR_MIPUSH_APP_ID", null);
        assertEquals(Arrays.asList( // the receiver asks for the alias "cou" on the way
                "command={register}, resultCode={0}, category={null}, commandArguments={[" + regId + "]}",
                "command={set-alias}, resultCode={0}, category={null}, commandArguments={[cou]}"), handled);

        // Clearing leaves only the delivered message to be checked.
        handled.clear();
        MiPushClient.deliver(app, new i("m-1", "本周新券", "cou", null));
        // The delivered message reaches the handler only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("messageId={m-1}, content={本周新券}, alias={cou}, userAccount={null}"), handled);
        MainApplication.pushManager = appsHandler; // a static: the next test's application keeps it
    }
}
