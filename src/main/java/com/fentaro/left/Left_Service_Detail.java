/*
 * Shows one shop's details, taken from the static detailInfo, together with a driving route from
 * the app's current position to that shop. onCreate shows a loading dialog, makes sure the shared
 * map manager exists and has started, wires the listeners and sets up a route search that reports
 * to RouteSearchListener. onStart fills in the texts and starts the search, and the listener
 * closes the dialog once the search answers. LoadingClickListener hides the detail panel and
 * ToggleDetailClickListener brings it back, and the two coordinate through detailShown.
 */
package com.fentaro.left;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.fentaro.model.ServiceStationRecord;
import com.fentaro.ui.App;
import com.fentaro.ui.NetworkErrorListener;
import com.model.ShopDetail;
import com.fentaro.ui.R;

/**
 * Static so listeners can pass it to showCallDialog. It holds the most recently created instance
 * until that instance is destroyed.
 */
public class Left_Service_Detail extends MapActivity {
	App app;
	ProgressDialog progressDialog;
	RelativeLayout contentLayout;
	LinearLayout detailPanel;
	/**
	 * Static so listeners can pass it to showCallDialog. It holds the most recently created
	 * instance until that instance is destroyed.
	 */
	static Context context;
	public static ShopDetail detailInfo = new ServiceStationRecord();
	public TableRow discountRow;
	MapView mapView = null;
	private MapController mapController;
	
	private Button dialButton, backButton;
	Button detailButton;
	
	private TextView nameView, addressView, infoView;
	TextView phoneView,typeView;
	MKSearch search = null;
	/**
	 * True while the detail panel is visible. LoadingClickListener sets it to false, and
	 * ToggleDetailClickListener either restores the panel or, when it is already true, finishes
	 * the screen.
	 */
	boolean detailShown = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.left_service_detail);
		
		// RouteSearchListener dismisses this once the route search answers.
		progressDialog = new ProgressDialog(this);  
		progressDialog.setMessage(getResources().getString(R.string.loading));  
		progressDialog.show();
		
		context = Left_Service_Detail.this;
		app = (App) getApplication();
		// The map manager lives in App and is shared across screens, so only the first screen to
		// get here creates and initialises it with the key. Each screen then starts it before
		// calling initMapActivity.
		if(app.mapManager == null){
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, new NetworkErrorListener());
		}
		app.mapManager.start();
		super.initMapActivity(app.mapManager);
		
		contentLayout = (RelativeLayout)findViewById(R.id.layout);	
		detailPanel = (LinearLayout)findViewById(R.id.detailPanel);
		
		//typeView 标题
		typeView = (TextView)findViewById(R.id.type);
		nameView = (TextView)findViewById(R.id.name);
		
		phoneView = (TextView)findViewById(R.id.nameView);
		addressView = (TextView)findViewById(R.id.address);
		infoView = (TextView)findViewById(R.id.brandView);
		
		
		// The phone text and the dial button both lead to the same call dialog, through two
		// separate listener classes.
		phoneView.setOnClickListener(new DialClickListener(this));
		typeView.setText("维修厂商");

		backButton = (Button)findViewById(R.id.backButton);
		backButton.setOnClickListener(new ToggleDetailClickListener(this));
	
		detailButton = (Button)findViewById(R.id.mapButton);
		detailButton.setOnClickListener(new LoadingClickListener(this));
	
		dialButton = (Button)findViewById(R.id.dialButton);
		dialButton.setOnClickListener(new DialPhoneClickListener(this));
	
		//优惠列表显示
		if(detailInfo.getDiscountFlag().equals("1")){
			TextView label = (TextView)findViewById(R.id.priceInfo);
			discountRow = (TableRow)findViewById(R.id.row2);
			discountRow.setVisibility(View.VISIBLE);
			label.setVisibility(View.VISIBLE);
			TextView label2 = (TextView)findViewById(R.id.priceLabel);
			label2.setText("有优惠活动");
		}	
		
		mapView = (MapView) findViewById(R.id.routeMapView);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		mapController = mapView.getController();
		
		// detailShown still holds its initial value of true here, so onCreate uses zoom 13.
		if(!detailShown)
			mapController.setZoom(15);// 缩放级别
		else if(detailShown)
			mapController.setZoom(13);
		// 初始化search，设置事件监听  
		search = new MKSearch();
		// The drivingSearch started in onStart reports its result to this listener.
		search.init(app.mapManager, new RouteSearchListener(this));		
	}
	
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onPause() {
		BMapManager mapManager = app.mapManager;
		mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		BMapManager mapManager = app.mapManager;
		mapManager.start();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have taken the field.
		if (context == this)
			context = null;
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		//显示详情所有内容
		nameView.setText(detailInfo.getName());
		phoneView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		phoneView.setText(detailInfo.getPhone());
		addressView.setText(detailInfo.getAddress());
		infoView.setText(detailInfo.getInfo());		
		
		Log.v("Lng", detailInfo.getLongitude());
		Log.v("Lat", detailInfo.getLatitude());
		
		//位置
		MKPlanNode stNode = new MKPlanNode();
		// Degrees are turned into the integer microdegrees that GeoPoint takes, with the cast
		// truncating. For example, a latitude of 22.54 becomes 22540000.
		int stX = (int) (app.latitude * 1E6);
		int stY = (int) (app.longitude * 1E6);
		
		// The shop's coordinates are strings parsed as float, so a value that cannot be parsed
		// throws NumberFormatException out of onStart.
		int enX = (int) (Float.valueOf(detailInfo.getLatitude()) * 1E6);
	    int enY = (int) (Float.valueOf(detailInfo.getLongitude()) * 1E6); 
		
	    stNode.pt = new GeoPoint(stX, stY);// 起始地址  
		MKPlanNode enNode = new MKPlanNode();
		enNode.pt = new GeoPoint(enX, enY);  // 结束地址  
		search.setDrivingPolicy(0);
		search.drivingSearch(null, stNode, null, enNode);
	}
}
