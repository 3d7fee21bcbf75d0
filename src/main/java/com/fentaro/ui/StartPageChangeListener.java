package com.fentaro.ui;

import android.support.v4.view.ViewPager;

final class StartPageChangeListener implements ViewPager.OnPageChangeListener {
	final StartActivity activity;
	
	StartPageChangeListener(StartActivity activity){
		this.activity = activity;
	}
	
	 @Override
		final public void onPageScrollStateChanged(int state) {
		}

	 @Override
		final public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		
	 @Override
		final public void onPageSelected(int position) {
			// Marks the selected dot active and every other dot black. position must be below
			// dotImages.length. For example, page 1 of 3 makes dot 1 active and dots 0 and 2
			// black.
			for (int i= 0 ;i <activity.dotImages.length;i++)
			{
				activity.dotImages[position].setBackgroundResource(R.drawable.page_indicator_focused);
				if(position != i)
				{
					activity.dotImages[i].setBackgroundResource(R.drawable.page_indicator); 
				}
			}
			
		}

}
