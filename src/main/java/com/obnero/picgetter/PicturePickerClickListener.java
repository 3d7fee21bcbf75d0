/*
 * Opens the picture-source dialog when the frame's clickable area is tapped, sending item choices
 * to SourceChoiceListener and the cancel button to CancelClickListener.
 */
package com.obnero.picgetter;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.fentaro.ui.R;

final class PicturePickerClickListener implements View.OnClickListener {
	final PicGetterView view;

	PicturePickerClickListener(PicGetterView view) {
		this.view = view;
	}


	@Override
	public final void onClick(View v) {
		// Without a source activity no result could be delivered, so the tap is only logged.
		if (view.activity == null) {
			Log.e("picgetter", "please invoke setSourceActivity method ");
			return;
		}
		String[] choices = view.context.getResources().getStringArray(
				R.array.get_photes);
		new AlertDialog.Builder(view.context).setTitle("设置您的爱车图片")
				.setItems(choices, new SourceChoiceListener(this))
				.setNegativeButton("取消", new CancelClickListener(this)).create()
				.show();
	}
}
