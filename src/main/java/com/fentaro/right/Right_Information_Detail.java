package com.fentaro.right;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fentaro.model.Record4;

public class Right_Information_Detail
  extends Activity
{
  /**
   * Static hand-off filled by InformationItemClickListener before this screen starts. It begins as
   * an empty Record4, so onStart always has an object to read.
   */
  public static Record4 selectedNous = new Record4();
  private Button backButton;
  private TextView subjectView;
  private TextView contentsView;
  private TextView timeView;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903089);
    
    this.subjectView = ((TextView)findViewById(2131361809));
    this.contentsView = ((TextView)findViewById(2131361823));
    this.timeView = ((TextView)findViewById(2131361830));
    this.backButton = ((Button)findViewById(2131361798));
    
    this.backButton.setOnClickListener(new DetailCloseListener(this));
  }
  
  protected void onStart()
  {
    super.onStart();
    // Filled in onStart, not onCreate, so each return to the screen rereads the current
    // selectedNous.
    this.subjectView.setText(selectedNous.getText1());
    // InformationLoadTask puts Contents in text2 and PostTime in text3.
    this.contentsView.setText(selectedNous.getText2());
    this.timeView.setText(selectedNous.getText3());
  }
}
