/*
 * Keeps one TCP connection to host and port and passes incoming bytes to NetSender in batches.
 * connect starts run on a new single thread, which opens the socket, reports STATE_CONNECTED and
 * then blocks in receiveLoop. Received chunks are appended to receiveBuffer, and a main-thread
 * Handler message fires 200 ms after the last chunk, so a burst of reads is delivered as one
 * array. send writes on the caller's thread and clears receiveBuffer first. Any connect, read or
 * write failure goes through handleDisconnection.
 */
package com.caltenex.tcpclient;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.netstate.NetSender;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpClient implements Runnable {

    public Socket socket = null;
    public TcpConnectionListener listener;
    public boolean connected;
    public String host;
    public int port;

    public byte[] receiveBuffer;

    public static final int MSG_FLUSH = 10;

    /**
     * Because this handler is bound to the main looper, NetSender.sendPackets runs on the main
     * thread with the whole buffer gathered so far; the flush does not clear the buffer.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_FLUSH) {
                NetSender.sendPackets(receiveBuffer);
            }
        }
    };

    public TcpClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void connect(TcpConnectionListener listener) {
        this.listener = listener;
        // shutdown only refuses new tasks; the submitted run keeps going, and the thread ends once
        // run returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(this);
        executor.shutdown();
    }

    public void disconnect() {
        // The listener is cleared before the close, so the failure the blocked read then raises is
        // handled without a disconnected callback.
        listener = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignore) {
            }
            socket = null;
        }
    }

    public void send(byte[] data) {
        if (!connected || socket == null) return;
        try {
            // Clearing under the same lock as appendBuffer means the next flush carries only data
            // received after this send.
            synchronized (this) {
                receiveBuffer = null;
            }
            BleLog.d("send bytes: " + ByteUtils.byte2hex(data));
            socket.getOutputStream().write(data);
        } catch (IOException e) {
            BleLog.e("TCP write failed: " + e.getMessage());
            handleDisconnection();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void run() {
        try {
            socket = new Socket(host, port);
            connected = true;
            if (listener != null)
                listener.onConnectionStateChanged(TcpConnectionListener.STATE_CONNECTED);

            receiveLoop();
        } catch (Exception e) {
            BleLog.e("TCP connect failed: " + e.getMessage());
            handleDisconnection();
        }
    }

    public final void receiveLoop() {
        try {
            byte[] buffer = new byte[20480]; // 20KB缓冲区
            while (true) {
                // The socket is read into a local each pass, so a socket cleared by disconnect or
                // handleDisconnection ends the loop.
                Socket current = socket;
                if (current == null) {
                    return;
                }
                int bytesRead = current.getInputStream().read(buffer);
                // read returns -1 once the peer has closed its side, and that is handled as a
                // disconnect.
                if (bytesRead < 0) {
                    BleLog.d("TCP peer closed the connection");
                    handleDisconnection();
                    return;
                }

                byte[] receivedData = Arrays.copyOf(buffer, bytesRead);
                BleLog.d("receive bytes: " + ByteUtils.byte2hex(receivedData));

                appendBuffer(receivedData);
                scheduleFlush();
            }
        } catch (Exception e) {
            BleLog.e("TCP receive failed: " + e.getMessage());
            handleDisconnection();
        }
    }

    public final void notifyConnectionState(int state) {
        if (listener != null) {
            listener.onConnectionStateChanged(state);
        }
    }

    public final void handleDisconnection() {
        connected = false;
        if (listener != null) {
            listener.onConnectionStateChanged(TcpConnectionListener.STATE_DISCONNECTED);
        }
        try {
            socket.close();
        } catch (Exception ignore) {
        }
        socket = null;
    }

    public final synchronized void appendBuffer(byte[] data) {
        if (receiveBuffer == null) {
            receiveBuffer = new byte[data.length];
            System.arraycopy(data, 0, receiveBuffer, 0, data.length);
        } else {
            byte[] merged = new byte[receiveBuffer.length + data.length];
            System.arraycopy(receiveBuffer, 0, merged, 0, receiveBuffer.length);
            System.arraycopy(data, 0, merged, receiveBuffer.length, data.length);
            receiveBuffer = merged;
        }
    }

    public final void scheduleFlush() {
        // Removing the pending message before reposting makes this a debounce: chunks arriving
        // every 100 ms keep postponing the flush until 200 ms pass with nothing new.
        handler.removeMessages(MSG_FLUSH);
        handler.sendEmptyMessageDelayed(MSG_FLUSH, 200);
    }
}
