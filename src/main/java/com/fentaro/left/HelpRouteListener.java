/*
 * Handles map search callbacks for the Left_Help screen and draws a returned driving route on its
 * mapView. Only onGetDrivingRouteResult acts; the other callbacks are empty. It dismisses the
 * progress dialog first, so the dialog closes whether a route is drawn or the not-found toast
 * appears.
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

final class HelpRouteListener implements MKSearchListener {
	final Left_Help owner;

	HelpRouteListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {
	}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
	}

	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult result,
			int error) {
		owner.progressDialog.dismiss();
		
		if (error == 0 && result != null) {
			RouteOverlay overlay = new RouteOverlay(owner, owner.mapView);
			// Only the first route of the first plan is shown.
			overlay.setData(result.getPlan(0).getRoute(0));
			// Clearing first leaves this route as the only overlay on the map.
			owner.mapView.getOverlays().clear();
			owner.mapView.getOverlays().add(overlay);
			owner.mapView.invalidate();
			// Invalidate redraws the map; then the view pans to the route's start.
			owner.mapView.getController().animateTo(result.getStart().pt);
		} else {
			Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
	}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
	}

	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult arg0,
			int arg1) {
	}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult arg0,
			int arg1) {		
	}
}
