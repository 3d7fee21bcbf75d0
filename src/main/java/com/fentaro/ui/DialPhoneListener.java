/*
 * Closes the phone dialog and starts an ACTION_CALL intent for phones[0], whichever item was
 * picked.
 */
package com.fentaro.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**实现拨打电话对话框选择响应函数*/
final class DialPhoneListener implements
    DialogInterface.OnClickListener {
    DialPhoneListener(App app,
        String[] phones, Context context) {
        this.app = app;
        this.phones = phones;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
        // permission.
        Intent it = new Intent(
            Intent.ACTION_CALL, Uri
                .parse("tel:" + phones[0]));
        context.startActivity(it);
    }

    final App app;
    private final String[] phones;
    private final Context context;
}
