// Stand-in for the CRP watch SDK's GATT writer (com.caltenex.gatt.BleCommandSender), not served by the
// registry. The watch is a device: this keeps every packet written to it, in order, and hands each to
// the writer that a connection (or a test) sets.
package com.caltenex.gatt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class BleCommandSender {
    private static final BleCommandSender INSTANCE = new BleCommandSender();

    /** Packets written to the watch, oldest first. */
    public final List<byte[]> sent = new CopyOnWriteArrayList<>();
    public volatile Consumer<byte[]> writer;

    public static BleCommandSender getInstance() {
        return INSTANCE;
    }

    public void sendCommand(byte[] packet) {
        sent.add(packet);
        Consumer<byte[]> w = writer;
        if (w != null) w.accept(packet);
    }

    public void send(byte[] packet) {
        sendCommand(packet);
    }

    public void sendData(byte[] packet) {
        sendCommand(packet);
    }

    public void sendChunk(byte[] packet) {
        sendCommand(packet);
    }
}
