/*
 * Robolectric tests of Main's navigation: tab panels, sliding side menus and their entries,
 * dashboard labels, back-key handling, placeholder entries and the clock thread. openMain and
 * openMainController are also used by the other test classes. They log in through Login against
 * the Backend and build Main from the intent Login starts. They record each Main so stopPolling
 * can end its polling thread. setUp starts a fresh server and opens a Main for every test here.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.fentaro.left.Left_Help;
import com.fentaro.left.Left_Query;
import com.fentaro.left.Left_Service;
import com.fentaro.more.More_About;
import com.fentaro.more.More_Back;
import com.fentaro.more.More_Hard;
import com.fentaro.more.More_Help;
import com.fentaro.more.More_Set;
import com.fentaro.more.More_SysSet;
import com.fentaro.right.Right_Information;
import com.fentaro.right.Right_Oil;
import com.fentaro.right.Right_Repair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private TsmServer server;
    private Main main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        main = openMain("13800138000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in through Login and builds the Main it starts. */
    static Main openMain(String mobile, String password) throws Exception {
        return openMainController(mobile, password).get();
    }

    /**
     * Every Main built through openMainController, across all test classes, until stopPolling
     * empties it.
     */
    private static final java.util.List<Main> opened = new java.util.ArrayList<>();

    /** Stops the polling of every Main opened so far, so none reads on into the next test. */
    static void stopPolling() throws InterruptedException {
        for (Main main : opened) {
            // stopRunning asks the loop to end and interrupt wakes it from any sleep or wait. The
            // bounded join keeps a stuck thread from hanging the suite.
            main.pollingThread.stopRunning();
            main.pollingThread.interrupt();
            main.pollingThread.join(5000);
        }
        opened.clear();
    }

    /**
     * Logs in with the given credentials and waits until Login starts an activity, which must be
     * Main. setup then takes Main through create, start and resume.
     */
    static ActivityController<Main> openMainController(String mobile, String password) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.mobileEdit.setText(mobile);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first non-null intent for the checks
        // below.
        Backend.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Main.class.getName(), next[0].getComponent().getClassName());
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class, next[0]).setup();
        opened.add(controller.get());
        return controller;
    }

    @Test
    public void opensOnTheDashboardAndTheTabsSwitchPanels() {
        // A tab shows only its own panel and marks only its own button. The round trip ends back
        // on the dashboard.
        assertShown(main.dashboardPanel, tab(R.id.nav_item_dashboard));
        tab(R.id.nav_item_message).performClick();
        assertShown(main.messagePanel, tab(R.id.nav_item_message));
        tab(R.id.nav_item_info).performClick();
        assertShown(main.infoPanel, tab(R.id.nav_item_info));
        tab(R.id.nav_item_system).performClick();
        assertShown(main.systemPanel, tab(R.id.nav_item_system));
        tab(R.id.nav_item_more).performClick();
        assertShown(main.morePanel, tab(R.id.nav_item_more));
        tab(R.id.nav_item_dashboard).performClick();
        assertShown(main.dashboardPanel, tab(R.id.nav_item_dashboard));
    }

    @Test
    public void theTopButtonsOpenTheSideMenusWhoseEntriesStartTheirScreens() {
        // The main panel's left button opens the menu on sub_panel1.
        main.mainPanel.findViewById(R.id.btn_to_left_menu_page).performClick();
        assertTrue(main.slidingMenu.isMenuShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.sub_panel1).getVisibility());
        assertStarts(Left_Service.class, main.findViewById(R.id.sub_panel1), R.id.button1);
        assertStarts(Left_Help.class, main.findViewById(R.id.sub_panel1), R.id.button2);
        assertStarts(Left_Query.class, main.findViewById(R.id.sub_panel1), R.id.button3);
        assertStarts(CarSelInfo.class, main.findViewById(R.id.sub_panel1), R.id.button4);
        // The left menu is closed by its own toggle, while the right menu is closed by the main
        // panel's button at the end.
        main.findViewById(R.id.sub_panel1).findViewById(R.id.btn_to_left_menu_page).performClick();
        assertFalse(main.slidingMenu.isMenuShowing());

        main.mainPanel.findViewById(R.id.btn_to_right_menu_page).performClick();
        assertTrue(main.slidingMenu.isMenuShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.sub_panel2).getVisibility());
        assertStarts(Right_Oil.class, main.findViewById(R.id.sub_panel2), R.id.button1);
        assertStarts(Right_Repair.class, main.findViewById(R.id.sub_panel2), R.id.button2);
        assertStarts(Right_Information.class, main.findViewById(R.id.sub_panel2), R.id.button3);
        assertStarts(ChangeCity.class, main.findViewById(R.id.sub_panel2), R.id.button5);
        main.mainPanel.findViewById(R.id.btn_to_right_menu_page).performClick();
        assertFalse(main.slidingMenu.isMenuShowing());

        tab(R.id.nav_item_more).performClick();
        assertStarts(More_SysSet.class, main.morePanel, R.id.button1);
        assertStarts(More_Set.class, main.morePanel, R.id.button2);
        assertStarts(More_Help.class, main.morePanel, R.id.button3);
        assertStarts(More_Back.class, main.morePanel, R.id.button4);
        assertStarts(More_About.class, main.morePanel, R.id.button5);
        assertStarts(More_Hard.class, main.morePanel, R.id.button6);
    }

    @Test
    public void theDashboardLabelsOpenTheLiveData() {
        // All three dashboard views open VehicleDrivingInfo with vehicle type 1.
        for (int id : new int[]{R.id.item_right_label, R.id.item_left_label, R.id.obd_status_view_ad_photo}) {
            main.dashboardPanel.findViewById(id).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(VehicleDrivingInfo.class.getName(), started.getComponent().getClassName());
            assertEquals(1, started.getIntExtra("extra_vehicle_type", 0));
        }
    }

    @Test
    public void backClosesAnOpenMenuElseAsksBeforeExiting() {
        // The first back press only closes the open menu.
        main.mainPanel.findViewById(R.id.btn_to_left_menu_page).performClick();
        pressBack();
        assertFalse(main.slidingMenu.isMenuShowing());
        assertFalse(main.isFinishing());

        // The second press asks before exiting, and the negative button keeps Main open. Idling
        // runs the posted dismissal before the dialog is checked.
        pressBack();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The third press, answered with the positive button, finishes Main.
        pressBack();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void comingSoonEntriesOnlyShowTheirToast() {
        // These left-menu and info-panel entries only show the placeholder toast. Resetting before
        // each tap makes every check see its own toast, and no screen is started.
        int[] entries = {R.id.button7, R.id.panel_item_order, R.id.panel_item_condition};
        for (int id : entries) {
            ShadowToast.reset();
            main.findViewById(R.id.sub_panel1).findViewById(id).performClick();
            assertEquals("暂未提供服务", ShadowToast.getTextOfLatestToast());
        }
        for (int id : new int[]{R.id.menu_button_item3, R.id.menu_button_item4, R.id.menu_button_item5, R.id.menu_button_item6}) {
            ShadowToast.reset();
            main.infoPanel.findViewById(id).performClick();
            assertEquals("暂未提供服务", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private ImageButton tab(int id) {
        return (ImageButton) main.mainPanel.findViewById(id);
    }

    private void pressBack() {
        // Sends a full key press, down then up.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void assertStarts(Class<?> screen, View panel, int id) {
        panel.findViewById(id).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Exactly the given panel must be VISIBLE and all others GONE. The chosen tab carries
     * main_confirm and all others main_btn_select.
     */
    private void assertShown(View panel, ImageButton tab) {
        for (View each : new View[]{main.dashboardPanel, main.messagePanel, main.infoPanel, main.systemPanel, main.morePanel}) {
            assertEquals(each == panel ? View.VISIBLE : View.GONE, each.getVisibility());
        }
        for (ImageButton each : new ImageButton[]{tab(R.id.nav_item_dashboard), tab(R.id.nav_item_message), tab(R.id.nav_item_info),
                tab(R.id.nav_item_system), tab(R.id.nav_item_more)}) {
            int expected = each == tab ? R.drawable.main_confirm : R.drawable.main_btn_select;
            assertEquals(expected, shadowOf(each.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void itsClockThreadEndsWhenItFinishes() throws Exception {
        // Picks the live TimerThread bound to this Main. If several match, the last one found is
        // used.
        Thread clock = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof TimerThread && ((TimerThread) t).activity == main) {
                clock = t;
            }
        }
        assertTrue(clock.isAlive());
        // Finishing Main must end that thread within five seconds.
        main.finish();
        clock.join(5000);
        assertFalse(clock.isAlive());
    }
}
