/*
 * Robolectric tests of VehicleDrivingInfo against a simulated OBD box reached through ObdLink.
 * Each test installs and fills an ObdBox, connects, and opens the screen with an
 * extra_vehicle_type. Type 1 is labelled passenger_car and lists live data. Type 2 is labelled
 * truck and lists freeze-frame rows. Rows are read back as "name|value|unit" through the screen's
 * adapter, and ObdLink.close after each test ends the link.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import obdbox.ObdBox;

@RunWith(RobolectricTestRunner.class)
public class DrivingInfoTest {
    private ObdBox box;

    @After
    public void tearDown() throws Exception {
        ObdLink.close();
    }

    /**
     * Builds the screen through ObdLink with only the vehicle type extra set.
     */
    private static VehicleDrivingInfo open(int type) {
        return ObdLink.open(VehicleDrivingInfo.class, new Intent().putExtra("extra_vehicle_type", type));
    }

    /** The row's three columns: name, value, unit. */
    private static String row(VehicleDrivingInfo info, int i) {
        // Passing a null convertView inflates a fresh row each call, so the text reflects the
        // adapter's current data, for example "车速|72|u4".
        View v = info.dataAdapter.getView(i, null, info.listView);
        return ((TextView) v.findViewById(R.id.manual_db_dlc)).getText() + "|"
                + ((TextView) v.findViewById(R.id.manual_db_dlc_desc)).getText() + "|"
                + ((TextView) v.findViewById(R.id.manual_db_dlc_data)).getText();
    }

    @Test
    public void liveDataListsTheBoxItemsAndFollowsTheirValues() throws Exception {
        box = ObdBox.install();
        // Nine items, one per index. Item i gets unit "u" + i and value i * 10 + 0.5, so item 8
        // reads 80.5 with unit u8.
        String[] names = {"蓄电池电压", "冷却液温度", "进气压力", "发动机转速", "车速", "进气温度", "空气流量", "点火提前角", "节气门开度"};
        for (int i = 0; i < names.length; i++) {
            box.item(i, names[i], "u" + i, i * 10 + 0.5);
        }
        ObdLink.connect();

        final VehicleDrivingInfo info = open(1);
        // The progress dialog shown while the data stream is fetched. Once data arrives it must be
        // gone.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.fetching_datastream), shadowOf(wait).getMessage().toString());
        assertEquals(info.getString(R.string.passenger_car), ((TextView) info.findViewById(R.id.vehicle_type)).getText().toString());

        Thread.sleep(500); // the UI thread is busy while batches arrive
        // The last item holding its value means every item was read. The dialog is checked right
        // after.
        ObdLink.run(() -> info.dataAdapter.getCount() == 9 && row(info, 8).equals("节气门开度|80.5|u8"));
        assertFalse(wait.isShowing());
        assertEquals("蓄电池电压|0.5|u0", row(info, 0));

        // Changing index 4 to 72 must show up in the live list. The whole value is written without
        // a fraction.
        box.set(4, 72);
        ObdLink.run(() -> row(info, 4).equals("车速|72|u4"));

        // The btn_vehicle_info button closes the screen.
        info.findViewById(R.id.btn_vehicle_info).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void freezeFrameShowsTheBoxRowsOrItsAbsence() throws Exception {
        box = ObdBox.install();
        ObdLink.connect();
        // With no freeze-frame rows on the box, the screen shows device_disconnected and hides the
        // list.
        final VehicleDrivingInfo none = open(2);
        assertEquals(none.getString(R.string.truck), ((TextView) none.findViewById(R.id.vehicle_type)).getText().toString());
        final TextView status = (TextView) none.findViewById(R.id.tv_vehicle_info_status);
        ObdLink.run(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(none.getString(R.string.device_disconnected), status.getText().toString());
        assertEquals(View.GONE, none.listView.getVisibility());

        // An empty unit gives a row ending in "|", as the assertion below shows.
        box.freezeFrame("故障码", "P0300", "").freezeFrame("车速", "64", "km/h");
        final VehicleDrivingInfo info = open(2);
        ObdLink.run(() -> info.dataAdapter.getCount() == 2);
        assertEquals("故障码|P0300|", row(info, 0));
        assertEquals("车速|64|km/h", row(info, 1));
        // The box counted two requests of this command, matching the two screens opened in this
        // test.
        assertEquals(2, box.received(0x0D));
    }

    @Test
    public void aDroppedLinkShowsTheNoticeAndCloses() throws Exception {
        box = ObdBox.install().item(0, "车速", "km/h", 50);
        ObdLink.connect();
        final VehicleDrivingInfo info = open(1);
        ObdLink.run(() -> row(info, 0).equals("车速|50|km/h"));

        // Cutting the link must finish the screen and leave the vehicle_bluetooth_lost notice as
        // the latest dialog.
        box.drop();
        ObdLink.run(info::isFinishing);
        ProgressDialog notice = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.vehicle_bluetooth_lost), shadowOf(notice).getMessage().toString());
    }

    @Test
    public void withNoDataItClosesAfterItsTimeout() throws Exception {
        // Only binds, with no box installed, so no data ever arrives.
        ObdLink.bind();
        final VehicleDrivingInfo info = open(1);
        final ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Each poll either sees the waiting-finished message or forces the stream task's timeout
        // through ObdLink.expire. The first stage must change the message without finishing the
        // screen.
        ObdLink.run(() -> info.getString(R.string.em_waitting_finish).equals(shadowOf(wait).getMessage().toString())
                || ObdLink.expire(info.streamTask));
        assertFalse(info.isFinishing());
        // A further expiry finishes the screen, and the list stays empty.
        ObdLink.run(() -> info.isFinishing() || ObdLink.expire(info.streamTask));
        assertEquals(0, info.dataAdapter.getCount());
    }

    @Test
    public void aBatchAnsweredWithNoValuesDoesNotHoldUpTheLiveData() throws Exception {
        box = ObdBox.install();
        for (int i = 0; i < 10; i++) {
            // Items 0 to 7 read their index; items 8 and 9 have null values.
            box.item(i, "项" + i, "", i < 8 ? i : null); // the second batch (items 8, 9) has no readings
        }
        ObdLink.connect();
        final VehicleDrivingInfo info = open(1);
        Thread.sleep(500);
        // All ten rows must appear despite the empty batch. Updates to the first batch must keep
        // flowing afterwards.
        ObdLink.run(() -> info.dataAdapter.getCount() == 10 && row(info, 0).equals("项0|0|"));
        box.set(0, 100);
        ObdLink.run(() -> row(info, 0).equals("项0|100|"));
    }
}
