/*
 * Shows one text line per row of a database cursor, with the row count taken from the cursor.
 * Column 0 is kept as the text view's tag.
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

public final class CarRecordAdapter extends BaseAdapter {
   private Context context;
   private Cursor cursor;

   public CarRecordAdapter(Context context, Cursor cursor) {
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
      // The cursor is moved before any read, so getPosition below equals pos.
      this.cursor.moveToPosition(pos);
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.soft_calendar_item, null);
      }

      TextView textView = (TextView)convertView.findViewById(R.id.textView1);
      // At position 0, with column 1 = 4, column 2 = "15", column 4 = "120", column 3 = "A" and
      // column 5 = "300", the line reads "1.5月15日:本次里程120公里,A300元"; column 1 is always shown one
      // higher than stored.
      StringBuilder builder = (new StringBuilder(String.valueOf(this.cursor.getPosition() + 1))).append(".");
      builder = builder.append(this.cursor.getInt(1) + 1).append("月");
      builder = builder.append(this.cursor.getString(2)).append("日:本次里程");
      builder = builder.append(this.cursor.getString(4)).append("公里,");
      builder = builder.append(this.cursor.getString(3));
      textView.setText(builder.append(this.cursor.getString(5)).append("元").toString());
      textView.setTag(this.cursor.getString(0));
      return convertView;
   }
}
