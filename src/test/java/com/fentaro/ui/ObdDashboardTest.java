/*
 * Robolectric tests for Main's OBD dashboard and the app's CommunicationService, talking to an
 * ObdBox installed as a bonded Bluetooth device, with a local TsmServer behind the sign-in. setUp
 * registers a receiver that keeps the last Value of each of eight broadcast actions, so tests can
 * check what polling sends besides what the meters draw. Some tests open Main with the service
 * bound as Android would; others bind and connect the service through ObdLink and write raw frames
 * into the socket's input feeder. tearDown calls ObdLink.close before stopping the server so no
 * reading thread outlives the test.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentaro.obd.MaxGaugesTest;
import com.fentaro.obd.MinSpeedMeterPointer;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.GetCurrentLanguageCommand;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.jalsato.vehiclestatus.service.CommunicationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import obdbox.ObdBox;
import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class ObdDashboardTest {
    private TsmServer server;
    /**
     * Keyed by broadcast action; a later broadcast replaces the earlier value, and -1 marks an
     * intent without a Value extra.
     */
    private final Map<String, Float> broadcasts = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        App app = (App) RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.put(intent.getAction(), intent.getFloatExtra("Value", -1));
            }
        };
        IntentFilter filter = new IntentFilter();
        // The eight actions whose arrival the dashboard test waits for with broadcasts.size() ==
        // 8.
        for (String action : new String[]{"Speed", "Turn", "Water", "Temp", "Intake", "Battery", "Pressure", "Flow"}) {
            filter.addAction(action);
        }
        // Registered on the application context, so broadcasts sent from any screen or service are
        // caught.
        app.registerReceiver(receiver, filter);
    }

    @After
    public void tearDown() throws Exception {
        // The link and reading threads end first, while the server is still up.
        ObdLink.close();
        server.stop();
    }

    /** Main binds the app's CommunicationService as Android would hand it over. */
    private static Main openMainWithService() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();
        // Robolectric's bindService hands back whatever binder is registered for the component, so
        // Main's bind reaches this very service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommunicationService.class), service.onBind(null));
        return MainTest.openMain("13800138000", "123456");
    }

    @Test
    public void mainConnectsToTheBoxAndPollsItsReadingsOntoTheMeters() throws Exception {
        // Each reading is set on the box so the later checks can compare broadcasts and meters
        // against known numbers; the status uses the app's own normal-status string.
        ObdBox box = ObdBox.install().language("简体中文").make("丰田")
                .status(RuntimeEnvironment.getApplication().getString(R.string.vehicle_main_trouble_status_normal))
                .set("speed", 72).set("rpm", 2350).set("water", 88).set("intake", 35)
                .set("battery", 12.6).set("pressure", 101).set("flow", 5.5).set("fire", 0);
        Main main = openMainWithService();

        // run idles the main looper until Main has done its fault check and holds the service;
        // box.received counts packets of a command code the box got.
        ObdLink.run(() -> main.isFaultChecked && Main.communicationService != null);
        assertTrue(box.received(0x14) > 0);
        // The loading overlay is hidden once the fault check has passed.
        assertEquals(View.GONE, main.dashboardPanel.findViewById(R.id.main_pannel_loading_layout).getVisibility());

        // Turn carries rpm, Water the water reading and Temp the intake reading; each must equal
        // what the box was set to.
        ObdLink.run(() -> broadcasts.size() == 8);
        assertEquals(72f, broadcasts.get("Speed"), 0.01);
        assertEquals(2350f, broadcasts.get("Turn"), 0.01);
        assertEquals(88f, broadcasts.get("Water"), 0.01);
        assertEquals(35f, broadcasts.get("Temp"), 0.01);
        assertEquals(12.6f, broadcasts.get("Battery"), 0.01);
        assertEquals(101f, broadcasts.get("Pressure"), 0.01);
        assertEquals(5.5f, broadcasts.get("Flow"), 0.01);
        // The speed pointer's static value and pressureBar, which shows the water reading 88, come
        // from the same poll.
        assertEquals(72f, MinSpeedMeterPointer.currentValue, 0.01);
        assertEquals(88, main.pressureBar.getProgress());
        View speedMeter = main.dashboardPanel.findViewById(R.id.main_meter_speed);
        assertEquals(View.VISIBLE, speedMeter.findViewById(R.id.HundredsDigit).getVisibility());
        assertEquals(View.VISIBLE, speedMeter.findViewById(R.id.TensDigit).getVisibility());
        assertEquals(View.GONE, speedMeter.findViewById(R.id.ThousandsDigit).getVisibility());

        // The rpm meter's digits may lag the broadcast, so its readout is waited for; flow keeps
        // one decimal, as 5.5.
        ObdLink.run(() -> "2350".equals(readout(main.turnMeterView)));
        assertEquals("101", readout(main.pipeMeterView));
        assertEquals("5.5", readout(main.flowMeterView));

        // The 0x1C count is taken before the readings change, so the later check proves polling
        // kept going rather than reading once.
        int polls = box.received(0x1C);
        box.set("speed", 108).set("rpm", 1830).set("pressure", 38).set("flow", 12.4);
        // Speed is checked on the broadcast first, then every meter's readout is waited for with
        // the new values.
        ObdLink.run(() -> broadcasts.get("Speed") == 108f);
        ObdLink.run(() -> "108".equals(readout(speedMeter)) && "1830".equals(readout(main.turnMeterView))
                && "38".equals(readout(main.pipeMeterView)) && "12.4".equals(readout(main.flowMeterView)));
        assertTrue(box.received(0x1C) > polls);
        // All digit views in the rpm meter share the first one's layout width, so changing from
        // 2350 to 1830 does not resize them.
        ViewGroup rpmDigits = (ViewGroup) main.turnMeterView.findViewById(R.id.TensDigit).getParent();
        for (int i = 1; i < rpmDigits.getChildCount(); i++) {
            assertEquals(rpmDigits.getChildAt(0).getLayoutParams().width, rpmDigits.getChildAt(i).getLayoutParams().width);
        }

        // A long click on the speed meter starts OBD_Info, whose static fields hold the latest
        // values; waterLevel stays 88 because water was not changed.
        speedMeter.performLongClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(com.fentaro.obd.OBD_Info.class.getName(), info.getComponent().getClassName());
        assertEquals(108f, com.fentaro.obd.OBD_Info.speedValue, 0.01);
        assertEquals(1830f, com.fentaro.obd.OBD_Info.turnValue, 0.01);
        assertEquals(88f, com.fentaro.obd.OBD_Info.waterLevel, 0.01);
    }

    /** A dashboard meter's visible digit images read left to right ('.' for the point). */
    private static String readout(View meter) {
        // The digit views are the children of TensDigit's parent in layout order;
        // MaxGaugesTest.shown turns their images into text.
        ViewGroup digits = (ViewGroup) meter.findViewById(R.id.TensDigit).getParent();
        int[] ids = new int[digits.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = digits.getChildAt(i).getId();
        }
        return MaxGaugesTest.shown(meter, ids);
    }

    @Test
    public void aTapOnAMeterOpensItsFullScreenGauge() throws Exception {
        Main main = MainTest.openMain("13800138000", "123456");
        // meters and gauges are parallel arrays: the meter at index i must start the gauge at
        // index i, and each intent is consumed so the next click reads its own.
        int[] meters = {R.id.main_meter_speed, R.id.main_meter_turn, R.id.main_meter_pressure,
                R.id.main_meter_temperature, R.id.main_meter_pipe, R.id.main_meter_flow};
        Class<?>[] gauges = {com.fentaro.obd.Max_Speed.class, com.fentaro.obd.Max_Turn.class, com.fentaro.obd.Max_Water.class,
                com.fentaro.obd.Max_Intake_Temperature.class, com.fentaro.obd.Max_Pipe_Pressure.class, com.fentaro.obd.Max_Flow.class};
        for (int i = 0; i < meters.length; i++) {
            main.dashboardPanel.findViewById(meters[i]).performClick();
            assertEquals(gauges[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theTilesChosenInTheSettingsAreTheOnesShown() throws Exception {
        // OBD1 to OBD6 match the tiles array in order; true must give VISIBLE, false GONE, and the
        // key is the failure message. commit writes before Main reads the preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("OBD1", true).putBoolean("OBD2", false).putBoolean("OBD3", false)
                .putBoolean("OBD4", true).putBoolean("OBD5", false).putBoolean("OBD6", true).commit();
        Main main = MainTest.openMain("13800138000", "123456");
        int[] tiles = {R.id.layout1, R.id.obd_status_view_engine_speed, R.id.obd_status_view_water_temperature,
                R.id.obd_status_view_intake_temperature, R.id.obd_status_view_pressure, R.id.obd_status_view_vehicle_flow};
        boolean[] shown = {true, false, false, true, false, true};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals("OBD" + (i + 1), shown[i] ? View.VISIBLE : View.GONE,
                    main.dashboardPanel.findViewById(tiles[i]).getVisibility());
        }
    }

    @Test
    public void withoutABondedBoxThereIsNoConnectionAndNoPolling() throws Exception {
        // No ObdBox is installed, so the adapter has no bonded box to connect to.
        Main main = openMainWithService();
        ObdLink.run(() -> Main.communicationService != null);
        // 2.5 s of wall time gives the service's own threads room to connect or poll before the
        // checks that nothing happened.
        Thread.sleep(2500);
        ObdLink.run(() -> true);
        // Without a connection the fault check never completes, nothing is broadcast and the
        // loading overlay stays up.
        assertFalse(main.isFaultChecked);
        assertTrue(broadcasts.isEmpty());
        assertEquals(View.VISIBLE, main.dashboardPanel.findViewById(R.id.main_pannel_loading_layout).getVisibility());
    }

    /** The socket the app opens to the box (the stand-in hands every device the same one). */
    private static BluetoothSocket boxSocket() throws Exception {
        return ShadowBluetoothDevice.newInstance(ObdBox.MAC)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /** The box's end of that socket, where the tests write what the box sends. */
    private static OutputStream boxSends() throws Exception {
        // The feeder is the write side of the pipe the app's socket reads from.
        return shadowOf(boxSocket()).getInputStreamFeeder();
    }

    /** Sends these bytes from the box at once (flushed, so the app's read sees them now). */
    private static void boxSends(byte[] bytes) throws Exception {
        OutputStream box = boxSends();
        box.write(bytes);
        box.flush();
    }

    /** A frame as the box sends it: its answer to the language request (no languages), with this packet id. */
    private static byte[] frame(int id) {
        // The six command bytes are wrapped as a full frame; setPacketId overwrites the id so the
        // frame answers one particular request.
        Packet packet = new Packet(new GetCurrentLanguageCommand(new byte[]{0x00, 0x14, 0, 0, 0, 0}));
        packet.setPacketId((byte) id);
        return packet.getData();
    }

    /** Sends the request on its own thread; its answer is to come within a few seconds. */
    private static FutureTask<byte[]> send(CommunicationService service, Packet request) {
        // sendRequest blocks until its answer arrives, so it runs on a new thread while the test
        // feeds the socket; get with five seconds bounds the wait.
        FutureTask<byte[]> answer = new FutureTask<>(() -> service.sendRequest(request));
        new Thread(answer).start();
        return answer;
    }

    @Test
    public void aReplyIsTakenWhetherItComesBeforeTheWaitOrTogetherWithTheNextFrame() throws Exception {
        ObdBox box = ObdBox.install();
        CommunicationService service = ObdLink.connect();
        box.drop(); // the test sends what the box sends
        Packet request = MessageFactory.createGetCurrentLanguageRequest();
        // Case one: the answer sits in the socket before the request is sent, and the 300 ms sleep
        // lets the reading thread take it in first; sendRequest must still return it.
        boxSends(frame(request.getPacketId()));
        Thread.sleep(300);
        assertArrayEquals(frame(request.getPacketId()), send(service, request).get(5, TimeUnit.SECONDS));

        request = MessageFactory.createGetCurrentLanguageRequest();
        // Case two: the request waits first, then its answer arrives in one write with the first
        // four bytes of the next id's frame; only the complete reply may come back.
        FutureTask<byte[]> answer = send(service, request);
        Thread.sleep(300);
        byte[] reply = frame(request.getPacketId());
        // For an n-byte reply, both holds n + 4 bytes: the reply, then four bytes of the following
        // frame.
        byte[] both = Arrays.copyOf(reply, reply.length + 4);
        System.arraycopy(frame(request.getPacketId() + 1), 0, both, reply.length, 4);
        boxSends(both);
        assertArrayEquals(reply, answer.get(5, TimeUnit.SECONDS));

        // Case three: a frame followed by two extra bytes, 0xAA and 0x55, still parses to a
        // message.
        byte[] longer = Arrays.copyOf(reply, reply.length + 2);
        longer[reply.length] = (byte) 0xAA;
        longer[reply.length + 1] = 0x55;
        assertNotNull(new Packet(longer).getMessage());
    }

    @Test
    public void theServiceEndingClosesTheLink() throws Exception {
        ObdBox.install();
        CommunicationService service = ObdLink.connect();
        // onDestroy is called directly and must close the box's socket.
        service.onDestroy();
        assertFalse(boxSocket().isConnected());
        final int[] state = {-1};
        // The listener, registered after the service ended, records any state change; -1 means
        // none came.
        service.registerResponseListener(s -> state[0] = s);
        boxSends().close(); // on a phone the closed socket's read ends; Robolectric's pipe stays open
        // Gives the reading thread time to see the closed stream, then runs whatever it posted to
        // the main looper; the state must stay -1.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no reconnect once the service has ended", -1, state[0]);
    }

    @Test
    public void theBoxClosingItsEndIsALostLink() throws Exception {
        ObdBox.install();
        CommunicationService service = ObdLink.connect();
        final int[] state = {-1};
        service.registerResponseListener(s -> state[0] = s);
        boxSends().close();
        // The closed stream ends the app's read; the service reports state 0 and closes its
        // socket.
        ObdLink.run(() -> state[0] == 0);
        assertFalse(boxSocket().isConnected());
    }

    /** Connects the service; the box's first socket is refused (not made) if so asked. */
    private static void connects(boolean refused) throws Exception {
        // The installed box's device from the bonded set; get() fails the test if it is absent.
        BluetoothDevice box = BluetoothAdapter.getDefaultAdapter().getBondedDevices().stream()
                .filter(d -> ObdBox.MAC.equals(d.getAddress())).findFirst().get();
        CommunicationService service = ObdLink.bind();
        final int[] state = {-1};
        service.registerResponseListener(s -> state[0] = s);
        // With security exceptions on, making the box's socket throws; switching them off right
        // after connect() lets a later attempt succeed, and state 2 shows it did.
        shadowOf(box).setShouldThrowSecurityExceptions(refused);
        service.connect();
        shadowOf(box).setShouldThrowSecurityExceptions(false);
        ObdLink.run(() -> state[0] == 2);
    }

    @Test
    public void aBondedDeviceWithoutANameIsPassedOver() throws Exception {
        ObdBox.install();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        // LinkedHashSet keeps this unnamed device ahead of the box, and connecting must still
        // reach the box.
        bonded.add(ShadowBluetoothDevice.newInstance("00:1D:A5:00:0B:D3")); // its name is not cached
        bonded.addAll(adapter.getBondedDevices());
        shadowOf(adapter).setBondedDevices(bonded);
        connects(false);
    }

    @Test
    public void aSocketThatCannotBeMadeFailsOnlyThatAttempt() throws Exception {
        ObdBox.install();
        // The box is stored as the last device, as ObdLink.connect does, before its first socket
        // is refused.
        RuntimeEnvironment.getApplication().getSharedPreferences("lan_du_preference", Context.MODE_PRIVATE)
                .edit().putString("pref_last_device_mac_addr", ObdBox.MAC).commit();
        connects(true);
    }
}
