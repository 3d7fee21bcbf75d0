/*
 * Lists records as numbered, shortened titles, each with a checkbox that shows only while
 * selectionMode is true. Checked rows are tracked by position in the static selectedPositions
 * list: SelectionListener updates it, and getView reads it back to restore each row's tick.
 */
package com.car.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fentaro.model.SelectableRecord;
import com.fentaro.ui.R;

import java.util.ArrayList;
import java.util.List;

public final class CheckableAdapter extends BaseAdapter {
   private Context context;
   private List items;
   /**
    * Static, so every CheckableAdapter instance shares one selection set, which outlives any
    * single adapter; positions are stored as boxed Integers.
    */
   public static ArrayList selectedPositions = new ArrayList();
   /**
    * Read only in getView, so a change shows once the rows are redrawn.
    */
   public boolean selectionMode = false;

   public CheckableAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   public final int getCount() {
      return this.items.size();
   }

   public final Object getItem(int pos) {
      return null;
   }

   public final long getItemId(int pos) {
      return (long)pos;
   }

   public final View getView(final int pos, View convertView, ViewGroup parent) {
      ItemHolder holder = new ItemHolder(this);
      SelectableRecord record = (SelectableRecord)this.items.get(pos);
      if(convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.main_msg_item, null);
      }

      holder.title = (TextView)convertView.findViewById(R.id.textView1);
      // Titles over 14 characters are cut to their first 13 plus "...": a 20-character title at
      // position 2 becomes "3、", then 13 characters, then "...". A title of exactly 14 stays
      // whole.
      if(record.getTitle().length() > 14) {
         StringBuilder shortTitle = (new StringBuilder(String.valueOf(pos + 1))).append("、");
         holder.title.setText(shortTitle.append(record.getTitle().subSequence(0, 13)).append("...").toString());
      } else {
         StringBuilder fullTitle = (new StringBuilder(String.valueOf(pos + 1))).append("、");
         holder.title.setText(fullTitle.append(record.getTitle()).toString());
      }

      holder.title.setTag(record);
      holder.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);
      // A recycled checkbox still shows its previous item's state. It is restored from
      // selectedPositions with the old listener detached, so the old position is not changed.
      holder.checkBox.setOnCheckedChangeListener(null);
      holder.checkBox.setChecked(selectedPositions.contains(pos));
      holder.checkBox.setOnCheckedChangeListener(new SelectionListener(this, pos));
      if(this.selectionMode) {
         holder.checkBox.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not shift
         // when selection mode toggles.
         holder.checkBox.setVisibility(View.INVISIBLE);
      }

      return convertView;
   }
}
