/*
 * Base activity: subclasses supply a layout id and view setup, and onCreate sets the layout before
 * calling initViews so the views exist when it runs. On pause and resume, after the superclass
 * call, the activity is passed to a.a and a.b respectively. The click and item-click handlers are
 * empty defaults.
 */
package com.belvetia.coupons.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class BaseActivity extends Activity
  implements View.OnClickListener, AdapterView.OnItemClickListener
{
  protected int getLayoutResId()
  {
    return 0;
  }

  protected void initViews()
  {
  }

  public void onClick(View v)
  {
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(getLayoutResId());

    initViews();
  }

  protected void onDestroy() {
    super.onDestroy();
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
  }

  protected void onPause() {
    super.onPause();

    com.jalvatia.v4.al.a.a(this);
  }

  protected void onRestart() {
    super.onRestart();
  }

  protected void onResume() {
    super.onResume();

    com.jalvatia.v4.al.a.b(this);
  }
}
