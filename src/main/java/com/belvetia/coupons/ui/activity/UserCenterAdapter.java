/*
 * Adapter for the redemption record list. Each row shows the entry title, a subtitle with order
 * number and redemption time, and a delivery status. A new row is inflated on every call.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvatia.v4.coupon.EntryInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class UserCenterAdapter extends BaseAdapter
{
  private Context context;
  private List<EntryInfo> items;

  public UserCenterAdapter(UserCenterActivity userCenterActivity, Context context, List items)
  {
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
    View item = LayoutInflater.from(this.context).inflate(2130903061, null);

    EntryInfo info = this.items.get(position);

    TextView titleView = (TextView)item.findViewById(2131034228);
    titleView.setText(info.getTitle());

    TextView subtitleView = (TextView)item.findViewById(2131034229);

    // time is in seconds and is multiplied by 1000L to get milliseconds; the L suffix makes the
    // product long. For example, a time of 60 formats as one minute past the epoch in the device's
    // time zone.
    String subtitle = "订单号:" + info.orderNo + "  兑换时间:" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(info.time * 1000L));

    subtitleView.setText(subtitle);

    TextView statusView = (TextView)item.findViewById(2131034230);
    String status = "";
    // Status 2 reads as issued and 1 as not issued. Any other value leaves only the label prefix
    // with nothing after it.
    if (info.status == 2) {
      status = "已发放";
    }
    if (info.status == 1) {
      status = "未发放";
    }
    status = "发放状态:" + status;
    statusView.setText(status);

    return item;
  }
}
