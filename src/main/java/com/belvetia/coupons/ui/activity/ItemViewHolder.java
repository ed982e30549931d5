/*
 * Holds the text view of one popup row so CouponListAdapter can rebind it; setViewId gives that
 * view the row position as its id.
 */
package com.belvetia.coupons.ui.activity;

import android.widget.TextView;

class ItemViewHolder{
	TextView textView;
	
	final CouponListAdapter adapter; // viewholder 所关联的adapter
	
	ItemViewHolder(CouponListAdapter adapter) {
		this.adapter = adapter;
	}
	
	void setViewId(int id){
		textView.setId(id);
	}
}
