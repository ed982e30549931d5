/*
 * User center screen with two tabs: an account form (name, card, phone, and a remark saved as QQ)
 * and a pull-to-refresh list of records. onCreate starts tasks that fetch the user info and the
 * records before the layout is set. Their results return through onTaskSucceeded and onTaskFailed,
 * which branch on the task's type. Submitting the form validates it into a fresh CouponUser and
 * sends it with an ObjectSetTask. Each task field is replaced only when its task is not running,
 * so at most one task per field runs at a time.
 */
package com.belvetia.coupons.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.EntryInfo;
import com.jalvatia.v4.task.BaseRequestTask;
import com.jalvatia.v4.task.EntriesTask;
import com.jalvatia.v4.task.ObjectSetTask;
import com.jalvatia.v4.task.ObjectTask;
import com.jalvatia.v4.task.TaskCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UserCenterActivity extends BaseActivity
  implements OnRefreshListener<ListView>, TaskCallback
{
  private TextView tabAccountView;
  private TextView tabRecordView;
  private LinearLayout headerLayout;
  private LinearLayout accountLayout;
  private LinearLayout recordLayout;
  private ImageButton backButton;
  private Button submitButton;
  private ObjectSetTask submitTask;
  /**
   * Holds "account" or "record"; updateTabs shows the matching layout.
   */
  private String selectedTab = "account";
  private String memberType = "";

  private CouponUser userInfo;
  private EditText nameInput;
  private EditText cardInput;
  private EditText phoneInput;
  private EditText remarkInput;
  private PullToRefreshListView listView;
  private com.belvetia.coupons.ui.activity.UserCenterAdapter adapter;
  private List<EntryInfo> items;
  private EntriesTask recordsTask;
  private ObjectTask userInfoTask;

  /**
   * Starts a new records fetch only when none is running. A finished task is replaced rather than
   * rerun, since an AsyncTask can execute only once.
   */
  private void loadRecords()
  {
    if ((this.recordsTask == null) || (this.recordsTask.getStatus() != AsyncTask.Status.RUNNING)) {
      this.recordsTask = new EntriesTask(this);
      this.recordsTask.setListener(this);
      this.recordsTask.setShowProgress(true);
      this.recordsTask.execute(new Void[0]);
    }
  }

  private void loadUserInfo() {
    if ((this.userInfoTask == null) || (this.userInfoTask.getStatus() != AsyncTask.Status.RUNNING)) {
      this.userInfoTask = new ObjectTask(this);
      this.userInfoTask.setListener(this);
      this.userInfoTask.setShowProgress(true);
      this.userInfoTask.execute(new Void[0]);
    }
  }

  /**
   * Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two layouts takes space.
   */
  private void updateTabs() {
    if (this.selectedTab.equals("account")) {
      this.accountLayout.setVisibility(0);
      this.recordLayout.setVisibility(8);
    } else {
      this.accountLayout.setVisibility(8);
      this.recordLayout.setVisibility(0);
    }
  }

  /**
   * Checks in order that name, card and phone are present, then the phone format. It toasts a
   * message for the first failure and returns false. userInfo is replaced with an empty CouponUser
   * even when a check fails. On success it copies the trimmed fields into userInfo, the remark as
   * QQ.
   */
  private boolean validateForm() {
    boolean result = false;
    this.userInfo = new CouponUser();
    if ("".equals(this.nameInput.getText().toString().trim()))
      Toast.makeText(this, getString(2131165239), 0).show();
    else if ("".equals(this.cardInput.getText().toString().trim()))
      Toast.makeText(this, getString(2131165240), 0).show();
    else if (TextUtils.isEmpty(this.phoneInput.getText().toString().trim()))
      Toast.makeText(this, getString(2131165241), 0).show();
    // mobile number: 11 digits starting with 13x, 15x (not 154) or 18x
    else if (!this.phoneInput.getText().toString().trim().matches("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$"))
      Toast.makeText(this, getString(2131165242), 0).show();
    else {
      this.userInfo.setName(this.nameInput.getText().toString().trim());
      this.userInfo.setPhone(this.phoneInput.getText().toString().trim());
      this.userInfo.setAccount(this.cardInput.getText().toString().trim());
      this.userInfo.setQq(this.remarkInput.getText().toString().trim());
      result = true;
    }
    return result;
  }

  protected int getLayoutResId() {
    return 2130903052;
  }

  /**
   * Same single-run guard as loadRecords; called by the pull gesture and by onResume.
   */
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    if ((this.recordsTask == null) || (this.recordsTask.getStatus() != AsyncTask.Status.RUNNING)) {
      this.recordsTask = new EntriesTask(this);
      this.recordsTask.setListener(this);
      this.recordsTask.setShowProgress(true);
      this.recordsTask.execute(new Void[0]);
    }
  }

  /**
   * Skips filling the form while the inputs are still null, that is, before initViews has run.
   */
  public void showUserInfo(CouponUser userInfo) {
    if (this.nameInput != null) {
      this.nameInput.setText(userInfo.getName());
      this.cardInput.setText(userInfo.getAccount());
      this.phoneInput.setText(userInfo.getPhone());
      this.remarkInput.setText(userInfo.getQq());
    }
  }

  /**
   * Record results replace the contents of items in place rather than swapping the list, because
   * the adapter holds that same list object. The refresh label then gets the current time as
   * month/day/year hour:minute:second. A submit success toasts a string resource, and a loaded
   * user is stored and shown in the form.
   */
  public void onTaskSucceeded(BaseRequestTask task)
  {
    if ((task instanceof EntriesTask)) {
      List<EntryInfo> list = this.recordsTask.getEntries();
      this.items.clear();
      Iterator<EntryInfo> iterator = list.iterator();
      while (iterator.hasNext()) {
        EntryInfo item = iterator.next();
        this.items.add(item);
      }
      this.listView.onRefreshComplete();

      this.adapter.notifyDataSetChanged();
      SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss" , Locale.getDefault());

      String label = df.format(new Date());
      this.listView.setLastUpdatedLabel("上次更新：" + label);
      this.listView.onRefreshComplete();
    }
    else if ((task instanceof ObjectSetTask)) {
      Toast.makeText(this, getString(2131165223), 0).show();
    } else if ((task instanceof ObjectTask)) {
      this.userInfo = this.userInfoTask.getObjectInfo();
      showUserInfo(this.userInfo);
    }
  }

  /**
   * A failed records fetch toasts a string resource and stops the refresh indicator; a failed
   * submit toasts the same string.
   */
  public void onTaskFailed(BaseRequestTask task, Exception ex)
  {
    if ((task instanceof EntriesTask)) {
      Toast.makeText(this, getString(2131165222), 0).show();
      this.listView.onRefreshComplete();
    }
    else if ((task instanceof ObjectSetTask)) {
      Toast.makeText(this, getString(2131165222), 0).show();
    }
  }

  /**
   * Runs from BaseActivity.onCreate after the layout is set. It starts on the account tab and
   * refills the form if user info is already loaded. It creates items only when still null, so the
   * adapter and later task results share one list.
   */
  protected void initViews()
  {
    super.initViews();

    this.backButton = ((ImageButton)findViewById(2131034166));
    this.backButton.setOnClickListener(this);

    this.headerLayout = ((LinearLayout)findViewById(2131034190));
    this.headerLayout.setBackgroundResource(2130837586);

    this.tabAccountView = ((TextView)findViewById(2131034191));
    this.tabAccountView.setOnClickListener(this);
    this.tabAccountView.setText(getString(2131165231));

    this.tabRecordView = ((TextView)findViewById(2131034192));
    this.tabRecordView.setOnClickListener(this);
    this.tabRecordView.setText(getString(2131165232));

    this.accountLayout = ((LinearLayout)findViewById(2131034193));
    this.recordLayout = ((LinearLayout)findViewById(2131034199));

    this.submitButton = ((Button)findViewById(2131034198));
    this.submitButton.setOnClickListener(this);

    this.nameInput = ((EditText)findViewById(2131034194));
    this.cardInput = ((EditText)findViewById(2131034195));
    this.phoneInput = ((EditText)findViewById(2131034196));
    this.remarkInput = ((EditText)findViewById(2131034197));

    updateTabs();

    if (this.userInfo != null) {
      showUserInfo(this.userInfo);
    }

    if (this.items == null) {
      this.items = new ArrayList<EntryInfo>();
    }

    this.adapter = new com.belvetia.coupons.ui.activity.UserCenterAdapter(this, this, this.items);

    this.listView = ((PullToRefreshListView)findViewById(2131034200));

    this.listView.setAdapter(this.adapter);
    this.listView.setOnRefreshListener(this);
  }

  /**
   * The back button finishes the activity. Each tab sets selectedTab and a matching header
   * background. Submit validates, then runs an ObjectSetTask carrying the filled userInfo under
   * the same single-run guard as the fetches.
   */
  public void onClick(View v)
  {
    if (v == this.backButton)
      finish();
    else if (v == this.tabAccountView) {
      this.headerLayout.setBackgroundResource(2130837586);

      this.selectedTab = "account";
      updateTabs();
    }
    else if (v == this.tabRecordView) {
      this.headerLayout.setBackgroundResource(2130837585);

      this.selectedTab = "record";
      updateTabs();
    }
    else if (v == this.submitButton)
    {
      if (!validateForm()) {
        return;
      }
      if ((this.submitTask == null) || (this.submitTask.getStatus() != AsyncTask.Status.RUNNING)) {
        this.submitTask = new ObjectSetTask(this);
        this.submitTask.setListener(this);
        this.submitTask.setTarget(this.userInfo);
        this.submitTask.setShowProgress(true);
        this.submitTask.execute(new Void[0]);
      }
    }
  }

  /**
   * Both fetches start before super.onCreate, which sets the layout and calls initViews. AsyncTask
   * delivers their results later on the main thread.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    loadUserInfo();
    loadRecords();

    super.onCreate(savedInstanceState);
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    super.onItemClick(parent, view, position, id);
  }

  /**
   * If the list is still empty on resume, it shows the refresh indicator and requests a fetch. The
   * guard skips that fetch while the one from onCreate is still running.
   */
  protected void onResume()
  {
    super.onResume();

    if (this.items.isEmpty()) {
      this.listView.setRefreshing();
      onRefresh(this.listView);
    }
  }
}
