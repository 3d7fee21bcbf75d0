/*
 * Builds the help screen for the selected car, app.carList at app.selectedCarIndex. It fills in
 * the insurer, phone, picture and brand views, using codes looked up in the local database, and
 * sets up a map with a route search. onCreate prepares the shared map manager and shows a loading
 * dialog, and onStart runs HelpQueryTask, which reports through HelpHandler's message codes.
 * searchDrivingRoute plans a drive from the app's position to destLat and destLng, and its result
 * goes to whichever listener was last given to search.init. onPause and onResume stop and restart
 * the shared map manager.
 */
package com.fentaro.left;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.fentaro.ui.App;
import com.fentaro.ui.NetworkErrorListener;
import com.fentaro.model.RepairCompanyRecord;
import com.fentaro.model.ServiceInfo;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import com.fentaro.ui.R;

public class Left_Help extends MapActivity{
	public static ServiceInfo serviceInfo = new ServiceInfo();
	/**
	 * Built in a field initialiser, so messages are handled on the thread that creates the
	 * activity and can touch its views.
	 */
	Handler handler = new HelpHandler(Left_Help.this);
	HelpQueryTask loadTask;
	App app;
	Context context;
	ProgressDialog progressDialog;
	MapView mapView;
	MapController mapController;
	ArrayList items = new ArrayList();
	MKSearch search = null;
	RepairCompanyRecord routeInfo = new RepairCompanyRecord();
	/**
	 * The destination is in degrees and stays 0 until it is set. searchDrivingRoute reads these
	 * two fields.
	 */
	double destLat = 0;
	double destLng = 0;
	TextView titleView,policeTelView,safeTelView,hotLineView ;
	TextView brandView;
	private TextView companyView;
	private ImageView pictureView;
	private Button backButton;
	private Button routeButton;
	
	/**
	 * Opens the asset under its exact name. On any failure, including a missing file, it prints
	 * the trace and returns null.
	 */
	private Bitmap loadAsset(String name){
		AssetManager am = getResources().getAssets();
		Bitmap image = null;
		try {
            InputStream is = am.open(name);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
		return image;
	}
	
	/**
	 * Drops everything from the first dot and adds ".png", e.g. "car12.jpg" becomes "car12.png". A
	 * missing asset throws FileNotFoundException, so the caller downloads the picture instead; other
	 * failures are logged and the method returns null.
	 */
	private Bitmap loadAssetPng(String name) throws FileNotFoundException {
		String newName = name.split("\\.")[0];
		newName += ".png";
		Log.e("loact pic.... Left_Help",newName);
		AssetManager am = getResources().getAssets();
		Bitmap image = null;
		try {
            InputStream is = am.open(newName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
		return image;
	}

	/**
	 * Reads the image over the connection on the caller's thread and blocks that thread until it
	 * is decoded. A malformed URL or an I/O error gives null.
	 */
	private static Bitmap downloadBitmap(String url){
		Bitmap bitmap = null;
		try {
			URL imageUrl = new URL(url);
			InputStream is = imageUrl.openConnection().getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bitmap = BitmapFactory.decodeStream(bis);
			bis.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
		return bitmap;
	}
	
	 /**
	  * Converts both ends from degrees to integer microdegrees, truncating. For example, a
	  * latitude of 22.543 becomes 22543000. The route arrives later through the search's listener.
	  * Any exception, such as search still being null, is only printed.
	  */
	 final void searchDrivingRoute() {
		 try {
			 MKPlanNode stNode = new MKPlanNode();
			 int stX = (int) (app.latitude * 1E6);
			 int stY = (int) (app.longitude * 1E6);
			 Log.e("startX..",stX+"");
			 Log.e("startY..",stY+"");
			 stNode.pt = new GeoPoint(stX, stY);// 起始地址  
			 MKPlanNode enNode = new MKPlanNode();
			 int enX = (int) (destLat * 1E6);
			 int enY = (int) (destLng * 1E6); 
			 enNode.pt = new GeoPoint(enX, enY);  // 结束地址  
			 // app.city is passed as the city for both the start and the end.
			 search.drivingSearch(app.city, stNode, app.city, enNode);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.left_help);
		
		context = Left_Help.this;
		app = (App) getApplication();
		// The manager is shared in App and is created and initialised with the key only once.
		// Every screen starts it before calling initMapActivity.
		if(app.mapManager == null){
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, new NetworkErrorListener());
		}
		app.mapManager.start();
		super.initMapActivity(app.mapManager);
	
		titleView = (TextView)findViewById(R.id.moduleTitle);	
		policeTelView = (TextView) findViewById(R.id.addressView);
		
		companyView = (TextView) findViewById(R.id.nameView);		

		// Shown as underlined text, and tapping it goes to HelpPoliceClickListener.
		policeTelView.setText(Html.fromHtml("<u>110</u>"));
		policeTelView.setOnClickListener(new HelpPoliceClickListener(this));
		
		// Company, SafeTel, HotLine and ImageURL are compared with "", so each
		// entry must be present and non-null. An empty string means not set.
		if(!app.carList.get(app.selectedCarIndex).get("Company").equals(""))
			companyView.setText("您投保的是："+app.carList.get(app.selectedCarIndex).get("Company"));
		else
			companyView.setText("您未选择保险公司");
		
		// companyCode stays empty when no BS_Safe row matches the company name, and then the logo
		// below keeps the layout's settings.
		String companyCode = "";
		Cursor safeUrlQuery = app.database.rawQuery("select Code from BS_Safe where Name=?", new String[]{ app.carList.get(app.selectedCarIndex).get("Company") });
		if(safeUrlQuery.moveToFirst())
			companyCode = safeUrlQuery.getString(0);
		safeUrlQuery.close();		
		ImageView safePic = (ImageView) findViewById(R.id.address);
		if(!companyCode.equals("")) {
			safePic.setVisibility(View.VISIBLE);
			// Loads the logo named after the code, so a code of "12" loads "12.png". A missing
			// asset gives a null bitmap.
			safePic.setImageBitmap(loadAsset(companyCode+".png"));
		}
		
		//保险公司电话
		TextView tempLabel = (TextView)findViewById(R.id.tempLabel2);
		// Registered with or without a number, so a car with no insurer gets the listener's hint.
		safeTelView = (TextView) findViewById(R.id.safeTelView);
		safeTelView.setOnClickListener(new HelpCompanyClickListener(this));
		// The label and the number become visible only when SafeTel is not empty.
		if(!app.carList.get(app.selectedCarIndex).get("SafeTel").equals("")) {
			tempLabel.setVisibility(View.VISIBLE);
			safeTelView.setVisibility(View.VISIBLE);
			safeTelView.setText(Html.fromHtml("<u>"+app.carList.get(app.selectedCarIndex).get("SafeTel")+"</u>"));
		}
		
		//热线电话
		hotLineView = (TextView) findViewById(R.id.hotLineView);
		// Only a non-empty hot line gets the click listener; otherwise the view shows a fixed text
		// and does nothing when tapped.
		if(!app.carList.get(app.selectedCarIndex).get("HotLine").equals("")){
			hotLineView.setText(Html.fromHtml("<u>"+app.carList.get(app.selectedCarIndex).get("HotLine")+"</u>"));
			hotLineView.setOnClickListener(new HelpHotLineClickListener(this));
		}
		else{
			hotLineView.setText("无");
		}
		
		pictureView = (ImageView)findViewById(R.id.pictureView);	
		if(!app.carList.get(app.selectedCarIndex).get("ImageURL").equals("")){
			try {
				pictureView.setImageBitmap(loadAssetPng(app.carList.get(app.selectedCarIndex).get("ImageURL")));
			} catch (FileNotFoundException e) {
				// The download uses app.imageBaseUrl followed by the raw ImageURL, not the renamed
				// ".png" name that was tried among the assets.
				Bitmap bitmap = downloadBitmap(app.imageBaseUrl+app.carList.get(app.selectedCarIndex).get("ImageURL"));		
				pictureView.setImageBitmap(bitmap);
				pictureView.invalidate();
				e.printStackTrace();
			}			
			
		}
		else{
			pictureView.setImageResource(R.drawable.noImage);
	        pictureView.invalidate();
		}			
		
		brandView = (TextView)findViewById(R.id.brandView);
		// Type is the only entry here that is also checked for null, so a car without a type
		// leaves the brand text unchanged.
		if(app.carList.get(app.selectedCarIndex).get("Type") != null){
			if(!app.carList.get(app.selectedCarIndex).get("Type").equals("")){
				Cursor typeQuery = app.database.rawQuery("select Name from BS_Type where Code=?", new String[]{ app.carList.get(app.selectedCarIndex).get("Type") });
				if(typeQuery.moveToFirst())
					brandView.setText("您的车品牌是："+typeQuery.getString(0));
				typeQuery.close();	
			}
		}
	
	
		routeButton = (Button)findViewById(R.id.routeButton);
		routeButton.setOnClickListener(new HelpShowListListener(this));
				
		backButton = (Button)findViewById(R.id.backButton);
		backButton.setOnClickListener(new HelpCancelListener(this));
		
		// Stays open until HelpHandler gets code 1.
		progressDialog = new ProgressDialog(this);  
		progressDialog.setMessage(getResources().getString(R.string.loading));  
		progressDialog.show();
		
		mapView = (MapView) findViewById(R.id.mapView);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		mapController = mapView.getController();
		mapController.setZoom(12);// 缩放级别
		// 初始化search，设置事件监听  
		search = new MKSearch();
		// Results of searchDrivingRoute arrive at HelpRouteListener until HelpHandler's code 3
		// replaces the search.
		search.init(app.mapManager, new HelpRouteListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back finishes the screen, and then the key still goes on to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();			
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this override, and it reports that no route is being shown.
		return false;
	}

	@Override
	protected void onPause() {
		// Stops the manager shared through App while the screen is paused, and onResume starts it
		// again.
		BMapManager mapManager = ((App)getApplication()).mapManager;
		mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		BMapManager mapManager = ((App)getApplication()).mapManager;
		mapManager.start();
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// A new task is created each time the screen starts, so coming back to it runs the query
		// again.
		loadTask = new HelpQueryTask(this);
		loadTask.execute();
	}
}
