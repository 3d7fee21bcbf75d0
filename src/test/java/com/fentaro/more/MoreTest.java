/*
 * Robolectric tests of the settings, system settings, feedback, about, help and hardware screens.
 * Each test opens a screen through start, taps a view that shows an AlertDialog, and drives the
 * latest dialog with pick and ok, which idle the main looper so click handlers finish before
 * SharedPreferences are read. A TsmServer runs for each test to receive feedback, and the
 * application's mobile is set so feedback carries it.
 */
package com.fentaro.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fentaro.ui.App;
import com.fentaro.ui.Backend;
import com.fentaro.ui.R;
import com.fentaro.ui.StartActivity;
import com.fentaro.ui.Welcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    private TsmServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The test application object; its mobile field travels with feedback.
        app = (App) RuntimeEnvironment.getApplication();
        app.mobile = "13800138000";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moreSetStoresItsFourSettingsAndEachDialogShowsTheStoredValue() {
        More_Set set = start(More_Set.class);

        // Each choice dialog starts on row 0; picking row 1 stores false, and reopening shows row
        // 1 checked, so the dialog reads the stored value back.
        assertEquals(0, checked(open(set, R.id.voice)));
        pick(1);
        assertFalse(prefs("lan_du_preference").getBoolean("pref_vehicle_voice_notify", true));
        assertEquals(1, checked(open(set, R.id.voice)));

        // Row 0 of the speed dialog keeps the limit on, and ok stores the flag with the typed
        // value as an int.
        AlertDialog speed = open(set, R.id.speed_limit);
        assertEquals(0, checked(speed));
        ((EditText) speed.findViewById(R.id.edit_value)).setText("80");
        ok(speed);
        assertTrue(prefs("isSpeedLimit").getBoolean("open_or_close_speed", false));
        assertEquals(80, prefs("isSpeedLimit").getInt("speed_limit", 0));
        // Reopening shows row 0 and the stored 80 in the field.
        speed = open(set, R.id.speed_limit);
        assertEquals(0, checked(speed));
        EditText limit = (EditText) speed.findViewById(R.id.edit_value);
        assertEquals("80", limit.getText().toString());
        // Picking row 1 hides the value field, and ok then stores the flag as false.
        pick(1);
        assertEquals(View.GONE, limit.getVisibility());
        ok(speed);
        assertFalse(prefs("isSpeedLimit").getBoolean("open_or_close_speed", true));
        assertEquals(1, checked(open(set, R.id.speed_limit)));

        assertEquals(0, checked(open(set, R.id.location_priority)));
        pick(1);
        assertFalse(prefs("is_gps_or_network").getBoolean("location_gps_or_network", true));
        assertEquals(1, checked(open(set, R.id.location_priority)));

        // The interval dialog's whole view is the EditText.
        AlertDialog interval = open(set, R.id.month_flow_setting);
        ((EditText) shadowOf(interval).getView()).setText("30");
        ok(interval);
        // A valid interval sets the flag and stores 30 as an int.
        assertTrue(prefs("setting_time_brooklet").getBoolean("SET_TIME_BOROOKLET", false));
        assertEquals(30, prefs("setting_time_brooklet").getInt("time", 0));
        interval = open(set, R.id.month_flow_setting);
        // On reopening the field is filled from the stored value.
        assertEquals("30", ((EditText) shadowOf(interval).getView()).getText().toString());
    }

    @Test
    public void anEmptyIntervalShowsThePromptAndWritesNothing() {
        More_Set set = start(More_Set.class);
        // Ok on an empty field shows a prompt dialog and writes no preference.
        ok(open(set, R.id.month_flow_setting));

        assertEquals("请输入时间间隔", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(prefs("setting_time_brooklet").getAll().isEmpty());
    }

    @Test
    public void aValueThatIsNotAWholeNumberShowsThePromptAndWritesNothing() {
        More_Set set = start(More_Set.class);
        AlertDialog speed = open(set, R.id.speed_limit);
        ((EditText) speed.findViewById(R.id.edit_value)).setText("99999999999");
        // 99999999999 is beyond the int range, so it is refused like non-numeric text.
        ok(speed);
        assertEquals("请输入限速值", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        AlertDialog interval = open(set, R.id.month_flow_setting);
        ((EditText) shadowOf(interval).getView()).setText("1 000");
        // "1 000" holds a space, so it is refused too.
        ok(interval);
        assertEquals("请输入时间间隔", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Neither refused value wrote anything to either file.
        assertTrue(prefs("isSpeedLimit").getAll().isEmpty());
        assertTrue(prefs("setting_time_brooklet").getAll().isEmpty());
    }

    @Test
    public void sysSetTurnsTheGuideAndVoiceOffAndStartActivityObeysTheGuideFlag() {
        More_SysSet sysSet = start(More_SysSet.class);

        // The guide flag is turned off like the other choice settings.
        assertEquals(0, checked(open(sysSet, R.id.start_activity)));
        pick(1);
        assertFalse(prefs("is_start_app_activity").getBoolean("is_start_activity_true_of_false", true));
        assertEquals(1, checked(open(sysSet, R.id.start_activity)));

        assertEquals(0, checked(open(sysSet, R.id.voice)));
        pick(1);
        assertFalse(prefs("lan_du_preference").getBoolean("pref_vehicle_voice_notify", true));
        assertEquals(1, checked(open(sysSet, R.id.voice)));

        // With the guide flag off, StartActivity goes straight to Welcome and finishes.
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(Welcome.class.getName(), shadowOf(startActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(startActivity.isFinishing());
    }

    @Test
    public void feedbackIsStoredWithTheUsersMobileAndTheScreenCloses() {
        More_Back back = start(More_Back.class);
        ((EditText) back.findViewById(R.id.input_content)).setText("希望增加油耗统计");
        // The server keeps each feedback request as a map of its fields.
        back.findViewById(R.id.submit).performClick();

        assertEquals(1, server.feedback.size());
        Map<String, String> sent = server.feedback.get(0);
        assertEquals("13800138000", sent.get("Mobile"));
        assertEquals("希望增加油耗统计", sent.get("Contents"));
        assertEquals("建议提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(back.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsTheScreenWhenTheServerIsDown() {
        More_Back back = start(More_Back.class);
        // Empty text gets a toast and nothing is sent.
        back.findViewById(R.id.submit).performClick();
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());

        // With the server down the network error toast shows, the screen stays open and nothing is
        // stored.
        server.stop();
        ((EditText) back.findViewById(R.id.input_content)).setText("建议");
        back.findViewById(R.id.submit).performClick();
        assertEquals(back.getString(R.string.networkerror), ShadowToast.getTextOfLatestToast());
        assertFalse(back.isFinishing());
        assertTrue(server.feedback.isEmpty());
    }

    @Test
    public void aboutHelpAndHardCloseWithBackAndHardsActionOpensThePurchasePage() {
        // Each of the three screens closes through its back button; the assertion message names
        // the screen that fails.
        for (Class<? extends Activity> screen : new Class[]{More_About.class, More_Help.class, More_Hard.class}) {
            Activity activity = start(screen);
            activity.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }

        More_Hard hard = start(More_Hard.class);
        // The action button opens the hardware_buy string in a view intent, which must be an https
        // address.
        hard.findViewById(R.id.action).performClick();
        Intent page = shadowOf(hard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(hard.getString(R.string.hardware_buy), page.getDataString());
        assertTrue(page.getDataString().startsWith("https://"));
    }

    /**
     * Builds the screen from an explicit intent and runs setup, which takes it to resumed and
     * visible.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Taps the view and returns the dialog it showed.
     */
    private static AlertDialog open(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The checked row of the dialog's single-choice list.
     */
    private static int checked(AlertDialog dialog) {
        return dialog.getListView().getCheckedItemPosition();
    }

    /**
     * Clicks a row of the latest dialog and lets the work it posted run.
     */
    private static void pick(int row) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a preference file of the test application by name; a new application per test starts
     * with empty files.
     */
    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
