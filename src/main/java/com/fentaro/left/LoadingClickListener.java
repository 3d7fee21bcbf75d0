/*
 * When clicked, switches the detail screen to a map-only view. It reshows the loading dialog,
 * which cannot be closed by touching outside it, and schedules DismissDialogTask to close it after
 * 2000 ms.
 */
package com.fentaro.left;

import android.view.View;

import java.util.Timer;
import com.fentaro.ui.R;

final class LoadingClickListener implements android.view.View.OnClickListener
{
	final Left_Service_Detail detail;
	LoadingClickListener(Left_Service_Detail owner){
		detail = owner;
	}
	
	@Override
	public final void onClick(View v) {
		detail.progressDialog.setMessage(detail.getResources().getString(R.string.loading));
		detail.progressDialog.setCanceledOnTouchOutside(false);
		detail.progressDialog.show();
		// Each click starts a new Timer, whose own thread runs the dismiss task once.
		Timer timer = new Timer();
		timer.schedule(new DismissDialogTask(detail), 2000);
		// Setting this to false makes the back button restore the panel instead of finishing the
		// screen.
		detail.detailShown = false;
		detail.typeView.setText("详细信息");
		detail.detailPanel.setVisibility(View.GONE);
		detail.detailButton.setVisibility(View.GONE);
	}
}
