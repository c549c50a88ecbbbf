package com.prisavan.sdk.bluetoothsdk.wl.media;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.wireless.media.core.MediaTransferSession;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaFileInfo;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;

import java.util.List;

/**
 * Process-wide singleton that tracks at most one media transfer. It refuses a new transfer while
 * OTA or an AI watchface session is active, and it passes 0x1632 notifications to whichever
 * channel callback is registered.
 */
public class WlMediaTransferManager {
    private static final String TAG = "WlMediaTransferManager";

    /**
     * volatile is required for double-checked locking, so other threads never see a partly built
     * instance.
     */
    private static volatile WlMediaTransferManager INSTANCE;

    /** 0x1630 service: characteristic notify callback for 0x1632 */
    private volatile CharacteristicChangedCallback mediaChannelCallback;
    
    /** Transfer state enum */
    public enum TransferState {
        /** Idle - ready for new transfer */
        IDLE("空闲"),
        /** Running - transfer in progress */
        RUNNING("传输中"),
        /** Completed - transfer finished successfully */
        COMPLETED("完成"),
        /** Failed - transfer failed with error */
        FAILED("失败");
        
        /**
         * These labels appear in logs and in getCurrentState(). They are not compared anywhere.
         */
        private final String description;
        
        TransferState(String description) {
            this.description = description;
        }
        
        public String getDescription() {
            return description;
        }
    }
    
    /** Current transfer state */
    private volatile TransferState currentState = TransferState.IDLE;

    /** Current transfer session (MediaTransferSession) */
    private volatile MediaTransferSession currentSession = null;

    /** Transfer start time (milliseconds) */
    private volatile long transferStartTime = 0;

    /** Current transfer info (file count, size, type) */
    private volatile String currentTransferInfo = "";

    private WlMediaTransferManager() {
    }

    public static WlMediaTransferManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WlMediaTransferManager.class) {
                // Checked again under the lock so that two threads passing the first check
                // together create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new WlMediaTransferManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reset transfer state (instance-level method)
     */
    private void resetState() {
        // Every exit from a transfer ends here, so COMPLETED and FAILED last only until this runs.
        // Clearing the callback means that device notifications arriving after the end are
        // dropped.
        currentState = TransferState.IDLE;
        currentSession = null;
        transferStartTime = 0;
        currentTransferInfo = "";
        mediaChannelCallback = null;
        BleLog.i("WlMediaTransferManager resetState() cleared media channel callback");
    }

    /**
     * Cancel current transfer and reset state
     */
    public void cancelCurrentTransfer() {
        // Only RUNNING counts as cancellable, because the other non-idle states are replaced by
        // IDLE almost at once.
        if (isTransferInProgress()) {
            BleLog.w("WlMediaTransferManager Canceling current transfer - " + getSessionInfo());
            
            // Stop the current session if it exists
            if (currentSession != null) {
                // The session must be cancelled before resetState(), because resetState() drops
                // the reference to it.
                currentSession.cancel();
            }
            
            // Update state and reset
            currentState = TransferState.FAILED;
            // This method does not call the caller's transfer callback.
            resetState();
        } else {
            BleLog.i("WlMediaTransferManager No transfer in progress to cancel");
        }
    }

    /**
     * Force reset current transfer (static method for external calls)
     */
    public static void forceReset() {
        // Read once into a local. If no instance was ever created, there is nothing to reset.
        // Unlike cancelCurrentTransfer(), this resets whatever the current state is.
        WlMediaTransferManager manager = INSTANCE;
        if (manager != null) {
            if (manager.currentSession != null) {
                manager.currentSession.cancel();
            }
            manager.currentState = TransferState.IDLE;
            manager.currentSession = null;
            manager.transferStartTime = 0;
            manager.currentTransferInfo = "";
            manager.mediaChannelCallback = null;
            BleLog.w("WlMediaTransferManager Transfer state force reset");
        }
    }

    /**
     * Get current transfer state
     */
    public String getCurrentState() {
        return currentState.getDescription();
    }

    /**
     * Get detailed session information
     */
    public String getSessionInfo() {
        StringBuilder info = new StringBuilder();
        info.append("State: ").append(currentState.getDescription());

        // Elapsed time is left out while IDLE, because no start time is kept then.
        if (currentState != TransferState.IDLE) {
            long runningTime = getTransferRunningTime();
            info.append(", RunningTime: ").append(runningTime).append("ms");
        }

        if (!currentTransferInfo.isEmpty()) {
            info.append(", ").append(currentTransferInfo);
        }

        return info.toString();
    }

    /**
     * Get transfer running time in milliseconds
     * @return Running time in milliseconds or 0 if not running
     */
    public long getTransferRunningTime() {
        // A start time of 0 means no transfer has started, so 0 is returned instead of time since
        // the epoch.
        if (transferStartTime > 0 && currentState != TransferState.IDLE) {
            return System.currentTimeMillis() - transferStartTime;
        }
        return 0;
    }

    /**
     * Check if transfer is currently running
     * @return true if transfer is running
     */
    public boolean isTransferInProgress() {
        return currentState == TransferState.RUNNING;
    }

    /**
     * Receive raw data from media channel
     * Forwards to mediaChannelCallback when a transfer session is RUNNING.
     *
     * @param recvBytes Raw bytes received from device via 0x1632 notify
     */
    public void mediaRecvData(byte[] recvBytes) {
        if (recvBytes == null || recvBytes.length == 0) {
            BleLog.w("WlMediaTransferManager mediaRecvData() data is null or empty");
            return;
        }
        // Notifications outside a RUNNING transfer are dropped, even when a callback is still
        // registered.
        if (!isTransferInProgress()) {
            BleLog.w("WlMediaTransferManager mediaRecvData() ignored: no transfer RUNNING");
            return;
        }
        // The volatile field is copied to a local, so an unregister between the check and the call
        // cannot lead to a call on null.
        CharacteristicChangedCallback callback = mediaChannelCallback;
        if (callback == null) {
            BleLog.w("WlMediaTransferManager mediaRecvData() no callback registered, drop len=" + recvBytes.length);
            return;
        }
        BleLog.d("WlMediaTransferManager mediaRecvData() forward len=" + recvBytes.length);
        // The fixed service and characteristic UUIDs are reported because this path carries only
        // 0x1632 notifications.
        callback.onCharacteristicChanged(
                "00001630-0000-1000-8000-00805f9b34fb",
                "00001632-0000-1000-8000-00805f9b34fb",
                recvBytes);
    }

    /**
     * Register media channel notify callback.
     * Replaces any previous callback.
     */
    public void registerMediaChannelCallback(CharacteristicChangedCallback callback) {
        // There is a single slot, so the last registration wins. Passing null has the same effect
        // as unregistering.
        mediaChannelCallback = callback;
        BleLog.i("WlMediaTransferManager registerMediaChannelCallback() " + (callback != null ? "set" : "null"));
    }
    
    /**
     * Start media transfer with file list
     * 
     * @param mediaType Media type: MUSIC=1, PHOTO=2 (use MediaTransferConfig.MEDIA_TYPE_* constants)
     * @param fileList List of files to transfer
     * @param callback Transfer callback
     */
    public void transfer(int mediaType, List<MediaFileInfo> fileList, WlMediaTransferCallback callback) {
        // With no callback there is nobody to tell, so it returns without changing state.
        if (callback == null) {
            BleLog.w("WlMediaTransferManager transfer() callback is null");
            return;
        }

        if (fileList == null || fileList.isEmpty()) {
            BleLog.w("WlMediaTransferManager transfer() file list is empty");
            // Failure codes are -1 for an empty list, -2 for busy, -10 for OTA and -11 for an AI
            // watchface session. None of them changes the state.
            callback.onFail(-1, "File list is empty");
            return;
        }

        // Check if transfer is already in progress
        if (currentState == TransferState.RUNNING) {
            BleLog.w("WlMediaTransferManager Transfer already in progress, current state: " + currentState.getDescription());
            BleLog.w("WlMediaTransferManager Session info: " + getSessionInfo());
            callback.onFail(-2, "Transfer already in progress");
            return;
        }

        if (WlOtaManager.getInstance().isOtaInProgress()) {
            BleLog.w("WlMediaTransferManager transfer() blocked: wl ota in progress");
            callback.onFail(-10, "wl ota in progress");
            return;
        }

        if (WlWatchfaceManager.getInstance().isAiWatchfaceSessionBlockingMedia()) {
            BleLog.w("WlMediaTransferManager transfer() blocked: wl AI watchface transfer in progress");
            callback.onFail(-11, "wl AI watchface transfer in progress");
            return;
        }

        // Set transfer state to running
        currentState = TransferState.RUNNING;
        transferStartTime = System.currentTimeMillis();
        
        // Calculate total file size for logging
        long totalSize = 0;
        for (MediaFileInfo file : fileList) {
            // Used only for the log line. For example, files of 1000 and 2500 bytes give
            // TotalSize: 3500.
            totalSize += file.getFileSize();
        }
        // %s prints mediaType as a number, for example "2, Files: 2, TotalSize: 3500 bytes".
        currentTransferInfo = String.format("%s, Files: %d, TotalSize: %d bytes",
            mediaType, fileList.size(), totalSize);
        
        BleLog.i("WlMediaTransferManager transfer() started - " + getSessionInfo());

        // Wrap callback to track completion status and reset state
        WlMediaTransferCallback wrappedCallback = new WlMediaTransferCallback() {
            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onProgress(float progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                // COMPLETED is set before logging so that the running time, which requires a
                // non-IDLE state, is real. The reset happens before the user callback, so that
                // callback can start the next transfer.
                currentState = TransferState.COMPLETED;
                long runningTime = getTransferRunningTime();
                BleLog.i("WlMediaTransferManager Transfer success in " + runningTime + "ms - " + getSessionInfo());
                resetState(); // Reset state after success (also clears media channel callback)
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                // Same order as onSuccess: the state is set, the outcome is logged, state is
                // reset, and only then is the caller told.
                currentState = TransferState.FAILED;
                long runningTime = getTransferRunningTime();
                BleLog.e("WlMediaTransferManager Transfer failed after " + runningTime + "ms, code=" + code +
                        ", message=" + message + " - " + getSessionInfo());
                resetState(); // Reset state after failure (also clears media channel callback)
                callback.onFail(code, message);
            }
        };

        // The session receives the wrapped callback, so any success or failure it reports also
        // resets this manager.
        currentSession = new MediaTransferSession(mediaType, fileList, wrappedCallback);
        currentSession.start();
    }
    
    /**
     * Start music transfer with file list
     * @param fileList List of music files to transfer
     * @param callback Transfer callback
     */
    public void transferMusic(List<MediaFileInfo> fileList, WlMediaTransferCallback callback) {
        transfer(MediaTransferConfig.MEDIA_TYPE_MUSIC, fileList, callback);
    }
    
    /**
     * Start photo transfer with file list
     * @param fileList List of photo files to transfer
     * @param callback Transfer callback
     */
    public void transferPhotos(List<MediaFileInfo> fileList, WlMediaTransferCallback callback) {
        transfer(MediaTransferConfig.MEDIA_TYPE_PHOTO, fileList, callback);
    }

    /**
     * Unregister media channel callback
     */
    public void unregisterMediaChannelCallback() {
        // resetState() clears the same slot when a transfer ends.
        mediaChannelCallback = null;
        BleLog.i("WlMediaTransferManager unregisterMediaChannelCallback()");
    }
}
