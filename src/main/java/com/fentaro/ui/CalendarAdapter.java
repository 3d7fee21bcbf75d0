/*
 * Supplies the calendar page's grid with 42 dates, six rows of seven starting on a Sunday. The
 * constructor builds the date list once from the passed Calendar. getView then turns each date
 * into a new cell whose layout id is position plus 5000 and whose tag is the Date, so the gesture
 * listener can find a tapped cell. Text color marks days outside the shown month, and backgrounds
 * mark today and days that the page reports as having records.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

final class CalendarAdapter extends BaseAdapter {

    final CalendarActivity activity;// 所属的日历页面
    private Activity context;// 上下文
    private ArrayList dates;// 日期数组
    private Calendar monthCalendar = Calendar.getInstance();// 当前月的日历实例
    /**
     * Read once at construction, so a grid kept open past midnight still marks the earlier day as
     * today.
     */
    private Calendar todayCalendar = Calendar.getInstance();// 今天的日历实例
    private Resources resources;// 资源
    /**
     * Zero-based month of the displayed grid, set in buildDates before the calendar is rewound;
     * cells whose month differs get the not-in-month color.
     */
    private int currentMonth = 0;// 当前月

    /**
     * 日历页面适配器的构造方法
     *
     * @param activity      所属的日历页面
     * @param context       上下文
     * @param monthCalendar 月份日历实例
     */
    public CalendarAdapter(CalendarActivity activity, Activity context, Calendar monthCalendar) {
        this.activity = activity;
        // buildDates moves this same object, not a copy, so afterwards the caller's Calendar
        // points one day past the last cell.
        this.monthCalendar = monthCalendar;
        this.context = context;
        resources = this.context.getResources();
        dates = buildDates();// 生成该月42个日期
    }

    /**
     * 将日历实例设置为当前月第一天，然后将该日期的星期设置为星期一，接着设置好日历适配器的42个日历
     */
    private ArrayList buildDates() {

        // 将日历实例设置为当前月第一天
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // 取得月份日历的月份
        currentMonth = monthCalendar.get(Calendar.MONTH);
        // 取得月初对应的星期几
        int dayOfWeek = 0;
        dayOfWeek = monthCalendar.get(Calendar.DAY_OF_WEEK);
        // 若当前月初不是星期一，则日历实例设置为当前月第一天的前几天，以将该日期设置为星期一
        if (dayOfWeek == 1) {
            // A month starting on Sunday goes back six days to the Monday before, and the extra
            // step back makes the whole first row the previous month.
            monthCalendar.add(Calendar.DAY_OF_WEEK, -6);
        } else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday start (4) goes
            // back 2 days to Monday, then one more to Sunday, giving three leading days.
            int subDayofWeek = dayOfWeek - 2;
            monthCalendar.add(Calendar.DAY_OF_WEEK, -subDayofWeek);
        }
        // 再退回一天，使表格从星期日开始
        monthCalendar.add(Calendar.DAY_OF_MONTH, -1);
        // 接着设置好日历适配器的42个日期
        ArrayList dateArrayList = new ArrayList();
        // Six weeks always cover the month, since at most seven leading days plus 31 days is 38
        // cells.
        for (int i = 1; i <= 42; i++) {
            dateArrayList.add(monthCalendar.getTime());
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dateArrayList;
    }

    @Override
    public final int getCount() {
        return dates.size();
    }

    @Override
    public final Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * 获取每个日期的view
     */
    @Override
    @SuppressWarnings("deprecation")
    public final View getView(int position, View convertView, ViewGroup parent) {

        // 新建一个LinearLayout用来加入日期显示的TextView
        LinearLayout ly = new LinearLayout(context);
        // Every call builds a fresh cell and ignores convertView; ids run from 5000 to 5041, which
        // the gesture listener relies on.
        ly.setId(position + 5000);// 设置Id
        ly.setGravity(Gravity.CENTER);// 居中对齐
        ly.setBackgroundResource(R.drawable.calendar_cell_bg);// 设置背景
        Date date = (Date) getItem(position);// 取得该日期的日期实例
        Calendar tempCalendar = Calendar.getInstance();// 建立日期实例，并将其设置为该日期
        tempCalendar.setTime(date);
        final int month = tempCalendar.get(Calendar.MONTH);// 取得该日期的月份

        // 创建显示日期的TextView
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);// 居中对齐
        if (month != currentMonth) {// 如果不是当前月，则使用非当前月的文字颜色
            tv.setTextColor(resources.getColor(R.color.notInMonth));
        } else {// 如果是当前月，则使用当前月的文字颜色
            tv.setTextColor(resources.getColor(R.color.inMonth));
        }

        // 判断该日期是否是今天，若是今天，则添加今天的标记
        Date d1 = todayCalendar.getTime();
        // Compares only the local year, month and day fields, so the time of day in either Date
        // plays no part.
        boolean sameDate = d1.getYear() == date.getYear()
                && d1.getMonth() == date.getMonth()
                && d1.getDate() == date.getDate();
        if (sameDate) {
            tv.setBackgroundResource(R.drawable.calendar_today_bg);
        }

        // 判断该日期是否有记录，若有，则添加记录标记
        if (activity.hasRecords(tempCalendar)) {
            // Set after the today background, so a day that has records shows the record
            // background even when it is today.
            tv.setBackgroundResource(R.drawable.calendar_event_bg);
        }

        tv.setText(String.valueOf(date.getDate()));// 设置日期

        tv.setId(position + 500);// 设置Id
        ly.setTag(date);// 在LinearLayout中存入该日期的日期实例
        // 将每个日期TextView加入每个日期的LinearLayout
        ly.addView(tv, new android.widget.LinearLayout.LayoutParams(activity.cellWidth, activity.rowHeight));

        return ly;
    }
}
