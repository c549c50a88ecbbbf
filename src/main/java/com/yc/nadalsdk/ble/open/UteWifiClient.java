/*
 * Provides one shared entry point for the WiFi connection and the local web server. initialize
 * must be called first: it stores the application context and creates the single instance. The
 * constructor gets or creates the shared WifiConnectionAdapter and WebServerController singletons.
 * Server calls are forwarded to the controller, and listener registration goes to
 * WifiListenerManager.
 */
package com.yc.nadalsdk.ble.open;

import android.content.Context;

import com.yc.nadalsdk.listener.WifiConnectStateListener;
import com.yc.nadalsdk.listener.WifiListenerManager;
import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.WebServerController;
import app.ble.impl.WifiConnectionAdapter;

/**
 * WIFI相关操作
 */
public class UteWifiClient {

    /**
     * Static, yet it is assigned inside the constructor, so it holds whatever context the most
     * recent construction received.
     */
    public static Context context = null;
    public static UteWifiClient instance = null;
    public UteWifiConnection connection;
    public WebServerController webServerController;

    public UteWifiClient(Context context) {
        this.context = context;
        WifiConnectionAdapter adapter;
        // The adapter is checked and created entirely under the class lock, so only one adapter is
        // ever made.
        synchronized (WifiConnectionAdapter.class) {
            if (WifiConnectionAdapter.instance == null) {
                WifiConnectionAdapter.instance = new WifiConnectionAdapter();
            }
            adapter = WifiConnectionAdapter.instance;
        }
        // The shared adapter is exposed through the UteWifiConnection type.
        connection = adapter;
        // The controller uses double-checked locking: the outer check skips the lock once the
        // instance exists.
        if (WebServerController.instance == null) {
            synchronized (WebServerController.class) {
                if (WebServerController.instance == null) {
                    WebServerController.instance = new WebServerController();
                }
            }
        }
        webServerController = WebServerController.instance;
    }

    public static UteWifiClient getUteWifiClient() {
        if (instance == null) {
            // Before initialize this only logs and returns null; it does not throw.
            LogUtils.e("UteWifiClient.initialize()");
        }
        return instance;
    }

    public static Context getContext() {
        if (context == null) {
            LogUtils.e("UteWifiClient.initialize()");
        }
        return context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, and later calls return
     * that first instance whatever context they pass. A null context logs an error and leaves the
     * result null. Storing the application context keeps an Activity from being held.
     */
    public static synchronized UteWifiClient initialize(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.e("The provided context must not be null!");
            } else {
                instance = new UteWifiClient(context.getApplicationContext());
            }
        }
        return getUteWifiClient();
    }

    /**
     * 断开客户端连接
     */
    public void disconnectClient() {
        if (webServerController == null) {
            LogUtils.e("UteWifiClient.disconnectClient()");
        }
        webServerController.disconnectClient();
    }


    public UteWifiConnection getUteWifiConnection() {
        if (connection == null) {
            LogUtils.e("UteWifiClient.getUteWifiConnection()");
        }
        return connection;
    }

    /**
     * 是否有客户端连接上来
     */
    public boolean isClientConnected() {
        // With no controller this reports false instead of failing.
        if (webServerController == null) {
            LogUtils.e("UteWifiClient.isClientConnected()");
            return false;
        }
        return webServerController.isClientConnected();
    }

    /**
     * 服务器是否已启动
     */
    public boolean isServerRunning() {
        if (webServerController == null) {
            LogUtils.e("UteWifiClient.isServerRunning()");
            return false;
        }
        // Both conditions must hold: the controller's running flag must be true and its server
        // must exist.
        return webServerController.running.get() && webServerController.server != null;
    }

    /**
     * 设置WIFI连接状态监听
     */
    public void setConnectStateListener(WifiConnectStateListener connectStateListener) {
        // Delegates straight to the listener manager and uses no state of this client.
        WifiListenerManager.getInstance().setConnectStateListener(connectStateListener);
    }

    /**
     * 启动服务器
     */
    public boolean startServer() {
        if (webServerController == null) {
            LogUtils.e("UteWifiClient.startServer()");
            return false;
        }
        // Returns the controller's own start result, or false when there is no controller.
        return webServerController.startServer();
    }

    /**
     * 停止服务器
     */
    public void stopServer() {
        if (webServerController == null) {
            LogUtils.e("UteWifiClient.stopServer()");
        }
        webServerController.stopServer();
    }
}
