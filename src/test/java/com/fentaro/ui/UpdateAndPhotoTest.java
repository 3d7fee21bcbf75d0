/*
 * Robolectric tests of the app-update offer and the car-photo picker, each run against a
 * replacement backend started and stopped per test. The update tests point the server's download
 * directory at a temporary folder holding a version file and a package. They find the offer dialog
 * shown over a given activity with offerShownBy, then follow it either to the installer intent or
 * to a cancel that restores the More tab's buttons. The photo test registers MediaScanner under
 * the media store authority and drives Main's picture dialog through the camera, crop, gallery and
 * reset choices. It feeds results back with receiveResult and checks both the saved file and the
 * bitmap on screen.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.fentaro.update.UpdateChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndPhotoTest {
    private TsmServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Has the server offer version 1.1 (code 2) with the given package. */
    private void offerNewerVersion(String apk) throws Exception {
        // The version file declares name 1.1 and code 2, and the package holds the given text as
        // UTF-8 bytes.
        File dir = Files.createTempDirectory("download").toFile();
        Files.write(new File(dir, "Ver-CAS.txt").toPath(), "{\"verName\":\"1.1\",\"verCode\":\"2\"}".getBytes("UTF-8"));
        Files.write(new File(dir, "cas.apk").toPath(), apk.getBytes("UTF-8"));
        // Replaces the directory the server serves from, so later requests for these two names get
        // the temporary files.
        server.downloadDir = dir;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        offerNewerVersion("package 1.1");
        // Building Login is enough to start the version check; nothing needs to be tapped.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        AlertDialog[] shown = new AlertDialog[1];
        // Polls because the offer only appears once the check's request has returned. The array
        // carries the dialog out of the lambda.
        Backend.waitFor(() -> (shown[0] = offerShownBy(login)) != null);
        AlertDialog offer = shown[0];
        assertEquals("当前版本:1.0, 发现新版本:1.1, 是否更新？", String.valueOf(shadowOf(offer).getMessage()));

        // Accepting downloads the package and starts a VIEW intent with the package-archive type.
        // The intent's data path is the downloaded file, whose bytes must equal the served text.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        Backend.waitFor(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("package 1.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aVersionThatIsNotNewerShowsNothing() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Waits until the server has been asked for Ver-CAS.txt and UpdateChecker's updating flag
        // is false, so the check is over before the test asserts that no dialog and no toast
        // appeared.
        Backend.waitFor(() -> server.downloads.contains("Ver-CAS.txt") && !updating(login));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theMoreTabsUpdateButtonShowsTheCheckInProgress() throws Exception {
        Main main = MainTest.openMain("13800138000", "123456");
        // Waits for the check started at login to end, so the tapped button starts a fresh check
        // that sees the newer version offered just after.
        Backend.waitFor(() -> !updating(main));
        offerNewerVersion("package 1.1");
        main.mainPanel.findViewById(R.id.nav_item_more).performClick();
        main.morePanel.findViewById(R.id.button7).performClick();
        AlertDialog[] shown = new AlertDialog[1];
        Backend.waitFor(() -> (shown[0] = offerShownBy(main)) != null);
        // While the offer is open, the downloading indicator replaces the update button.
        // Cancelling swaps the two back.
        assertEquals(View.VISIBLE, main.morePanel.findViewById(R.id.firmwareDownloading).getVisibility());
        assertEquals(View.GONE, main.morePanel.findViewById(R.id.firmwareUpdate).getVisibility());

        shown[0].getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.morePanel.findViewById(R.id.firmwareDownloading).getVisibility());
        assertEquals(View.VISIBLE, main.morePanel.findViewById(R.id.firmwareUpdate).getVisibility());
    }

    /** The device's media scanner, which the framework asks when a file is handed to the camera. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theCarPhotoIsTakenCroppedKeptAndDeleted() throws Exception {
        // The scanner must be registered before Main opens.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        Main main = MainTest.openMain("13800138000", "123456");
        // Waits for the vehicle data. The expected file name 67890car2.jpg starts with the digits
        // of the plate waited for here.
        Backend.waitFor(() -> "粤B-67890".equals(main.plateTextView.getText().toString()));
        File saved = new File(main.app.casDir, "67890car2.jpg");
        ImageView picture = (ImageView) main.picGetterView.findViewById(R.id.pictureid);

        Intent camera = choose(main, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File temp = new File(main.app.casDir, "temp.jpg");
        // A blue JPEG is written to temp.jpg in casDir before the camera result arrives, so the
        // crop request that follows points at a file that exists.
        write(solid(Color.BLUE), temp);
        // The camera returns OK with no data intent. The app then starts a crop whose data is the
        // temp file's URI.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(temp), crop.getData());
        Bitmap cropped = solid(Color.RED);
        // The cropped bitmap comes back in the data extra and must be both saved to disk and shown
        // as that same object.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(saved.exists());
        assertEquals(cropped, ((BitmapDrawable) picture.getDrawable()).getBitmap());

        // showCurrentImage shows a new bitmap decoded from the saved JPEG, so one pixel is tested
        // for red with tolerances instead of comparing bitmaps.
        main.picGetterView.showCurrentImage();
        assertTrue(isRed(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(5, 5)));

        Intent gallery = choose(main, 1);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picked = Uri.fromFile(temp);
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // A gallery pick goes straight on to a crop of the picked URI.
        assertEquals(picked, shadowOf(main).getNextStartedActivity().getData());

        // Choice 2 deletes the saved file and shows a built-in picture that is not red.
        choose(main, 2);
        assertFalse(saved.exists());
        Bitmap bundled = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertNotNull(bundled);
        assertFalse(isRed(bundled.getPixel(5, 5)));
    }

    /** Taps the dashboard picture and picks a source from the dialog; returns the started intent. */
    private static Intent choose(Main main, int which) {
        // The title is asserted so a wrong dialog fails here. Idling lets the item's handler start
        // its activity before that activity is read.
        main.picGetterView.findViewById(R.id.piclayout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("设置您的爱车图片", String.valueOf(shadowOf(dialog).getTitle()));
        shadowOf(dialog).clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean isRed(int pixel) {
        // The tolerances allow for JPEG loss: pure red, 255, 0, 0, passes with room to spare.
        return Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50;
    }

    private static Bitmap solid(int color) {
        // The bitmap is 20 by 20, so the checked pixel (5, 5) lies inside it.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void write(Bitmap bitmap, File file) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        // Encoded as JPEG at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
    }

    /** The update offer shown over this activity (a check left from an earlier run may show its own). */
    private static AlertDialog offerShownBy(Activity activity) {
        // For each shown dialog, walks the context chain through ContextWrapper base contexts
        // until it reaches the activity or a context that is not a wrapper. This way a dialog
        // built on a wrapped context still matches. The title is then checked.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context context = dialog.getContext();
            while (context != activity && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == activity && dialog instanceof AlertDialog
                    && "软件更新提示".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static boolean updating(Activity activity) throws Exception {
        // Reads UpdateChecker's private static updating field by reflection; getBoolean takes null
        // because the field is static.
        java.lang.reflect.Field field = UpdateChecker.class.getDeclaredField("updating");
        field.setAccessible(true);
        return field.getBoolean(null);
    }
}
