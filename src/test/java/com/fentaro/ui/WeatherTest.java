/*
 * Robolectric tests of the weather features. They cover the dashboard's weather line after login,
 * three entries that open the cached forecast screen, and the toasts those entries show instead
 * when offline. They also cover the city picker ChangeCity with its pick, no-weather, cancel and
 * back paths. Each test starts a replacement backend and uses the App instance.
 * pickerFromTheForecast first runs the splash screen, then opens the cached forecast and taps a
 * button to reach the picker; tapCity finds a province group and a city row and clicks it. A
 * forecast screen opened with ACTION 0 shows the cached forecast, while the picker hands back
 * ACTION 1 with a City extra.
 */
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1. That field runs from Sunday as 1 to Saturday as 7,
     * so the list starts with Sunday.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private TsmServer server;
    /**
     * The application cast to App, used for its prefs, its networkAvailable flag and its strings.
     */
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
    public void afterLoginTheDashboardShowsTheCitysWeatherLine() throws Exception {
        Main main = MainTest.openMain("13800138000", "123456");
        // Waits for the restriction text before checking the rest of the weather line, the
        // low/high stored under W1 and the restriction text stored under Bound.
        Backend.waitFor(() -> "今日限行".equals(main.mileageTextView.getText().toString()));
        assertEquals("深圳 晴", main.brandTextView.getText().toString());
        assertEquals(R.drawable.in_use, shadowOf(main.plateIconView.getDrawable()).getCreatedFromResId());
        assertEquals("15/22", PreferenceManager.getDefaultSharedPreferences(app).getString("W1", ""));
        assertEquals("尾号1和6限行", app.prefs.get("Bound"));
    }

    @Test
    public void theDashboardEntriesOpenTheCachedForecast() throws Exception {
        Main main = MainTest.openMain("13800138000", "123456");
        Backend.waitFor(() -> "深圳 晴".equals(main.brandTextView.getText().toString()));
        Intent intent = null;
        // Each of the three entries must start the forecast screen with ACTION 0. The intent from
        // the last one is then used to open that screen.
        for (View entry : entries(main)) {
            entry.performClick();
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
        // Forecast slots show low/high: 14/21 for the second day and 14/22 for the fifth.
        assertEquals("14/21", text(screen, R.id.second_forecast));
        assertEquals("14/22", text(screen, R.id.fiveth_forecast));
        // Today's icon is taken from the cb_ drawables and the next four from the c_ drawables.
        assertEquals(R.drawable.cb_0, icon(screen, R.id.iconMain));
        assertEquals(R.drawable.c_1, icon(screen, R.id.iconTwo));
        assertEquals(R.drawable.c_2, icon(screen, R.id.iconThree));
        assertEquals(R.drawable.c_3, icon(screen, R.id.iconFour));
        assertEquals(R.drawable.c_0, icon(screen, R.id.iconFive));
        // Day names follow the device date. On a Friday, today is index 5, so day five is (5 + 4)
        // % 7 = 2, which is Tuesday.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(WEEK[today], text(screen, R.id.day1_name));
        assertEquals(WEEK[(today + 4) % 7], text(screen, R.id.day5_name));

        screen.findViewById(R.id.btn_back_weather).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineTheDashboardEntriesOnlySayTheNetworkIsDown() throws Exception {
        Main main = MainTest.openMain("13800138000", "123456");
        // With networkAvailable turned off after login, each entry shows a toast instead of
        // starting anything.
        app.networkAvailable = false;
        String[] toasts = {app.getString(R.string.network_later), app.getString(R.string.network_later),
                app.getString(R.string.NetWork_DOWN_WEATHER)};
        View[] entries = entries(main);
        for (int i = 0; i < entries.length; i++) {
            // Resetting before each click makes the latest toast belong to that click.
            ShadowToast.reset();
            entries[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // None of the three entries started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The dashboard's weather text and picture, and the info tab's weather button. */
    private static View[] entries(Main main) {
        return new View[]{main.dashboardPanel.findViewById(R.id.item_dashboard_car_brand),
                main.dashboardPanel.findViewById(R.id.item_dashboard_car_photo1),
                main.infoPanel.findViewById(R.id.menu_button_item1)};
    }

    @Test
    public void aCityPickedFromTheListIsLoadedAndKept() throws Exception {
        // The controller is kept so the dashboard can be paused and stopped now and restarted
        // later to show the new city.
        ActivityController<Main> dashboard = MainTest.openMainController("13800138000", "123456");
        dashboard.pause().stop();
        ChangeCity picker = pickerFromTheForecast(R.id.city_name);
        Intent intent = tapCity(picker, "广东", "广州");
        // Picking a city hands the forecast screen ACTION 1 and the city's name.
        assertEquals(1, intent.getIntExtra("ACTION", -1));
        assertEquals("广州", intent.getStringExtra("City"));
        assertTrue(picker.isFinishing());

        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, intent).setup().get();
        // The picked city's weather is fetched, so the test waits until its condition text
        // appears.
        Backend.waitFor(() -> "小雨".equals(text(screen, R.id.main_weather)));
        assertEquals("广州", text(screen, R.id.city_name));
        assertEquals("18", text(screen, R.id.high_temp));
        assertEquals("12", text(screen, R.id.low_temp));
        assertEquals("不宜洗车", text(screen, R.id.carSaid));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_wash_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.wash_icon).getVisibility());
        assertEquals(R.drawable.cb_7, icon(screen, R.id.iconMain));

        // The choice is stored under City in the default preferences, so a later cached forecast
        // with ACTION 0 shows it too.
        assertEquals("广州", PreferenceManager.getDefaultSharedPreferences(app).getString("City", ""));
        Intent later = new Intent(app, Soft_Weather_Seconde.class).putExtra("ACTION", 0);
        Soft_Weather_Seconde next = Robolectric.buildActivity(Soft_Weather_Seconde.class, later).setup().get();
        assertEquals("广州", text(next, R.id.city_name));

        // The restarted dashboard shows the new city's name, and then its weather line once the
        // traffic text appears.
        Main main = dashboard.restart().resume().get();
        assertEquals("广州", main.nameTextView.getText().toString());
        Backend.waitFor(() -> "今日通行".equals(main.mileageTextView.getText().toString()));
        assertEquals("广州 小雨", main.brandTextView.getText().toString());
    }

    @Test
    public void aCityWithoutWeatherSaysSoAndCloses() throws Exception {
        // The flow is opened from the detail button this time; for this city, the forecast screen
        // shows str_wifi_seconde1 as a toast and finishes.
        Intent intent = tapCity(pickerFromTheForecast(R.id.detail_btn), "广东", "东莞");
        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, intent).setup().get();
        Backend.waitFor(screen::isFinishing);
        assertEquals(app.getString(R.string.str_wifi_seconde1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelOrBackReturnsToTheKeptForecast() throws Exception {
        // Cancel on the picker, and then the back key on a newly built picker, must each return to
        // the forecast with ACTION 0 and finish the picker.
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
        // guideShown is set before Welcome is built, and the test waits for Welcome to finish
        // before opening the forecast.
        Welcome.guideShown = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Backend.waitFor(welcome::isFinishing);
        Intent cached = new Intent(app, Soft_Weather_Seconde.class).putExtra("ACTION", 0);
        Soft_Weather_Seconde screen = Robolectric.buildActivity(Soft_Weather_Seconde.class, cached).setup().get();
        screen.findViewById(button).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeCity.class.getName(), intent.getComponent().getClassName());
        // The forecast screen finishes as it hands over to the picker.
        assertTrue(screen.isFinishing());
        return Robolectric.buildActivity(ChangeCity.class, intent).setup().get();
    }

    private static Intent tapCity(ChangeCity picker, String province, String city) {
        // Groups are maps whose Province entry names the province, and each child row is built
        // with getChildView and read as a TextView. The click needs the row's flat list position,
        // which is why the group is expanded first. Throws AssertionError when no row matches.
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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the drawable's bitmap was created from, read through its shadow, so
     * it can be compared with R.drawable values.
     */
    private static int icon(android.app.Activity activity, int id) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
        return shadowOf(drawable.getBitmap()).getCreatedFromResId();
    }
}
