/*
 * List adapter that renders recommended apps. Each row shows the name, the detail, an icon loaded
 * through Universal Image Loader, and a button whose tag holds the row position. A tap on that
 * button goes through AppListItemClickListener back to openLink, which reads the tag to find the
 * app and opens its Android link with a VIEW intent. Each bind also writes the row's views into
 * the owning activity's titleView, subtitleView and button fields, so those fields hold the most
 * recently bound row.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.RecommendApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class AppListAdapter extends BaseAdapter
{
  final AppListActivity activity;
  private Context context;
  private List<RecommendApp> items;
  private RecommendApp currentItem;

  public AppListAdapter(AppListActivity appListActivity, Context context, List items)
  {
    this.activity = appListActivity;
    this.context = context;
    this.items = items;
  }

  /**
   * Relies on the view's tag being the Integer position set in getView. A null or empty link shows
   * a short toast with a string resource and launches nothing.
   */
  public void openLink(View view)
  {
    Integer position = (Integer)view.getTag();

    RecommendApp item = this.items.get(position.intValue());
    String link = item.getUrlAndroid();
    if (link == null || "".equals(link)) {
      String msg = this.activity.getString(2131165216);
      Toast.makeText(this.context, msg, 0).show();
      return;
    }
    if (!link.startsWith("http")) {
      link = "http://" + link;
    }
    Uri uri = Uri.parse(link);
    this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
  }

  public int getCount() {
    return this.items.size();
  }

  public Object getItem(int i) {
    return this.items.get(i);
  }

  public long getItemId(int i) {
    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;

    if (view == null) {
      // A recycled row is reused when given; only a fresh row is inflated.
      view = LayoutInflater.from(this.context).inflate(2130903057, null);
    }

    String label = new String();

    this.currentItem = this.items.get(position);

    this.activity.titleView = ((TextView)view.findViewById(2131034218));
    this.activity.titleView.setText(this.currentItem.getName());

    this.activity.subtitleView = ((TextView)view.findViewById(2131034219));
    this.activity.subtitleView.setText(this.currentItem.getDetail());

    this.activity.button = ((Button)view.findViewById(2131034220));
    this.activity.button.setTag(Integer.valueOf(position));
    this.activity.button.setOnClickListener(new AppListItemClickListener(this));

    ImageView imageView = (ImageView)view.findViewById(2131034217);

    DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
    options.cacheInMemory(true);
    options.cacheOnDisk(true);
    options.showImageOnLoading(R.drawable.bkg_image_loading);

    String url = this.currentItem.getIcon();
    if (!url.startsWith("http")) {
      url = "http://" + url;
    }
    ImageLoader.getInstance().displayImage(url, imageView, options.build());

    return view;
  }
}
