package com.belvetia.coupons;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.belvetia.coupons.push.MessageHandler;
import com.jalvatia.v4.cache.CacheManager;
import com.jalvatia.v4.image.ImageConfig;
import com.jalvatia.v4.image.ImageConfigBuilder;
import com.jalvatia.v4.image.ImageOptions;
import com.jalvatia.v4.image.ImageOptionsBuilder;
import com.jalvatia.v4.image.ImageService;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

//Main application
public class MainApplication extends Application{
	
	public static MessageHandler pushManager = null;
	
	public static MessageHandler getPushManager(){
		return pushManager;
	}
	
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
		
		ImageOptions opt = new ImageOptionsBuilder().setMemoryCache(true).setDiskCache(true).build();
		
		ImageConfig config = new ImageConfigBuilder(
				getApplicationContext()).setDefaultOptions(opt).setMemoryCacheSize(2 * 1024 * 1024)
				.setDiskCacheSize(4 * 1024 * 1024).build();
		ImageService.getInstance().init(config);

		CacheManager.getInstance().init(this, null);

        Logger.setLogger(this, new LogAdapter(this));
		if (pushManager == null) {
			pushManager = new MessageHandler(getApplicationContext());
		}
		
		// Push registration only happens in the app's own main process
		if(isMainProcess()){
	        MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		}
	}
}
