/*
 * Pager adapter that serves a fixed list of prebuilt page views for the coupon detail screen.
 */
package com.belvetia.coupons.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 查看详情的adapter
 */
public class DetailPagerAdapter extends PagerAdapter{

	private List<View> pages;
	
	final CouponsDetailActivity activity;

	
	
	public DetailPagerAdapter(CouponsDetailActivity activity, List pages) {
		super();
		this.activity = activity;
		this.pages = pages;
	}
	
	/**
	 * 返回页面数量
	 * */
	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page view itself is the key object: it is added to the container and returned, which
		// is why isViewFromObject compares by identity.
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// This removes the same view that instantiateItem added; the view stays in the list, so it
		// can be added again when the page returns.
		container.removeView(pages.get(position));

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
