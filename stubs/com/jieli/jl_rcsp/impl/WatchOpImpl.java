// Stand-in for the Jieli RCSP SDK's watch operation base (com.jieli.jl_rcsp, not served). A device:
// the subclass gives the link (connected device, sending), over which a written file's bytes go; the watch's
// file system is kept here in memory (added, replaced, listed, made current, cleared), and every operation fails with
// ERR_NO_DEVICE while no device is connected.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.DeviceInfo;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WatchOpImpl {
    public static final int ERR_NO_DEVICE = 4097;
    public static final int ERR_NO_FILE = 4098;

    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ArrayList<FatFile> watchFiles = new ArrayList<>();
    private String currentWatch;

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    /** The link's state changed; a connected device is ready at once (no handshake to wait for). */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        for (OnWatchCallback callback : callbacks) {
            callback.onConnectStateChange(device, status);
            if (status == 1) {
                callback.onRcspInit(device, true);
                callback.onWatchSystemInit(0);
            }
        }
    }

    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        for (OnWatchCallback callback : callbacks) callback.onPutDataToDataHandler(device, data);
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return new DeviceInfo();
    }

    public void createWatchFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        writeWatchFile(filePath, listener);
    }

    public void replaceWatchFile(String filePath, OnFatFileProgressListener listener) {
        writeWatchFile(filePath, listener);
    }

    private void writeWatchFile(String filePath, OnFatFileProgressListener listener) {
        File file = new File(filePath);
        if (getConnectedDevice() == null || !file.isFile()) {
            listener.onStop(getConnectedDevice() == null ? ERR_NO_DEVICE : ERR_NO_FILE);
            return;
        }
        listener.onStart(filePath);
        // The file goes to the watch over the subclass's link; a link that takes nothing ends it as no device.
        try {
            if (!sendDataToDevice(getConnectedDevice(), java.nio.file.Files.readAllBytes(file.toPath()))) {
                listener.onStop(ERR_NO_DEVICE);
                return;
            }
        } catch (java.io.IOException e) {
            listener.onStop(ERR_NO_FILE);
            return;
        }
        synchronized (watchFiles) {
            watchFiles.removeIf(f -> f.getName().equals(file.getName()));
            watchFiles.add(new FatFile(file.getName()));
        }
        listener.onProgress(100f);
        listener.onStop(0);
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        if (getConnectedDevice() == null) {
            callback.onFailed(new BaseError(ERR_NO_DEVICE));
            return;
        }
        synchronized (watchFiles) {
            callback.onSuccess(new ArrayList<>(watchFiles));
        }
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        FatFile found = null;
        synchronized (watchFiles) {
            for (FatFile f : watchFiles) if (f.getPath().equals(path)) found = f;
        }
        if (getConnectedDevice() == null || found == null) {
            callback.onFailed(new BaseError(getConnectedDevice() == null ? ERR_NO_DEVICE : ERR_NO_FILE));
            return;
        }
        currentWatch = path;
        callback.onSuccess(found);
    }

    public void restoreWatchSystem(OnFatFileProgressListener listener) {
        synchronized (watchFiles) {
            watchFiles.clear();
        }
        currentWatch = null;
        listener.onStart("/");
        listener.onStop(0);
    }

    public void release() {
        callbacks.clear();
    }
}
