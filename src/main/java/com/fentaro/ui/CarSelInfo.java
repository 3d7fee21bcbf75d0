/*
 * Screen listing the user's cars from app.carList, with cancel, add and delete buttons handed to
 * their listeners. The static flags isUpdate and carChanged are reset on every create and can be
 * set by other code while the screen is open. onRestart reloads the cars with LoadCarsTask when
 * isUpdate is set, and onStart binds a fresh adapter each time the screen becomes visible. The
 * back key returns the two flags, combined, to the caller.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;

import com.car.list.CarListAdapter;

public class CarSelInfo extends Activity {
	Context context;
	App app;
	/**
	 * Static, so it is shared with any code in the app that sets it; reset in onCreate and read in
	 * onRestart and on back.
	 */
	public static boolean isUpdate = false;
	/**
	 * Set by CarSelectListener when another car is made the active one; returned to the caller
	 * in "isUpdate" as well, so it redraws the current car.
	 */
	public static boolean carChanged = false;
	
	ListView carListView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carselinfo);
		context = this;
		
		app = (App)getApplication();

		isUpdate = false;
		carChanged = false;
		
		Button btnCancel = (Button)findViewById(R.id.casbtnCancel);
		btnCancel.setOnClickListener(new CarSelBackListener(this));

		Button btnAdd = (Button)findViewById(R.id.btnAdd);
		btnAdd.setOnClickListener(new AddCarClickListener(this));
		
		Button btnDelete = (Button)findViewById(R.id.btnDel);
		btnDelete.setOnClickListener(new DeleteCarClickListener(this));

		carListView = (ListView) findViewById(R.id.CarList);

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// tell the caller whether the car list was changed
			Intent intent = new Intent();
			intent.putExtra("isUpdate", isUpdate || carChanged);
			// The result code is 0 in every case, so the caller must read the "isUpdate" extra to
			// learn whether anything changed.
			setResult(0, intent);
			finish();
			
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Only carChanged set, with isUpdate false, triggers no reload here, though it is still
		// reported on back.
		if (isUpdate) {
			LoadCarsTask task = new LoadCarsTask(this);
			task.execute(new Void[0]);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// A new adapter is built on each start, so returning from another screen shows whatever
		// app.carList holds at that moment.
		carListView.setAdapter(new CarListAdapter(context, app.carList));

	}

}
