/*
 * Validates the car edit form and saves it through app.uploadCarInfo, looking up the spec code by
 * name first; the screen closes only when the upload reports success.
 */
package com.fentaro.ui;

import android.database.Cursor;
import android.view.View;

/**保存车辆信息选择响应函数*/
final class SaveCarListener implements View.OnClickListener
{
	SaveCarListener(CarEditInfo info)
	{
		carEditInfo = info;
	}
	
	@Override
	public final void onClick(View v)
	{
		String brand = carEditInfo.typeEdit.getText().toString(); //品牌
		String specName = carEditInfo.specEdit.getText().toString(); //车型名称
		String carIndex = carEditInfo.indexEdit.getText().toString();
		String carChar = carEditInfo.charEdit.getText().toString();
		// The plate is upper-cased before the check, so an entry such as ab123 becomes AB123 and
		// passes the five-character check.
		String carNO = carEditInfo.numberEdit.getText().toString().toUpperCase(); //车牌
		String engCode = carEditInfo.engineEdit.getText().toString(); //发动机编码
		String carCode = carEditInfo.codeEdit.getText().toString(); //车辆识别码
		String comPany = carEditInfo.companyEdit.getText().toString(); //购车公司
		String mileage = carEditInfo.mileageEdit.getText().toString(); //当前里程
		// The checks run in this order: plate length, brand, plate parts, spec name. The first
		// failure shows its alert and stops.
		if(carNO.length() != 5)
		{
			App.showAlert(carEditInfo.context, "请输入正确的车牌号码！");
			return;
		}
		if(brand.equals(""))
		{
			App.showAlert(carEditInfo.context, "请输入品牌信息！");
			return;
		}
		if(carIndex.equals("") || carChar.equals("") || carNO.equals(""))
		{
			App.showAlert(carEditInfo.context, "请输入车牌信息！");
			return;
		}
		if(specName.equals(""))
		{
			App.showAlert(carEditInfo.context, "请输入车型信息！");
			return;
		} else{
			try
			{
				// The name is used as a LIKE pattern with no wildcards, so in SQLite it matches a
				// name that is equal ignoring case; with no match, specCode stays empty and the
				// upload still goes ahead.
				Cursor specCursor = carEditInfo.app.database.rawQuery("select Code from BS_Spec where Name like ?", new String[] { specName });
				String specCode = "";
				if (specCursor.moveToFirst()) {
                    specCode = specCursor.getString(0);
                }
				specCursor.close();
				App app = carEditInfo.app;
				String mobile = carEditInfo.app.mobile;
				// The stored CarIndex, CarChar and CarNO at carEditInfo.index identify the record
				// being edited and are sent alongside the new values from the form.
				String saveCarIndex = carEditInfo.app.carList.get(carEditInfo.index).get("CarIndex");
				String saveCarChar = carEditInfo.app.carList.get(carEditInfo.index).get("CarChar");
				String saveCarNO = carEditInfo.app.carList.get(carEditInfo.index).get("CarNO");
				carEditInfo.app.carList.get(carEditInfo.index).get("_id");
				if(app.uploadCarInfo(specCode, carIndex, carChar, carNO, engCode, carCode, comPany, mileage, mobile, saveCarIndex, saveCarChar, saveCarNO,carEditInfo))
				{
					CarSelInfo.isUpdate = true;
					carEditInfo.finish();
				}	
			} catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	final CarEditInfo carEditInfo;
}
