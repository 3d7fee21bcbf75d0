/*
 * Click handler for a car row's edit button: it starts the CarEditInfo screen from the adapter's
 * context and passes the row's list position as the "Index" extra.
 */
package com.car.list;

import android.content.Intent;
import android.view.View;

import com.fentaro.ui.CarEditInfo;

final class CarEditListener implements android.view.View.OnClickListener {
	private final int position;
	final CarListAdapter adapter;
	
   CarEditListener(CarListAdapter adapter, int position) {
	   this.adapter = adapter;
	   this.position = position;
   }

   public final void onClick(View view) {
      android.content.Context context = this.adapter.context;
      Intent intent = new Intent(context, CarEditInfo.class);
      intent.putExtra("Index", this.position);
      context.startActivity(intent);
   }
}
