/*
 * Lists the fuel and repair records of one day, chosen by the static year, month and day fields
 * set before the screen starts. On each start a single query unions BS_AddOil and BS_Repair rows
 * into the same six columns and feeds the cursor to MaintenanceAdapter. If the day has no rows,
 * the screen closes itself. The cursor is kept in a field so it can be closed on the next start or
 * at destroy.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.car.list.MaintenanceAdapter;

public class Soft_Calendar_Detail extends Activity {
	
	Button backButton;
	Context context;
	App app;
	
	/**
	 * Static, so the caller sets them before starting the screen; month is stored as queried but
	 * shown plus one.
	 */
	public static int year = 0;
	public static int month = 0;
	public static int day = 0;
		
	private ListView listView;
	private TextView titleView;
	// The day's records the list shows; closed when the next start reads them again, and at destroy.
	private Cursor rs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		app = (App)getApplication();
		
		setContentView(R.layout.soft_calendar_detail);
		
		titleView = (TextView) findViewById(R.id.title);
        listView = (ListView) findViewById(R.id.CarList);

		backButton = (Button) findViewById(R.id.casbtnCancel);
		backButton.setOnClickListener(new SoftCalendarCloseListener(this));
	}
	
	@Override
	protected void onStart() {	
		super.onStart();
		
		// For example, year 2020, month 0 and day 5 show as 2020年1月5日, while the query still
		// matches Month=0.
		titleView.setText(year + "年" + 
				(month + 1) + "月" + 
				day + "日");
		
		// Both halves yield _id, a label column rm, Mileage, Type, Total and Remark; repairs get
		// an empty Type and fuel rows an empty Remark, so the union's columns line up.
		String strQry = "select _id,'加油' as rm ,Mileage,Type,Total,'' as Remark"+
			" from BS_AddOil where Year="+year+" and Month="+month+" and Day="+day+
			" union all select _id,'维修' as rm,Mileage,'' as Type,Total ,Remark"+
			" from BS_Repair where Year="+year+" and Month="+month+" and Day="+day;
		
		if (rs != null) {
			rs.close();
		}
		rs = app.database.rawQuery(strQry, null);
		// An empty result closes the cursor at once and finishes the screen instead of showing an
		// empty list.
		if(rs.moveToFirst()) {
			listView.setAdapter(new MaintenanceAdapter(context, rs));
		} else {
			rs.close();
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (rs != null) {
			rs.close();
		}
		super.onDestroy();
	}
}
