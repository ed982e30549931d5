/*
 * Static helpers for the host app's package name, label, version and permissions, all resolved
 * through one stored Context. init must run before any method that calls getContext(), because the
 * context starts out null. Several helpers turn missing values into an empty string or 0 instead
 * of null.
 */
package com.jalvatia.v4.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
	private static Context context = null;
	
	/**
	 * Returns 0 when packageInfo is null.
	 */
	public static int getVersionCode(PackageInfo packageInfo ) {
		return (packageInfo != null) ? packageInfo.versionCode : 0; 
	}
	
	public static Context getContext() {
		return context;
	}
	
	/**
	 * Returns null when the package is not found or the lookup fails; the exception is logged.
	 */
	public static PackageInfo getPackageInfo2(String packageName) {
		PackageInfo packageInfo = null;
		
		try {
			packageInfo = getContext()
					.getPackageManager().getPackageInfo(packageName, 0);
        } catch(Exception e) {
        	Log2.logException(e);
		}
		
		return packageInfo;
	}

	/**
	 * Returns an empty string when either argument is null.
	 */
	public static String getAppLabel(PackageManager mgr, ApplicationInfo info) {
		String ret = null;

		if (mgr != null && info != null) {
			ret = mgr.getApplicationLabel(info).toString();
		}

		return (ret == null) ? "" : ret;
	}	
	
	public static void init(Context context) {
    	// Only the application context is kept, so the Context passed in, such as an Activity, is
    	// not held.
    	AppInfo.context = context.getApplicationContext();
    }
	
	public static String getPackageName2() {
    	String packageName = getContext().getPackageName();
        return (packageName == null) ? "" : packageName;
    }

    /**
     * A null or empty versionName becomes an empty string.
     */
    public static String getVersionName(PackageInfo packageInfo) {
    	return (packageInfo != null && packageInfo.versionName != null &&
                packageInfo.versionName.length() != 0) ? packageInfo.versionName : "";
    }

    /**
     * Checks the permission for this app's own package through the package manager.
     */
    public static boolean hasPermission(String permission) {
    	return getContext().getPackageManager().checkPermission(permission,getPackageName2()) == 
				PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns 0 when this app's own PackageInfo cannot be found.
     */
    public static int getCurrentVersionCode() {
    	PackageInfo info = getPackageInfo2(getPackageName2());
    	return (info != null) ? info.versionCode : 0; 
    }
   
    public static String getPackageNameOf(PackageInfo packageInfo) {
    	String name = null;
    	
    	if (packageInfo != null) {
    		name = packageInfo.packageName;
    	}
    	return (name == null) ? "" : name;
    } 
    
    /**
     * Reads this app's label from its ApplicationInfo. Any failure during the lookup yields an
     * empty string.
     */
    public static String getAppName() {
    	String versionName;
    	
    	try {
    		PackageManager pm = getContext().getPackageManager();
    		versionName = pm.getApplicationLabel(
    				pm.getApplicationInfo(getPackageName2(),
                            0)).toString();
    		versionName = (versionName == null) ? "" : versionName;
    	} catch (Exception e) {
    		versionName = "";
    		Log2.logException(e);
    	}
    	
    	return versionName;
	}
}
