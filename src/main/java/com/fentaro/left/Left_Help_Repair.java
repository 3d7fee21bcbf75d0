/*
 * Lists repair shops from the static repairList with a HighlightAdapter. It fills the name,
 * address and phone from the first entry and stores that entry's coordinates in the static
 * routeParams. Any exception during setup, including an empty list, shows the failure toast and
 * finishes the screen. The back key reopens Left_Help.
 */
package com.fentaro.left;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.car.list.HighlightAdapter;
import com.fentaro.model.ServiceStationRecord;
import com.fentaro.ui.App;
import com.model.ShopDetail;
import com.model.ShopInfo;

import java.util.ArrayList;
import com.fentaro.ui.R;

public class Left_Help_Repair extends Activity {

	TextView nameView;
	private TextView actionView;
	private ListView listView;
	private Button backButton;
	private Button mapButton;
	Button addressButton;
	
	Context context;
	App app;
	
	HighlightAdapter adapter;
	
	/**
	 * Replaced with a fresh record on each onCreate. Its coordinates are stored as strings of
	 * integer microdegrees.
	 */
	public static ShopDetail routeParams = new ServiceStationRecord();
	String companyPhone = "";
	/**
	 * Must hold ShopInfo items, since the first one is cast and read when the screen is created.
	 */
	public static ArrayList repairList = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.left_help_repair);
		
		context = Left_Help_Repair.this;
		app = (App) getApplication();
	
		try{			
			nameView = (TextView) findViewById(R.id.nameView);
			nameView.setOnClickListener(new RepairNameClickListener(this));
			
			addressButton = (Button) findViewById(R.id.address);
			
			mapButton = (Button) findViewById(R.id.mapButton);
			mapButton.setOnClickListener(new RepairDialListener(this));
			
			listView = (ListView) findViewById(R.id.listView);
			listView.setOnItemClickListener(new RepairItemClickListener(this));
			
			backButton = (Button) findViewById(R.id.backButton);
			backButton.setOnClickListener(new RepairCloseListener(this));
			
			if(repairList != null){				
				adapter = new HighlightAdapter(context, repairList);
				listView.setAdapter(adapter);
				
				// An empty list throws here, and the catch below turns that into the failure toast
				// and finish.
				ShopInfo selectCompany = (ShopInfo) repairList.get(0);
				
				nameView.setText(Html.fromHtml("<u>"+selectCompany.getName()+"</u>"));
				addressButton.setText("地址："+selectCompany.getAddress());
				companyPhone = selectCompany.getPhone();
				
				routeParams = new ServiceStationRecord();
				
		  		// A latitude of "22.543" becomes 22543000 and is stored as "22543000". An
		  		// unparsable string throws NumberFormatException, which the catch handles.
		  		int Lat = (int)(Double.parseDouble(selectCompany.getLatitude()) * 1E6);
		  		int Lng = (int)(Double.parseDouble(selectCompany.getLongitude()) * 1E6);
		  		
		  		routeParams.setLatitude(Lat+"");
		  		routeParams.setLongitude(Lng+"");
			}				
			else{
				Toast.makeText(Left_Help_Repair.this, getResources().getString(R.string.operationFailed), Toast.LENGTH_SHORT).show();
				// finish only schedules the close, so the lines after this branch still run.
				finish();
			}
			
			// This is the same view as addressButton, under the same id, so that view also gets
			// RepairMapListener.
			actionView = (TextView) findViewById(R.id.address);
			actionView.setOnClickListener(new RepairMapListener(this));
		}
		catch(Exception e){
			Toast.makeText(getApplication().getBaseContext(), getResources().getString(R.string.operationFailed), Toast.LENGTH_SHORT).show();
			finish();
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back opens Left_Help again and closes this screen.
			startActivity(new Intent(Left_Help_Repair.this, Left_Help.class));
			finish();			
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
