package app.ble.spp;

import android.bluetooth.BluetoothSocket;

import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The classic-Bluetooth (SPP) link to the watch: the socket, its output stream for large file
 * frames, and one worker thread for connecting and sending. States go to
 * UteListenerManager.onSppConnectStateChange: 0 closed, 1 connecting, 2 connected, 3 failed.
 */
public final class SppConnectionHolder {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile SppConnectionHolder instance;
    public BluetoothSocket socket;
    public OutputStream outputStream;

    public static SppConnectionHolder getInstance() {
        if (instance == null) {
            synchronized (SppConnectionHolder.class) {
                if (instance == null) {
                    instance = new SppConnectionHolder();
                }
            }
        }
        return instance;
    }

    /** Connects the socket set by connectBluetoothSocket; runs on executor. */
    public void connect() {
        BluetoothSocket current = socket;
        if (current == null) return;
        try {
            current.connect();
            outputStream = current.getOutputStream();
            UteListenerManager.getInstance().onSppConnectStateChange(2);
        } catch (IOException e) {
            LogUtils.d("Connect failed: " + e);
            try {
                current.close();
            } catch (IOException ignored) {
            }
            socket = null;
            outputStream = null;
            UteListenerManager.getInstance().onSppConnectStateChange(3);
        }
    }
}
