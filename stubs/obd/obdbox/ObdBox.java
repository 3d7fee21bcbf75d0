/*
 * Stand-in for the car's OBD Bluetooth box (a paired SPP device named "CAS-OBDII"), which can't
 * be had here. Under Robolectric it bonds that device to the phone's adapter and serves the RFCOMM
 * socket the app opens (ShadowBluetoothSocket's piped streams): it reads each request frame and
 * answers it with exactly one frame of the same packet id, built with the app's own Packet,
 * DataContent and TlvItem code from the values given to it, which may change while it runs.
 *
 * Use: ObdBox box = ObdBox.install(); box.set("speed", 72.5).status("...").code(...);
 * item ids (0x10 by id, 0x12 by position in id order, 0x13 lists them): see item(...).
 */
package obdbox;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.TlvItem;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class ObdBox {
    public static final String NAME = "CAS-OBDII";
    public static final String MAC = "00:1D:A5:00:0B:D2";
    private static final Charset GBK = Charset.forName("GBK");

    /** Dashboard names of the live items Main reads by id (0x10). */
    private static final Map<String, Integer> IDS = new HashMap<>();
    static {
        IDS.put("battery", 0);
        IDS.put("voltage", 0);
        IDS.put("water", 7);
        IDS.put("pressure", 17);
        IDS.put("rpm", 18);
        IDS.put("speed", 19);
        IDS.put("intake", 21);
        IDS.put("temp", 21);
        IDS.put("flow", 22);
        IDS.put("fire", 23);
    }

    private final TreeMap<Integer, String[]> items = new TreeMap<>();
    private final List<String[]> codes = new ArrayList<>();
    private final List<String[]> freezeFrame = new ArrayList<>();
    private final List<String> languages = new ArrayList<>();
    private final List<String> makes = new ArrayList<>();
    private final Map<Integer, Integer> received = new HashMap<>();
    private final Map<String, String> helpOnce = new HashMap<>();
    private String status = "";
    private String prompt = "";
    private String clearResult = "";
    private int clearError = 0;
    private String[] fuel = {"---", "---", "---", "---", "---"};
    private int fuelType;
    private double litres;
    private boolean turbo;
    private long[] distance = new long[3];

    private final InputStream requests;
    private final OutputStream replies;
    private final Thread thread;
    private volatile boolean running = true;

    private ObdBox(InputStream requests, OutputStream replies) {
        this.requests = requests;
        this.replies = replies;
        thread = new Thread(this::serve, "ObdBox");
        thread.setDaemon(true);
    }

    /** Turns the adapter on, bonds the box to it and starts answering on its socket. */
    public static ObdBox install() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(NAME);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowAdapter.setBondedDevices(bonded);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ShadowBluetoothSocket shadowSocket = Shadow.extract(socket);
        ObdBox box = new ObdBox(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder());
        box.thread.start();
        return box;
    }

    /**
     * Defines live item id: its name and unit (0x13) and value (0x12, 0x10); a null value (no
     * reading) is left out of the answers.
     */
    public synchronized ObdBox item(int id, String name, String unit, Object value) {
        items.put(id, new String[]{name, unit, value == null ? null : text(value)});
        return this;
    }

    /** Sets the value of live item id (a new item is named by its id). */
    public synchronized ObdBox set(int id, Object value) {
        String[] item = items.get(id);
        return item(id, item == null ? String.valueOf(id) : item[0], item == null ? "" : item[1], value);
    }

    /** Sets a dashboard value: speed, rpm, water, intake (= temp), battery (= voltage), pressure, flow, fire. */
    public ObdBox set(String name, Object value) {
        return set(IDS.get(name), value);
    }

    /** The fault status text (0x1C). */
    public synchronized ObdBox status(String text) {
        status = text;
        return this;
    }

    /** Adds a trouble code (0x1D) with its help text (0x1E). */
    public synchronized ObdBox code(String id, String content, String state, String help) {
        codes.add(new String[]{id, content, state, help});
        return this;
    }

    /** The car no longer reports trouble code id. */
    public synchronized ObdBox removeCode(String id) {
        codes.removeIf(c -> c[0].equals(id));
        return this;
    }

    /** The next help request (0x1E) for code id is answered with text, later ones with its help. */
    public synchronized ObdBox helpOnce(String id, String text) {
        helpOnce.put(id, text);
        return this;
    }

    /** The text the box sends when it has no trouble codes (0x1D). */
    public synchronized ObdBox prompt(String text) {
        prompt = text;
        return this;
    }

    /** The answer to clearing the codes (0x1B); error 0 clears them. */
    public synchronized ObdBox clearResult(String text, int error) {
        clearResult = text;
        clearError = error;
        return this;
    }

    /** Adds a freeze frame row (0x0D). */
    public synchronized ObdBox freezeFrame(String desc, String value, String unit) {
        freezeFrame.add(new String[]{desc, value, unit});
        return this;
    }

    /** Adds a language the box speaks (0x14); the first is current. */
    public synchronized ObdBox language(String name) {
        languages.add(name);
        return this;
    }

    /** Adds a car make (0x16); the first is current. */
    public synchronized ObdBox make(String name) {
        makes.add(name);
        return this;
    }

    /** Engine setup (0x04). */
    public synchronized ObdBox engine(int fuelType, double litres, boolean turbo) {
        this.fuelType = fuelType;
        this.litres = litres;
        this.turbo = turbo;
        return this;
    }

    /** Fuel use (0x03): instant l/100km, instant l/h, trip l/100km, average A, average B. */
    public synchronized ObdBox fuel(Object inst100, Object inst10, Object trip, Object avgA, Object avgB) {
        fuel = new String[]{text(inst100), text(inst10), text(trip), text(avgA), text(avgB)};
        return this;
    }

    /** Distances (0x18): total, to the next service, service interval. */
    public synchronized ObdBox distance(long total, long next, long interval) {
        distance = new long[]{total, next, interval};
        return this;
    }

    /** How many requests with this command id the box has answered. */
    public synchronized int received(int command) {
        Integer n = received.get(command);
        return n == null ? 0 : n;
    }

    /** The box goes away: it stops answering and its end of the link dies. */
    public void drop() throws InterruptedException {
        running = false;
        thread.interrupt();
        thread.join();
    }

    private static String text(Object value) {
        if (value instanceof Number) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(value);
    }

    private void serve() {
        while (running) {
            try {
                byte[] frame = readFrame();
                Thread.sleep(15);
                replies.write(answer(frame));
                replies.flush();
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                // The app no longer reads this link.
            }
        }
    }

    /** One request byte. The app's writes are not flushed, so the box looks for them itself. */
    private int read() throws IOException, InterruptedException {
        while (requests.available() == 0) {
            Thread.sleep(5);
        }
        return requests.read();
    }

    /** Reads one frame: AA 55, LEN, ~LEN, id, 00, message, checksum (LEN + 2 bytes in all). */
    private byte[] readFrame() throws IOException, InterruptedException {
        while (true) {
            if (read() != 0xAA || read() != 0x55) {
                continue;
            }
            int length = (read() << 8) | read();
            if (length < 10) {
                continue;
            }
            byte[] frame = new byte[length + 2];
            frame[0] = (byte) 0xAA;
            frame[1] = 0x55;
            frame[2] = (byte) (length >> 8);
            frame[3] = (byte) length;
            for (int i = 4; i < frame.length; i++) {
                frame[i] = (byte) read();
            }
            int sum = 0;
            for (int i = 2; i < length; i++) {
                sum += frame[i] & 0xFF;
            }
            if ((short) ~length == ByteUtils.bytesToShort(frame[4], frame[5])
                    && (short) sum == ByteUtils.bytesToShort(frame[length], frame[length + 1])) {
                return frame;
            }
        }
    }

    private synchronized byte[] answer(byte[] frame) {
        int command = ByteUtils.bytesToShort(frame[8], frame[9]) & 0xFFFF;
        received.put(command, received(command) + 1);
        Reply reply = new Reply(command);
        switch (command) {
            case 0x03:
                for (String f : fuel) {
                    reply.text(f);
                }
                break;
            case 0x04:
                reply.bytes((byte) fuelType, (byte) Math.round(litres * 10), (byte) (turbo ? 1 : 0));
                break;
            case 0x0D:
                reply.count(freezeFrame.size());
                for (String[] row : freezeFrame) {
                    reply.text(row[0]).text(row[1]).text(row[2]);
                }
                break;
            case 0x10:
            case 0x12:
                List<String> values = new ArrayList<>();
                List<Integer> ids = new ArrayList<>(items.keySet());
                int n = ByteUtils.bytesToShort(frame[10], frame[11]);
                for (int i = 0; i < n; i++) {
                    int id = ByteUtils.bytesToShort(frame[12 + 2 * i], frame[13 + 2 * i]);
                    String[] item = command == 0x10 ? items.get(id)
                            : id < ids.size() ? items.get(ids.get(id)) : null;
                    if (item != null && item[2] != null) {
                        values.add(item[2]);
                    }
                }
                reply.count(values.size());
                for (String v : values) {
                    reply.text(v);
                }
                break;
            case 0x13:
                reply.count(items.size());
                for (String[] item : items.values()) {
                    reply.text(item[0]).text(item[1]);
                }
                break;
            case 0x14:
                reply.count(languages.size()).count(0);
                for (String l : languages) {
                    reply.text(l);
                }
                break;
            case 0x16:
                reply.count(makes.size()).count(0);
                for (String m : makes) {
                    reply.text(m);
                }
                break;
            case 0x18:
                for (long d : distance) {
                    reply.bytes((byte) (d >> 24), (byte) (d >> 16), (byte) (d >> 8), (byte) d);
                }
                break;
            case 0x1B:
                if (clearError == 0) {
                    codes.clear();
                }
                reply.text(clearResult).bytes((byte) clearError);
                break;
            case 0x1C:
                reply.bytes((byte) (status.isEmpty() ? 0 : 1), (byte) 0).text(status);
                break;
            case 0x1D:
                reply.count(codes.isEmpty() ? 0 : 1);
                if (codes.isEmpty()) {
                    reply.text(prompt);
                }
                for (String[] c : codes) {
                    reply.raw(c[0] + "\t" + c[1] + "\t").text(c[2]);
                }
                break;
            case 0x1E:
                String id = new String(frame, 10, frame.length - 12, GBK);
                String help = "";
                for (String[] c : codes) {
                    if (c[0].equals(id)) {
                        help = c[3];
                    }
                }
                reply.text(helpOnce.containsKey(id) ? helpOnce.remove(id) : help);
                break;
            default:
                // Settings and other commands: error code 0 (done).
                reply.bytes((byte) 0);
                break;
        }
        Packet packet = new Packet(reply);
        packet.setPacketId(frame[6]);
        return packet.getData();
    }

    /** A reply message: the command id, then the body items in order, as they go on the wire. */
    private static final class Reply extends DataContent {
        Reply(int command) {
            addItem(new TlvItem("command", ByteUtils.shortToBytes((short) command)));
        }

        Reply count(int n) {
            addItem(new TlvItem("count", ByteUtils.shortToBytes((short) n)));
            return this;
        }

        Reply bytes(byte... b) {
            addItem(new TlvItem("bytes", b));
            return this;
        }

        Reply raw(String s) {
            addItem(new TlvItem("text", s.getBytes(GBK)));
            return this;
        }

        /** GBK text ended by 00. */
        Reply text(String s) {
            return raw(s).bytes((byte) 0);
        }

        @Override
        public boolean isCommand(short id) {
            return getShort("command") == id;
        }

        @Override
        public byte[] toBytes() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Object item : items) {
                byte[] b = ((TlvItem) item).getValue();
                out.write(b, 0, b.length);
            }
            return out.toByteArray();
        }
    }
}
