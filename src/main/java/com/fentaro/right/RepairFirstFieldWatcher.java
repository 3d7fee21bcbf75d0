package com.fentaro.right;

import android.text.Editable;
import android.text.TextWatcher;

final class RepairFirstFieldWatcher implements TextWatcher {

	final Right_Repair repair;

	RepairFirstFieldWatcher(Right_Repair repair) {
		this.repair = repair;
	}

	// Moves focus to the next field once more than 16 characters are entered.
	@Override
	public void afterTextChanged(Editable editable) {

		// The check reads firstRemarkInput directly and ignores the editable passed in. A pasted
		// 17-character value also triggers the move at once.
		if (repair.firstRemarkInput.length() > 16) {
			repair.secondRemarkInput.requestFocus();
			repair.secondRemarkInput.setFocusableInTouchMode(true);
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
