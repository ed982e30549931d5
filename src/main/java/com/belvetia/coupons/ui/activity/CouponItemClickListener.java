/*
 * Toggles a coupon's favorite flag when its favorite icon is tapped. It then has the activity
 * re-register its observers and swaps the icon image to match the new flag.
 */
package com.belvetia.coupons.ui.activity;

import android.view.View;
import android.widget.ImageView;

class CouponItemClickListener
  implements View.OnClickListener
{
  final CouponsAdapter adapter;
  private final int position;

  CouponItemClickListener(CouponsAdapter couponsAdapter, int i)
  {
    this.adapter = couponsAdapter;
    this.position = i;
  }

  /**
   * With the flag at 0 or 1, 1 minus the flag flips it: 1 becomes 0 and 0 becomes 1.
   */
  public void onClick(View view) {
    this.adapter.items.get(this.position).isfavorite = (1 - this.adapter.items.get(this.position).isfavorite);
    this.adapter.activity.reregisterObservers();
    ImageView favButton = (ImageView)view.findViewById(2131034212);
    if (this.adapter.items.get(this.position).isfavorite == 1)
      favButton.setImageResource(2130837532);
    else
      favButton.setImageResource(2130837587);
  }
}
