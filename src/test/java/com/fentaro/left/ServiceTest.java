/*
 * Robolectric tests of the station list and station detail screens against a TsmServer started for
 * each test. Setup signs in at HelpTest's position and waits until the list gets an adapter; every
 * later query is awaited through requery, which waits for a new adapter instance. The row, text
 * and call helpers come from HelpTest.
 */
package com.fentaro.left;

import static com.fentaro.left.HelpTest.LAT;
import static com.fentaro.left.HelpTest.LNG;
import static com.fentaro.left.HelpTest.assertCalls;
import static com.fentaro.left.HelpTest.row;
import static com.fentaro.left.HelpTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fentaro.ui.App;
import com.fentaro.ui.Backend;
import com.fentaro.ui.R;
import com.fentaro.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private TsmServer server;
    private Left_Service service;

    @Before
    public void openStations() throws Exception {
        server = Backend.start();
        App app = SignedIn.as("13800138000", "123456", LAT, LNG);
        service = Robolectric.buildActivity(Left_Service.class, new Intent(app, Left_Service.class)).setup().get();
        // The first adapter is set only once the first query has returned.
        Backend.waitFor(() -> service.listView.getAdapter() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void stationsAreListedAndTheSearchAndSortPanelsQueryAgain() throws Exception {
        // Order 1: nearest first to the position in Luohu; only 深圳's stations.
        assertTitles("壳牌罗湖加油站", "中石化福田加油站", "中石油南山加油站");
        // Only the first station shows the discount banner; the third hides it.
        assertEquals("有优惠活动", text(row(service.listView, 0), R.id.textView3));
        assertEquals(View.GONE, row(service.listView, 2).findViewById(R.id.layout2).getVisibility());
        // The row of a station with a discount, reused for one without, hides the banner again.
        View reused = service.listView.getAdapter().getView(2, row(service.listView, 0), service.listView);
        assertEquals(View.GONE, reused.findViewById(R.id.layout2).getVisibility());

        // The search button opens the category panel; the first panel tap below closes it and
        // shows the filter icon.
        service.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, service.categoryPanel.getVisibility());
        // Each panel tap sends a new query with another order, and the list is replaced by its
        // result.
        requery(R.id.sortPanel);
        assertTitles("中石化福田加油站", "中石油南山加油站", "壳牌罗湖加油站");
        assertEquals(View.GONE, service.categoryPanel.getVisibility());
        assertEquals(View.VISIBLE, service.filterIcon.getVisibility());
        requery(R.id.locationPanel);
        assertTitles("中石油南山加油站", "壳牌罗湖加油站", "中石化福田加油站");
        requery(R.id.filterPanel);
        assertTitles("壳牌罗湖加油站", "中石化福田加油站", "中石油南山加油站");

        // Search text narrows the list by name; text that matches nothing leaves it empty and
        // shows a toast.
        service.searchEdit.setText("南山");
        requery(R.id.searchIcon);
        assertTitles("中石油南山加油站");

        service.searchEdit.setText("没有这家");
        requery(R.id.searchIcon);
        assertTitles();
        assertEquals("抱歉，未找到该车系对应的相关数据！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationDetailShowsTheStationCallsAndShowsTheRoute() throws Exception {
        // Tapping the first station starts its detail screen.
        service.listView.performItemClick(row(service.listView, 0), 0, 0);
        Intent next = shadowOf(service).getNextStartedActivity();
        Left_Service_Detail detail = Robolectric.buildActivity(Left_Service_Detail.class, next).setup().get();
        // The detail screen's own query ends with one overlay and the spinner closed.
        Backend.waitFor(() -> detail.mapView.getOverlays().size() == 1);
        assertFalse(detail.progressDialog.isShowing());

        assertEquals("壳牌罗湖加油站", text(detail, R.id.name));
        assertEquals("深圳市罗湖区东门路6号", text(detail, R.id.address));
        assertEquals("优惠", text(detail, R.id.brandView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.row2).getVisibility());
        assertEquals("有优惠活动", text(detail, R.id.priceLabel));
        assertCalls(detail, R.id.dialButton, "075582223333");
        assertCalls(detail, R.id.nameView, "075582223333");

        // The map button hides the details, changes the title and queries again under the spinner;
        // the first back press restores the details and the second finishes.
        detail.findViewById(R.id.mapButton).performClick();
        assertEquals(View.GONE, detail.detailPanel.getVisibility());
        assertEquals("详细信息", text(detail, R.id.type));
        assertTrue(detail.progressDialog.isShowing());
        Backend.waitFor(() -> !detail.progressDialog.isShowing());
        detail.findViewById(R.id.backButton).performClick();
        assertEquals(View.VISIBLE, detail.detailPanel.getVisibility());
        assertEquals("维修厂商", text(detail, R.id.type));
        detail.findViewById(R.id.backButton).performClick();
        assertTrue(detail.isFinishing());
    }

    private void requery(int id) throws Exception {
        // The current adapter is kept so the wait can tell the new result from the old one; this
        // relies on each query setting a new adapter.
        ListAdapter before = service.listView.getAdapter();
        service.findViewById(id).performClick();
        Backend.waitFor(() -> service.listView.getAdapter() != before);
    }

    /**
     * Checks the row count and then each row's title in order.
     */
    private void assertTitles(String... titles) {
        ListView list = service.listView;
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(list, i), R.id.textView1));
        }
    }
}
