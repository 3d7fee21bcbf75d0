/*
 * Opens OBD_Warn and OBD_Error through Robolectric and presses their two buttons. After each press
 * the tests check the static isShowing flag, the alert flags on the shared App, and which activity
 * the button started. The helper open runs each popup through create, start and resume with an
 * explicit intent before any check.
 */
package com.fentaro.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fentaro.ui.App;
import com.fentaro.ui.R;
import com.fentaro.ui.TroubleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pop-ups VehicleStatusThread opens for fault level 1 (OBD_Warn) and levels 2–3 (OBD_Error). */
@RunWith(RobolectricTestRunner.class)
public class FaultPopupTest {
    /**
     * Building with an Intent that names the class makes getIntent non-null inside the popup;
     * setup drives it all the way to resumed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void confirmDismissesThePopupAndMutesItsAlert() {
        App app = (App) RuntimeEnvironment.getApplication();
        OBD_Warn warn = open(OBD_Warn.class);
        assertTrue(OBD_Warn.isShowing);
        warn.findViewById(R.id.confirmButton).performClick();
        assertTrue(warn.isFinishing());
        // Confirm on the warning popup clears alarmEnabled but leaves soundEnabled on. The error
        // popup below is the one that turns soundEnabled off.
        assertFalse(app.alarmEnabled);
        assertTrue(app.soundEnabled);

        // The application object is the same one for both popups in this test, so the flags set by
        // the first popup are still there when the second opens.
        OBD_Error error = open(OBD_Error.class);
        assertTrue(OBD_Error.isShowing);
        error.findViewById(R.id.confirmButton).performClick();
        assertTrue(error.isFinishing());
        assertFalse(app.soundEnabled);
    }

    @Test
    public void cancelOpensTheTroubleCodes() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(OBD_Warn.class, OBD_Error.class)) {
            Activity popup = open(screen);
            popup.findViewById(R.id.cancelButton).performClick();
            // Cancel starts TroubleInfo on top of the popup rather than finishing it, which the
            // next line checks.
            assertEquals(TroubleInfo.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
            assertFalse(popup.isFinishing());
        }
    }
}
