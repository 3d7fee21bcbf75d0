/*
 * Screen that lists the stored articles. onCreate builds the layout, wires the back button to
 * close the screen and starts an InformationLoadTask that fills listView.
 */
package com.fentaro.right;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

public class Right_Information
  extends Activity
{
  private Button backButton;
  ListView listView;
  App app;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.app = ((App)getApplication());
    setContentView(R.layout.main_right_information);
    
    this.backButton = ((Button)findViewById(R.id.btnBack));
    // listView must be assigned before the task runs, because the task sets the adapter on it when
    // it finishes. app likewise supplies the task's database.
    this.listView = ((ListView)findViewById(R.id.listview));
    
    this.backButton.setOnClickListener(new InformationCloseListener(this));
    
    new InformationLoadTask(this).execute(new Void[0]);
  }
}
