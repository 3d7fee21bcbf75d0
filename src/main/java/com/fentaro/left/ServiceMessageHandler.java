/*
 * Turns message codes, as ServiceQueryTask sends them, into UI work on the Left_Service screen: 1
 * shows a new loading dialog, 2 dismisses it if it is showing, 3 shows a toast with the
 * request_fail string, and 4 shows a toast saying no data was found for the car series.
 */
package com.fentaro.left;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import com.fentaro.ui.R;

final class ServiceMessageHandler extends Handler {
	final Left_Service owner;

	ServiceMessageHandler(Left_Service owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what) {
		case 1:
			owner.progressDialog = new ProgressDialog(owner.context);
			owner.progressDialog.setMessage("正在加载数据......");
			owner.progressDialog.show();	
			break;
			
		case 2:
			// Code 2 expects code 1 to have created progressDialog already.
			if (owner.progressDialog.isShowing()) {
				owner.progressDialog.dismiss();
			}	
			break;
			
		case 3:
			Toast.makeText(owner, owner.getResources().getString(R.string.requet_fail), Toast.LENGTH_SHORT).show();
			break;
			
		case 4:
			Toast.makeText(owner, "抱歉，未找到该车系对应的相关数据！", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
