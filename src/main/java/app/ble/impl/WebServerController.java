/*
 * Starts and stops one WebSocket server on port 8081 and reports its state through
 * WifiListenerManager: 4 when starting, 6 when a start fails and 0 after a stop. The atomic
 * running flag guards the lifecycle, so startServer succeeds only from the stopped state and
 * stopServer acts only while running. clientSocket holds the connected peer, which
 * disconnectClient closes and isClientConnected checks.
 */
package app.ble.impl;

import com.yc.nadalsdk.listener.WifiListenerManager;
import com.yc.nadalsdk.log.LogUtils;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.java_websocket.WebSocket;

public final class WebServerController {

    public static volatile WebServerController instance;

    public WifiWebSocketServer server;
    public final AtomicReference<WebSocket> clientSocket = new AtomicReference<>();
    public final AtomicBoolean running = new AtomicBoolean(false);



    public void stopServer() {
        if (!running.get()) {
            LogUtils.w("UteWifiWebServer", "Server is not running");
            return;
        }

        // The client is closed before the server stops; stop waits up to 3 s and may throw
        // InterruptedException, in which case the thread's interrupt flag is restored.
        try {
            // 1. 断开客户端连接
            disconnectClient();

            // 2. 安全停止服务器
            if (server != null) {
                // 等待服务器完全关闭（超时3秒）
                server.stop(3000);
                LogUtils.i("UteWifiWebServer", "WebSocket server stopped successfully");
            }

            // 3. 重置状态
            running.set(false);
            clientSocket.set(null);
            server = null;
            WifiListenerManager.getInstance().onWifiConnectStateChange(0);


        } catch (InterruptedException e) {
            LogUtils.e("UteWifiWebServer", "Error stopping server: " + e.getMessage());
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            LogUtils.e("UteWifiWebServer", "Unexpected error while stopping server: " + e.getMessage());
        } finally {
            // running ends false on every path, so startServer can run again even if stopping
            // threw.
            running.set(false);
        }
    }

    public void disconnectClient() {
        WebSocket socket = clientSocket.get();
        if (socket != null && socket.isOpen()) {
            try {
                // 发送关闭消息
                socket.close();

                LogUtils.i("UteWifiWebServer", "Client disconnected by request");
            } catch (Exception e) {
                LogUtils.e("UteWifiWebServer", "Error disconnecting client: " + e.getMessage());
            }
        }
    }


    public boolean startServer() {
        // compareAndSet claims running before any work is done, so two concurrent calls cannot
        // both create a server.
        if (!running.compareAndSet(false, true)) {
            LogUtils.w("UteWifiWebServer", "Server is already running");
            return false;
        }

        try {
            WifiListenerManager.getInstance().onWifiConnectStateChange(4);
            server = new WifiWebSocketServer(new InetSocketAddress(8081));
            // Address reuse lets a restart bind port 8081 again right after a stop.
            server.setReuseAddr(true);
            server.start();

            LogUtils.i("UteWifiWebServer", "WebSocket server starting on port 8081");
            return true;
        } catch (Exception e) {
            LogUtils.e("UteWifiWebServer", "Failed to start server: " + e.getMessage());
            WifiListenerManager.getInstance().onWifiConnectStateChange(6);
            // A failed start rolls running back to false so that a later startServer can try
            // again.
            running.set(false);
            server = null;
            return false;
        }
    }


    public boolean isClientConnected() {
        WebSocket socket = clientSocket.get();
        return socket != null && socket.isOpen();
    }
}
