/*
 * Asks for confirmation before deleting a car, but only when at least two cars are stored;
 * accepting hands over to ConfirmDeleteListener, which reads carSelInfo through this listener.
 */
package com.fentaro.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

final class DeleteCarClickListener implements
    View.OnClickListener {
    DeleteCarClickListener(CarSelInfo info) {
        carSelInfo = info;
    }

    @Override
    public final void onClick(View v) {
        if (carSelInfo.app.carList.size() < 2)
            Toast.makeText(carSelInfo.context, "至少保留一条记录！",
                Toast.LENGTH_SHORT).show();
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                carSelInfo.context);
            builder.setMessage("确定删除当前车辆信息吗？");
            // The dialog is not cancelable, so the back key does not close it; only the two
            // buttons do, and the null negative listener just dismisses it.
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setPositiveButton("确定",
                new ConfirmDeleteListener(this))
                .setNegativeButton("取消", null);
            AlertDialog ad = builder.create();
            ad.show();
        }
    }

    final CarSelInfo carSelInfo;
}
