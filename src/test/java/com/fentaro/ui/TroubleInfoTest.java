/*
 * Robolectric tests of the trouble-code screen TroubleInfo, run against an ObdBox. ObdBox is a
 * scripted vehicle box installed with codes, each having a description, a state and a help text.
 * Each test installs the box, connects through ObdLink, opens the screen with ObdLink.open, and
 * passes ObdLink.run a condition to wait on while the screen talks to the box. The tearDown closes
 * the link, so the next test starts unconnected. The tests cover reading codes and their help,
 * changing the selection, opening live data, clearing codes, a help reply that is too short, a
 * missing box and a code that disappears.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import obdbox.ObdBox;

@RunWith(RobolectricTestRunner.class)
public class TroubleInfoTest {
    @After
    public void tearDown() throws Exception {
        ObdLink.close();
    }

    /**
     * The text a progress dialog is showing, read through its shadow.
     */
    private static String message(ProgressDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void readsTheCodesWithTheirHelpAndClearsThem() throws Exception {
        ObdBox box = ObdBox.install()
                .code("P0101", "空气流量计电路故障", "当前", "检查空气流量计插头及线路")
                .code("P0300", "随机缺火", "历史", "检查火花塞与点火线圈")
                .prompt("未发现故障码").clearResult("故障码已清除", 0);
        ObdLink.connect();
        final TroubleInfo info = ObdLink.open(TroubleInfo.class, new Intent());
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The waiting dialog is up while the codes are being read.
        assertEquals(info.getString(R.string.trouble_dialog_waitting), message(wait));

        // Help for the first code appears without any tap. It is laid out as the code with its
        // state in brackets, CRLF, the description, a blank line, then the help text.
        ObdLink.run(() -> info.helpText.getText().toString()
                .equals("P0101(当前)\r\n空气流量计电路故障\r\n\r\n检查空气流量计插头及线路"));
        assertEquals(2, info.codeAdapter.getCount());
        assertEquals("P0300", info.codeAdapter.getItem(1));
        // Reading has finished, so the waiting dialog is gone.
        assertFalse(wait.isShowing());

        ((ListView) info.findViewById(R.id.listView1)).performItemClick(null, 1, 0);
        final ProgressDialog reading = (ProgressDialog) ShadowDialog.getLatestDialog();
        ObdLink.run(() -> !reading.isShowing());
        assertEquals("P0300(历史)\r\n随机缺火\r\n\r\n检查火花塞与点火线圈", info.helpText.getText().toString());

        info.findViewById(R.id.troublecontrol_drivinginfo).performClick();
        Intent live = shadowOf(info).getNextStartedActivity();
        assertEquals(VehicleDrivingInfo.class.getName(), live.getComponent().getClassName());
        // The live-data screen is started with vehicle type 1 in its extra.
        assertEquals(1, live.getIntExtra("extra_vehicle_type", 0));

        info.findViewById(R.id.troublecontrol_readbtn).performClick();
        final ProgressDialog clearing = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The read button clears the codes. Its dialog first shows the waiting text and then the
        // box's clear result.
        assertEquals(info.getString(R.string.waiting_for_read_trouble_code_list), message(clearing));
        ObdLink.run(() -> "故障码已清除".equals(message(clearing)));
        // The box received exactly one 0x1B command.
        assertEquals(1, box.received(0x1B));
        assertEquals(0, info.codeAdapter.getCount());
        // After clearing, the list is empty and the status line shows the box's no-codes prompt.
        assertEquals(View.VISIBLE, info.statusText.getVisibility());
        assertEquals("未发现故障码", info.statusText.getText().toString());
        ObdLink.run(() -> !clearing.isShowing());
        // The screen stays open after clearing.
        assertFalse(info.isFinishing());
    }

    @Test
    public void withoutAConnectedBoxItClosesWithItsMessage() throws Exception {
        // With neither connect nor bind called, the screen finishes straight away.
        assertTrue(ObdLink.open(TroubleInfo.class, new Intent()).isFinishing());

        // After bind with no box connected, the screen first shows em_waitting_finish and only
        // finishes in a later step. In each condition, ObdLink.expire on the screen's task is
        // evaluated only while the first part is still false.
        ObdLink.bind();
        final TroubleInfo info = ObdLink.open(TroubleInfo.class, new Intent());
        final ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        ObdLink.run(() -> info.getString(R.string.em_waitting_finish).equals(message(wait))
                || ObdLink.expire(info.task));
        assertFalse(info.isFinishing());
        ObdLink.run(() -> info.isFinishing() || ObdLink.expire(info.task));
    }

    @Test
    public void aShortHelpReplyIsReadAgainAndTheFullHelpStays() throws Exception {
        ObdBox box = ObdBox.install().code("P0101", "空气流量计电路故障", "当前", "检查空气流量计插头及线路")
                .helpOnce("P0101", "OK");
        ObdLink.connect();
        final TroubleInfo info = ObdLink.open(TroubleInfo.class, new Intent());
        final ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        ObdLink.run(() -> !wait.isShowing());
        assertEquals("P0101(当前)\r\n空气流量计电路故障\r\n\r\n检查空气流量计插头及线路", info.helpText.getText().toString());
        assertTrue(box.received(0x1E) >= 2);
    }

    @Test
    public void whenTheSelectedCodeGoesAwayTheFirstCodeIsSelected() throws Exception {
        ObdBox box = ObdBox.install()
                .code("P0101", "空气流量计电路故障", "当前", "检查空气流量计插头及线路")
                .code("P0300", "随机缺火", "历史", "检查火花塞与点火线圈");
        ObdLink.connect();
        final TroubleInfo info = ObdLink.open(TroubleInfo.class, new Intent());
        ObdLink.run(() -> info.codeAdapter.getCount() == 2);
        ((ListView) info.findViewById(R.id.listView1)).performItemClick(null, 1, 0);
        ObdLink.run(() -> info.helpText.getText().toString().startsWith("P0300("));

        // Removing the selected code makes the refreshed list hold one code, and the help falls
        // back to the first code, P0101.
        box.removeCode("P0300");
        ObdLink.run(() -> info.codeAdapter.getCount() == 1 && info.helpText.getText().toString().startsWith("P0101("));
    }
}
