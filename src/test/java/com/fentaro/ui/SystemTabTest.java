/*
 * Robolectric tests of Main's system settings tab. Each test reaches the tab by logging in through
 * MainTest.openMain against a replacement backend and tapping the system nav item. A test opens a
 * settings dialog with open, answers it by clicking a list item or a dialog button through click,
 * and then reads the SharedPreferences file the choice should land in through prefs. It often
 * reopens the dialog to check that the stored value is shown again. Before login, each provider
 * gets its own fixed last-known location, so the location-priority test can tell which provider
 * Main used.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class SystemTabTest {
    private TsmServer server;
    /**
     * The logged-in main screen; open looks buttons up in its systemPanel.
     */
    private Main main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The two providers get different positions, so a latitude tells which one was used: 22.54
        // means GPS and 23.13 means network.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 22.54, 114.06));
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 23.13, 113.26));
        // The locations are set before openMain, so they are already in place when Main first asks
        // for a position.
        main = MainTest.openMain("13800138000", "123456");
        main.mainPanel.findViewById(R.id.nav_item_system).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void voiceAndStartGuideDialogsShowAndStoreTheChoice() {
        // Position 0 is what the dialog checks while nothing is stored. Clicking item 1 should
        // store false under pref_vehicle_voice_notify, and reopening the dialog should then check
        // position 1.
        assertEquals(0, open(R.id.item_system_checkbox1).getListView().getCheckedItemPosition());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(prefs("lan_du_preference").getBoolean("pref_vehicle_voice_notify", true));
        assertEquals(1, open(R.id.item_system_checkbox1).getListView().getCheckedItemPosition());

        assertEquals(0, open(R.id.item_system_button5).getListView().getCheckedItemPosition());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // This is the same flag StartTest reads, so a launcher built afterwards skips the guide
        // and starts Welcome straight away.
        assertFalse(prefs("is_start_app_activity").getBoolean("is_start_activity_true_of_false", true));
        assertEquals(1, open(R.id.item_system_button5).getListView().getCheckedItemPosition());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(Welcome.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speedLimitAndAlertIntervalAreEnteredAndShownAgain() {
        AlertDialog speed = open(R.id.item_system_checkbox2);
        EditText limit = (EditText) shadowOf(speed).getView();
        // 60 is the limit the dialog shows while nothing is stored yet.
        assertEquals("60", limit.getText().toString());
        limit.setText("80");
        click(speed, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs("isSpeedLimit").getBoolean("open_or_close_speed", false));
        assertEquals(80, prefs("isSpeedLimit").getInt("speed_limit", 0));
        assertEquals("80", ((EditText) shadowOf(open(R.id.item_system_checkbox2)).getView()).getText().toString());

        AlertDialog interval = open(R.id.item_system_button3);
        click(interval, DialogInterface.BUTTON_POSITIVE);
        // Confirming with the interval field left empty shows a prompt dialog and writes no time
        // key.
        assertEquals("请输入时间间隔", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertFalse(prefs("setting_time_brooklet").contains("time"));

        interval = open(R.id.item_system_button3);
        ((EditText) shadowOf(interval).getView()).setText("30");
        click(interval, DialogInterface.BUTTON_POSITIVE);
        // A valid interval stores both the on flag and the number itself.
        assertTrue(prefs("setting_time_brooklet").getBoolean("SET_TIME_BOROOKLET", false));
        assertEquals(30, prefs("setting_time_brooklet").getInt("time", 0));
        assertEquals("30", ((EditText) shadowOf(open(R.id.item_system_button3)).getView()).getText().toString());
    }

    @Test
    public void aValueThatIsNotAWholeNumberShowsThePromptAndWritesNothing() {
        // Neither 80+ nor 1 000 parses as a whole number. Each one must bring up its prompt and
        // leave both value keys unwritten.
        AlertDialog speed = open(R.id.item_system_checkbox2);
        ((EditText) shadowOf(speed).getView()).setText("80+");
        click(speed, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入限速值", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        AlertDialog interval = open(R.id.item_system_button3);
        ((EditText) shadowOf(interval).getView()).setText("1 000");
        click(interval, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入时间间隔", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        assertFalse(prefs("isSpeedLimit").contains("speed_limit"));
        assertFalse(prefs("setting_time_brooklet").contains("time"));
    }

    @Test
    public void theLocationPriorityChosenDecidesWhichPositionIsUsed() throws Exception {
        // Waits until Main holds the GPS latitude, 22.54, which is what priority position 0 gives.
        Backend.waitFor(() -> main.app.latitude == 22.54);
        assertEquals(0, open(R.id.item_system_button4).getListView().getCheckedItemPosition());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(prefs("is_gps_or_network").getBoolean("location_gps_or_network", true));
        assertEquals(1, open(R.id.item_system_button4).getListView().getCheckedItemPosition());

        // configureLocation makes Main read its position again. idleFor advances the main looper's
        // clock by two seconds and runs whatever was scheduled in that span, and then the network
        // position 23.13, 113.26 is expected.
        main.configureLocation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(23.13, main.app.latitude, 0.0001);
        assertEquals(113.26, main.app.longitude, 0.0001);
    }

    /**
     * Clicks a system-panel button, idles the main looper so the dialog gets shown, and returns
     * the latest alert dialog, taken to be the one this click opened.
     */
    private AlertDialog open(int button) {
        main.systemPanel.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks a dialog button and idles the main looper, so the work its handler posts has run
     * before the caller asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Builds a Location for the given provider with only latitude and longitude set.
     */
    private static Location location(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
