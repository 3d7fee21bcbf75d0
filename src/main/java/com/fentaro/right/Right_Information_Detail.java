/*
 * Detail screen for one article. onCreate binds the three text views and the back button. onStart
 * copies the subject, contents and post time from the static selectedNous into the views.
 */
package com.fentaro.right;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;
import com.fentaro.ui.R;

public class Right_Information_Detail
  extends Activity
{
  /**
   * Static hand-off filled by InformationItemClickListener before this screen starts. It begins as
   * an empty ArticleRecord, so onStart always has an object to read.
   */
  public static ArticleRecord selectedNous = new ArticleRecord();
  private Button backButton;
  private TextView subjectView;
  private TextView contentsView;
  private TextView timeView;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_right_infor_detail);
    
    // textView2, textView3 and textView4 hold the subject, contents and time, matching the setText
    // calls in onStart.
    this.subjectView = ((TextView)findViewById(R.id.textView2));
    this.contentsView = ((TextView)findViewById(R.id.textView3));
    this.timeView = ((TextView)findViewById(R.id.textView4));
    this.backButton = ((Button)findViewById(R.id.btnBack));
    
    this.backButton.setOnClickListener(new DetailCloseListener(this));
  }
  
  protected void onStart()
  {
    // Filling the views in onStart rather than onCreate rereads selectedNous each time the screen
    // becomes visible again.
    super.onStart();
    this.subjectView.setText(selectedNous.getSubject());
    this.contentsView.setText(selectedNous.getContents());
    this.timeView.setText(selectedNous.getPostTime());
  }
}
