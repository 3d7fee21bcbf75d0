/*
 * Turns gestures on the calendar page into actions: a mostly horizontal fling switches the month,
 * and a tap on a day that has records opens the detail page for that day. Taps are resolved
 * against whichever grid the flipper shows at that moment, using the cell ids and Date tags that
 * the adapter sets.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

final class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

    final CalendarActivity activity;

    private static final int MIN_MOVE = 120;// 最小手势距离
    private static final int MAX_Y_OFFSET = 250;// 最大偏移距离
    private static final int MIN_VELOCITY = 200;// 最小手势速度

    CalendarGestureListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 如果纵向的偏移大于一定范围，则代表不是手势操作
        if (Math.abs(e1.getY() - e2.getY()) > MAX_Y_OFFSET) {
            // A drift of more than 250 pixels up or down, such as from y 100 to y 400, is not
            // treated as a swipe.
            return false;
        }
        // 如果手势向左，并且手势在横向上偏移大于规定偏移，且速度大于规定速度，则显示下一月
        if (e1.getX() - e2.getX() > MIN_MOVE && Math.abs(velocityX) > MIN_VELOCITY) {
            // A leftward move from x 400 to x 250 (150 > 120) at 800 px/s shows the next month;
            // only the size of the velocity counts, not its sign.
            activity.showNextMonth();
            return true;
        } else if (e2.getX() - e1.getX() > MIN_MOVE && Math.abs(velocityX) > MIN_VELOCITY) {
            // 如果手势向右，并且手势在横向上偏移大于规定偏移，且速度大于规定速度，则显示上一月
            activity.showPreviousMonth();
            return true;
        }
        // Moves of 120 pixels or less, or at 200 px/s or slower, change nothing.
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // 取得手指点击位置在GridView中对应的格子序号
        int x = (int) e.getX();
        int y = (int) e.getY();
        // pointToPosition gives -1 outside any item, and 4999 is not a cell id, since cells use
        // 5000 to 5041.
        // The grid the flipper shows now, which after a month change is no longer the first one.
        GridView grid = (GridView) activity.flipper.getCurrentView();
        int pos = grid.pointToPosition(x, y);
        // 格子的LinearLayout的Id为序号加5000
        LinearLayout ll = (LinearLayout) grid.findViewById(pos + 5000);
        // 若该位置没有格子或格子内没有日期，则直接返回false以放行触摸事件
        if (ll == null || ll.getTag() == null) {
            return false;
        }
        Date selectedDate = (Date) ll.getTag();
        // 若该位置的日历内有日期，则按该日期创建一个日历实例，有记录时打开详情页面
        try {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(selectedDate);
            if (activity.hasRecords(selectedCalendar)) {
                // The date reaches the detail page only through these static fields, set before
                // startActivity; the month is Calendar's zero-based value, so March is stored as
                // 2.
                Soft_Calendar_Detail.year = selectedCalendar.get(Calendar.YEAR);
                Soft_Calendar_Detail.month = selectedCalendar.get(Calendar.MONTH);
                Soft_Calendar_Detail.day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
                Intent itGoBack = new Intent(activity.context, Soft_Calendar_Detail.class);
                activity.startActivity(itGoBack);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Always false, even after opening the detail page, so the tap is never reported as
        // consumed.
        return false;
    }
}
