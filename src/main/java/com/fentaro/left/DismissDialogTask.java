/*
 * Runs on the Timer's own thread and closes the detail screen's progress dialog if it is still
 * showing; any exception is only printed.
 */
package com.fentaro.left;

import java.util.TimerTask;

final class DismissDialogTask extends TimerTask
{
	final Left_Service_Detail detail;
	DismissDialogTask(Left_Service_Detail owner){
		detail = owner;
	}
	
	@Override
	public final void run() {
		try{			
			if(detail.progressDialog.isShowing()){
				detail.progressDialog.dismiss();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
