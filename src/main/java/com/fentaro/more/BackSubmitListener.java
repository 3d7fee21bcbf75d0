package com.fentaro.more;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quarotor.api.TsmClient;
import com.fentaro.ui.R;

/**
 * Sends the feedback text with the app's mobile number, and closes the screen only when the send
 * succeeds.
 */
final class BackSubmitListener implements View.OnClickListener {
	final More_Back back;
	private final EditText input;

	BackSubmitListener(More_Back back, EditText input) {
		this.back = back;
		this.input = input;
	}

	@Override
	public final void onClick(View v) {
		try {
			TsmClient client = back.app.createApiClient();
			String content = input.getText().toString();
			// Empty text is rejected before any send, although the client has already been
			// created.
			if (content == null || content.equals("")) {
				Toast.makeText(back, "请输入您的建议", Toast.LENGTH_SHORT).show();
			} else {
				if (client.sendFeedback(back.app.mobile, content)) {
					Toast.makeText(back, "建议提交成功", Toast.LENGTH_SHORT).show();
					back.finish();
				}else {
					Toast.makeText(back, back.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception ex) {
			// Any exception, client creation included, shows the network error toast and keeps the
			// screen open. An exception without a message is logged as "null", as Log rejects null.
			Log.e("More_Back", String.valueOf(ex.getMessage()));
			Toast.makeText(back, back.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
			ex.printStackTrace();
		}
	}
}
