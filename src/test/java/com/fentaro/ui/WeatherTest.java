package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarotor.api.DataReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private TsmServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDashboardEntriesOpenTheCachedForecast() throws Exception {
        // app.prefs as WeatherLoader leaves it for the user's city (深圳).
        DataReader reader = App.createApiClient().getWeather(app.city);
        while (reader.next()) {
            for (String key : new String[]{"Weather", "Quality", "WashCar", "R1", "W1", "W2", "W3", "W4", "W5",
                    "I1", "I2", "I3", "I4", "I5"}) {
                app.prefs.put(key, reader.column(key).asString());
            }
        }
        Main main = mainWithNetwork(true);
        Intent intent = null;
        for (View.OnClickListener entry : new View.OnClickListener[]{new WeatherClickListener2(main),
                new WeatherOpenListener(main), new WeatherClickListener3(main)}) {
            entry.onClick(null);
            intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Soft_Weather_Seconde.class.getName(), intent.getComponent().getClassName());
            assertEquals(0, intent.getIntExtra("ACTION", -1));
        }

        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, intent).setup().get();
        assertEquals("深圳", text(screen, R.id.city_name));
        assertEquals("晴", text(screen, R.id.main_weather));
        assertEquals("22", text(screen, R.id.high_temp));
        assertEquals("15", text(screen, R.id.low_temp));
        assertEquals("深圳 晴；良", text(screen, R.id.air_quality));
        assertEquals("适宜洗车", text(screen, R.id.carSaid));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wash_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.no_wash_icon).getVisibility());
        assertEquals("14/21", text(screen, R.id.second_forecast));
        assertEquals("14/22", text(screen, R.id.fiveth_forecast));
        assertEquals(R.drawable.cb_0, icon(screen, R.id.iconMain));
        assertEquals(R.drawable.c_1, icon(screen, R.id.iconTwo));
        assertEquals(R.drawable.c_2, icon(screen, R.id.iconThree));
        assertEquals(R.drawable.c_3, icon(screen, R.id.iconFour));
        assertEquals(R.drawable.c_0, icon(screen, R.id.iconFive));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(WEEK[today], text(screen, R.id.day1_name));
        assertEquals(WEEK[(today + 4) % 7], text(screen, R.id.day5_name));

        screen.findViewById(R.id.btn_back_weather).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineTheDashboardEntriesOnlySayTheNetworkIsDown() {
        Main main = mainWithNetwork(false);
        new WeatherClickListener2(main).onClick(null);
        assertEquals(app.getString(R.string.network_later), ShadowToast.getTextOfLatestToast());
        new WeatherClickListener3(main).onClick(null);
        assertEquals(app.getString(R.string.NetWork_DOWN_WEATHER), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        new WeatherOpenListener(main).onClick(null);
        assertEquals(app.getString(R.string.network_later), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCityPickedFromTheListIsLoadedAndKept() throws Exception {
        ChangeCity picker = pickerFromTheForecast(R.id.city_name);
        Intent intent = tapCity(picker, "广东", "广州");
        assertEquals(1, intent.getIntExtra("ACTION", -1));
        assertEquals("广州", intent.getStringExtra("City"));
        assertTrue(picker.isFinishing());

        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, intent).setup().get();
        Backend.waitFor(() -> "小雨".equals(text(screen, R.id.main_weather)));
        assertEquals("广州", text(screen, R.id.city_name));
        assertEquals("18", text(screen, R.id.high_temp));
        assertEquals("12", text(screen, R.id.low_temp));
        assertEquals("不宜洗车", text(screen, R.id.carSaid));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_wash_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.wash_icon).getVisibility());
        assertEquals(R.drawable.cb_7, icon(screen, R.id.iconMain));

        assertEquals("广州", PreferenceManager.getDefaultSharedPreferences(app).getString("City", ""));
        Intent later = new Intent(app, Soft_Weather_Seconde.class).putExtra("ACTION", 0);
        Soft_Weather_Seconde next = Robolectric.buildActivity(Soft_Weather_Seconde.class, later).setup().get();
        assertEquals("广州", text(next, R.id.city_name));
    }

    @Test
    public void aCityWithoutWeatherSaysSoAndCloses() throws Exception {
        Intent intent = tapCity(pickerFromTheForecast(R.id.detail_btn), "广东", "东莞");
        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, intent).setup().get();
        Backend.waitFor(screen::isFinishing);
        assertEquals(app.getString(R.string.str_wifi_seconde1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelOrBackReturnsToTheKeptForecast() throws Exception {
        ChangeCity picker = pickerFromTheForecast(R.id.city_name);
        picker.findViewById(R.id.casbtnCancel).performClick();
        assertReturnedToTheForecast(picker);

        picker = Robolectric.buildActivity(ChangeCity.class).setup().get();
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertReturnedToTheForecast(picker);
    }

    private void assertReturnedToTheForecast(ChangeCity picker) {
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(Soft_Weather_Seconde.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("ACTION", -1));
        assertTrue(picker.isFinishing());
    }

    /** Syncs BS_City through the splash screen, then opens the picker from a forecast's button. */
    private ChangeCity pickerFromTheForecast(int button) throws Exception {
        Welcome.isLoggedIn = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Backend.waitFor(welcome::isFinishing);
        Intent cached = new Intent(app, Soft_Weather_Seconde.class).putExtra("ACTION", 0);
        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, cached).setup().get();
        screen.findViewById(button).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeCity.class.getName(), intent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return Robolectric.buildActivity(ChangeCity.class, intent).setup().get();
    }

    private static Intent tapCity(ChangeCity picker, String province, String city) {
        ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.cityList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (!province.equals(((java.util.Map) adapter.getGroup(g)).get("Province"))) {
                continue;
            }
            list.expandGroup(g);
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                if (city.equals(((TextView) row).getText().toString())) {
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.performItemClick(row, flat, adapter.getChildId(g, c));
                    return shadowOf(picker).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError(province + " " + city + " not listed");
    }

    private Main mainWithNetwork(boolean online) {
        Main main = Robolectric.buildActivity(Main.class).get();
        main.app = app;
        main.appContext = app;
        app.networkAvailable = online;
        return main;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(android.app.Activity activity, int id) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
        return shadowOf(drawable.getBitmap()).getCreatedFromResId();
    }
}
