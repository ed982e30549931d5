/*
 * Main-thread handler for the image loader's result. Message 1 means the download threw, so it
 * toasts a network-failure string and finishes the activity. Message 0 means the download ended; a
 * null bitmap toasts a string resource and finishes.
 */
package com.belvetia.coupons.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetia.coupons.R;
import uk.co.senab.photoview.PhotoViewAttacher;

class SingleImageHandler extends Handler
{
  final SingleImageActivity activity;

  SingleImageHandler(SingleImageActivity singleImageActivity)
  {
    this.activity = singleImageActivity;
  }

  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 1:
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.linkinternetfail), Toast.LENGTH_SHORT).show();
      this.activity.finish();
      break;
    default:
      break;
    case 0:
      if (this.activity.bitmap == null) {
        String msg = this.activity.getString(2131165222);
        Toast.makeText(this.activity.getApplicationContext(), msg, 0).show();
        this.activity.finish();
      }
      this.activity.imageView.setImageBitmap(this.activity.bitmap);
      // The attacher adds zoom and pan to the image view, and its tap listener closes the
      // activity.
      this.activity.photoAttacher = new PhotoViewAttacher(this.activity.imageView);
      this.activity.photoAttacher.setOnViewTapListener(new SingleImageTapListener(this.activity));
    }
  }
}
