/*
 * Warning screen that shows the obd_warn layout, with the confirm button wired to
 * WarnDismissListener and the cancel button to WarnTroubleInfoClickListener. It stores itself in
 * the static current field and keeps the static isShowing flag true from onCreate until onDestroy.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

public class OBD_Warn extends Activity {

	public OBD_Warn() {
	}

	private Button confirmButton;
	private Button cancelButton;
	App app;
	Context appContext;
	public static OBD_Warn current;
	public static Boolean isShowing = false;

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.obd_warn);
		appContext = this;
		app = (App) this.getApplication();
		// current is set on each create and is never cleared, so after onDestroy it still refers
		// to the last instance.
		current = this;
		confirmButton = (Button) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(new WarnDismissListener(this));
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(new WarnTroubleInfoClickListener(this));
		isShowing = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isShowing = false;
	}

}
