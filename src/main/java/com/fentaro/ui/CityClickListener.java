package com.fentaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

final class CityClickListener implements ExpandableListView.OnChildClickListener {

	final ChangeCity changeCity;
	
	CityClickListener(ChangeCity changeCity){
		this.changeCity = changeCity;
	}
	
	/**
	 * 点击城市子项后，带着所选城市打开天气页面。
	 *
	 * @param parent 发生点击的 ExpandableListView。
	 * @param v 被点击的子项视图。
	 * @param groupPosition 其中包含了单击子项的组的位置。
	 * @param childPosition 被点击的子项在组内的位置。
	 * @param id 被点击子项的行 ID。
	 */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
            int groupPosition, int childPosition, long id) {
    	
    	String city;
    	
    	//从点击的分项中取出城市
    	TextView ctv = (TextView) v.findViewById(R.id.childName);
    	city = ctv.getText().toString();
    	
    	ChangeCity.changed = true;
    	// The chosen city is kept, so the weather shows it next time as well.
    	this.changeCity.app.city = city;
    	PreferenceManager.getDefaultSharedPreferences(this.changeCity).edit().putString("City", city).commit();
    	
    	Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 1);
		bundle.putString("City", city);
		Intent intent = new Intent (this.changeCity.context,Soft_Weather_Seconde.class);
		intent.putExtras(bundle);
		this.changeCity.startActivity(intent);
		this.changeCity.finish();
		
		return false;
    }

}
