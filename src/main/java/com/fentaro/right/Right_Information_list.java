/*
 * List screen whose rows come from an InformationListAdapter. Tapping a row passes its position to
 * the adapter's select method.
 */
package com.fentaro.right;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class Right_Information_list
  extends ListActivity
{
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setListAdapter(new InformationListAdapter(this, this));
  }
  
  protected void onListItemClick(ListView l, View v, int position, long id)
  {
    // The cast only holds while the adapter set in onCreate is still the list adapter.
    InformationListAdapter adapter = (InformationListAdapter)getListAdapter();
    
    adapter.select(position);
  }
}
