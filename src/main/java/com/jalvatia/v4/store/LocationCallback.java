package com.jalvatia.v4.store;

import android.location.Location;

/**
 * Receives each fix LocationManager accepts, on the thread that delivered that fix.
 */
public interface LocationCallback {

    public void onLocationChanged(Location location);

}
