package com.jalvatia.v4.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.belvetia.coupons.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FileStorageTest {

    @Test
    public void objectLivesForItsDurationAndDefaultNeverExpires() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage storage = FileStorage.getInstance(context);

        // Lifetime in milliseconds. The 400 ms sleep passes it with 100 ms to spare, while the
        // two-argument put never expires.
        storage.putObject("short", "value", 300);
        storage.putObject("forever", "kept");
        assertEquals("value", storage.getObject("short"));

        Thread.sleep(400);
        assertNull(storage.getObject("short"));
        assertEquals("kept", storage.getObject("forever"));
        assertNull(storage.getObject("never-put"));
    }
}
