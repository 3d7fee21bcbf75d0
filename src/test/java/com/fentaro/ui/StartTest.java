/*
 * Robolectric tests of the launcher activity, run against a replacement backend that each test
 * starts before it runs and stops after. One test checks the first run: the guide pager has six
 * pages, the guide flag is already stored as false, and the last page's login button starts
 * Welcome and finishes the launcher. The other test stores the flag as false first, so the
 * launcher goes straight to Welcome. It then follows Welcome on to Login and checks that Login's
 * two text fields, checkbox and button are present.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new server is started for every test in startServer and stopped in stopServer.
     */
    private TsmServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastButtonOpensWelcome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        ViewPager pager = (ViewPager) start.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        // guideFlag reads true when the key is absent, so false here means the launcher has
        // already written false while showing the guide.
        assertFalse(guideFlag());

        // Index 5 is the last of the six pages counted above.
        start.pageViews.get(5).findViewById(R.id.start_login_btn).performClick();
        assertEquals(Welcome.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void withTheGuideOffTheSplashLeadsToLogin() throws Exception {
        // commit writes synchronously, so the flag is stored before the activity is built on the
        // next statement.
        RuntimeEnvironment.getApplication().getSharedPreferences("is_start_app_activity", Context.MODE_PRIVATE)
                .edit().putBoolean("is_start_activity_true_of_false", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent welcomeIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(Welcome.class.getName(), welcomeIntent.getComponent().getClassName());
        assertTrue(start.isFinishing());

        final Welcome welcome = Robolectric.buildActivity(Welcome.class, welcomeIntent).setup().get();
        final Intent[] next = new Intent[1];
        // Welcome does not start Login during setup, so the test polls with Backend.waitFor. The
        // one-element array carries the intent the lambda finds out of it.
        Backend.waitFor(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        assertEquals(Login.class.getName(), next[0].getComponent().getClassName());

        Activity login = Robolectric.buildActivity(Login.class, next[0]).setup().get();
        assertNotNull((EditText) login.findViewById(R.id.et1));
        assertNotNull((EditText) login.findViewById(R.id.et2));
        assertNotNull((CheckBox) login.findViewById(R.id.saveCheck));
        assertNotNull((Button) login.findViewById(R.id.okButton));
    }

    /**
     * Reads the guide flag with a default of true, so a missing key counts as true.
     */
    private static boolean guideFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("is_start_app_activity", Context.MODE_PRIVATE)
                .getBoolean("is_start_activity_true_of_false", true);
    }
}
