package com.handmark.pulltorefresh.library;

/** 2.0's overscroll helper call, handed on to 2.1.1's OverscrollHelper. */
final class a {

	static void a(PullToRefreshBase<?> view, int deltaY, int scrollY, boolean isTouchEvent) {
		OverscrollHelper.overScrollBy(view, 0, 0, deltaY, scrollY, isTouchEvent);
	}
}
