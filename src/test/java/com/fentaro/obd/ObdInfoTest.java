/*
 * Sets OBD_Info's static readings and then opens it as a test activity. The tests check the
 * readings in its panels, bars and needles, and check that its four poll threads end once the
 * screen is destroyed. They also cover the checkbox rule that exactly three tiles are chosen
 * before OBD1 to OBD6 are written to the default preferences. The controller field holds whatever
 * open created so tearDown can destroy it. A test that destroys the screen itself nulls the field
 * first, so teardown does not run the lifecycle a second time.
 */
package com.fentaro.obd;

import static com.fentaro.obd.MaxGaugesTest.shown;
import static com.fentaro.obd.MaxGaugesTest.waitFor;
import static com.fentaro.obd.MaxGaugesTest.waitForNeedle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.fentaro.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** OBD_Info as a long press on a dashboard meter opens it (ObdInfoLongClickListener). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ObdInfoTest {
    private ActivityController<OBD_Info> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The statics are assigned before the activity is built, because the screen reads them while
     * it starts.
     */
    private OBD_Info open() {
        // The readings the long press copies from Main before it starts the screen.
        OBD_Info.speedValue = 87.5f;
        OBD_Info.turnValue = 2450f;
        OBD_Info.waterLevel = 86f;
        OBD_Info.tempValue = 30f;
        OBD_Info.pipeValue = 42f;
        OBD_Info.flowValue = 23.5f;
        controller = Robolectric.buildActivity(OBD_Info.class, new Intent(RuntimeEnvironment.getApplication(), OBD_Info.class));
        return controller.setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheReadingsItWasStartedWith() throws Exception {
        OBD_Info info = open();
        // The tempValue of 30 is shown in the oil text. Both texts are awaited because the panels
        // fill asynchronously.
        waitFor(() -> "86".equals(info.waterText.getText().toString()) && "30".equals(info.oilText.getText().toString()));
        assertEquals(86, info.waterBar.getProgress());
        // A temperature of 30 puts the oil bar at 50.
        assertEquals(50, info.oilBar.getProgress());
        assertEquals("87", shown(info.speedPanel, R.id.imageView5, R.id.imageView4, R.id.imageView3));
        assertEquals("2450", shown(info.turnPanel, R.id.imageView6, R.id.imageView5, R.id.imageView4, R.id.imageView3));
        assertEquals("42", shown(info.pipePanel, R.id.imageView5, R.id.imageView4, R.id.imageView3));
        assertEquals("23.5", shown(info.flowPanel, R.id.imageView5, R.id.imageView4, R.id.imageView6, R.id.imageView3));
        waitForNeedle(info.findViewById(R.id.dashboard_meter_pointer), 87.5f / 240 * 198 - 99);
        // This panel's turn needle sweeps 250 degrees, unlike the 240 on Max_Turn: 2450 / 8000 *
        // 250 - 125 = -48.4375.
        waitForNeedle(info.findViewById(R.id.dashboard_meter_pointer1), 2450f / 8000 * 250 - 125);
        waitForNeedle(info.findViewById(R.id.dashboard_meter_pointer2), 42f / 100 * 98 - 49);
        waitForNeedle(info.findViewById(R.id.dashboard_meter_pointer3), 23.5f / 50 * 154 - 77);
    }

    @Test
    public void leavingTheScreenEndsItsGaugePolling() throws Exception {
        // Threads running before the screen opens are recorded so only threads the screen started
        // are counted. They are matched by a class name of the form Min...PollThread, and exactly
        // four are expected.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        open();
        List<Thread> polls = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getClass().getSimpleName().matches("Min\\w+PollThread")) {
                polls.add(thread);
            }
        }
        assertEquals(4, polls.size());
        controller.pause().stop().destroy();
        controller = null;
        for (Thread poll : polls) {
            // Each thread gets up to five seconds to end, and a failure names the thread's class.
            poll.join(5000);
            assertFalse(poll.getClass().getSimpleName(), poll.isAlive());
        }
    }

    @Test
    public void exactlyThreeTilesAreChosenAndSaved() throws Exception {
        OBD_Info info = open();
        shadowOf(Looper.getMainLooper()).idle();
        // The first three boxes start checked, and the left indicator shows left_corner_bg2.
        assertTrue(info.obd1Box.isChecked() && info.obd2Box.isChecked() && info.obd3Box.isChecked());
        assertEquals(R.drawable.left_corner_bg2,
                shadowOf(info.findViewById(R.id.dash_left_status_indicator).getBackground()).getCreatedFromResId());

        // A fourth box is refused with a toast and stays unchecked.
        info.obd4Box.performClick();
        assertEquals("最多只能选择3个", ShadowToast.getTextOfLatestToast());
        assertFalse(info.obd4Box.isChecked());

        // Unchecking box 3 leaves two chosen, so the details button refuses with a toast, keeps
        // the screen open and saves nothing.
        info.obd3Box.performClick();
        info.detailsButton.performClick();
        assertEquals("请选择3个", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertFalse(prefs().contains("OBD1"));

        // Checking box 5 makes three again, and a popup window then appears. The test waits for it
        // because it may be shown only after the looper runs.
        info.obd5Box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow query = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(query.isShowing());

        ((Button) query.getContentView().findViewById(R.id.viewButtonActivityDashBoard)).performClick();
        // The popup's button finishes the screen, dismisses the popup and saves the choice.
        assertTrue(info.isFinishing());
        assertFalse(query.isShowing());
        StringBuilder saved = new StringBuilder();
        // The keys are read in order OBD1 to OBD6; a missing key would append "null". The saved
        // choice is boxes 1, 2 and 5.
        for (int i = 1; i <= 6; i++) {
            saved.append(prefs().getAll().get("OBD" + i)).append(' ');
        }
        assertEquals("true true false false true false ", saved.toString());
    }
}
