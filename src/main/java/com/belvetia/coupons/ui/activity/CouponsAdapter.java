/*
 * Adapter for the coupon list that picks one of three row layouts per item: one for items found in
 * the activity's defaultCoupons, one for coupons of category 2, and a standard one for the rest.
 * Category 2 rows show price and name with a round image. Standard rows also show the validity
 * period and a favorite icon whose taps go to CouponItemClickListener. Arrow and box images pick
 * between two variants depending on whether the activity's category is "M". Items in
 * defaultCoupons are disabled for clicks.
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
import com.belvetia.coupons.util.circlecorner.CircleImage;
import com.jalvatia.v4.coupon.Coupon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class CouponsAdapter extends BaseAdapter
{
  final CouponsActivity activity;
  private Context context;
  List<Coupon> items;

  public CouponsAdapter(CouponsActivity couponsActivity, Context context, List items)
  {
    this.activity = couponsActivity;
    this.context = context;
    this.items = items;
  }

  public int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int i) {
    return this.items.get(i);
  }

  public long getItemId(int i) {
    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    // convertView is not reused; each call inflates the layout that fits this item's kind, since
    // the kinds use different layouts.
    View view = null;

    // defaultCoupons is checked first, so a default item of category 2 still gets the default
    // layout.
    if (this.activity.defaultCoupons.contains(getItem(position))) {
      view = LayoutInflater.from(this.context).inflate(2130903056, null);
    } else if (this.items.get(position).getCate() == 2)
      view = LayoutInflater.from(this.context).inflate(2130903040, null);
    else {
      view = LayoutInflater.from(this.context).inflate(2130903055, null);
    }

    Coupon item = this.items.get(position);

    if (this.activity.defaultCoupons.contains(getItem(position))) {
      ImageView box = (ImageView)view.findViewById(2131034215);
      ImageView arrow = (ImageView)view.findViewById(2131034216);

      // The name is trimmed before matching the "available in this period" label but compared
      // untrimmed for the "not available" label. A name matching neither keeps the box image from
      // the layout.
      if (item.getName().trim().equals("当前时段可用")) {
        if ("M".equals(this.activity.category))
          box.setImageResource(2130837575);
        else {
          box.setImageResource(2130837573);
        }
      }

      if (item.getName().equals("当前时段不可用")) {
        box.setImageResource(2130837572);
      }

      if ("M".equals(this.activity.category))
        arrow.setImageResource(2130837576);
      else {
        arrow.setImageResource(2130837574);
      }
    }
    else if (item.getCate() == 2) {
      String url = new String();

      TextView title = (TextView)view.findViewById(2131034123);
      title.setText(item.getPrice());

      TextView name = (TextView)view.findViewById(2131034124);
      name.setText(item.getName());

      ImageView arrow = (ImageView)view.findViewById(2131034121);
      if ("M".equals(this.activity.category))
        arrow.setImageResource(2130837578);
      else {
        arrow.setImageResource(2130837577);
      }
      CircleImage imageView = (CircleImage)view.findViewById(2131034122);

      url = item.getSmallImage();
      if (!"".equals(url)) {
        if (!url.startsWith("http")) {
          url = "http://" + url;
        }
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        options.showImageOnLoading(R.drawable.pub_loading);
        ImageLoader.getInstance().displayImage(url, imageView, options.build());
      } else {
        imageView.setImageResource(2130837566);
      }
    } else {
      String url = new String();

      TextView name = (TextView)view.findViewById(2131034211);
      name.setText(item.getName());

      TextView price = (TextView)view.findViewById(2131034213);
      price.setText(item.getPrice());

      TextView date = (TextView)view.findViewById(2131034214);
      // The validity period shows begin and end joined by two dashes, e.g. 10:00--22:00.
      date.setText(item.getBeginTime() + "--" + item.getEndTime());

      ImageView icon = (ImageView)view.findViewById(2131034212);
      if (item.getIsfavorite() == 1) {
        icon.setImageResource(2130837532);
      } else {
        icon.setImageResource(2130837587);
      }
      // Each bind creates a listener tied to this position, which the listener uses to look up the
      // coupon in items.
      icon.setOnClickListener(new CouponItemClickListener(this, position));

      ImageView arrow = (ImageView)view.findViewById(2131034121);
      if ("M".equals(this.activity.category))
        arrow.setImageResource(2130837578);
      else {
        arrow.setImageResource(2130837577);
      }
      CircleImage imageView = (CircleImage)view.findViewById(2131034122);

      url = item.getSmallImage();
      if (!"".equals(url)) {
        if (!url.startsWith("http")) {
          url = "http://" + url;
        }
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        options.showImageOnLoading(R.drawable.pub_loading);
        ImageLoader.getInstance().displayImage(url, imageView, options.build());
      } else {
        imageView.setImageResource(2130837566);
      }
    }
    return view;
  }

  /**
   * Default items are never clickable; other rows follow BaseAdapter, which enables every row.
   */
  public boolean isEnabled(int position)
  {
    boolean result;
    if (this.activity.defaultCoupons.contains(getItem(position))) {
      result = false;
    }
    else result = super.isEnabled(position);

    return result;
  }
}
