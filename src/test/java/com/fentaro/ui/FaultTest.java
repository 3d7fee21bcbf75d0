/*
 * Robolectric tests of Main's fault checking against a simulated OBD box and the test server. They
 * cover the level pop-ups and voice prompts, the stored repeat interval, muted voice, the speed
 * limit and trouble-code reports. setUp records every MediaPlayer Robolectric creates, and
 * starts() counts those started for a given sound. Each test first configures a box through
 * box(status). It then calls openMain, which binds a real CommunicationService, logs in and waits
 * for the first fault check. tearDown closes the link, lets a late upload run out, stops the
 * server and restores Main's static alert intervals.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fentaro.obd.OBD_Error;
import com.fentaro.obd.OBD_Warn;
import com.jalsato.vehiclestatus.service.CommunicationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import obdbox.ObdBox;
import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class FaultTest {
    private TsmServer server;
    private App app;
    /**
     * Players are added by the create listener while starts() may be iterating, so a copy-on-write
     * list keeps the iteration from failing.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = (App) RuntimeEnvironment.getApplication();
        // Keeps the shadow of every new player so its source and state can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The device's decoder: every sound can be prepared and lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws Exception {
        ObdLink.close();
        // An upload a fault check scheduled a second ahead runs out here, without a service,
        // instead of reading the next test's box and reporting to its server.
        Thread.sleep(1500);
        server.stop();
        // A stored alert interval overwrites these for the rest of the process.
        Main.normalAlertInterval = 3600000;
        Main.negligibleAlertInterval = 15000;
        Main.needCheckAlertInterval = 10000;
        Main.immediateAlertInterval = 5000;
        Main.speedCheckInterval = 20;
    }

    /**
     * Builds a box with a fixed set of readings and the given trouble status text from the app's
     * resources. Tests override single values with set.
     */
    private ObdBox box(String status) throws Exception {
        return ObdBox.install().language("简体中文").make("丰田").status(status)
                .set("speed", 50).set("rpm", 2000).set("water", 80).set("intake", 30)
                .set("battery", 12.5).set("pressure", 100).set("flow", 4).set("fire", 0);
    }

    private Main openMain() throws Exception {
        // Registering the service's binder makes Main's bindService to CommunicationService
        // receive this instance.
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommunicationService.class), service.onBind(null));
        Main main = MainTest.openMain("13800138000", "123456");
        // Returns only once Main has finished its first fault check, so the level and sound
        // assertions follow that check.
        ObdLink.run(() -> main.isFaultChecked);
        return main;
    }

    /** Whether a player of that sound has been started. */
    private boolean played(int sound) {
        return starts(sound) > 0;
    }

    /**
     * Drains started activities until one of the given class appears and returns its intent.
     * Intents of other classes are discarded on the way.
     */
    private Intent nextScreen(Main main, Class<?> screen) throws Exception {
        // A one-element array lets the lambda hand the found intent out.
        Intent[] next = new Intent[1];
        ObdLink.run(() -> {
            Intent started;
            while ((started = shadowOf(main).getNextStartedActivity()) != null) {
                if (screen.getName().equals(started.getComponent().getClassName())) {
                    next[0] = started;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    @Test
    public void eachFaultLevelOpensItsPopUpWithItsVoicePromptAndTheNormalLevelClosesThem() throws Exception {
        // The negligible level gives faultCode 1, an OBD_Warn pop-up and the fault_type_2 prompt.
        ObdBox box = box(app.getString(R.string.vehicle_main_trouble_status_negligile));
        Main main = openMain();
        OBD_Warn warn = ObdLink.open(OBD_Warn.class, nextScreen(main, OBD_Warn.class));
        ObdLink.run(() -> played(com.jalsato.vehiclestatus.R.raw.fault_type_2));
        assertEquals(1, main.faultCode);

        // Need-check opens OBD_Error with the connect_type_2 prompt and closes the earlier warn
        // pop-up.
        box.status(app.getString(R.string.vehicle_main_trouble_status_need_check));
        OBD_Error error = ObdLink.open(OBD_Error.class, nextScreen(main, OBD_Error.class));
        ObdLink.run(() -> played(com.jalsato.vehiclestatus.R.raw.connect_type_2));
        assertTrue(warn.isFinishing());

        // Immediate sets faultCode 3 and starts another OBD_Error with the start_type_2 prompt.
        box.status(app.getString(R.string.vehicle_main_trouble_status_immediately));
        ObdLink.run(() -> main.faultCode == 3);
        nextScreen(main, OBD_Error.class);
        ObdLink.run(() -> played(com.jalsato.vehiclestatus.R.raw.start_type_2));

        // The normal level finishes the open error pop-up and resets faultCode to 0.
        box.status(app.getString(R.string.vehicle_main_trouble_status_normal));
        ObdLink.run(error::isFinishing);
        assertEquals(0, main.faultCode);
    }

    @Test
    public void theStoredAlertIntervalRepeatsThePrompt() throws Exception {
        box(app.getString(R.string.vehicle_main_trouble_status_negligile));
        Main main = openMain();
        // With the default interval, the prompt plays once and is still at one after three
        // seconds.
        ObdLink.run(() -> starts(com.jalsato.vehiclestatus.R.raw.fault_type_2) == 1);
        Thread.sleep(3000);
        // A condition that is always true gives ObdLink.run one pass, so pending work runs before
        // the count is read.
        ObdLink.run(() -> true);
        assertEquals(1, starts(com.jalsato.vehiclestatus.R.raw.fault_type_2));

        // Storing an interval of 1 must make the prompt repeat, reaching at least three starts.
        app.getSharedPreferences("setting_time_brooklet", Context.MODE_PRIVATE).edit()
                .putBoolean("SET_TIME_BOROOKLET", true).putInt("time", 1).commit();
        ObdLink.run(() -> starts(com.jalsato.vehiclestatus.R.raw.fault_type_2) >= 3);
    }

    /** How many players of that sound have been started. */
    private int starts(int sound) {
        int count = 0;
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == sound && (player.getState() == ShadowMediaPlayer.State.STARTED
                    || player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void withVoiceAlertsOffTheFaultOpensItsPopUpSilently() throws Exception {
        // With pref_vehicle_voice_notify off, the warn pop-up still opens, but no prompt plays.
        app.getSharedPreferences("lan_du_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_vehicle_voice_notify", false).commit();
        box(app.getString(R.string.vehicle_main_trouble_status_negligile));
        Main main = openMain();
        nextScreen(main, OBD_Warn.class);
        assertFalse(played(com.jalsato.vehiclestatus.R.raw.fault_type_2));
    }

    @Test
    public void aSpeedAboveTheLimitPlaysTheOverSpeedPrompt() throws Exception {
        // Speed limit on at 60, and the box reports exactly 60.
        app.getSharedPreferences("isSpeedLimit", Context.MODE_PRIVATE).edit()
                .putBoolean("open_or_close_speed", true).putInt("speed_limit", 60).commit();
        ObdBox box = box(app.getString(R.string.vehicle_main_trouble_status_normal)).set("speed", 60);
        Main main = openMain();
        int polls = box.received(0x10);
        // After twenty more polls at 60 without the prompt, reaching the limit itself does not
        // count as over-speed.
        ObdLink.run(() -> box.received(0x10) > polls + 20);
        assertFalse(played(com.jalsato.vehiclestatus.R.raw.stop_type_2));

        // At 61 the stop_type_2 prompt plays, so only a speed strictly above the limit triggers
        // it.
        box.set("speed", 61);
        ObdLink.run(() -> played(com.jalsato.vehiclestatus.R.raw.stop_type_2));
    }

    @Test
    public void theTroubleCodesAreReportedWithTheCarPositionAndReadings() throws Exception {
        // This position must reappear as the report's Lat and Lng strings.
        app.latitude = 22.54;
        app.longitude = 114.06;
        ObdBox box = box(app.getString(R.string.vehicle_main_trouble_status_normal))
                .item(1, "冷却液温度", "℃", 88).item(2, "发动机转速", "rpm", 2000)
                .code("P0301", "气缸1失火", "当前", "检查点火线圈")
                .code("P0171", "系统过稀", "当前", "检查进气泄漏");
        openMain();
        // Skips other started services until OBDInfoService, then runs it by hand, since
        // Robolectric only records the start.
        Intent started = shadowOf(app).getNextStartedService();
        while (!OBDInfoService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(OBDInfoService.class, started).create().startCommand(0, 1);
        Thread.sleep(500);
        // ReadStatus.status holds "name:value" entries. The snapshot taken once both readings
        // appear must equal the uploaded Contents.
        ObdLink.run(() -> ReadStatus.status.contains("冷却液温度:88") && ReadStatus.status.contains("发动机转速:2000"));
        String snapshot = ReadStatus.status;

        box.status(app.getString(R.string.vehicle_main_trouble_status_need_check));
        // Raising the level to need-check uploads one report per trouble code, in the box's order,
        // and keeps both codes in pendingList.
        ObdLink.run(() -> server.carErrors.size() >= 2);
        Map<String, String> report = server.carErrors.get(0);
        assertEquals("13800138000", report.get("Mobile"));
        assertEquals("S0201", report.get("CarSpec"));
        assertEquals(snapshot, report.get("Contents"));
        assertEquals("P0301", report.get("ErrorNO"));
        assertEquals("22.54", report.get("Lat"));
        assertEquals("114.06", report.get("Lng"));
        assertEquals("P0171", server.carErrors.get(1).get("ErrorNO"));
        assertEquals(2, app.pendingList.size());
    }

    @Test
    public void aMutedFaultReadsItsCodesForUploadOnlyOncePerInterval() throws Exception {
        // With alerts muted, the code read (counted as 0x1D) must stay at one while at least four
        // more polls (0x1C) go by.
        app.alarmEnabled = false; // the level-1 alert was muted on its pop-up
        ObdBox box = box(app.getString(R.string.vehicle_main_trouble_status_negligile));
        openMain();
        ObdLink.run(() -> box.received(0x1D) == 1);
        int polls = box.received(0x1C);
        ObdLink.run(() -> box.received(0x1C) >= polls + 4);
        assertEquals(1, box.received(0x1D));
    }

    @Test
    public void aNewTroubleCodeIsReportedOnceBesideTheCodesAlreadyReported() throws Exception {
        // The first two codes are reported together. Adding a third and raising the level must
        // report only the new one.
        ObdBox box = box(app.getString(R.string.vehicle_main_trouble_status_need_check))
                .code("P0301", "气缸1失火", "当前", "检查点火线圈")
                .code("P0420", "催化器效率低", "当前", "检查三元催化器");
        openMain();
        ObdLink.run(() -> app.pendingList.size() == 2 && server.carErrors.size() == 2);
        box.code("P0171", "系统过稀", "当前", "检查进气泄漏")
                .status(app.getString(R.string.vehicle_main_trouble_status_immediately));
        ObdLink.run(() -> app.pendingList.size() == 3);
        StringBuilder reported = new StringBuilder();
        for (Map<String, String> report : server.carErrors) {
            reported.append(report.get("ErrorNO")).append(" ");
        }
        // The three codes are reported once each, in the order they were added.
        assertEquals("P0301 P0420 P0171 ", reported.toString());
    }
}
