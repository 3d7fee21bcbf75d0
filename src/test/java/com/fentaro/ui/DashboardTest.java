/*
 * Robolectric tests of Main's dashboard panel after a real login against a TsmServer that is
 * started fresh for each test. Each test logs in through openDashboard, which blocks until the
 * dashboard is filled in. It then checks the dashboard's views, the pop-up windows found through
 * Backend.windowView and the server's car records. Pop-ups are closed through their own buttons
 * before the next lookup. The last test builds CarSelInfo as a separate activity and hands its
 * result back to Main by hand.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Started in setUp and stopped in tearDown, so each test begins from the backend's initial
     * data.
     */
    private TsmServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for two things: the expected plate and a non-empty mileage text. Assertions therefore
     * run only after both views are set. Returns the Main built by MainTest.openMain.
     */
    private static Main openDashboard(String mobile, String password, String plate) throws Exception {
        Main main = MainTest.openMain(mobile, password);
        Backend.waitFor(() -> plate.equals(main.plateTextView.getText().toString())
                && !"".equals(main.mileageTextView.getText().toString()));
        return main;
    }

    @Test
    public void showsTheActiveCarWithItsStatusWeatherAndViolationCount() throws Exception {
        Main main = openDashboard("13800138000", "123456", "粤B-67890");

        // The account used here has two cars stored in the local BS_Car table.
        assertEquals(2, DatabaseUtils.queryNumEntries(main.app.database, "BS_Car"));
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, so month value 2 is written as 3. Neither month nor day
        // is zero-padded, giving a text such as "...-3-7".
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                ((TextView) main.dashboardPanel.findViewById(R.id.item_dashboard_car_violate)).getText().toString());
        assertEquals("深圳", main.nameTextView.getText().toString());
        // An empty fault text on the warning_thin background is the pending maintenance notice
        // that the test further down opens by tapping.
        assertEquals("", main.faultStatusText.getText().toString());
        assertEquals(R.drawable.warning_thin, shadowOf(main.faultStatusText.getBackground()).getCreatedFromResId());
        assertEquals("1", main.violateText.getText().toString());
        assertEquals("今日限行", main.mileageTextView.getText().toString());
        assertEquals(R.drawable.in_use, shadowOf(main.plateIconView.getDrawable()).getCreatedFromResId());
        assertNotNull(main.carPhotoView.getDrawable());
    }

    @Test
    public void theViolationButtonListsTheActiveCarsViolations() throws Exception {
        Main main = openDashboard("13800138000", "123456", "粤B-67890");
        // Tapping only after three messages have been loaded makes the pop-up built from the
        // filled list.
        Backend.waitFor(() -> main.app.messageList.size() == 3);
        main.violateText.performClick();
        // Each violation is one line ending in a newline, so a single violation still ends with
        // one.
        assertEquals("2013-01-12 21:05:超速行驶，罚款200元，记3分\n", violations());
    }

    @Test
    public void withoutViolationsTheButtonSaysNoneWereFound() throws Exception {
        // This second account's active car has no violations, so the counter reads "0".
        Main main = openDashboard("13600136000", "111111", "粤A-11111");
        assertEquals("0", main.violateText.getText().toString());
        main.violateText.performClick();
        assertEquals("系统暂未查询到您的违章信息！", violations());
    }

    @Test
    public void theMaintenanceNoticeIsClearedOnTheServerOrClosed() throws Exception {
        Main main = openDashboard("13800138000", "123456", "粤B-67890");
        // The first tap opens the notice, and button2 closes it. The status text stays empty, so
        // nothing was changed on the server.
        main.faultStatusText.performClick();
        assertEquals("行驶里程已到8000公里，请尽快保养", ((TextView) Backend.windowView(R.id.pop_msg_text)).getText().toString());
        Backend.windowView(R.id.pop_msg_button2).performClick();
        assertNull(Backend.windowView(R.id.pop_msg_text));
        assertEquals("", main.faultStatusText.getText().toString());

        // The second tap and button1 clear the notice on the server. The status then reads the
        // normal text, and the warning background is removed.
        main.faultStatusText.performClick();
        Backend.windowView(R.id.pop_msg_button1).performClick();
        Backend.waitFor(() -> "正常".equals(main.faultStatusText.getText().toString()));
        assertNull(main.faultStatusText.getBackground());
        // The second server car record is the active car in this account, and its FSWarn flag is
        // now "0".
        assertEquals("0", server.cars.get(1).get("FSWarn"));
        assertNull(Backend.windowView(R.id.pop_msg_text));
    }

    @Test
    public void tappingTheFaultIconRestoresTheAlertsAndHidesIt() throws Exception {
        Main main = openDashboard("13800138000", "123456", "粤B-67890");
        // Both alerts are switched off and the fault icon is forced visible to stand for a muted
        // state, which the tap is expected to undo.
        main.app.alarmEnabled = false;
        main.app.soundEnabled = false;
        main.faultIconView.setVisibility(View.VISIBLE);
        main.faultIconView.performClick();
        assertTrue(main.app.alarmEnabled && main.app.soundEnabled);
        assertEquals(View.INVISIBLE, main.faultIconView.getVisibility());
    }

    /**
     * Idles the main looper so the posted violation pop-up is shown, then reads its text. It
     * closes the pop-up through its button and asserts it is gone, so a later call does not read a
     * stale window.
     */
    private static String violations() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ((TextView) Backend.windowView(R.id.violationtext)).getText().toString();
        Backend.windowView(R.id.violation_button).performClick();
        assertNull(Backend.windowView(R.id.violationtext));
        return text;
    }

    @Test
    public void aCarSwitchedInTheLeftMenuIsTheOneTheDashboardShows() throws Exception {
        Main main = openDashboard("13800138000", "123456", "粤B-67890");
        // The left menu's button4 starts CarSelInfo. Robolectric only records the intent, so the
        // activity is built from it by hand.
        main.findViewById(R.id.sub_panel1).findViewById(R.id.button4).performClick();
        android.content.Intent open = shadowOf(main).getNextStartedActivity();
        CarSelInfo cars = org.robolectric.Robolectric.buildActivity(CarSelInfo.class, open).setup().get();
        android.widget.ListView list = (android.widget.ListView) cars.findViewById(R.id.CarList);
        // The car list fills asynchronously, so each poll lets 50 ms of main-looper time pass
        // until both rows are present.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return list.getChildCount() == 2;
        });
        // Picking the first row activates the first server car. The wait on its Active flag
        // confirms the server applied the switch.
        list.getChildAt(0).findViewById(R.id.radioButton1).performClick();
        Backend.waitFor(() -> "Y".equals(server.cars.get(0).get("Active")));
        // Back ends CarSelInfo and sets its result code and intent, which are read on the next
        // line.
        cars.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));

        // The two activities are separately built, so the result is delivered to Main explicitly.
        // The dashboard then shows the other car and its two violations.
        shadowOf(main).receiveResult(open, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals("粤B-12345", main.plateTextView.getText().toString());
        assertEquals("2", main.violateText.getText().toString());
    }
}
