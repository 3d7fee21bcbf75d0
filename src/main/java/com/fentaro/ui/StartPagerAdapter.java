/*
 * Pager adapter over the start screen's activity.pageViews list. The page count is that list's
 * size; instantiateItem adds the view at a position to the pager and returns the same view as the
 * page key, and destroyItem removes it again. No state is saved or restored.
 */
package com.fentaro.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

 final class StartPagerAdapter  extends PagerAdapter {
	final StartActivity activity;
	StartPagerAdapter(StartActivity activity){
		this.activity = activity;
	}
	 
	@Override
	public final void destroyItem(View container, int position, Object object) {
	
			((ViewPager) container).removeView(activity.pageViews.get(position));
	}

	@Override
	public final void finishUpdate(View container) {
	}

	@Override
	public final int getCount() {
	
			return activity.pageViews.size();
	}

	@Override
	public final int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}


	@Override
	public final  Object instantiateItem(View container, int position){
	
			((ViewPager) container).addView(activity.pageViews.get(position));
			return activity.pageViews.get(position);
		
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
	
	
			// The identity test works because instantiateItem returns the page view itself as its
			// key.
			return view == object;
		
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {
	}

	
	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View container) {
	}
}
