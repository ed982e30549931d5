/*
 * Forwards a row button tap to the adapter's openLink, which uses the tapped view's tag to pick
 * the app.
 */
package com.belvetia.coupons.ui.activity;

import android.view.View;

class AppListItemClickListener
  implements View.OnClickListener
{
  final AppListAdapter adapter;

  AppListItemClickListener(AppListAdapter appListAdapter)
  {
    this.adapter = appListAdapter;
  }

  public void onClick(View view) {
    this.adapter.openLink(view);
  }
}
