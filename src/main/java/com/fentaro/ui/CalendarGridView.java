/*
 * A seven-column calendar grid with one-pixel gaps between cells, filling its parent's width and
 * sized from the activity's screenWidth.
 */
package com.fentaro.ui;

import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

final class CalendarGridView extends GridView {
	final CalendarActivity calendar;

	public CalendarGridView(CalendarActivity inf)
    {
        super(inf.context);
        calendar = inf;
        // -1 and -2 are the framework's MATCH_PARENT and WRAP_CONTENT, so the grid takes the full
        // width and only the height its rows need.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setNumColumns(7);
        setGravity(Gravity.CENTER_VERTICAL);
        setVerticalSpacing(1);
        setHorizontalSpacing(1);
        setBackgroundColor(getResources().getColor(R.color.calendar_background));
        // Integer division can leave up to six pixels over, and half of that goes to the left
        // padding. With screenWidth 1080, w is 154, 154*7 is 1078, and the left padding is
        // (1080-1078)/2 = 1.
        int w = calendar.screenWidth/7;
        setPadding((calendar.screenWidth-w*7)/2, 0, 0, 0);
    }
	
}
