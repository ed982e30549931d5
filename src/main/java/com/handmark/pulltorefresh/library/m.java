/*
 * A list view for PullToRefreshListView that reports each overscroll to OverscrollHelper along
 * with its owning view, so the owner can react at the list's edges.
 */
package com.handmark.pulltorefresh.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;

@TargetApi(VERSION_CODES.GINGERBREAD)
final class m extends PullToRefreshListView.InternalListView {

	final PullToRefreshListView b;
	
	public m(PullToRefreshListView pullToRefreshListView,
			Context context, AttributeSet ats) {
		// A qualified super call is required because InternalListView is an inner class tied to
		// the given pull-to-refresh instance.
		pullToRefreshListView.super(context, ats);
		this.b = pullToRefreshListView;
	}
	
	@Override
	protected boolean overScrollBy(int deltaX, int deltaY,
	                                         int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
	                                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

		// The superclass result is computed first and returned unchanged after the helper runs.
		final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
												maxOverScrollX, maxOverScrollY, isTouchEvent);
		
		// The horizontal delta and scroll are passed as 0, so only vertical movement reaches the
		// helper.
		OverscrollHelper.overScrollBy(b, 0, 0, deltaY, scrollY, isTouchEvent);

		return returnValue;
	}
}
