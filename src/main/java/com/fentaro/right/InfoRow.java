/*
 * Builds a vertical row with a title text above a value text, each as wide as the row. The
 * constructor sets both texts and whether the value shows, and the setters change these later,
 * each acting on one inner view.
 */
package com.fentaro.right;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

final class InfoRow extends LinearLayout {
    private TextView titleView;
    private TextView valueView;
    final Right_Information_list list;
 
    public InfoRow(Right_Information_list list, Context context, String title,
        String value, boolean visible) {
      super(context);
      this.list = list;
      this.setOrientation(VERTICAL);
 
      titleView = new TextView(context);
      titleView.setText(title);
      this.addView(titleView, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
 
      valueView = new TextView(context);
      valueView.setText(value);
      this.addView(valueView, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
 
      // GONE rather than INVISIBLE, so a hidden value takes no space and the row shrinks to the
      // title line.
      int visibility = visible ? View.VISIBLE : View.GONE;
      valueView.setVisibility(visibility);
    }
 
    public void setTitle(String title) {
      titleView.setText(title);
    }
 
    /**
     * Hiding keeps the value text, so showing it again brings back the earlier value.
     */
    public void setValueVisible(boolean visible) {
      int visibility = visible ? View.VISIBLE : View.GONE;
      valueView.setVisibility(visibility);
    }
 
    public void setValue(String value) {
      valueView.setText(value);
    }
  }
