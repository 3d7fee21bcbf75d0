package com.fentaro.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

 /**
  * Pager over activity.pageViews. Each page object is its own view, which isViewFromObject relies
  * on.
  */
 final class StartPagerAdapter  extends PagerAdapter {
	final StartActivity activity;
	private StartPagerAdapter(StartActivity activity){
		this.activity = activity;
	}

	StartPagerAdapter(StartActivity activity, byte unused) {
		this(activity);
	}
	 
	@Override
	public final void destroyItem(View arg0, int arg1, Object arg2) {
	
			((ViewPager) arg0).removeView((View)activity.pageViews.get(arg1));
	}

	@Override
	public final void finishUpdate(View arg0) {
	}

	@Override
	public final int getCount() {
	
			// Read live, so the count follows the current size of pageViews.
			return activity.pageViews.size();
	}

	@Override
	public final int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}


	@Override
	public final  Object instantiateItem(View arg0, int arg1){
	
			((ViewPager) arg0).addView((View)activity.pageViews.get(arg1));
			return activity.pageViews.get(arg1);
		
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
	
	
			return arg0 == arg1;
		
	}

	@Override
	public final void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	
	@Override
	public final Parcelable saveState() {
		// No pager state is saved, and restoreState ignores what it is given.
		return null;
	}

	@Override
	public final void startUpdate(View arg0) {
	}
}
