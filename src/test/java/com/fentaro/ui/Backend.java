package com.fentaro.ui;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.fentaro.update.UpdateChecker;

import org.robolectric.Shadows;

import java.io.File;
import java.util.concurrent.Callable;

import tsm.TsmServer;

/** Starts the replacement server in-process on a free port and points ServerConfig at it. */
public final class Backend {
    private Backend() {
    }

    public static TsmServer start() throws Exception {
        // Background tasks an earlier test left queued run out first, then the app starts anew.
        final boolean[] drained = new boolean[1];
        new android.os.AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                drained[0] = true;
            }
        }.execute();
        waitFor(() -> drained[0]);
        TsmServer server = new TsmServer(0, new File("stubs/server/data"));
        server.start();
        ServerConfig.host = "127.0.0.1";
        ServerConfig.port = server.getPort();
        UpdateChecker.updateHost = "http://127.0.0.1:" + server.getPort();
        // A new app process: no update check is running yet.
        java.lang.reflect.Field updating = UpdateChecker.class.getDeclaredField("updating");
        updating.setAccessible(true);
        updating.setBoolean(null, false);
        return server;
    }

    /** Runs the main looper until the condition holds (background tasks run on real threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The view with this id in the newest window that holds one (a popup, a dialog, a screen). */
    public static View windowView(int id) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null && view.isAttachedToWindow()) {
                return view;
            }
        }
        return null;
    }
}
