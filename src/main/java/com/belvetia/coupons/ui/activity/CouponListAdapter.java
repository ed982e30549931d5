/*
 * Backs the popup list of categories: each string from the given array becomes one row of
 * list_item_view, shown in its text view. Every bound row gets an ItemTouchListener carrying the
 * row's position, which sends taps back to the owning CouponsActivity.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetia.coupons.R;

import java.util.ArrayList;
import java.util.List;

class CouponListAdapter extends BaseAdapter {

	private Context context;
	private List<String> items;
	private LayoutInflater inflater;

	final CouponsActivity activity;
	
	public CouponListAdapter(CouponsActivity activity, Context context,
			String[] stringArray) {
		super();
		this.activity = activity;
		this.context = context;
		// The list is built fresh for this adapter and the array's elements are copied in order,
		// so later changes to the array are not seen here.
		if (items != null) {
			items.clear();
		} else {
			items = new ArrayList<String>();
		}

		for (int i = 0; i < stringArray.length; i++) {
			items.add(stringArray[i]);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		String item = items.get(position);

		// A null convertView means there is no recycled row, so one is inflated and its text view
		// is kept in a holder on the tag; otherwise the stored holder is reused.
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.list_item_view, null);
			holder = new ItemViewHolder(this);
			holder.textView = (TextView) convertView
					.findViewById(R.id.popup_item_textview);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		if (holder != null) {
			// Both the row and its text view take the position as their id.
			convertView.setId(position);
			holder.setViewId(position);
			holder.textView.setText(item);
			// A new listener is set on every bind so that a recycled row reports its current
			// position, not the one it was created for.
			holder.textView.setOnTouchListener(new ItemTouchListener(this,
					position));
		}

		return convertView;
	}
}
