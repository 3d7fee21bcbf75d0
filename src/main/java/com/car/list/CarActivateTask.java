/*
 * Calls the app's activateCar on a background thread for the selected entry of the app's car list,
 * passing the app's mobile value and that car's CarIndex, CarChar and CarNO.
 */
package com.car.list;

import android.os.AsyncTask;

final class CarActivateTask extends AsyncTask {
   final CarListAdapter adapter;

   CarActivateTask(CarListAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   protected final Object doInBackground(Object... params) {
      // selectedCarIndex is read when the task runs, not when it is created.
      this.adapter.app.activateCar(this.adapter.app.mobile, this.adapter.app.carList.get(this.adapter.app.selectedCarIndex).get("CarIndex"), this.adapter.app.carList.get(this.adapter.app.selectedCarIndex).get("CarChar"), this.adapter.app.carList.get(this.adapter.app.selectedCarIndex).get("CarNO"));

      return null;
   }
}
