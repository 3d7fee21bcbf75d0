/*
 * Checks the add-car form in a fixed order, and the first failing check shows an alert. If all
 * checks pass and BS_Car has no matching row, it packs the fields into a map and starts
 * CarAddRegisterTask. A duplicate car only gets a toast.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

final class CarAddSubmitListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddSubmitListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String strType = activity.typeEdit.getText().toString();
        String strSpec = activity.specEdit.getText().toString();
        String strIndex = activity.indexEdit.getText().toString();
        String strChar = activity.charEdit.getText().toString();
        String strNumber = activity.numberEdit.getText().toString().toUpperCase();
        String strEngine = activity.engineEdit.getText().toString();
        String strCode = activity.codeEdit.getText().toString();
        String strCompany = activity.companyEdit.getText().toString();
        String strMileage = activity.mileageEdit.getText().toString();

        // The plate is upper-cased before the length check; with a length resource of 5, ab12c
        // becomes AB12C and passes. A resource that is not a number makes parseInt throw.
        if (strNumber.length() != Integer.parseInt(activity.getResources().getString(R.string.carNoLength))) {
            App.showAlert(activity.context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8f66\u724c\u53f7\u7801\uff01");
        } else if (strType.equals("") || strSpec.equals("")) {
            App.showAlert(activity.context, "\u8bf7\u8f93\u5165\u8f66\u578b\u4fe1\u606f\uff01");
        } else if (strIndex.equals("") || strChar.equals("") || strNumber.equals("")) {
            App.showAlert(activity.context, "\u8bf7\u8f93\u5165\u8f66\u724c\u4fe1\u606f\uff01");
        } else if (activity.app.checkRecordNotExists("BS_Car", "Mobile", activity.app.mobile, "CarIndex", strIndex,
                "CarSpec", activity.app.querySpecCode(strSpec), "CarNO", strNumber)) {
            // Keys must match those that CarAddRegisterTask reads; Code carries the spec code
            // looked up from the spec name, not the name itself.
            Map<String, String> mapCar = new HashMap<>();
            mapCar.put("Type", strType);
            mapCar.put("Spec", strSpec);
            mapCar.put("Index", strIndex);
            mapCar.put("Char", strChar);
            mapCar.put("CarNO", strNumber);
            mapCar.put("EngCode", strEngine);
            mapCar.put("CarCode", strCode);
            mapCar.put("Company", strCompany);
            mapCar.put("Mileage", strMileage);
            mapCar.put("Code", activity.app.querySpecCode(strSpec));

            new CarAddRegisterTask(activity).execute(mapCar);
        } else {
            // Reached when BS_Car already has a row with this mobile, index, spec code and plate.
            Toast.makeText(activity, "\u8f66\u8f86\u5df2\u7ecf\u5b58\u5728\uff01", Toast.LENGTH_SHORT).show();
        }
    }
}
