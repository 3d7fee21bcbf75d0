package com.fentaro.right;

import android.text.Editable;
import android.text.TextWatcher;

final class RepairSecondFieldWatcher implements TextWatcher {

	final Right_Repair repair;

	RepairSecondFieldWatcher(Right_Repair repair) {
		this.repair = repair;
	}

	// Moves focus to the next field once more than 26 characters are entered.
	@Override
	public void afterTextChanged(Editable editable) {
		// The check reads secondRemarkInput directly and ignores the editable passed in. A pasted
		// 27-character value also triggers the move at once.
		if (repair.secondRemarkInput.length() > 26) {
			repair.thirdRemarkInput.requestFocus();
			repair.thirdRemarkInput.setFocusableInTouchMode(true);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

};
