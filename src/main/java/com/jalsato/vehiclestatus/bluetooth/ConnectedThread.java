/*
 * Owns one open RFCOMM socket. write() sends bytes on the caller's thread, while run() reads the
 * stream, cuts it into frames and posts each whole frame to the manager's readHandler as message
 * 2. A frame begins with 0xAA 0x55 and a two-byte length slen, and is slen + 2 bytes long in all.
 * When reading fails or the stream ends, run() reports state 0 and a lost-connection toast, unless
 * the manager has already replaced this thread.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.jalsato.vehiclestatus.protocol.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

final class ConnectedThread extends Thread {

    private final BluetoothSocket socket;

    private final InputStream inStream;

    private final OutputStream outStream;

    final ConnectionManager manager;

    /**
     * If the streams cannot be obtained they stay null, and write() then sends nothing.
     */
    public ConnectedThread(ConnectionManager manager, BluetoothSocket socket) {

        this.manager = manager;
        this.socket = socket;

        InputStream tmpIn = null;
        OutputStream tmpOut = null;
        try {
            tmpIn = socket.getInputStream();
            tmpOut = socket.getOutputStream();
        }
        catch (IOException e) {
            Log.e("BluetoothService", "temp sockets not created", e);
        }

        this.inStream = tmpIn;
        this.outStream = tmpOut;
    }

    public void cancel() {

        try {
            if (socket != null) {
                socket.close();
            }
        }
        catch (IOException e) {
            Log.e("BluetoothService", "close() of connected socket failed", e);
        }
    }

    public void write(byte[] buffer) {

        try {
            if (outStream != null)
                outStream.write(buffer);
        }
        catch (IOException e) {
            Log.e("BluetoothService", "Exception during write", e);
        }
    }

    @Override
    public void run() {
        // awaitingHeader stays true while the next frame's header has yet to be checked.
        boolean awaitingHeader = true;
        short slen = 0;
        int writeCount = 0;
        byte[] buffer = new byte[1024];

        ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
        while (true) {
            try {
                // Blocks until bytes arrive; cancel() closing the socket from another thread ends
                // the wait with an IOException.
                int bytes = inStream.read(buffer);
                if (bytes == -1) {
                    // The device closed its end: the socket is closed and the loss reported below.
                    cancel();
                    throw new IOException("stream closed by the device");
                }

                // responseBuffer holds the bytes of the frame being built, and writeCount counts
                // them.
                responseBuffer.write(buffer, 0, bytes);
                writeCount += bytes;
                // Each complete frame in the buffer is handed on in turn.
                while (writeCount >= 4) {
                    // A frame starts with 0xAA 0x55 followed by a two-byte length
                    if (awaitingHeader) {
                        // The loop condition ensures the four header bytes are present before they
                        // are read.
                        byte[] bb = responseBuffer.toByteArray();
                        // A wrong start discards every buffered byte, and parsing waits for new
                        // input.
                        if ((bb[0] != (byte) 0xaa) || (bb[1] != (byte) 0x55) || (!awaitingHeader)) {
                            responseBuffer.reset();
                            writeCount = 0;
                            awaitingHeader = true;
                            continue;
                        }
                        slen = ByteUtils.bytesToShort(bb[2], bb[3]);
                        // A length below 2 is discarded the same way.
                        if (slen < 2) {
                            responseBuffer.reset();
                            writeCount = 0;
                            awaitingHeader = true;
                            continue;
                        }
                        awaitingHeader = false;
                    }

                    // Example: with slen 6 the frame is 8 bytes. At exactly 8 buffered bytes it is
                    // posted whole; with fewer, reading continues.
                    if (writeCount == slen + 2) {
                        // arg1 carries the frame length and obj a fresh copy of the buffer, so the
                        // reset below leaves the posted bytes untouched.
                        manager.readHandler.obtainMessage(2, writeCount, -1, responseBuffer.toByteArray()).sendToTarget();

                        responseBuffer.reset();
                        writeCount = 0;
                        awaitingHeader = true;
                    }
                    else if (writeCount > slen + 2) {
                        // The frame is handed on, and the bytes past its end start the next one.
                        byte[] bb = responseBuffer.toByteArray();
                        // Example: with slen 6 and 11 bytes buffered, bytes 0 to 7 are posted and
                        // 3 are kept. Parsing resumes once the kept bytes reach 4.
                        manager.readHandler.obtainMessage(2, slen + 2, -1, Arrays.copyOf(bb, slen + 2)).sendToTarget();

                        responseBuffer.reset();
                        responseBuffer.write(bb, slen + 2, writeCount - (slen + 2));
                        writeCount -= slen + 2;
                        awaitingHeader = true;
                    }
                    else {
                        // The frame is still short, so reading resumes with slen kept and its
                        // header not checked again.
                        break;
                    }
                }
            }
            catch (IOException e) {
                // A link that connect() or stopThreads() has already replaced or cancelled reports
                // nothing; otherwise the loss is reported as state 0 and the lost-connection toast.
                Log.e("BluetoothService", "disconnected", e);
                synchronized (manager) {
                    if (manager.connectedThread != this) {
                        return;
                    }
                    manager.setState(0);
                }
                Message msg = manager.outHandler.obtainMessage(7);
                Bundle bundle = new Bundle();
                bundle.putString("toast", "Device connection was lost");
                msg.setData(bundle);
                manager.outHandler.sendMessage(msg);

                return;
            }
        }
    }
}
