package com.fentaro.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import tsm.TsmServer;

/**
 * The start command (README): launches the launcher activity under Robolectric, with App from
 * the manifest, and writes a screenshot of what shows to target/start.png. The backend is the
 * replacement server, started here unless -Dtsm.host/-Dtsm.port point at a running one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TsmServer server = null;
        if (System.getProperty("tsm.port") != null) {
            ServerConfig.host = System.getProperty("tsm.host", "127.0.0.1");
            ServerConfig.port = Integer.parseInt(System.getProperty("tsm.port"));
            com.fentaro.update.UpdateChecker.updateHost = "http://" + ServerConfig.host + ":" + ServerConfig.port;
        } else {
            server = Backend.start();
        }
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        screenshot(activity, new File("target/start.png"));
        if (server != null) {
            server.stop();
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
