package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.service.CommunicationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import obdbox.ObdBox;

/**
 * Creates the app's CommunicationService and hands it to the screens as Main's
 * ObdServiceConnection does (Main.communicationService); connect() reaches the installed ObdBox.
 */
final class ObdLink {
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private ObdLink() {
    }

    /** The service, bound but not yet connected. */
    static CommunicationService bind() {
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();
        Main.communicationService = service;
        return service;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /** Ends the screens' reading threads and the service's link, so nothing reads on after the test. */
    static void close() throws InterruptedException {
        MainTest.stopPolling();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        if (Main.communicationService != null) {
            Main.communicationService.disconnect();
            Main.communicationService = null;
        }
    }

    /** The service connected to the box (the phone remembers the box from an earlier use). */
    static CommunicationService connect() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("lan_du_preference", Context.MODE_PRIVATE)
                .edit().putString("pref_last_device_mac_addr", ObdBox.MAC).commit();
        CommunicationService service = bind();
        final int[] state = {-1};
        ResponseListener listener = s -> state[0] = s;
        service.registerResponseListener(listener);
        service.connect();
        run(() -> state[0] == 2);
        service.unregisterResponseListener(listener);
        return service;
    }

    /** Runs the main looper (its clock 50 ms a round) until the condition holds. */
    static void run(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Lets a timeout task's waits run out at once (stands for the 30 s passing). */
    static boolean expire(Object task) {
        synchronized (task) {
            task.notifyAll();
        }
        return false;
    }
}
