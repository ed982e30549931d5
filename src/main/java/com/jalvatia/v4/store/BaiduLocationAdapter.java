/*
 * Keeps a reference to the LocationManager that created it and adds no methods.
 */
package com.jalvatia.v4.store;

class BaiduLocationAdapter implements com.baidu.location.a {
	final LocationManager locationManager;
	BaiduLocationAdapter(LocationManager manager) {
		this.locationManager = manager;
	}

}
