/*
 * Repair record screen. onCreate binds the plate, total, mileage and three remark inputs by id,
 * and passes this activity to every watcher and listener it creates so they can read the fields
 * directly.
 */
package com.fentaro.right;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

/**
 * Repair form. Only the first two remark inputs are watched as they change; submitting goes
 * through RepairSaveListener.
 */
public class Right_Repair extends Activity {
	Context context;
	App app;
	private Button backButton;
	private Button submitButton;
	/**
	 * These inputs are package-private so the same-package watcher and listener classes that
	 * receive this activity can read them.
	 */
	EditText totalInput;
	EditText mileageInput;
	EditText firstRemarkInput;
	EditText secondRemarkInput;
	EditText thirdRemarkInput;
	EditText plateInput;

	/**
	 * Adds nothing beyond the inherited finish.
	 */
	public void finish() {
		super.finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		this.app = ((App) getApplication());
		// The layout has to be set before the findViewById calls below, which would otherwise
		// return null.
		setContentView(R.layout.right_repair);

		// The plate field is editTextSecond, outside the editText1 to editText5 run used by the
		// other inputs.
		this.plateInput = ((EditText) findViewById(R.id.editTextSecond));
		this.totalInput = ((EditText) findViewById(R.id.editText1));
		this.mileageInput = ((EditText) findViewById(R.id.editText2));
		this.firstRemarkInput = ((EditText) findViewById(R.id.editText3));
		this.firstRemarkInput.addTextChangedListener(new RepairFirstFieldWatcher(this));

		this.secondRemarkInput = ((EditText) findViewById(R.id.editText4));
		this.secondRemarkInput.addTextChangedListener(new RepairSecondFieldWatcher(
				this));
		this.thirdRemarkInput = ((EditText) findViewById(R.id.editText5));

		this.backButton = ((Button) findViewById(R.id.btnBack));
		this.backButton.setOnClickListener(new RepairCloseListener(this));
		this.submitButton = ((Button) findViewById(R.id.btnSubmit));
		this.submitButton.setOnClickListener(new RepairSaveListener(this));
	}
}
