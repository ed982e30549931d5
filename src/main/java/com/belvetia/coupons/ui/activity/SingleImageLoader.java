/*
 * Runs off the main thread: it downloads the activity's image into its bitmap field, then sends
 * message 0 to the handler, or message 1 if an exception escapes.
 */
package com.belvetia.coupons.ui.activity;

class SingleImageLoader
  implements Runnable
{
  final SingleImageActivity activity;

  SingleImageLoader(SingleImageActivity singleImageActivity)
  {
    this.activity = singleImageActivity;
  }

  public void run() {
    try {
      this.activity.bitmap = this.activity.downloadBitmap(this.activity.imageUrl);
      this.activity.handler.obtainMessage(0).sendToTarget();
    } catch (Exception e) {
      e.printStackTrace();
      this.activity.handler.obtainMessage(1).sendToTarget();
    }
  }
}
