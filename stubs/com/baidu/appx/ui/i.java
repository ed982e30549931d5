// Stand-in for the Baidu AppX SDK's interstitial event sink (com.baidu.appx.ui.i), written from its caller
// com.jalvatia.v4.ui.AdEventAdapter. a ready, b failed, c shown, d dismissed, e clicked, f left the application.
package com.baidu.appx.ui;

public interface i {
	void a(int code);

	void b(int code);

	void c(int code);

	void d(int code);

	void e(int code);

	void f(int code);
}
