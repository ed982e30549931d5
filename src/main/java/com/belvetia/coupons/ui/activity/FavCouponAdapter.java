/*
 * Feeds the favorites list of FavActivity with one row per Coupon in the given list. Rows whose
 * coupon is in the activity's timeSlotItems get the out-of-time layout, which has a time-slot
 * stamp and a background chosen by activity.category, and those rows are disabled for clicks. All
 * other rows get the normal layout, filled with name, price, validity range, star and a thumbnail
 * loaded through Universal Image Loader.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.Coupon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * 收藏夹的数据适配器，用于提供全部的优惠券详情以及显著的优惠券为收藏的信息
 */
class FavCouponAdapter extends BaseAdapter {
	/**
	 * The list is held by reference, so changes made to it elsewhere appear after
	 * notifyDataSetChanged.
	 */
	List<Coupon> coupons = null;
	private Context context;
	
	final FavActivity activity;
	
	public FavCouponAdapter(FavActivity activity, Context context, List coupons) {
		this.activity = activity;
		this.context = context;
		this.coupons = coupons;
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so the ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		// A fresh row is inflated on every call and convertView is not reused, so no state from
		// another position carries over.
		if (activity.timeSlotItems.contains(getItem(position))) {
			view = LayoutInflater.from(context).inflate(
					R.layout.couponfav_list_outtime, null);
		} else {
			view = LayoutInflater.from(context).inflate(
					R.layout.couponfav_list_normal, null);
		}
		Coupon coupon = coupons.get(position);

		// This is the same membership test as above, so the layout inflated there always matches
		// the branch taken here.
		if (activity.timeSlotItems.contains(getItem(position))) {// 如果是超过预定时间的，第一种布局
			ImageView outTimeCurrent = (ImageView) view
					.findViewById(R.id.out_time_deadline_tag);
			ImageView thumbBackbround = (ImageView) view
					.findViewById(R.id.out_time_deadline_img);
			// The coupon name acts as a status label: a trimmed match gives mcd_slot_ontime for
			// category M and kfc_slot_ontime otherwise.
			if (coupon.getName().trim().equals("当前时段可用")) {
				if ("M".equals(activity.category)) {
					outTimeCurrent.setImageResource(R.drawable.mcd_slot_ontime);
				} else {
					outTimeCurrent.setImageResource(R.drawable.kfc_slot_ontime);
				}
			}
			// This test compares the untrimmed name; a name matching neither label leaves the
			// stamp as the layout defines it.
			if (coupon.getName().equals("当前时段不可用")) {
				outTimeCurrent.setImageResource(R.drawable.over_deadline_stamp);
			}
			if ("M".equals(activity.category)) {
				thumbBackbround.setImageResource(R.drawable.mcd_slot_btn_des);
			} else {
				thumbBackbround.setImageResource(R.drawable.kfc_slot_btn_des);
			}

		} else {// 如果是第二种布局
			// 展开单独优惠券布局
			new String();
			TextView title = (TextView) view.findViewById(R.id.couponfav_title);
			title.setText(coupon.getName());

			TextView desc = (TextView) view.findViewById(R.id.couponfav_desc);
			desc.setText(coupon.getPrice());

			TextView deadline = (TextView) view
					.findViewById(R.id.couponfav_deadline);
			deadline.setText(coupon.getBeginTime() + "--" + coupon.getEndTime());

			ImageView favimage = (ImageView) view
					.findViewById(R.id.couponfav_star);
			// The star is hidden, yet its image is still set below from isfavorite, where 1 means
			// on.
			favimage.setVisibility(View.INVISIBLE);

			if (coupon.getIsfavorite() == 1) {
				favimage.setImageResource(R.drawable.detail_bottom_star_on);
			} else {
				favimage.setImageResource(R.drawable.detail_bottom_star_off);
			}

			// 设置分割线图片以美化界面。
			ImageView stick_img = (ImageView) view.findViewById(R.id.couponfav_stick_img);
			stick_img.setImageResource(R.drawable.stick_img);
			
			// 此处为独立的两个不同用途的ｉｍａｇｅｖｉｅｗ
			ImageView image = (ImageView) view.findViewById(R.id.couponfav_image);
			String imageUrl = coupon.getSmallImage();
			if (!"".equals(imageUrl)) {
				if (!imageUrl.startsWith("http")) {
					imageUrl = "http://" + imageUrl;
				}
				
				// Images are cached in memory and on disk and drawn with corners rounded by 30
				// pixels, and the placeholder shows while they load.
				DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
				options.cacheInMemory(true);
				options.cacheOnDisk(true);
				options.displayer(new RoundedBitmapDisplayer(30));
				options.showImageOnLoading(R.drawable.magic_coupon_bg2);
				// ImageLoader.getInstance() must already be initialised before the first normal
				// row is drawn.
				ImageLoader.getInstance().displayImage(imageUrl, image, options.build());
			} 
			else {
				image.setImageResource(R.drawable.magic_coupon_bg2);
			}
		}

		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		// Out-of-time rows report themselves as not clickable, using the same contains test as
		// getView.
		if (activity.timeSlotItems.contains(getItem(position))) {
			return false;
		} else {
			return super.isEnabled(position);
		}
	}
}
