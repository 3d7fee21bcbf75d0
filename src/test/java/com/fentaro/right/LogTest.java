/*
 * Fills the refuel and repair forms and submits them, then checks the row written to BS_AddOil or
 * BS_Repair and the record the fake server received. The app's mobile number is set as a logged-in
 * session would leave it, and each upload is checked to carry it. For missing fields the tests
 * check the alert message, and that nothing is stored, nothing is sent and the screen stays open.
 * The server is started and stopped around every test.
 */
package com.fentaro.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.widget.EditText;

import com.fentaro.ui.App;
import com.fentaro.ui.Backend;
import com.fentaro.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.Map;

import tsm.TsmServer;

/** The refuel and repair logs: a local row, the upload with the user's mobile, the prompts. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
    private TsmServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = (App) RuntimeEnvironment.getApplication();
        app.mobile = "13800138000"; // as LoginTask leaves it
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refuelIsStoredAndSentThenTheScreenCloses() {
        Right_Oil oil = Robolectric.buildActivity(Right_Oil.class).setup().get();
        oil.findViewById(R.id.button2).performClick(); // 97#
        oil.findViewById(R.id.button2).performClick(); // diesel
        oil.findViewById(R.id.button2).performClick(); // wraps to 93#
        oil.findViewById(R.id.button1).performClick(); // wraps back to diesel
        // Price, total and mileage go in editText1, editText2 and editText3; the fuel type was
        // settled by the taps above.
        fill(oil, R.id.editText1, "7.5");
        fill(oil, R.id.editText2, "300");
        fill(oil, R.id.editText3, "12000");
        oil.findViewById(R.id.btnSubmit).performClick();

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and the stored Month is compared to that raw value, so
        // January would be "0".
        String month = String.valueOf(now.get(Calendar.MONTH));
        Cursor row = app.database.rawQuery("select Year,Month,Day,Type,Price,Total,Mileage from BS_AddOil", null);
        assertTrue(row.moveToFirst());
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), row.getString(0));
        assertEquals(month, row.getString(1));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), row.getString(2));
        assertEquals("柴油", row.getString(3));
        assertEquals("7.5", row.getString(4));
        assertEquals("300", row.getString(5));
        assertEquals("12000", row.getString(6));
        row.close();
        // The first record the fake server received carries the same Month and the fuel type
        // chosen on screen.
        Map<String, String> sent = server.oilRecords.get(0);
        assertEquals("13800138000", sent.get("Mobile"));
        assertEquals(month, sent.get("Month"));
        assertEquals("柴油", sent.get("vType"));
        assertEquals("300", sent.get("Total"));
        // The screen finishes only after the row is stored and the record sent.
        assertTrue(oil.isFinishing());
    }

    @Test
    public void refuelWithoutPriceIsRefused() {
        Right_Oil oil = Robolectric.buildActivity(Right_Oil.class).setup().get();
        fill(oil, R.id.editText2, "300");
        fill(oil, R.id.editText3, "12000");
        oil.findViewById(R.id.btnSubmit).performClick();

        // With no price the dialog appears, and nothing is stored, sent or closed.
        assertEquals("请输入今日油价!", message());
        assertEquals(0, DatabaseUtils.queryNumEntries(app.database, "BS_AddOil"));
        assertTrue(server.oilRecords.isEmpty());
        assertFalse(oil.isFinishing());
    }

    @Test
    public void repairNeedsAnAmountAndStoresAndSendsTheRemarkLines() {
        Right_Repair repair = Robolectric.buildActivity(Right_Repair.class).setup().get();
        fill(repair, R.id.editText2, "12500");
        // The two remark fields, editText3 and editText4, are later joined with no separator into
        // a single Remark.
        fill(repair, R.id.editText3, "换机油");
        fill(repair, R.id.editText4, "换机滤");
        repair.findViewById(R.id.btnSubmit).performClick();
        // The missing amount is refused before anything is written, and the same screen is then
        // completed and resubmitted.
        assertEquals("请输入金额!", message());
        assertEquals(0, DatabaseUtils.queryNumEntries(app.database, "BS_Repair"));
        assertFalse(repair.isFinishing());

        fill(repair, R.id.editText1, "480");
        repair.findViewById(R.id.btnSubmit).performClick();

        Cursor row = app.database.rawQuery("select Month,Total,Mileage,Remark from BS_Repair", null);
        assertTrue(row.moveToFirst());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.MONTH)), row.getString(0));
        assertEquals("480", row.getString(1));
        assertEquals("12500", row.getString(2));
        assertEquals("换机油换机滤", row.getString(3));
        row.close();
        Map<String, String> sent = server.repairRecords.get(0);
        assertEquals("13800138000", sent.get("Mobile"));
        assertEquals("480", sent.get("Total"));
        assertEquals("换机油换机滤", sent.get("Remark"));
        assertTrue(repair.isFinishing());
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String message() {
        // String.valueOf turns the dialog's CharSequence message into a String for the comparison.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
