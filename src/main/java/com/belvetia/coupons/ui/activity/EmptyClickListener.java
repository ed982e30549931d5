/*
 * Dialog click listener that ignores every click; it holds a MoreActivity reference but makes no
 * calls on it.
 */
package com.belvetia.coupons.ui.activity;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener{

	final MoreActivity activity;
	
	EmptyClickListener(MoreActivity activity) {
		this.activity = activity;
	}
	
	// 点击后不做任何处理
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
