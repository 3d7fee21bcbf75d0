/*
 * Closes the car selection screen, always with RESULT_CANCELED; whether cars changed travels only
 * in the isUpdate extra, which is true when either static flag CarSelInfo.isUpdate or carChanged
 * is set.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class CarSelBackListener implements
    View.OnClickListener {
    CarSelBackListener(CarSelInfo info) {
        carSelInfo = info;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent();
        it.putExtra("isUpdate", CarSelInfo.isUpdate || CarSelInfo.carChanged);
        carSelInfo.setResult(CarSelInfo.RESULT_CANCELED,
            it);
        carSelInfo.finish();
    }

    final CarSelInfo carSelInfo;
}
