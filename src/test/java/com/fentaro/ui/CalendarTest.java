/*
 * Drives the refuel and repair calendar through Robolectric. Each test seeds BS_AddOil and
 * BS_Repair in app.database directly, opens CalendarActivity, and then reads the results off its
 * views: day marks, month label, record list, day detail screen and clearing pop-up. Rows are
 * written for today, for another day of this month and for days of the previous month, so each
 * check can tell one month's records from the other's. Every arrow press or swipe is followed by
 * finishFlip, because the flipper runs its own animation and the shown grid changes only when that
 * animation ends. Helpers find a day's cell through the Date tag on each grid child.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** The month calendar of the refuel and repair logs, its day detail and the clearing pop-up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CalendarTest.AnimatedFlipper.class)
public class CalendarTest {
    /** Leaves the flipper's own showNext/showPrevious, which animate, in place of Robolectric's. */
    @Implements(ViewAnimator.class)
    public static class AnimatedFlipper extends ShadowViewGroup {
    }

    /**
     * The Robolectric application, cast to App so the tests can reach its database.
     */
    private App app;
    /**
     * Set when JUnit builds the instance, so each test gets the current date afresh.
     */
    private final Calendar today = Calendar.getInstance();
    /**
     * Set in setUp to day 1, or to day 2 when today is the 1st, so it never falls on today's cell.
     */
    private final Calendar other = Calendar.getInstance(); // another day of this month
    /**
     * Set in setUp to the last day of the previous month, whichever month length that has.
     */
    private final Calendar lastOfPrevious = Calendar.getInstance();

    @Before
    public void setUp() {
        // The tests read app.database straight from the running application, so the seeded rows
        // are the ones the activity queries.
        app = (App) RuntimeEnvironment.getApplication();
        // Worked example: on the 15th this gives the 1st, and on the 1st it gives the 2nd.
        other.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        // Going to the 1st before stepping back one day makes the roll land on the previous
        // month's last day. From the 1st of January it lands on 31 December of the year before.
        lastOfPrevious.set(Calendar.DAY_OF_MONTH, 1);
        lastOfPrevious.add(Calendar.DAY_OF_MONTH, -1);
    }

    @Test
    public void monthGridMarksAndListFollowTheArrowsAndTheSwipe() {
        // The rows are written before open(), so the activity sees them when setup() creates it.
        oil(other, "93#", "300", "12000");
        repair(lastOfPrevious, "200", "11000", "补胎");
        CalendarActivity calendar = open();

        // label() builds the expected text as year, a dash and a two-digit month.
        assertEquals(label(today), text(calendar, R.id.calendar_month));
        assertEquals(R.drawable.calendar_today_bg, mark(calendar, today));
        assertEquals(R.drawable.calendar_event_bg, mark(calendar, other));
        assertEquals(R.drawable.calendar_event_bg, mark(calendar, lastOfPrevious));
        // Only the refuel on the other day counts here; the repair of the month before is excluded
        // even though its day is marked in this grid.
        assertEquals(1, records(calendar).getCount());
        // The month is shown one-based, so the zero-based Calendar.MONTH gets 1 added.
        assertEquals("1." + (today.get(Calendar.MONTH) + 1) + "月" + other.get(Calendar.DAY_OF_MONTH)
                + "日:本次里程12000公里,加油300元", row(calendar, 0));

        calendar.findViewById(R.id.calendar_prev_button).performClick();
        // Without this, the flipper would still show the old month while the animation is pending.
        finishFlip();
        assertEquals(label(lastOfPrevious), text(calendar, R.id.calendar_month));
        assertEquals(R.drawable.calendar_event_bg, mark(calendar, lastOfPrevious));
        // After the flip, the list holds only the previous month's repair.
        assertEquals(1, records(calendar).getCount());
        assertEquals("1." + (lastOfPrevious.get(Calendar.MONTH) + 1) + "月"
                + lastOfPrevious.get(Calendar.DAY_OF_MONTH) + "日:本次里程11000公里,维修200元", row(calendar, 0));

        swipe(calendar, 300, 20); // leftwards: the next month
        finishFlip();
        // The swipe brings the view back to the current month.
        assertEquals(label(today), text(calendar, R.id.calendar_month));
        assertEquals(R.drawable.calendar_event_bg, mark(calendar, other));
        assertEquals(1, records(calendar).getCount());
    }

    @Test
    public void tapOnAMarkedDayShowsThatDaysRecords() {
        oil(other, "97#", "300", "12000");
        repair(other, "480", "12100", "换机油");
        repair(lastOfPrevious, "200", "11000", "补胎");
        CalendarActivity calendar = open();

        tap(calendar, other);
        // The tap starts the detail screen, which is built here from the intent the calendar
        // queued.
        Soft_Calendar_Detail detail = Robolectric.buildActivity(Soft_Calendar_Detail.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        assertEquals(other.get(Calendar.YEAR) + "年" + (other.get(Calendar.MONTH) + 1) + "月"
                + other.get(Calendar.DAY_OF_MONTH) + "日", text(detail, R.id.title));
        ListView list = (ListView) detail.findViewById(R.id.CarList);
        // Both records of the other day show; the previous month's repair does not.
        assertEquals(2, list.getAdapter().getCount());
        View refuel = list.getAdapter().getView(0, null, list);
        assertEquals("今日加油情况", text(refuel, R.id.textView1));
        assertEquals("油标：97#", text(refuel, R.id.textView3));
        assertEquals("当前里程数：12000公里", text(refuel, R.id.textView2));
        View repair = list.getAdapter().getView(1, null, list);
        assertEquals("金额：480元", text(repair, R.id.textView3));
        assertEquals("备注：换机油", text(repair, R.id.textView4));

        // a marked day of the month before, shown grey in this month's grid
        tap(calendar, lastOfPrevious);
        assertNotNull(shadowOf(calendar).getNextStartedActivity());
        // Soft_Calendar_Detail.month is compared with Calendar.MONTH, so it holds the zero-based
        // month.
        assertEquals(lastOfPrevious.get(Calendar.MONTH), Soft_Calendar_Detail.month);
        assertEquals(lastOfPrevious.get(Calendar.DAY_OF_MONTH), Soft_Calendar_Detail.day);
    }

    @Test
    public void popupClearsTodaysTheShownMonthsOrAllRecordsAndCancelKeepsThem() {
        Calendar sameDayBefore = Calendar.getInstance();
        sameDayBefore.setTime(lastOfPrevious.getTime());
        // Copies the previous month and sets today's day number, capped at 28 so that the day
        // exists in every month. For example, on the 31st it becomes the 28th.
        sameDayBefore.set(Calendar.DAY_OF_MONTH, Math.min(today.get(Calendar.DAY_OF_MONTH), 28));
        oil(today, "93#", "300", "12000");
        repair(other, "480", "12100", "换机油");
        oil(sameDayBefore, "93#", "250", "11500");
        repair(lastOfPrevious, "200", "11000", "补胎");

        CalendarActivity calendar = open();
        PopupWindow popup = openPopup(calendar);
        // button2 closes the pop-up without clearing, so all four rows remain.
        popup.getContentView().findViewById(R.id.button2).performClick();
        assertFalse(popup.isShowing());
        assertEquals(4, count());

        calendar.findViewById(R.id.calendar_prev_button).performClick(); // today's, seen from last month
        finishFlip();
        // radio0 clears today's records even while the previous month is shown. Only today's
        // refuel goes, so 3 rows remain, and the reopened calendar starts on the current month
        // again.
        calendar = clear(calendar, R.id.radio0);
        assertEquals(3, count());
        assertEquals(label(today), text(calendar, R.id.calendar_month));
        assertEquals(1, records(calendar).getCount());

        calendar.findViewById(R.id.calendar_prev_button).performClick();
        finishFlip();
        // radio1 clears the month on screen, the previous one. That removes its two rows and
        // leaves only the repair on the other day.
        calendar = clear(calendar, R.id.radio1);
        assertEquals(1, count());
        assertEquals(1, records(calendar).getCount());

        // radio2 clears both tables. The reopened calendar it returns is not needed.
        clear(calendar, R.id.radio2);
        assertEquals(0, count());
    }

    private CalendarActivity open() {
        // setup() runs create, start and resume, so the grid and the list are filled before the
        // assertions run.
        return Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class))
                .setup().get();
    }

    private static PopupWindow openPopup(CalendarActivity calendar) {
        calendar.findViewById(R.id.addrecord_button).performClick();
        // The latest pop-up the application shadow recorded is taken to be the one
        // addrecord_button just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Confirms the option in the pop-up; the calendar then reopens itself, which is returned. */
    private CalendarActivity clear(CalendarActivity calendar, int option) {
        PopupWindow popup = openPopup(calendar);
        ((RadioButton) popup.getContentView().findViewById(option)).setChecked(true);
        popup.getContentView().findViewById(R.id.button1).performClick();
        assertFalse(popup.isShowing());
        // After confirming, the calendar finishes itself and queues a fresh CalendarActivity
        // intent, which is then built.
        assertTrue(calendar.isFinishing());
        Intent again = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), again.getComponent().getClassName());
        return Robolectric.buildActivity(CalendarActivity.class, again).setup().get();
    }

    private long count() {
        // Sums the rows in both tables, so a clear that misses either table shows up in the total.
        return android.database.DatabaseUtils.queryNumEntries(app.database, "BS_AddOil")
                + android.database.DatabaseUtils.queryNumEntries(app.database, "BS_Repair");
    }

    private static void finishFlip() {
        // Advancing the main looper clock by one second lets the flip animation run to its end,
        // after which getCurrentView returns the new month's grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static GridView shown(CalendarActivity calendar) {
        return (GridView) calendar.flipper.getCurrentView();
    }

    private static LinearLayout cell(CalendarActivity calendar, Calendar day) {
        // Only the grid now on screen is searched, so a day outside it throws.
        GridView grid = shown(calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            Calendar date = Calendar.getInstance();
            // Each child's tag is read as a Date, and year, month and day are compared, so the
            // time of day is ignored.
            date.setTime((Date) grid.getChildAt(i).getTag());
            if (date.get(Calendar.YEAR) == day.get(Calendar.YEAR) && date.get(Calendar.MONTH) == day.get(Calendar.MONTH)
                    && date.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
                return (LinearLayout) grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    private static int mark(CalendarActivity calendar, Calendar day) {
        // The background resource of the cell's first child tells a today mark from an event mark.
        return shadowOf(cell(calendar, day).getChildAt(0).getBackground()).getCreatedFromResId();
    }

    private static void tap(CalendarActivity calendar, Calendar day) {
        LinearLayout cell = cell(calendar, day);
        // getLeft and getTop are relative to the grid, which is the view that receives the events.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        shown(calendar).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point 50 ms apart make a tap, not a swipe.
        shown(calendar).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void swipe(CalendarActivity calendar, float fromX, float toX) {
        GridView grid = shown(calendar);
        long t = SystemClock.uptimeMillis();
        // A fixed y of 100 keeps the gesture horizontal. The move halfway between the two x values
        // comes before the up.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private static ListAdapter records(CalendarActivity calendar) {
        return ((ListView) calendar.findViewById(R.id.recordllList)).getAdapter();
    }

    private static String row(CalendarActivity calendar, int position) {
        ListView list = (ListView) calendar.findViewById(R.id.recordllList);
        // The row view is built fresh from the adapter, so it does not depend on layout having
        // run.
        return text(list.getAdapter().getView(position, null, list), R.id.textView1);
    }

    private static String label(Calendar month) {
        // Example: a Calendar.MONTH of 2 is printed as month 03.
        return String.format("%d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A row as Right_Oil writes it (the month zero-based). */
    private void oil(Calendar day, String type, String total, String mileage) {
        // The price is fixed at 7.5. Every value is bound as a string, and the month stays
        // zero-based.
        app.database.execSQL("insert into BS_AddOil(Year,Month,Day,Type,Price,Total,Mileage) values(?,?,?,?,?,?,?)",
                new Object[]{date(day, Calendar.YEAR), date(day, Calendar.MONTH), date(day, Calendar.DAY_OF_MONTH),
                        type, "7.5", total, mileage});
    }

    /** A row as Right_Repair writes it. */
    private void repair(Calendar day, String total, String mileage, String remark) {
        app.database.execSQL("insert into BS_Repair(Year,Month,Day,Total,Mileage,Remark) values(?,?,?,?,?,?)",
                new Object[]{date(day, Calendar.YEAR), date(day, Calendar.MONTH), date(day, Calendar.DAY_OF_MONTH),
                        total, mileage, remark});
    }

    private static String date(Calendar day, int field) {
        // Returns the raw field value; for MONTH it stays zero-based.
        return String.valueOf(day.get(field));
    }
}
