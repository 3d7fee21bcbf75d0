/*
 * Receives the results of the detail screen's route search. Only the driving-route callback does
 * anything: it draws the first route and centres the map on the start point. The other callbacks
 * are empty.
 */
package com.fentaro.left;

import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.RouteOverlay;

final class RouteSearchListener implements MKSearchListener {
	final Left_Service_Detail detail;
	RouteSearchListener(Left_Service_Detail owner){
		detail = owner;
	}
	
	@Override  
    public final void onGetAddrResult(MKAddrInfo result, int iError) {  
    }
	
	@Override  
    public final void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {  
	    // Dismissed before the check so the loading dialog from onCreate also closes on failure.
	    detail.progressDialog.dismiss();
	    // A nonzero error code or a missing result only shows the "not found" toast, and the map
	    // is left as it is.
	    if (error != 0 || res == null) {
	      Toast.makeText(detail, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
	      return;
	    }
	    RouteOverlay routeOverlay = new RouteOverlay(detail, detail.mapView);  
	    // Only route 0 of plan 0 is drawn, and any other plans or routes are ignored.
	    routeOverlay.setData(res.getPlan(0).getRoute(0));
	    // The overlays are cleared first so that a search run again from onStart replaces the
	    // earlier route instead of stacking on top of it.
	    detail.mapView.getOverlays().clear();
	    detail.mapView.getOverlays().add(routeOverlay);
	    detail.mapView.invalidate();
	    // Centres the map on the start point reported by the result, which is the user's position
	    // passed in onStart.
	    detail.mapView.getController().animateTo(res.getStart().pt);
  	}
  
	@Override  
    public final void onGetPoiResult(MKPoiResult result, int type, int iError) {
		
	}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult result,
			int iError) {
		 
	}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult res,
			int arg1) {
		 
	}

	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult result,
			int iError) {
		 
	}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult result,
			int iError) {
			  
		 
	}
}
