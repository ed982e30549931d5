/*
 * Tracks the device's best known location from several providers and keeps it in PreferenceStorage
 * for a day. The network, GPS and passive listeners all forward fixes to updateLocation. It
 * accepts the first fix, and after that only fixes from a provider ranked at least as high as the
 * current one. Each accepted fix is saved and passed to the callback, and getCachedLocation
 * rebuilds a Location from the saved values.
 */
package com.jalvatia.v4.store;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class LocationManager {

    private Context appContext;
    private LocationCallback listener;
    private Location lastLocation;
    private static LocationManager instance = null;
    
    /**
     * The three listeners differ only in which provider they are registered with, and each ignores
     * provider state changes.
     */
    private LocationListener networkListener = new LocationListener() {
        public void onLocationChanged(Location updatedLocation) {
            updateLocation(updatedLocation);
        }
        public void onProviderDisabled(String provider) {
        }
        public void onProviderEnabled (String provider) {
        }
        public void onStatusChanged (String provider, int status, Bundle extras) {
        }
    };
    
    private LocationListener gpsListener = new LocationListener() {
        public void onLocationChanged(Location updatedLocation) {
            updateLocation(updatedLocation);
        }
        public void onProviderDisabled(String provider) {
        }
        public void onProviderEnabled (String provider) {
        }
        public void onStatusChanged (String provider, int status, Bundle extras) {
        }
    };

    private LocationListener passiveListener = new LocationListener() {
        public void onLocationChanged(Location updatedLocation) {
            updateLocation(updatedLocation);
        }
        public void onProviderDisabled(String provider) {
        }
        public void onProviderEnabled (String provider) {
        }
        public void onStatusChanged (String provider, int status, Bundle extras) {
        }
    };
    
    private com.baidu.location.a baiduListener = new BaiduLocationAdapter(this);//百度定位
	
	
    
    /**
     * Keeps the application context rather than the caller's, so the long-lived singleton holds no
     * Activity.
     */
    private LocationManager(Context context) {
        appContext = context.getApplicationContext();
    }
    
    public synchronized static LocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManager(context);
        }
        return instance;
    }
    
    /**
     * Higher ranks win: gps 5, baidu 4, amap 3, network 2, anything else 0. A null provider throws
     * NullPointerException.
     */
    private int providerPriority(String provider) {
        if (provider.equals(android.location.LocationManager.NETWORK_PROVIDER)) {
            return 2;
        } else if (provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
            return 5;
        } else if (provider.equals("amap")) {
            return 3;
        }else if (provider.equals("baidu")) {
            return 4;
        } 
        
        else {
            return 0;
        }
    }
    
    private void saveLocation(Location location) {
        String provider = location.getProvider();
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());

        // 86400000 ms is 24 × 60 × 60 × 1000, which is one day. After that, getCachedLocation
        // falls back to its defaults.
        PreferenceStorage.getInstance(appContext).putString("location_provider", provider, 86400000L);
        PreferenceStorage.getInstance(appContext).putString("location_latitude", latitude, 86400000L);
        PreferenceStorage.getInstance(appContext).putString("location_longitude", longitude, 86400000L);
    }

    final void updateLocation(Location location) {
        if (lastLocation == null) {
            lastLocation = location;
            saveLocation(lastLocation);
            notifyListener(lastLocation);
        } else {
            String provider = lastLocation.getProvider();
            String newProvider = location.getProvider();
            // Ties are accepted, so a provider keeps refreshing its own fix. For example, while a
            // GPS fix is held, a network fix (2 < 5) is discarded, but a GPS fix arriving after a
            // network one is taken.
            if (providerPriority(newProvider) >= providerPriority(provider)) {
                lastLocation = location;
                saveLocation(location);
                notifyListener(location);
            }
        }
    }

    private void notifyListener(Location location) {
        // No callback is notified while listener is null.
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
    
    /**
     * 返回缓存中最后位置
     */
    public Location getCachedLocation() {
        // Expired or never-saved values give an empty provider and coordinates of 0.0, 0.0.
        String provider = PreferenceStorage.getInstance(appContext).getString("location_provider", "");
        String latitudeText = PreferenceStorage.getInstance(appContext).getString("location_latitude", "0.0");
        String longitudeText = PreferenceStorage.getInstance(appContext).getString("location_longitude", "0.0");
        // The strings came from String.valueOf(double), so parsing returns the same doubles that
        // were saved.
        double latitude = Double.valueOf(latitudeText);
        double longitude = Double.valueOf(longitudeText);
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        
        return location;
    }
}
