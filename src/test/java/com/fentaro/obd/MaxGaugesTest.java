/*
 * Opens the full-screen gauge activities and feeds them readings. Each reading is sent as an
 * application broadcast whose action names the reading and whose float extra "Value" carries the
 * number. The tests then read back three things: the needle's final rotation from its animation
 * matrix, the digits from the resource ids of the image views' drawables, and the bar progress and
 * label position. The gauges update from their own threads, so every read goes through waitFor,
 * which pumps the main looper until the expected state appears. Every screen opened is kept in a
 * static list and torn down after each test. The speed-limit tests work through the "isSpeedLimit"
 * preference file.
 */
package com.fentaro.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import java.util.concurrent.Callable;

/** The full-screen gauges a dashboard meter opens, fed as Main.broadcastFloatValue feeds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MaxGaugesTest {
    /**
     * A test may open several gauges, so each controller is recorded here and none is left running
     * into the next test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // The controllers were set up to resumed, so they are taken back through pause, stop
            // and destroy in that order.
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Started as MaxItemClickListener starts it. */
    static <T extends Activity> T open(Class<T> screen) {
        // An explicit Intent naming the class is used, and the controller is registered before
        // setup so it is torn down even if setup throws.
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen));
        screens.add(controller);
        return controller.setup().get();
    }

    /** As Main.broadcastFloatValue sends a reading. */
    static void broadcast(String action, float value) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("Value", value);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** Runs the main looper until the condition holds (the gauges step on their own threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is five seconds; on timeout an AssertionError fails the test instead of
        // letting it hang.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling runs messages the gauge threads have posted to the main looper. The short
            // sleep gives those threads time to post the next update.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The visible digit images of the views, left to right, read as text ('.' for the point). */
    public static String shown(View panel, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            ImageView view = (ImageView) panel.findViewById(id);
            Drawable drawable = view.getDrawable();
            // Hidden or empty digit views are skipped, so unused leading positions shorten the
            // result. For example, three speed views showing 87 read as "87".
            if (view.getVisibility() != View.VISIBLE || drawable == null) {
                continue;
            }
            // Robolectric records the resource a drawable was made from. When that id is missing
            // (zero or less), the drawable is treated as a BitmapDrawable and the id is taken from
            // its bitmap instead.
            int res = shadowOf(drawable).getCreatedFromResId();
            if (res <= 0) {
                res = shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId();
            }
            text.append(glyph(res));
        }
        return text.toString();
    }

    private static char glyph(int res) {
        // A digit's position within its set is its value. Position 10 maps to '.', the eleventh
        // character of "0123456789.", so an eleven-entry set ends with its decimal-point image.
        int[][] sets = {
                {R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2, R.drawable.max_obd_num_3,
                        R.drawable.max_obd_num_4, R.drawable.max_obd_num_5, R.drawable.max_obd_num_6, R.drawable.max_obd_num_7,
                        R.drawable.max_obd_num_8, R.drawable.max_obd_num_9, R.drawable.max_obd_num_10},
                {R.drawable.max_speed_chesu_0, R.drawable.max_speed_chesu_1, R.drawable.max_speed_chesu_2, R.drawable.max_speed_chesu_3,
                        R.drawable.max_speed_chesu_4, R.drawable.max_speed_chesu_5, R.drawable.max_speed_chesu_6, R.drawable.max_speed_chesu_7,
                        R.drawable.max_speed_chesu_8, R.drawable.max_speed_chesu_9},
                {R.drawable.dashboard_digit_num_0, R.drawable.dashboard_digit_num_1, R.drawable.dashboard_digit_num_2,
                        R.drawable.dashboard_digit_num_3, R.drawable.dashboard_digit_num_4, R.drawable.dashboard_digit_num_5,
                        R.drawable.dashboard_digit_num_6, R.drawable.dashboard_digit_num_7, R.drawable.dashboard_digit_num_8,
                        R.drawable.dashboard_digit_num_9, R.drawable.dashboard_digit_num_point},
                // The dashboard meters' digits: Main.digitResourceIds gives digit d the image sbtn_(d+1).
                {R.drawable.sbtn_01_dat, R.drawable.sbtn_02_dat, R.drawable.sbtn_03_dat, R.drawable.sbtn_04_dat,
                        R.drawable.sbtn_05_dat, R.drawable.sbtn_06_dat, R.drawable.sbtn_07_dat, R.drawable.sbtn_08_dat,
                        R.drawable.sbtn_09_dat, R.drawable.sbtn_10_dat}};
        for (int[] set : sets) {
            for (int i = 0; i < set.length; i++) {
                if (set[i] == res) {
                    return "0123456789.".charAt(i);
                }
            }
        }
        // A drawable outside every set fails the test, so an unexpected image can never be
        // silently dropped from the reading.
        throw new AssertionError("not a digit image: " + res);
    }

    /** The angle the needle's rotation ends at. */
    static float angle(View needle) {
        // The view sizes given to initialize only place the pivot. The pivot adds translation but
        // leaves the rotation entries of the matrix unchanged.
        Animation animation = needle.getAnimation();
        animation.initialize(10, 100, 10, 100);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        // Sampling one millisecond past the duration reads the rotation at its end position rather
        // than partway through.
        animation.getTransformation(animation.getDuration() + 1, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // For a rotation matrix, MSCALE_X is the cosine and MSKEW_Y the sine, so atan2 recovers
        // the angle. The result lies in -180..180, which is why angles past that range must be
        // shifted by 360.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    static void waitForNeedle(View needle, float degrees) throws Exception {
        // The needle counts as arrived once its end angle is within 0.01 degrees of the target.
        waitFor(() -> Math.abs(angle(needle) - degrees) < 0.01f);
    }

    @Test
    public void eachGaugeShowsTheLiveValueOfItsBroadcast() throws Exception {
        Max_Speed speed = open(Max_Speed.class);
        broadcast("Speed", 87.5f);
        // 87.5 / 240 * 198 - 99 = -26.8125 degrees. The digits show only the whole part, "87".
        waitForNeedle(speed.findViewById(R.id.speedPointer), 87.5f / 240 * 198 - 99);
        assertEquals("87", shown(speed.getWindow().getDecorView(), R.id.imageView5, R.id.imageView4, R.id.imageView2));

        Max_Turn turn = open(Max_Turn.class);
        broadcast("Turn", 2450f);
        // 2450 / 8000 * 240 - 120 = -46.5 degrees, with all four digit views visible.
        waitForNeedle(turn.findViewById(R.id.turnPointer), 2450f / 8000 * 240 - 120);
        assertEquals("2450", shown(turn.getWindow().getDecorView(), R.id.imageView6, R.id.imageView5, R.id.imageView4, R.id.imageView3));

        Max_Pipe_Pressure pipe = open(Max_Pipe_Pressure.class);
        broadcast("Pressure", 42.5f);
        // 42.5 / 100 * 98 - 49 = -7.35 degrees, and the digits read "42".
        waitForNeedle(pipe.findViewById(R.id.pipePointer), 42.5f / 100 * 98 - 49);
        assertEquals("42", shown(pipe.getWindow().getDecorView(), R.id.imageView5, R.id.imageView4, R.id.imageView3));

        Max_Flow flow = open(Max_Flow.class);
        broadcast("Flow", 23.5f);
        // The needle is expected at the whole part, 23 / 50 * 154 - 77 = -6.16 degrees. The digits
        // keep the decimal and read "23.5", with the point image in imageView6.
        waitForNeedle(flow.findViewById(R.id.flowPointer), 23f / 50 * 154 - 77);
        assertEquals("23.5", shown(flow.getWindow().getDecorView(), R.id.imageView5, R.id.imageView4, R.id.imageView6, R.id.imageView3));

        Max_Battery battery = open(Max_Battery.class);
        View voltage = battery.getWindow().getDecorView();
        broadcast("Battery", 12.6f);
        // The battery screen has no needle, so the test waits on the voltage digits and then
        // checks the bar heights at 12.6.
        waitFor(() -> "12.6".equals(shown(voltage, R.id.imageView5, R.id.imageView4, R.id.imageView6, R.id.imageView3)));
        assertEquals(40, battery.bar2.getMaxHeight());
        assertEquals(16, battery.bar3.getMaxHeight());
        broadcast("Battery", 9.8f);
        waitFor(() -> "9.8".equals(shown(voltage, R.id.imageView5, R.id.imageView4, R.id.imageView6, R.id.imageView3)));
        // At 9.8 the third bar is gone from the layout.
        assertEquals(View.GONE, battery.bar3.getVisibility());

        Max_Water water = open(Max_Water.class);
        broadcast("Water", 86.4f);
        // The expected label top uses Java int division: 345 * 84 / 130 = 222, so 465 - 222 = 243.
        // Intake gives 465 - 186 = 279, and temp gives 390 - 141 = 249.
        assertBar(water.progressBar, water.bubbleView, 84, "86", 465 - 345 * 84 / 130);

        Max_Intake_Temperature intake = open(Max_Intake_Temperature.class);
        broadcast("Intake", 30f);
        assertBar(intake.progressBar, intake.valueView, 54, "30", 465 - 345 * 54 / 100);

        Max_Temp temp = open(Max_Temp.class);
        broadcast("Temp", 40f);
        assertBar(temp.progressBar, temp.bubbleView, 40, "40", 390 - 354 * 40 / 100);
        assertEquals("40", temp.valueLabel.getText().toString());
    }

    /**
     * 120 is well over the 50 the flow formula is scaled to, and the expected angle is still taken
     * straight from the reading.
     */
    @Test
    public void aFlowOfAHundredOrMoreTurnsTheNeedleByTheWholeReading() throws Exception {
        Max_Flow flow = open(Max_Flow.class);
        broadcast("Flow", 120f);
        // 120 / 50 * 154 - 77 = 292.6 degrees, which the rotation matrix reads as -67.4.
        waitForNeedle(flow.findViewById(R.id.flowPointer), 120f / 50 * 154 - 77 - 360);
    }

    private static void assertBar(ProgressBar bar, TextView label, int progress, String text, int top) throws Exception {
        // Progress and label text are set asynchronously, so both are awaited together before the
        // position is checked.
        waitFor(() -> bar.getProgress() == progress && text.equals(label.getText().toString()));
        assertEquals(View.VISIBLE, label.getVisibility());
        // The label's absolute y is compared as a double with a tolerance of 1, allowing for
        // rounding.
        assertEquals(top, ((AbsoluteLayout.LayoutParams) label.getLayoutParams()).y, 1);
    }

    /**
     * The speed limit is kept under "speed_limit" in this preference file, next to the
     * "open_or_close_speed" flag.
     */
    private static SharedPreferences limitPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("isSpeedLimit", Context.MODE_PRIVATE);
    }

    private static String limit(Max_Speed speed) {
        // The limit digits use imageView7, imageView6 and imageView3, apart from the live speed
        // digits in imageView5, imageView4 and imageView2.
        return shown(speed.getWindow().getDecorView(), R.id.imageView7, R.id.imageView6, R.id.imageView3);
    }

    @Test
    public void plusAndMinusSetTheSpeedLimitAndStoreIt() {
        Max_Speed speed = open(Max_Speed.class);
        // With nothing stored, the limit starts at 60.
        assertEquals("60", limit(speed));

        speed.findViewById(R.id.addButton).performClick();
        // The digit update is posted to the main looper, so it is idled before reading. The stored
        // value is checked alongside it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("61", limit(speed));
        assertEquals(61, limitPrefs().getInt("speed_limit", 0));

        speed.findViewById(R.id.reduceButton).performClick();
        speed.findViewById(R.id.reduceButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59", limit(speed));
        assertEquals(59, limitPrefs().getInt("speed_limit", 0));
        // Changing the limit also stores open_or_close_speed as true.
        assertTrue(limitPrefs().getBoolean("open_or_close_speed", false));
    }

    @Test
    public void aLimitOutsideTheUnderstoodRangeIsRefusedWithItsToast() {
        // commit writes the value synchronously, so it is in place before the screen reads it
        // while starting.
        limitPrefs().edit().putInt("speed_limit", 200).commit();
        Max_Speed top = open(Max_Speed.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200", limit(top));
        top.findViewById(R.id.addButton).performClick();
        // At 200 the plus tap is refused with a toast, and both the stored and shown limit stay at
        // 200.
        assertEquals("限速值最大为200", ShadowToast.getTextOfLatestToast());
        assertEquals(200, limitPrefs().getInt("speed_limit", 0));
        assertEquals("200", limit(top));

        limitPrefs().edit().putInt("speed_limit", 30).commit();
        Max_Speed bottom = open(Max_Speed.class);
        bottom.findViewById(R.id.reduceButton).performClick();
        // At 30 the minus tap is refused the same way, and the stored value stays at 30.
        assertEquals("限速值最小为30", ShadowToast.getTextOfLatestToast());
        assertEquals(30, limitPrefs().getInt("speed_limit", 0));
        // The refused tap leaves the limit at its bound, so the next tap steps back into range.
        bottom.findViewById(R.id.addButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("31", limit(bottom));
        assertEquals(31, limitPrefs().getInt("speed_limit", 0));
    }
}
