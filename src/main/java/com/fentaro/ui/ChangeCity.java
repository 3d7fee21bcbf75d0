/*
 * Province and city picker built from the BS_City table: one query fetches the sorted distinct
 * provinces, then one query per province fetches its sorted city names. Each province becomes a
 * group map under key "Province" and each city a child map under key "CityName". A
 * SimpleExpandableListAdapter binds these to the group and child layouts. City clicks go to
 * CityClickListener, and the back button goes to WeatherClickListener. The back key opens
 * Soft_Weather_Seconde with ACTION 0. The static changed flag is cleared whenever the screen
 * starts.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeCity extends Activity {
    Context context;
    App app;
    private ExpandableListView cityList;
    private Button backButton;
    /**
     * Static flag cleared in onStart; any code that sets it does so while this screen is visible.
     */
    public static Boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        app = (App) getApplication();

        setContentView(R.layout.change_city);

        cityList = (ExpandableListView) findViewById(R.id.cityList);   
        backButton = (Button) findViewById(R.id.casbtnCancel);
        backButton.setOnClickListener(new WeatherClickListener(this));

        List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
        List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

        // Column 0 of each row is the province name, read back with getString(0).
        Cursor pRs = app.database.rawQuery("select distinct(Province) as Pro from BS_City ORDER BY Province", null);
        for (int i = 0; i < pRs.getCount(); i++) {
            pRs.moveToPosition(i);

            Map<String, String> provinces = new HashMap<String, String>();

            provinces.put("Province", pRs.getString(0));
            groupData.add(provinces);

            // Runs once per province, so N provinces cost N + 1 queries; for example 3 provinces
            // issue 4 queries in total.
            Cursor cRs = app.database.rawQuery("select CityName from BS_City where Province=? ORDER BY CityName",
                    new String[] { pRs.getString(0) });          
            List<Map<String, String>> childs = new ArrayList<Map<String, String>>();
            
            for (int j = 0; j < cRs.getCount(); j++) {
                cRs.moveToPosition(j);

                Map<String, String> cities = new HashMap<String, String>();
                cities.put("CityName", cRs.getString(0));
                childs.add(cities);
            }
            // Appended in the same loop pass as the group, so childData.get(i) always holds the
            // cities of groupData.get(i); the adapter pairs children to groups by this index.
            childData.add(childs);
        }

        // Each String key is matched by position to the view id in the array that follows, e.g.
        // "Province" fills R.id.groupName in city_groups.
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(context, groupData, R.layout.city_groups, 
                new String[] { "Province" }, new int[] { R.id.groupName }, childData, R.layout.city_child, 
                new String[] { "CityName" }, new int[] { R.id.childName });

        cityList.setAdapter(adapter);               
        cityList.setOnChildClickListener(new CityClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        changed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(ChangeCity.this, Soft_Weather_Seconde.class);
            intent.putExtra("ACTION", 0);
            startActivity(intent);
            finish();
        }
        // Back opens the weather screen with ACTION 0 (the kept weather) and closes this screen.
        // super.onKeyDown is skipped, so no key gets the default Activity handling from this method.
        return false;
    }
}
