/*
 * Robolectric tests of the rescue help screen, the repair list it opens and the map screen, each
 * run against a TsmServer started by Backend.start before the test and stopped after it. Each test
 * calls SignedIn.as with an account, a password and the LAT, LNG position, builds a screen, and
 * waits with Backend.waitFor until its background query ends, marked by the map's overlay count or
 * by the spinner closing. The static helpers at the bottom are also used by ServiceTest.
 */
package com.fentaro.left;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.map.MapLocation;
import com.baidu.mapapi.MapView;
import com.fentaro.model.RepairCompanyRecord;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    // In Luohu: the nearest company for a Toyota (T02) is the Luohu shop, about 1 km away.
    static final double LAT = 22.55, LNG = 114.11;
    /**
     * A new server for each test, so downloads recorded or a stop made in one test do not reach
     * the next.
     */
    private TsmServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rescueHelpShowsTheCarCallsAndRoutesToTheNearestCompany() throws Exception {
        App app = SignedIn.as("13800138000", "123456", LAT, LNG);
        ActivityController<Left_Help> controller = Robolectric.buildActivity(Left_Help.class, new Intent(app, Left_Help.class)).setup();
        Left_Help help = controller.get();
        // Exactly one overlay marks the end of the query; asserting earlier would race the
        // background work.
        Backend.waitFor(() -> help.mapView.getOverlays().size() == 1);

        assertEquals("您投保的是：人保财险", text(help, R.id.nameView));
        ImageView logo = (ImageView) help.findViewById(R.id.address);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertNotNull(logo.getDrawable());
        assertNotNull(((ImageView) help.findViewById(R.id.pictureView)).getDrawable());
        assertEquals("您的车品牌是：丰田", text(help, R.id.brandView));

        // GetRepair for 深圳 and T02: the T01-only and Guangzhou companies are left out, nearest first.
        assertEquals(2, help.items.size());
        // The first title and the destination coordinates 22.545, 114.12 are those of the nearest
        // company.
        assertEquals("罗湖快修店", text(help, R.id.moduleTitle));
        assertEquals(22.545, help.destLat, 1e-9);
        assertEquals(114.12, help.destLng, 1e-9);
        assertEquals(1, help.mapView.getOverlays().size());
        // The spinner has closed by the time the results are shown.
        assertFalse(help.progressDialog.isShowing());

        // Each of the three views asks to dial its number and dials it once confirmed.
        assertCalls(help, R.id.addressView, "110");
        assertCalls(help, R.id.safeTelView, "95518");
        assertCalls(help, R.id.hotLineView, "8008101210");

        // Back from the call the screen queries again, and lists each company once.
        help.mapView.getOverlays().clear();
        // Pausing through to resuming, as on return from the dialer, makes the screen query again;
        // the overlays were cleared first so the wait sees the new result, and a count still of 2
        // shows the list was replaced, not appended to.
        controller.pause().stop().restart().resume();
        Backend.waitFor(() -> help.mapView.getOverlays().size() == 1);
        assertEquals(2, help.items.size());
    }

    @Test
    public void aCarPictureThatIsNotBundledIsDownloaded() throws Exception {
        App app = SignedIn.as("13800138000", "123456", LAT, LNG);
        File dir = Files.createTempDirectory("pictures").toFile();
        // The bundled car2.png is served as car9.jpg from a temporary folder the server downloads
        // from, and the selected car points at that name, so the picture can only come over HTTP.
        Files.copy(app.getAssets().open("car2.png"), new File(dir, "car9.jpg").toPath());
        server.downloadDir = dir;
        app.imageBaseUrl = "http://127.0.0.1:" + server.getPort() + "/assets/download/";
        app.carList.get(app.selectedCarIndex).put("ImageURL", "car9.jpg");

        Left_Help help = openHelp(app);
        // The server records each file it served, which shows the download took place.
        assertTrue(server.downloads.contains("car9.jpg"));
        assertNotNull(((ImageView) help.findViewById(R.id.pictureView)).getDrawable());
    }

    @Test
    public void aCarWithNoInsurerAsksForTheInsurerFirst() throws Exception {
        // This account's car has no insurer set.
        App app = SignedIn.as("13600136000", "111111", LAT, LNG);
        Left_Help help = openHelp(app);

        assertEquals("您未选择保险公司", text(help, R.id.nameView));
        assertEquals(View.GONE, help.findViewById(R.id.address).getVisibility());
        help.findViewById(R.id.safeTelView).performClick();
        assertEquals("请先设置车辆保险公司！", ShadowToast.getTextOfLatestToast());
        // No activity was started, so no call was placed.
        assertNull(shadowOf(help).getNextStartedActivity());
    }

    @Test
    public void aFailedQueryClosesTheSpinnerWithAMessage() throws Exception {
        App app = SignedIn.as("13800138000", "123456", LAT, LNG);
        // Stopping the server before the screen opens makes its query fail.
        server.stop();
        Left_Help help = Robolectric.buildActivity(Left_Help.class, new Intent(app, Left_Help.class)).setup().get();
        // With no overlay to wait for, the closed spinner marks the end of the query.
        Backend.waitFor(() -> !help.progressDialog.isShowing());
        assertEquals("操作失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, help.mapView.getOverlays().size());
    }

    @Test
    public void repairListHighlightsTheChosenCompanyCallsItAndMapsTheRoute() throws Exception {
        App app = SignedIn.as("13800138000", "123456", LAT, LNG);
        Left_Help help = openHelp(app);
        // The route button starts the repair list, and its intent builds that screen.
        help.findViewById(R.id.routeButton).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        Left_Help_Repair list = Robolectric.buildActivity(Left_Help_Repair.class, next).setup().get();

        ListView listView = (ListView) list.findViewById(R.id.listView);
        assertEquals(2, listView.getAdapter().getCount());
        // Titles are numbered from 1, and the first row starts highlighted.
        assertEquals("1、罗湖快修店", text(row(listView, 0), R.id.textView1));
        assertHighlighted(listView, 0);

        View second = row(listView, 1);
        // Tapping the second row moves the highlight to it and shows its address and phone.
        listView.performItemClick(second, 1, 1);
        assertHighlighted(listView, 1);
        assertEquals("地址：深圳市福田区深南大道1001号", text(list, R.id.address));
        assertCalls(list, R.id.nameView, "075583330001");
        // The route parameters are kept as digit strings in a static field of the repair list.
        assertEquals("22543100", Left_Help_Repair.routeParams.getLatitude());
        assertEquals("114057900", Left_Help_Repair.routeParams.getLongitude());

        // Tapping the address opens the map screen, which draws one overlay and finishes on its
        // back button.
        list.findViewById(R.id.address).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(MapLocation.class.getName(), map.getComponent().getClassName());
        MapLocation location = Robolectric.buildActivity(MapLocation.class, map).setup().get();
        MapView mapView = (MapView) location.findViewById(R.id.bmapView);
        Backend.waitFor(() -> mapView.getOverlays().size() == 1);
        location.findViewById(R.id.btnBack).performClick();
        assertTrue(location.isFinishing());

        // Back on the list explicitly starts the help screen again and finishes the list.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Left_Help.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    static Left_Help openHelp(App app) throws Exception {
        Left_Help help = Robolectric.buildActivity(Left_Help.class, new Intent(app, Left_Help.class)).setup().get();
        Backend.waitFor(() -> help.mapView.getOverlays().size() == 1);
        return help;
    }

    /**
     * A null convertView makes the adapter build the row afresh on every call.
     */
    static View row(ListView listView, int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    /**
     * Passes only if the given row, and no other row, has a background created from
     * R.drawable.select.
     */
    static void assertHighlighted(ListView listView, int position) {
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = row(listView, i);
            assertEquals(i == position, row.getBackground() != null
                    && shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.select);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Tapping the view asks to call the number; confirming dials the first number. */
    static void assertCalls(Activity activity, int id, String number) {
        activity.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog names the same number that is then dialed.
        assertEquals("是否拨打电话：" + number, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }
}
