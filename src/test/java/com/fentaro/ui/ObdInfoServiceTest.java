/*
 * Robolectric tests for OBDInfoService, which reads the box's data stream items over a connected
 * CommunicationService and writes them into ReadStatus.status as comma-separated name:value pairs.
 * Each test installs an ObdBox with ten items, connects through ObdLink, creates the service and
 * waits on the status text. tearDown destroys the service before ObdLink.close ends the link.
 */
package com.fentaro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import obdbox.ObdBox;

@RunWith(RobolectricTestRunner.class)
public class ObdInfoServiceTest {
    /**
     * Set by each test and destroyed in tearDown.
     */
    private ServiceController<OBDInfoService> controller;

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        ObdLink.close();
    }

    @Test
    public void keepsTheSnapshotOfAllStreamValuesPastItsTimeout() throws Exception {
        ObdBox box = ObdBox.install();
        StringBuilder expected = new StringBuilder();
        // Item i gets name 项i and value i, so expected reads 项0:0, 项1:1 and so on up to 项9:9.
        for (int i = 0; i < 10; i++) {
            box.item(i, "项" + i, "", i);
            expected.append(i > 0 ? ", " : "").append("项").append(i).append(":").append(i);
        }
        // Cleared so a status left from another test cannot satisfy the wait.
        ReadStatus.status = "";
        ObdLink.connect();
        controller = Robolectric.buildService(OBDInfoService.class).create();
        final OBDInfoService service = controller.get();
        Thread.sleep(500); // the main thread is busy while batches arrive
        ObdLink.run(() -> ReadStatus.status.equals(expected.toString()));

        // expire wakes the overtime task's waits and returns false, so the loop keeps going until
        // the task reports FINISHED; two seconds of main-looper time then let the next refresh
        // run.
        ObdLink.run(() -> ObdLink.expire(service.overTimeTask) || service.overTimeTask.getStatus() == AsyncTask.Status.FINISHED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Item 9's new value must still show after the timeout, proving reading went on.
        box.set(9, 90);
        ObdLink.run(() -> ReadStatus.status.endsWith("项9:90"));
    }

    @Test
    public void aBatchAnsweredWithNoValuesDoesNotHoldUpTheRefresh() throws Exception {
        ObdBox box = ObdBox.install();
        for (int i = 0; i < 10; i++) {
            // Items 8 and 9 have null values, so the second batch comes back with no readings.
            box.item(i, "项" + i, "", i < 8 ? i : null); // the second batch (items 8, 9) has no readings
        }
        ReadStatus.status = "";
        ObdLink.connect();
        controller = Robolectric.buildService(OBDInfoService.class).create();
        Thread.sleep(500);
        ObdLink.run(() -> ReadStatus.status.startsWith("项0:0, "));
        box.set(0, 100);
        // Item 0's new value must appear, showing the empty batch did not stall the refresh.
        ObdLink.run(() -> ReadStatus.status.startsWith("项0:100, "));
    }
}
