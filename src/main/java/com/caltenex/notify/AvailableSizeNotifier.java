/*
 * Sends a fixed command through BleCommandSender and passes the next reported size to a listener,
 * which is then cleared; one instance is shared through InstanceHolder.
 */
package com.caltenex.notify;

import com.caltenex.command.PacketBuilder;
import com.caltenex.gatt.BleCommandSender;
import com.caltenex.logging.BleLogger2;

public class AvailableSizeNotifier {

    public AvailableSizeListener listener;

    public static AvailableSizeNotifier getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The command goes out before the listener is stored; a new call replaces any waiting
     * listener.
     */
    public void setListener(AvailableSizeListener listener) {
        BleCommandSender.getInstance().sendCommand(getCommandBytes());
        this.listener = listener;

    }

    public static byte[] getCommandBytes() {
        byte[] data = new byte[]{0x0a, 0x08};
        return PacketBuilder.build((byte) 0xB7, data);
    }

    public void notifyAvailableSize(int availableSize) {
        BleLogger2.log("onAvailableSize: ", availableSize);
        // Each listener receives one value; with none set the value is only logged.
        if (null != listener) {
            listener.onAvailableSize(availableSize);
            clearListener();
        }
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * The JVM initializes this holder class once, on first use, creating the single instance.
     */
    public static class InstanceHolder {
        public static final AvailableSizeNotifier instance = new AvailableSizeNotifier();

        public static AvailableSizeNotifier getInstance() {
            return instance;
        }
    }
}
