/*
 * Lets background work change Left_Help's views by posting messages with integer codes. The
 * handler is created with the activity, so each message runs on the thread that built it.
 */
package com.fentaro.left;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapView;
import com.fentaro.ui.R;

/**
 * Applies UI updates for Left_Help. Codes: 1 failure toast (and the loading dialog closes), 2 title from "Company", 3 reload and
 * rebuild the map, 4 toast from "msg", 5 refresh the brand.
 */
final class HelpHandler extends Handler 
{
	final Left_Help help;
	HelpHandler(Left_Help owner){
		help = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) 
	{
		switch (msg.what) 
		{
		// The loading dialog that Left_Help shows in onCreate is closed only here.
		case 1:
			// 操作失败
			help.progressDialog.dismiss();
			Toast.makeText(help.getApplication().getBaseContext(), help.getResources().getString(R.string.operationFailed), Toast.LENGTH_SHORT).show();		
			break;	
			
		case 2:
			// 更新标题
			Bundle bundle2 = msg.getData();
			String company = bundle2.getString("Company");
			help.titleView.setText(company);
			break;
		// Starts a new HelpQueryTask and looks the map up again. It also replaces help.search with
		// a fresh MKSearch, so later searchDrivingRoute calls report to the new listener.
		case 3:
			// 重新加载并初始化地图
			new HelpQueryTask(help).execute();
			help.mapView = (MapView) help.findViewById(R.id.mapView);
			help.mapView.setBuiltInZoomControls(true);
			help.mapView.setDrawOverlayWhenZooming(true);
			help.mapController = help.mapView.getController();
			help.mapController.setZoom(12);// 缩放级别
			help.search = new MKSearch();
			help.search.init(help.app.mapManager, new DrivingRouteListener(this));			
			break;
		// String.valueOf turns a missing Type into the text "null", so the query finds no row and
		// the brand text stays as it was.
		case 5:{
			// 更新车品牌
			Cursor typeQuery = help.app.database.rawQuery("select Name from BS_Type where Code=?", new String[]{ String.valueOf(help.app.carList.get(help.app.selectedCarIndex).get("Type")) });
			if(typeQuery.moveToFirst())
				help.brandView.setText("您的车品牌是："+typeQuery.getString(0));
			typeQuery.close();
		}
			break;
		case 4:
			// 显示提示
			Bundle bundle = msg.getData();
			Toast.makeText(help, bundle.getString("msg"), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
