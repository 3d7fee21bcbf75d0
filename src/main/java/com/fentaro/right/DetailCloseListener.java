/*
 * Click handler that finishes the Right_Information_Detail activity it was given, leaving the
 * detail screen.
 */
package com.fentaro.right;

import android.view.View;

final class DetailCloseListener
  implements View.OnClickListener
{
  final Right_Information_Detail detailActivity;
  
  DetailCloseListener(Right_Information_Detail detail)
  {
    this.detailActivity = detail;
  }
  
  public final void onClick(View v)
  {
    this.detailActivity.finish();
  }
}
