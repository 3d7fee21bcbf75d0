/*
 * Builds car-selection rows from the application's carList and selectedCarIndex; the list passed
 * in only sets the row count, so both lists must stay the same length. Each row's radio button
 * goes to CarSelectListener and its edit button to CarEditListener, both given the row position.
 */
package com.car.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

import java.util.List;

public final class CarListAdapter extends BaseAdapter {
   private List cars;
   Context context;
   App app;
   public CarListAdapter(Context context, List cars) {
      this.context = context;
      this.cars = cars;
      // The cast throws ClassCastException if the application object is not an App.
      this.app = (App)this.context.getApplicationContext();
   }

   public final int getCount() {
      return this.cars.size();
   }

   public final Object getItem(int pos) {
      return null;
   }

   public final long getItemId(int pos) {
      return 0L;
   }

   public final View getView(int pos, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.change_car_item, null);
      }

      RadioButton button = (RadioButton)convertView.findViewById(R.id.radioButton1);
      // CarSelectListener reads this tag to set selectedCarIndex and to find each row's position
      // after scrolling.
      button.setTag(pos);
      // The checked state is set both ways so a recycled row drops its old tick.
      if (app.selectedCarIndex == pos) {
         button.setChecked(true);
      } else {
         button.setChecked(false);
      }

      button.setOnClickListener(new CarSelectListener(this, parent, pos));
      Button editButton = (Button)convertView.findViewById(R.id.button1);
      editButton.setTag(this.app.carList.get(pos));
      // CarIndex 1, CarChar X and CarNO 234 give the label "1X-234".
      StringBuilder label = new StringBuilder(String.valueOf(this.app.carList.get(pos).get("CarIndex")));
      label = label.append(this.app.carList.get(pos).get("CarChar")).append("-");
      editButton.setText(label.append(this.app.carList.get(pos).get("CarNO")).toString());
      editButton.setOnClickListener(new CarEditListener(this, pos));
      return convertView;
   }
}
