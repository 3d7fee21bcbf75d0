/*
 * Opens the detail screen for a tapped row. The record is read from the tag of the row's
 * textView1, not looked up by position. It is stored in Right_Information_Detail's static
 * selectedNous, and then that activity is started.
 */
package com.fentaro.right;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;
import com.fentaro.ui.R;

final class InformationItemClickListener
  implements AdapterView.OnItemClickListener
{
  final InformationLoadTask task;
  
  InformationItemClickListener(InformationLoadTask loadTask)
  {
    this.task = loadTask;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // This must come before startActivity, because the detail screen reads selectedNous when it
    // starts.
    Right_Information_Detail.selectedNous = (ArticleRecord)((TextView)view.findViewById(R.id.textView1)).getTag();
    this.task.informationActivity.startActivity(new Intent(this.task.informationActivity, Right_Information_Detail.class));
  }
}
