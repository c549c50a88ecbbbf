package com.evvirio.lie_sheng_jie.watcha;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import app.wrapper.LockedMapCallback;

import com.evvirio.bluetooth.callback.BleConnectStatusListener;
import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.jieli.jl_rcsp.impl.RTCOpImpl;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * The Jieli watch over the Evvirio link: authentication and init of the watch system, connection
 * state, and the custom watch face (style, color and background image).
 */
public final class JieliWatchFaceManager extends WatchOpImpl {
    /** The one manager: watch files are read through it, and it is the link the clock sync uses. */
    public static JieliWatchFaceManager watchManager;
    public static WatchOpImpl rcspOp;

    public final String tag = "JieliWatchFaceManager";
    /** 0 not started, 1 authenticated, 2 watch system ready, 3 failed. */
    public int initSuccess;
    public JieliWatchInitCallback initCallback;
    public RTCOpImpl rtcOp;
    public OnWatchCallback watchCallback;
    public boolean authEnabled;
    /** While set, the watch's data goes to authHandler. */
    public boolean authInProgress;
    public RcspAuth authHandler;
    /** The running watch face list task. */
    public Thread workThread;
    /** The running custom background thread. */
    public Thread thread;
    private BluetoothDevice connectedDevice;
    private BleConnectStatusListener connectStatusListener;

    public static synchronized JieliWatchFaceManager getInstance() {
        if (watchManager == null) {
            watchManager = new JieliWatchFaceManager();
            rcspOp = watchManager;
        }
        return watchManager;
    }

    public DialListTask getReadTask() {
        return (DialListTask) workThread;
    }

    public void setReadTask(DialListTask task) {
        workThread = task;
    }

    public boolean getAuthPending() {
        return authInProgress;
    }

    public void setAuthPending(boolean pending) {
        authInProgress = pending;
    }

    public void setBleConnectStatusListener(BleConnectStatusListener listener) {
        connectStatusListener = listener;
    }

    /** Starts a session: with auth the watch's first data authenticates it, else the watch is set up at once. */
    public void init(boolean auth) {
        authEnabled = auth;
        addReceiveDeviceData();
        AuthDownloadCallback authListener = new AuthDownloadCallback(this);
        if (auth) {
            authInProgress = true;
            authHandler = new RcspAuth(authListener);
        } else {
            authListener.onAuthSuccess(connectedDevice);
        }
    }

    public void addConnectListener() {
        EABleManager.getInstance().setJieliConnectListener(new WatchFaceListener(this));
    }

    public void addReceiveDeviceData() {
        EABleManager.getInstance().setJieliDataCallback(new DeviceDataCallback(this));
    }

    /** state 1 is connected; any other state drops the device. */
    public void changeDeviceConnectState(int state) {
        notifyBtDeviceConnection(connectedDevice, state);
        if (state != 1) {
            connectedDevice = null;
        }
        if (connectStatusListener != null) {
            if (state == 1) connectStatusListener.deviceConnected();
            else connectStatusListener.deviceDisconnect();
        }
    }

    @Override
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        connectedDevice = device;
        super.notifyReceiveDeviceData(device, data);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return EABleManager.getInstance().sendJieliData(data);
    }

    /** Sets style and color of the first custom watch face, then makes it current. */
    public void changeCustomDialStyle(int subStyle, int color, int dialStyle, GeneralCallback callback) {
        listWatchList(new LockedMapCallback(this, new DialStyleCallback(this, dialStyle, subStyle, color, callback)));
    }

    /** Fits the image to the screen, converts it, sets style and color, then uploads it as background. */
    public void customDialBack(String imagePath, OtaCallback callback, EABleWatchInfo watchInfo, int subStyle, int color, int dialStyle) {
        thread = new DialImageThread(this, imagePath, watchInfo, callback, dialStyle, color, subStyle);
        thread.start();
    }

    /** Installs a dial file on the watch and makes it current, on its own thread, with progress to the callback. */
    public void addWatchFace(String filePath, OtaCallback callback) {
        new WatchFaceInstallThread(callback, this, filePath).start();
    }

    /** The name a dial file takes on the watch's FAT file system: its name without extension, in capitals, eight characters at most. */
    public static String getWatchFileName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        name = (dot >= 0 ? name.substring(0, dot) : name).toUpperCase(Locale.ROOT);
        return name.length() > 8 ? name.substring(0, 8) : name;
    }

    /** Renames the file to the given name beside it; returns its new path, or "" if it cannot be renamed. */
    public static String renameWatchFile(File file, String name) {
        File renamed = new File(file.getParent(), name);
        return file.renameTo(renamed) ? renamed.getAbsolutePath() : "";
    }

    /**
     * Scales the image to width x height, with corners of the given radius cut away, into a PNG
     * beside it; returns its path, or "" if the image cannot be read or written.
     */
    public String resizeImage(String sourcePath, int width, int height, int radius, int type) {
        Bitmap source = BitmapFactory.decodeFile(sourcePath);
        if (source == null || width <= 0 || height <= 0) {
            return "";
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(Bitmap.createScaledBitmap(source, width, height, true), 0, 0, paint);
        File file = new File(new File(sourcePath).getParent(), "resize_" + new File(sourcePath).getName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void release() {
        super.release();
        watchCallback = null;
        initSuccess = 0;
        authInProgress = false;
        authHandler = null;
        connectedDevice = null;
        EABleManager.getInstance().setJieliConnectListener(null);
        EABleManager.getInstance().setJieliDataCallback(null);
    }
}
