package com.fentaro.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import com.fentaro.ui.R;

/**
 * Action button of the More_Hard screen: opens the hardware purchase page, whose address is the
 * string hardware_buy, in the browser.
 */
final class HardActionListener implements View.OnClickListener {
	final More_Hard hard;

	HardActionListener(More_Hard hard) {
		this.hard = hard;
	}

    @Override
    public final void onClick( View v ) {
    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hard.getString(R.string.hardware_buy)));
    	try {
    		hard.startActivity(intent);
    	} catch (ActivityNotFoundException e) {
    		Toast.makeText(hard, "没有可以打开购买页面的浏览器", Toast.LENGTH_SHORT).show();
    	}
    }
}
