/*
 * Runs setup for the ad library. AppInfo is initialized on every call. The static flag lets the
 * dependency check, session id, API URL loading, network setup and resource update check run on
 * the first call alone.
 */
package com.jalvatia.v4.ui;

import android.content.Context;

import com.jalvatia.v4.cache.ResourceCache;
import com.jalvatia.v4.protocol.BaseRequest;
import com.jalvatia.v4.protocol.ProtocolParams;
import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.NetworkUtil;

import junit.framework.Assert;

public class AdInitializer {

    protected static boolean initialized = false;

    private static void verifyDependency() {
        try {
            Class.forName("com.jalvatia.v4.j.a");
        } catch (ClassNotFoundException e) {
            Assert.fail("lib cuid not found, please add cuid.jar to project");
        }
    }

    protected static void initialize(Context ctx, String adId) {
        AppInfo.init(ctx);
        if (!initialized) {
            // The flag is set before the steps run, so later calls skip them even if a step
            // throws.
            initialized = true;
            verifyDependency();
            // The first adId passed becomes the session id, and sessions created later with other
            // ids do not change it.
            ProtocolParams.setSessionId(adId);
            BaseRequest.loadApiUrl(ctx);
            NetworkUtil.init();
            ResourceCache.getInstance().checkUpdate();
        }
    }
}
