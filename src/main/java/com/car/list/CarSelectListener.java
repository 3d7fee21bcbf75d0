package com.car.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.fentaro.ui.CarSelInfo;
import com.fentaro.ui.R;

final class CarSelectListener implements android.view.View.OnClickListener {
	private final ViewGroup parentGroup;
	private final int position;
	
	
	final CarListAdapter adapter;

   CarSelectListener(CarListAdapter adapter, ViewGroup parentGroup, int position) {
      this.adapter = adapter;
      this.parentGroup = parentGroup;
      this.position = position;
   }

   public final void onClick(View view) {
      // The index comes from the tag set in CarListAdapter. It is stored before the task starts,
      // so the task reads the new selection.
      this.adapter.app.selectedCarIndex = (Integer)view.getTag();
      (new CarActivateTask(this.adapter)).execute(new Void[0]);

      // Only the clicked row stays checked. A row's child index is not its position once the list
      // has scrolled, so each row is known by the position in its button's tag.
      for(int i = 0; i < this.parentGroup.getChildCount(); ++i) {
         // Only rows currently attached to parentGroup are updated. Off-screen rows take their
         // state from selectedCarIndex when rebound.
         RadioButton button = (RadioButton)this.parentGroup.getChildAt(i).findViewById(R.id.radioButton1);
         if((Integer)button.getTag() != this.position) {
            button.setChecked(false);
         } else {
            button.setChecked(true);
         }
      }

      // Tells CarSelInfo that the chosen car has changed.
      CarSelInfo.carChanged = true;
   }
}
