/*
 * Decides at launch whether to show a one-time guide. A boolean in the private
 * "is_start_app_activity" preferences defaults to true. On that first launch it is written false
 * at once, so the guide appears only once even if the user leaves it early. The guide has six
 * inflated pages in a ViewPager, with one dot indicator per page. The adapter, the page-change
 * listener and the start button's listener all receive this activity. On later launches the
 * activity records that the guide was skipped, opens Welcome and finishes.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;

public class StartActivity extends Activity {

	private SharedPreferences preferences=null;
	private boolean isFirstLaunch;

	private ViewPager viewPager;
	/**
	 * Holds the six pages in order; dotImages has one entry per page at the same index.
	 */
	ArrayList<View> pageViews;
	private ImageView dotImage;
	private ViewGroup dotContainer;
	private ImageView startButton;
	ImageView[] dotImages;

	private ViewGroup guideLayout;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//读取SharedPreferences记录的布尔值
		preferences=getSharedPreferences("is_start_app_activity", MODE_PRIVATE);
		//取得SharedPreferences记录的布尔值，如果没有则默认为true
		isFirstLaunch=preferences.getBoolean("is_start_activity_true_of_false", true);
		//判断取得的布尔值是否为true
		if(isFirstLaunch)
		{
			// Static flag that tells Welcome whether the guide was shown on this launch.
			Welcome.guideShown=true;
			SharedPreferences.Editor editor = getSharedPreferences("is_start_app_activity", MODE_PRIVATE).edit();//获取编辑器
			editor.putBoolean("is_start_activity_true_of_false",false);//存入boolean类型的false值
			// commit writes the flag synchronously, before any guide page is shown.
			editor.commit();//提交修改
			//如果true则说明是第一次进入程序。

			LayoutInflater inflater 	= getLayoutInflater();
			View page1 					= inflater.inflate(R.layout.start_item01, null);
			View page2 					= inflater.inflate(R.layout.start_item02, null);
			View page3 					= inflater.inflate(R.layout.start_item03, null);
			View page4 					= inflater.inflate(R.layout.start_item04, null);
			View page5 					= inflater.inflate(R.layout.start_item05, null);
			View page6 					= inflater.inflate(R.layout.start_item06, null);
			
			pageViews = new ArrayList<View>();
			pageViews.add(page1);
			pageViews.add(page2);
			pageViews.add(page3);
			pageViews.add(page4);
			pageViews.add(page5);
			pageViews.add(page6);
			
			
			// Sized from the page list, so adding a page also adds a dot.
			dotImages  = new ImageView[pageViews.size()];
			guideLayout =(ViewGroup)inflater.inflate(R.layout.start_main, null);
			dotContainer = (ViewGroup) guideLayout
					.findViewById(R.id.viewGroup);
			viewPager = (ViewPager)guideLayout.findViewById(R.id.viewPager);
			for (int i = 0; i < pageViews.size(); i++) {
				dotImage = new ImageView(this);
				// Each dot is 15 by 15 pixels with 40 pixels of padding on each side; only index 0
				// starts with the focused drawable.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(15, 15);
				dotImage.setLayoutParams(params);
				dotImage.setPadding(40, 0, 40, 0);
				dotImages[i] = dotImage;

				if (i == 0) {
					dotImages[i]
							.setBackgroundResource(R.drawable.page_indicator_focused);
				} else {
					dotImages[i].setBackgroundResource(R.drawable.page_indicator);
				}
				dotContainer.addView(dotImages[i]);
			}

			setContentView(guideLayout);

			// The start button belongs to the last page's layout, not to guideLayout, so it is
			// looked up in page6.
			startButton = (ImageView) page6
					.findViewById(R.id.start_login_btn);
			startButton.setOnClickListener(new StartToWelcomeListener(this));		

			viewPager.setAdapter(new StartPagerAdapter(this));
			viewPager.setOnPageChangeListener(new StartPageChangeListener(this));

					
		}
		else{
			Welcome.guideShown=false;
			// Welcome is started before this activity finishes, and the flag is written false
			// again, which leaves its value unchanged.
			startActivity(new Intent(StartActivity.this, Welcome.class));
			SharedPreferences.Editor editor = getSharedPreferences("is_start_app_activity", MODE_PRIVATE).edit();//获取编辑器
			editor.putBoolean("is_start_activity_true_of_false",false);//存入boolean类型的false值
			editor.commit();//提交修改
			finish();
		}
		
	}

}
