/*
 * Click handler that closes the Right_Information activity it was given by calling its finish
 * method when clicked.
 */
package com.fentaro.right;

import android.view.View;

final class InformationCloseListener
  implements View.OnClickListener
{
  final Right_Information informationActivity;
  
  InformationCloseListener(Right_Information information)
  {
    this.informationActivity = information;
  }
  
  public final void onClick(View v)
  {
    this.informationActivity.finish();
  }
}
