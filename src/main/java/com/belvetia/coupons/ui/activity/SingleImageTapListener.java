/*
 * Closes the image activity on any tap on the photo view, ignoring the tap coordinates.
 */
package com.belvetia.coupons.ui.activity;

import android.view.View;
import uk.co.senab.photoview.PhotoViewAttacher;

class SingleImageTapListener
  implements PhotoViewAttacher.OnViewTapListener
{
  final SingleImageActivity activity;

  SingleImageTapListener(SingleImageActivity singleImageActivity)
  {
    this.activity = singleImageActivity;
  }

  public void onViewTap(View view, float f, float g) {
    this.activity.finish();
  }
}
