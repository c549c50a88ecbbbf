/*
 * Sends a custom message icon to the watch as a chunked BLE transfer that is driven by device
 * callbacks. startTransfer checks the request, claims the sender and assigns a session id. It then
 * converts the icon on a worker thread. Under the instance lock, prepareAndSend drops the
 * converted bytes if that session is no longer current; otherwise beginTransfer stores the data,
 * CRC and chunk count and sends the update command. sendPacket, onDeviceResponse and
 * onTransferDone then advance the transfer, and each restarts a 30-second timeout. All mutable
 * fields are shared by caller, worker and timer threads and are guarded by the instance monitor.
 * Listener callbacks go through MainThreadPoster.
 */
package com.caltenex.icon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltenex.ble.conn.bean.CRPCustomMessageIconInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.FileUtils;
import com.caltenex.callback.Checksum;
import com.caltenex.command.CustomMessageCommand;
import com.caltenex.log.LogBuilder;
import com.caltenex.thread.MainThreadPoster;
import com.caltenex.gatt.BleCommandSender;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class CustomMessageIconSender {

    /**
     * The timeout covers one step, not the whole transfer: every command sent and every device
     * callback restarts it, and if it expires while the transfer is active the transfer ends with
     * error 2.
     */
    public static final long TIMEOUT_MS = 30 * 1000;

    public byte[] data;
    public int dataLength;
    public int crc;
    public int chunkCount;
    public boolean running;
    public boolean ready;
    public boolean sentAll;
    /**
     * This counter is never cleared by reset, so each transfer gets a new id even after earlier
     * ones end.
     */
    public long sequence;
    /**
     * Holds the id of the transfer in progress; reset sets it back to 0, which no real id can
     * match because ids start at 1.
     */
    public long session;
    public Timer timer;
    public CRPFileTransListener listener;

    /**
     * The static holder creates the shared instance the first time it is accessed; the constructor
     * is still public, so separate instances with their own state are possible.
     */
    public static class InstanceHolder {
        public static final CustomMessageIconSender INSTANCE = new CustomMessageIconSender();

        public static CustomMessageIconSender getInstance() {
            return INSTANCE;
        }
    }

    public static CustomMessageIconSender getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public CustomMessageIconSender() {
    }

    /**
     * Runs the same full conversion as a transfer, including compression and any temp files. It
     * returns -1 for null info, a failed conversion, data of one byte or less, or data above 65535
     * bytes, which are the same limits beginTransfer enforces.
     */
    public int getIconSize(CRPCustomMessageIconInfo iconInfo) {
        if (iconInfo == null) {
            return -1;
        }

        logInfo("getIconSize", iconInfo);
        byte[] dataBytes = convertIcon(iconInfo);
        if (dataBytes == null || dataBytes.length <= 1
                || dataBytes.length > 65535L) {
            return -1;
        }
        return dataBytes.length;
    }

    public synchronized void startTransfer(CRPCustomMessageIconInfo iconInfo, CRPFileTransListener listener) {
        // Error 4 goes only to the caller's listener, and the state of the transfer already
        // running is left as it is.
        if (running) {
            notifyError(listener, 4);
            return;
        }
        if (iconInfo == null) {
            notifyError(listener, 1);
            return;
        }

        logInfo("start", iconInfo);

        int iconSlot = iconInfo.getIconSlot();
        if (!CustomMessageCommand.isUnsignedByte(iconSlot)) {
            notifyError(listener, 4);
            return;
        }

        // These fields are set before the worker starts, so a second startTransfer is rejected at
        // once and device callbacks stay ignored (ready is false) until beginTransfer finishes.
        running = true;
        ready = false;
        this.listener = listener;
        sentAll = false;
        long transferSession = ++sequence;
        session = transferSession;
        notifyStarting(listener);
        startSendThread(iconInfo, iconSlot, listener, transferSession);
    }

    public final void startSendThread(final CRPCustomMessageIconInfo iconInfo,
                                      final int iconSlot,
                                      final CRPFileTransListener listener,
                                      final long transferSession) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                prepareAndSend(iconInfo, iconSlot, listener, transferSession);
            }
        }).start();
    }

    public final void prepareAndSend(CRPCustomMessageIconInfo iconInfo,
                                     int iconSlot,
                                     CRPFileTransListener listener,
                                     long transferSession) {
        // Conversion runs outside the lock, so device callbacks, abort and release are not blocked
        // during slow compression.
        byte[] dataBytes = convertIcon(iconInfo);
        synchronized (this) {
            // The transfer may have been reset or replaced while the icon was converted
            if (!isCurrentSession(transferSession)) {
                return;
            }
            beginTransfer(dataBytes, iconSlot, listener);
        }
    }

    /**
     * This is only called with the lock held. Null data or data of one byte or less fails with 1;
     * data above 65535 bytes, a rejected command or a negative CRC fail with 4. Each failure
     * resets the sender before notifying the listener.
     */
    public final void beginTransfer(byte[] dataBytes, int iconSlot, CRPFileTransListener listener) {
        if (dataBytes == null || dataBytes.length <= 1) {
            reset();
            notifyError(listener, 1);
            return;
        }
        if (dataBytes.length > 65535L) {
            reset();
            notifyError(listener, 4);
            return;
        }

        byte[] updateCmd = CustomMessageCommand.buildValidatedCommand(
                dataBytes.length,
                iconSlot
        );
        if (updateCmd == null) {
            reset();
            notifyError(listener, 4);
            return;
        }

        data = dataBytes;
        dataLength = dataBytes.length;
        crc = readCrc(dataBytes);
        if (crc < 0) {
            reset();
            notifyError(listener, 4);
            return;
        }
        // Ceiling division into 512-byte chunks: 1300 bytes gives (1300+511)/512 = 3 chunks of
        // 512, 512 and 276 bytes.
        chunkCount = (dataLength + 512 - 1) / 512;
        ready = true;
        sentAll = false;
        // The timer starts before the command is sent, so a device that never answers still ends
        // the transfer.
        startTimeout();
        BleCommandSender.getInstance().send(updateCmd);
    }

    /**
     * command is treated as a zero-based chunk index. An index outside the data ends the transfer
     * with error 4 and sends the clear-all command, because ready is true at this point.
     */
    public synchronized void sendPacket(int command) {
        if (!isActive()) {
            return;
        }
        startTimeout();

        byte[] chunk = getChunk(command);
        if (chunk == null) {
            finish(4, true);
            return;
        }

        BleCommandSender.getInstance().sendChunk(chunk);
        // Progress is at most 99 here; 100 is reported only by onTransferDone.
        notifyProgress(listener, calcProgress(command));
    }

    public final byte[] getChunk(int command) {
        int offset = command * 512;
        // A negative index gives a negative offset and returns null, the same as an index past the
        // last chunk.
        if (offset < 0 || offset >= data.length) {
            return null;
        }

        int end = Math.min(offset + 512, data.length);
        byte[] chunk = new byte[end - offset];
        System.arraycopy(data, offset, chunk, 0, chunk.length);
        return chunk;
    }

    /**
     * Status 0 with a matching CRC marks the data as fully sent and sends the id command. A CRC
     * mismatch or status 1 ends with error 3, and any other status ends with error 4. Every
     * failure path also sends clear-all.
     */
    public synchronized void onDeviceResponse(int status, int receivedCrc) {
        if (!isActive()) {
            return;
        }
        startTimeout();

        if (status == 0) {
            if (receivedCrc != crc) {
                finish(3, true);
                return;
            }
            sentAll = true;
            BleCommandSender.getInstance().send(
                    CustomMessageCommand.buildIdCommand(0L, 0)
            );
            return;
        }

        if (status == 1) {
            finish(3, true);
            return;
        }

        finish(4, true);
    }

    public synchronized void onTransferDone(boolean dataDone, long itemId, int itemSlot) {
        if (!isActive()) {
            return;
        }

        // Completion is accepted only after onDeviceResponse has confirmed the CRC. Otherwise the
        // transfer ends with error 4 and no clear-all command is sent.
        if (!dataDone || !sentAll) {
            BleLog.d("custom message icon done invalid, dataSize: "
                    + itemId + ", dataCrc: " + itemSlot);
            finish(4, false);
            return;
        }

        // The listener is captured first because reset clears the field. The 100 % progress event
        // is posted before the completion event.
        CRPFileTransListener callback = listener;
        reset();
        notifyProgress(callback, 100);
        notifyCompleted(callback);
    }

    public final int calcProgress(int command) {
        if (chunkCount <= 0) {
            return 0;
        }
        // The long cast keeps the multiplication from overflowing. For example, with 3 chunks,
        // index 0 gives 33, index 1 gives 66 and index 2 gives 100, which is capped to 99.
        return Math.min((int) (((long) (command + 1) * 100) / chunkCount), 99);
    }

    /**
     * A bitmap takes precedence over a file, and a null compression type counts as ORIGINAL.
     * ORIGINAL files are sent as their raw bytes, while other types decode the file and re-encode
     * it. The method returns null if the file is missing, is not a regular file or cannot be
     * decoded.
     */
    public final byte[] convertIcon(CRPCustomMessageIconInfo iconInfo) {
        CRPWatchFaceLayoutInfo.CompressionType compressionType = iconInfo.getCompressionType();
        if (compressionType == null) {
            compressionType = CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL;
        }

        Bitmap bitmap = iconInfo.getBitmap();
        if (bitmap != null) {
            byte[] dataBytes = IconCompressor.compress(bitmap, compressionType);
            logBytes("bitmap", compressionType, dataBytes);
            return dataBytes;
        }

        File file = iconInfo.getFile();
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }

        if (compressionType == CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL) {
            byte[] dataBytes = FileUtils.read(file.getAbsolutePath());
            logBytes("file", compressionType, dataBytes);
            return dataBytes;
        }

        Bitmap fileBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (fileBitmap == null) {
            return null;
        }
        byte[] dataBytes = IconCompressor.compress(fileBitmap, compressionType);
        logBytes("file", compressionType, dataBytes);
        return dataBytes;
    }

    public final void logInfo(String action, CRPCustomMessageIconInfo iconInfo) {
        if (iconInfo == null) {
            BleLog.d("custom message icon " + action + ": info is null");
            return;
        }

        CRPWatchFaceLayoutInfo.CompressionType compressionType = iconInfo.getCompressionType();
        StringBuilder builder = new StringBuilder();
        builder.append("custom message icon ")
                .append(action)
                .append(": iconSlot=")
                .append(iconInfo.getIconSlot())
                .append(", compressionType=")
                .append(compressionType);
        if (compressionType == null) {
            builder.append(", effectiveCompressionType=")
                    .append(CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL);
        }

        // Reports the same source choice as convertIcon; a missing file is logged as length -1.
        Bitmap bitmap = iconInfo.getBitmap();
        if (bitmap != null) {
            builder.append(", source=bitmap")
                    .append(", bitmap=")
                    .append(bitmap.getWidth())
                    .append("x")
                    .append(bitmap.getHeight());
        } else {
            File file = iconInfo.getFile();
            builder.append(", source=file")
                    .append(", fileLength=")
                    .append(file == null ? -1L : file.length());
        }
        BleLog.d(builder.toString());
    }

    public final void logBytes(String source,
                               CRPWatchFaceLayoutInfo.CompressionType compressionType,
                               byte[] dataBytes) {
        LogBuilder.log(new StringBuilder("custom message icon bytes: source=")
                .append(source)
                .append(", compressionType=")
                .append(compressionType)
                .append(", bytesLength="), dataBytes == null ? -1 : dataBytes.length);
    }

    public final byte[] compressBitmap(Bitmap bitmap,
                                       CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        CRPWatchFaceLayoutInfo.CompressionType type = compressionType;
        return IconCompressor.compress(bitmap, type);
    }

    /**
     * Joins the first two bytes that Checksum.compute returns into one int.
     */
    public final int readCrc(byte[] dataBytes) {
        byte[] crcBytes = Checksum.compute(dataBytes, 65258);
        return ByteUtils.twoBytes2int(crcBytes[0], crcBytes[1]);
    }

    /**
     * The listener is captured before reset clears it. The clear-all command goes to the device
     * only when asked for and only when beginTransfer already sent the update command, which is
     * what ready shows.
     */
    public final void finish(int errorCode, boolean notifyDevice) {
        CRPFileTransListener callback = listener;
        if (notifyDevice && ready) {
            BleCommandSender.getInstance().send(
                    CustomMessageCommand.buildClearAllCommand()
            );
        }
        reset();
        notifyError(callback, errorCode);
    }

    /**
     * Each notify helper does nothing for a null callback and otherwise posts the call with zero
     * delay, so listeners never run on the thread that triggered them.
     */
    public final void notifyStarting(CRPFileTransListener callback) {
        if (callback == null) {
            return;
        }
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                callback.onTransProgressStarting();
            }
        }, 0L);
    }

    public final void notifyProgress(CRPFileTransListener callback, int progress) {
        if (callback == null) {
            return;
        }
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                callback.onTransProgressChanged(progress);
            }
        }, 0L);
    }

    public final void notifyCompleted(CRPFileTransListener callback) {
        if (callback == null) {
            return;
        }
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                callback.onTransCompleted();
            }
        }, 0L);
    }

    public final void notifyError(CRPFileTransListener callback, int errorCode) {
        if (callback == null) {
            return;
        }
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode);
            }
        }, 0L);
    }

    /**
     * Aborting a running transfer reports error 4 to the listener but sends nothing to the device;
     * release resets the sender without any callback.
     */
    public synchronized void abort() {
        if (running) {
            finish(4, false);
        } else {
            reset();
        }
    }

    public synchronized void release() {
        reset();
    }

    /**
     * Setting session to 0 here makes a still-running conversion worker fail isCurrentSession, so
     * its result is discarded.
     */
    public final void reset() {
        cancelTimeout();
        data = null;
        listener = null;
        dataLength = 0;
        crc = 0;
        chunkCount = 0;
        running = false;
        ready = false;
        sentAll = false;
        session = 0;
    }

    public final boolean isActive() {
        return running && ready && data != null;
    }

    public final boolean isCurrentSession(long transferSession) {
        return running && session == transferSession;
    }

    /**
     * Each call replaces the previous timer. The task takes the lock and checks isActive again, so
     * a timer that fires just after a reset or a new start does nothing.
     */
    public final void startTimeout() {
        cancelTimeout();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (CustomMessageIconSender.this) {
                    if (isActive()) {
                        finish(2, true);
                    }
                }
            }
        }, TIMEOUT_MS);
    }

    public final void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
