/*
 * Keeps CheckableAdapter's shared selectedPositions in step with one row's checkbox, adding the
 * row's position once when it is checked.
 */
package com.car.list;

import android.widget.CompoundButton;

final class SelectionListener implements CompoundButton.OnCheckedChangeListener {
   private final int position;
   
	final CheckableAdapter adapter;
   
   SelectionListener(CheckableAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if(isChecked && !CheckableAdapter.selectedPositions.contains(this.position)) {
    	  CheckableAdapter.selectedPositions.add(this.position);
         return;
      }

      if(CheckableAdapter.selectedPositions.contains(this.position)) {
    	  // Integer.valueOf makes this remove(Object), deleting the stored position value rather
    	  // than the element at that index.
    	  CheckableAdapter.selectedPositions.remove(Integer.valueOf(this.position));
         return;
      }

   }
}
