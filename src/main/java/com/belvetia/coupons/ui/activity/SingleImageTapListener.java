package com.belvetia.coupons.ui.activity;

import android.view.View;

class SingleImageTapListener
  implements com.jalvatia.v4.w.h
{
  final SingleImageActivity activity;

  SingleImageTapListener(SingleImageActivity singleImageActivity)
  {
    this.activity = singleImageActivity;
  }

  public void a(View view, float f, float g) {
    this.activity.finish();
  }
}
