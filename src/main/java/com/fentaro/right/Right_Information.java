package com.fentaro.right;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.fentaro.ui.App;

/**
 * Lists BS_Nous rows. Loading, the adapter and the row click handler all come from
 * InformationLoadTask.
 */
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
    setContentView(2130903090);
    
    this.backButton = ((Button)findViewById(2131361798));
    this.listView = ((ListView)findViewById(2131362002));
    
    this.backButton.setOnClickListener(new InformationCloseListener(this));
    
    // Started after listView is found, because onPostExecute sets its adapter and click listener.
    new InformationLoadTask(this).execute(new Void[0]);
  }
}
