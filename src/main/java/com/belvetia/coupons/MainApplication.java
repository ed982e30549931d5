/*
 * Sets up process-wide services when the application starts: an image loader with memory and disk
 * caching, the cache manager, a push SDK logger and a shared MessageHandler. Push registration
 * happens only in the main process. pushManager is static so any component can reach the handler
 * through getPushManager. It stays null until onCreate runs and is created once per process.
 */
package com.belvetia.coupons;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.belvetia.coupons.push.MessageHandler;
import com.jalvatia.v4.cache.CacheManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

//Main application
public class MainApplication extends Application{
	
	public static MessageHandler pushManager = null;
	
	public static MessageHandler getPushManager(){
		return pushManager;
	}
	
	/**
	 * An Application is created in every process the app runs. Only the entry whose pid matches
	 * this process and whose name equals the package name counts as main. If no entry matches, the
	 * result is false.
	 */
	private boolean isMainProcess(){
		ActivityManager am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);  
		List<RunningAppProcessInfo> infos=am.getRunningAppProcesses();  
		String mainProcessName=getPackageName();  
		int myPid= Process.myPid();  
		for (RunningAppProcessInfo info : infos) {  
			if(info.pid==myPid && mainProcessName.equals(info.processName)){  
		        return true;  
		    }  
		}
		return false;
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		com.xiaomi.mipush.sdk.a.a();
		
		DisplayImageOptions opt = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		
		// Memory cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes and disk cache at 4 * 1024 *
		// 1024 = 4,194,304 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(opt).memoryCacheSize(2 * 1024 * 1024)
				.diskCacheSize(4 * 1024 * 1024).build();
		ImageLoader.getInstance().init(config);

		CacheManager.getInstance().init(this, null);

        Logger.setLogger(this, new LogAdapter(this));
		// The null check keeps a single handler per process.
		if (pushManager == null) {
			pushManager = new MessageHandler(getApplicationContext());
		}
		
		// Push registration only happens in the app's own main process
		if(isMainProcess()){
	        MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		}
	}
}
