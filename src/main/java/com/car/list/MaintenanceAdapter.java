/*
 * Shows one maintenance-log entry per cursor row. The title and two detail lines are chosen by the
 * entry type in column 1, and the mileage from column 2 is always shown. The cursor is moved to
 * the position before any column is read.
 */
package com.car.list;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentaro.ui.R;

public final class MaintenanceAdapter extends BaseAdapter {
   private Context context;
   private Cursor cursor;

   public MaintenanceAdapter(Context context, Cursor cursor) {
      this.context = context;
      this.cursor = cursor;
   }

   public final int getCount() {
      return this.cursor.getCount();
   }

   public final Object getItem(int pos) {
      return null;
   }

   public final long getItemId(int pos) {
      return (long)pos;
   }

   public final View getView(int pos, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.soft_calendar_detail_item, null);
      }

      this.cursor.moveToPosition(pos);
      String type = this.cursor.getString(1);
      String mileage = this.cursor.getString(2);
      String fuelGrade = this.cursor.getString(3);
      String amount = this.cursor.getString(4);
      String remark = this.cursor.getString(5);
      TextView titleView = (TextView)convertView.findViewById(R.id.textView1);
      TextView mileageView = (TextView)convertView.findViewById(R.id.textView2);
      TextView firstView = (TextView)convertView.findViewById(R.id.textView3);
      TextView secondView = (TextView)convertView.findViewById(R.id.textView4);
      // Two types are handled. "加油" puts column 3 after "油标：" and column 4 after "金额：" with no
      // unit. "维修" shows column 4 with "元" and the remark from column 5.
      boolean isRefuel = type.equals("加油");
      StringBuilder builder;
      if(isRefuel) {
         titleView.setText("今日加油情况");
         builder = (new StringBuilder("油标：")).append(fuelGrade);
         firstView.setText(builder.toString());
         builder = (new StringBuilder("金额：")).append(amount);
         secondView.setText(builder.toString());
      } else {
         if(type.equals("维修")) {
            titleView.setText("今日维修情况");
            // Type "维修" with column 4 "200" and column 5 "oil" gives "金额：200元" and "备注：oil".
            builder = (new StringBuilder("金额：")).append(amount).append("元");
            firstView.setText(builder.toString());
            builder = (new StringBuilder("备注：")).append(remark);
            secondView.setText(builder.toString());
         }
      }

      // Set for every type: mileage "15000" shows as "当前里程数：15000公里".
      builder = (new StringBuilder("当前里程数：")).append(mileage).append("公里");
      mileageView.setText(builder.toString());
      return convertView;
   }
}
