/*
 * Sets up a map screen and, in the help context, asks the map search for a driving route and draws
 * it. onCreate starts App's shared map manager, binds the activity to it, and binds a new MKSearch
 * to it with RouteListener receiving the results. The progress dialog is shown before the search
 * call, so it exists when the result arrives. onPause and onResume stop the shared manager while
 * this screen is hidden and start it again on return.
 */
package com.baidu.map;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;
import com.fentaro.left.Left_Help_Repair;
import com.fentaro.ui.App;
import com.fentaro.ui.NetworkErrorListener;
import com.fentaro.ui.R;
import com.model.ShopDetail;

/**
 * Map with the driving route from the app's position to a chosen place. The caller sets context
 * before starting it: "help" is the repair list, whose Left_Help_Repair.routeParams holds the
 * place in microdegrees. Any other context shows the map without a route.
 */
public class MapLocation extends MapActivity {
	/**
	 * Read only in onCreate, so it must be set before the activity starts; changing it later
	 * starts no search on an open screen.
	 */
	public static String context = "";
	App app;
	ProgressDialog progressDialog;
	MapView mapView;
	/**
	 * Bound to the manager in onCreate with RouteListener, so every result of this screen's
	 * searches goes to that listener.
	 */
	MKSearch search = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmap_location);

		app = (App) getApplication();
		// The map manager lives on App and is shared by all map screens, as in Left_Help.
		if(app.mapManager == null){
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, new NetworkErrorListener());
		}
		app.mapManager.start();
		// Called after start, so the activity is bound to a running manager.
		super.initMapActivity(app.mapManager);

		Button backButton = (Button) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new BackClickListener(this));

		mapView = (MapView) findViewById(R.id.bmapView);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		mapView.getController().setZoom(13);
		search = new MKSearch();
		search.init(app.mapManager, new RouteListener(this));

		if(context.equals("help")){
			ShopDetail place = Left_Help_Repair.routeParams;
			MKPlanNode stNode = new MKPlanNode();
			// App keeps degrees as doubles; multiplying by 1E6 and casting truncates toward zero
			// into microdegrees, so 31.5 becomes 31500000.
			stNode.pt = new GeoPoint((int) (app.latitude * 1E6), (int) (app.longitude * 1E6));
			MKPlanNode enNode = new MKPlanNode();
			// The place already holds microdegrees as text, so it is parsed, not scaled; a value
			// with a decimal point makes parseInt throw NumberFormatException.
			enNode.pt = new GeoPoint(Integer.parseInt(place.getLatitude()), Integer.parseInt(place.getLongitude()));

			// RouteListener dismisses this when the answer comes, found or not.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.show();
			// Both ends are searched in app.city; the answer arrives later through
			// onGetDrivingRouteResult.
			search.drivingSearch(app.city, stNode, app.city, enNode);
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onPause() {
		// Stops the shared manager while hidden; onResume starts it again before the map is shown.
		app.mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		app.mapManager.start();
		super.onResume();
	}

	/**
	 * Back button: closes the map.
	 */
	static final class BackClickListener implements View.OnClickListener {
		final MapLocation owner;

		BackClickListener(MapLocation owner) {
			this.owner = owner;
		}

		@Override
		public final void onClick(View v) {
			owner.finish();
		}
	}

	/**
	 * Draws the first driving route on the owner's map; other search results are ignored.
	 */
	static final class RouteListener implements MKSearchListener {
		final MapLocation owner;

		RouteListener(MapLocation owner) {
			this.owner = owner;
		}

		@Override
		public final void onGetAddrResult(MKAddrInfo result, int error) {
		}

		@Override
		public final void onGetBusDetailResult(MKBusLineResult result, int error) {
		}

		@Override
		public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
			owner.progressDialog.dismiss();

			// A non-zero error code or a null result counts as no route found.
			if (error == 0 && result != null) {
				RouteOverlay overlay = new RouteOverlay(owner, owner.mapView);
				// Only the first route of the first plan is drawn; any other plans in the result
				// are ignored.
				overlay.setData(result.getPlan(0).getRoute(0));
				// Clearing first leaves exactly one route overlay, even if an earlier result was
				// drawn.
				owner.mapView.getOverlays().clear();
				owner.mapView.getOverlays().add(overlay);
				owner.mapView.invalidate();
				// After the redraw, the map pans to the route's start, which is the app's own
				// position.
				owner.mapView.getController().animateTo(result.getStart().pt);
			} else {
				Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public final void onGetPoiResult(MKPoiResult result, int type, int error) {
		}

		@Override
		public final void onGetSuggestionResult(MKSuggestionResult result, int error) {
		}

		@Override
		public final void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
		}

		@Override
		public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
		}
	}
}
