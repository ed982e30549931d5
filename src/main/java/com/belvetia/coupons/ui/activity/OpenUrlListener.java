/*
 * Dialog button handler in MoreActivity that opens downloadUrl through an ACTION_VIEW intent, or
 * shows the more_update_alert toast when the URL is the empty string.
 */
package com.belvetia.coupons.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvetia.coupons.R;

class OpenUrlListener implements DialogInterface.OnClickListener{

	final MoreActivity activity;
	
	OpenUrlListener(MoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(("").equals(activity.downloadUrl)){
			final String m = activity.getString(R.string.more_update_alert);
			
			Toast.makeText(activity.getBaseContext(), 
					m, Toast.LENGTH_SHORT).show();
		}
		else{
			// 打开网址
			if(!activity.downloadUrl.startsWith("http")){
				activity.downloadUrl = "http://" + activity.downloadUrl;
			}
			Uri uri = Uri.parse(activity.downloadUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		}
	}
}
