package com.fentaro.ui;

import android.support.v4.view.ViewPager;

final class StartPageChangeListener implements ViewPager.OnPageChangeListener {
	final StartActivity activity;
	
	private StartPageChangeListener(StartActivity activity){
		this.activity = activity;
	}

	StartPageChangeListener(StartActivity activity, byte unused) {
		this(activity);
	}
	
	 @Override
		final public void onPageScrollStateChanged(int arg0) {
		}

	 @Override
		final public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		
	 @Override
		final public void onPageSelected(int arg0) {
			// Marks the selected dot active and every other dot black. arg0 must be below
			// dotImages.length. For example, page 1 of 3 makes dot 1 active and dots 0 and 2
			// black.
			for (int i= 0 ;i <activity.dotImages.length;i++)
			{
				activity.dotImages[arg0].setBackgroundResource(R.drawable.page_indicator_focused);
				if(arg0 != i)
				{
					activity.dotImages[i].setBackgroundResource(R.drawable.page_indicator); 
				}
			}
			
		}

}
