/*
 * Negative-button handler for the picture-source dialog; its onClick does nothing, so the dialog
 * just closes.
 */
package com.obnero.picgetter;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final PicturePickerClickListener owner;

	CancelClickListener(PicturePickerClickListener owner) {
		this.owner = owner;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
