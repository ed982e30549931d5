/*
 * Shows a single image full-screen. onCreate reads the "url" extra, sets the layout and starts a
 * background thread running SingleImageLoader. That loader fills bitmap through downloadBitmap and
 * posts a message to SingleImageHandler on the main thread. The handler puts the bitmap into
 * imageView and attaches a PhotoViewAttacher, which onDestroy cleans up.
 */
package com.belvetia.coupons.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SingleImageActivity extends Activity
{
  String imageUrl;
  Bitmap bitmap;
  ImageView imageView;
  Runnable loader = new SingleImageLoader(this);
  Handler handler = new SingleImageHandler(this);
  private Thread loaderThread;
  PhotoViewAttacher photoAttacher;

  /**
   * Returns null when the URL is malformed, when reading the stream throws an IOException, or when
   * BitmapFactory cannot decode the data. Once a connection was opened, the finally block
   * disconnects it in every case.
   */
  public Bitmap downloadBitmap(String urlString)
  {
    URL url;
    try
    {
      url = new URL(urlString);
    }
    catch (MalformedURLException e) {
      e.printStackTrace();
      url = null;
      return null;
    }
    Bitmap result = null;
    HttpURLConnection conn = null;
    try
    {
      conn = (HttpURLConnection)url.openConnection();
      conn.setDoInput(true);
      conn.connect();
      InputStream is = conn.getInputStream();
      result = BitmapFactory.decodeStream(is);
      is.close();
    }
    catch (IOException e) {
      e.printStackTrace();
    }
    finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    return result;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    this.imageUrl = getIntent().getStringExtra("url");
    super.onCreate(savedInstanceState);
    setContentView(2130903046);
    this.imageView = ((ImageView)findViewById(2131034144));

    this.loaderThread = new Thread(this.loader);
    this.loaderThread.start();
  }

  public void onDestroy()
  {
    super.onDestroy();

    // the attacher only exists once the image has been shown
    if (this.photoAttacher != null) {
      this.photoAttacher.cleanup();
    }
  }
}
