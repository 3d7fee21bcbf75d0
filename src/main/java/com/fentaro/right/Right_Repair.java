package com.fentaro.right;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.fentaro.ui.App;

/**
 * Repair form. Only the date and mileage inputs are watched as they change; submitting goes
 * through RepairSaveListener.
 */
public class Right_Repair extends Activity {
	Context context;
	App app;
	private Button backButton;
	private Button submitButton;
	EditText nameInput;
	EditText phoneInput;
	EditText dateInput;
	EditText mileageInput;
	EditText remarkInput;
	EditText plateInput;

	public void finish() {
		super.finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		this.app = ((App) getApplication());
		setContentView(2130903109);

		this.plateInput = ((EditText) findViewById(2131362039));
		this.nameInput = ((EditText) findViewById(2131361819));
		this.phoneInput = ((EditText) findViewById(2131361821));
		this.dateInput = ((EditText) findViewById(2131361825));
		// The watcher is added after lookup; it needs the field to exist, and findViewById returns
		// null if the id is missing from the layout.
		this.dateInput.addTextChangedListener(new RepairFirstFieldWatcher(this));

		this.mileageInput = ((EditText) findViewById(2131361827));
		this.mileageInput.addTextChangedListener(new RepairSecondFieldWatcher(
				this));
		this.remarkInput = ((EditText) findViewById(2131361828));

		this.backButton = ((Button) findViewById(2131361798));
		this.backButton.setOnClickListener(new RepairCloseListener(this));
		this.submitButton = ((Button) findViewById(2131361813));
		this.submitButton.setOnClickListener(new RepairSaveListener(this));
	}
}
