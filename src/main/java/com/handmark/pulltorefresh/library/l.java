package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

/** 2.0's top-level internal list view: in 2.1.1 it is PullToRefreshListView's inner InternalListView. */
class l extends PullToRefreshListView.InternalListView {

	l(PullToRefreshListView owner, Context context, AttributeSet attrs) {
		owner.super(context, attrs);
	}
}
