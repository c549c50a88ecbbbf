/*
 * Streams a file to the watch one chunk at a time, and each chunk waits for the device's reply
 * before the next is sent. onEvent stores the type and path and sends chunk 0. sendNextChunk
 * splits the file on first use and sends chunks[currentIndex]. handleResponse advances
 * currentIndex and either sends the next chunk or, after the last, reports the finish.
 * handleTimeout resends the current chunk, and the error, disconnect and finish paths reset
 * currentIndex, chunks, lastIndex and retryCount so a new transfer starts again at chunk 0.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import app.events.ErrorCallback;
import app.file.FileUtils2;
import com.google.protobuf.ByteString;
import com.caldatro.haylou.event.WatchPlateUpdateEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 把bin文件按4096字节分包，逐包发送到设备
 */
public class SendBinEvent extends HaylouCmdEvent {

    public int binType;
    public String binPath;
    /**
     * Null until the first sendNextChunk reads the file; its elements are byte[] chunks.
     */
    public ArrayList chunks;
    /**
     * Counts acknowledged chunks, so it equals chunks.size() once the last chunk has been
     * answered.
     */
    public int currentIndex;
    /**
     * Index of the chunk that last timed out; with retryCount it counts resends of one chunk, and
     * -1 means none.
     */
    public int lastIndex = -1;
    public int retryCount;

    public ErrorCallback callback;
    public int watchFaceOpe = 0;

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds data) {
        // Each reply acknowledges the chunk at currentIndex; with 3 chunks, replies move it to 1
        // and 2 (send next), then to 3, which equals the size and finishes.
        currentIndex++;
        LogUtil.b(getName2(), "parsePbCmdData, currentIndex: " + currentIndex);
        if (chunks != null && currentIndex <= chunks.size()) {
            if (currentIndex < chunks.size()) {
                sendNextChunk();
                return;
            }
            // Finish code 5 at 100 percent is posted here rather than in sendNextChunk, so it
            // follows the device's acceptance of the last chunk.
            if (currentIndex == chunks.size()) {
                if (binType == 1 || binType == 7) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    WatchPlateUpdateEvent finishEvent = new WatchPlateUpdateEvent(5, 100);
                    finishEvent.updateBinType = binType;
                    finishEvent.watchFaceOpe = watchFaceOpe;
                    EventBus.getDefault().post(finishEvent);
                }
                notifyEventCompleted(cmdId);
            }
        }
        // Reached after the finish or on a reply with no transfer in progress; clearing chunks
        // makes the next transfer read the file again.
        currentIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    public final void sendNextChunk() {
        if (chunks == null) {
            // Reading and splitting happen once per transfer, and resends reuse the cached chunks;
            // a null read leaves chunks null and sends nothing.
            byte[] fileBytes = FileUtils2.readBytes(binPath);
            if (fileBytes == null) {
                return;
            }
            LogUtil.b(getName2(), "fileBytes :" + fileBytes.length);
            int maxSize = 4096;
            chunks = splitBytes(maxSize, fileBytes);
        }
        if (chunks == null || chunks.isEmpty()) {
            return;
        }
        //当为最后一包数据时，sn=0xffff
        int packetsNo = currentIndex == chunks.size() - 1 ? 0XFFFF : currentIndex;
        LogUtil.b(getName2(), "data sn :" + packetsNo + ", lastIndex: " + currentIndex + ", mtu: " + getEffectiveMtu());
        byte[] data = (byte[]) chunks.get(currentIndex);

        //设置超时回复时间，(包长/mtu+1)*150+1000ms
        int timeOut = (data.length / getEffectiveMtu() + 1) * 150 + 1000;
        // For a 4096-byte chunk and an effective MTU of 244, timeOut is (16 + 1) * 150 + 1000 =
        // 3550 ms, since integer division drops the remainder.
        PbApi.set_bin_data_t binData = PbApi.set_bin_data_t.newBuilder().setMSn(packetsNo).setMData(ByteString.copyFrom(data)).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BIN_DATA_UPDATE).setSetBinData(binData).build().toByteArray();
        writeData(timeOut, 0, 0, bleData);

        //上报升级进度
        int percent = (currentIndex + 1) * 100 / chunks.size();
        // Only types 1 and 7 report progress to the callback and the watch-face page; the finish
        // (code 5) is reported once the watch has taken the last chunk (handleResponse).
        if ((binType == 1 || binType == 7) && percent < 100) {
            // With 3 chunks, percent is 33 and then 66; the last chunk gives 100, which the
            // condition skips.
            if (callback != null) {
                callback.onProgress(percent);
            }
            WatchPlateUpdateEvent watchPlateUpdateEvent = new WatchPlateUpdateEvent(4, percent);
            watchPlateUpdateEvent.updateBinType = binType;
            watchPlateUpdateEvent.watchFaceOpe = watchFaceOpe;
            EventBus.getDefault().post(watchPlateUpdateEvent);
        }

        if (packetsNo == 0xffff) {
            LogUtil.b(getName2(), "all data send completed =====");
        }
    }

    @Override
    public final void handleTimeout(int cmdId) {
        // The first timeout on a chunk resets the count, so each chunk is resent on three timeouts
        // (retryCount 1, 2, 3) and the fourth timeout fails the event.
        LogUtil.b(getName2(), "handleEventTimeout ===");
        //同一包重试3次仍超时则报错
        if (lastIndex == currentIndex && retryCount >= 3) {
            notifyEventError(cmdId, new Throwable("SendBinEvent error"));
            return;
        }
        if (lastIndex != currentIndex) {
            retryCount = 0;
        }
        lastIndex = currentIndex;
        retryCount++;
        sendNextChunk();
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        // The pending chunk timeout is cancelled before the reply reaches the base class, so an
        // answered chunk is not resent.
        cancelCmdTimeout();
        LogUtil.b(getName2(), "receiverResponse, currentIndex: " + currentIndex + ", data:" + LanguageHandler.bytesToHexSpaced(data));
        super.sendData(cmdId, data);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length < 2) {
            return;
        }
        // Argument layout is [type, path, optional watchFaceOpe, optional callback]; the callback
        // sits at index 3 here, not at index 2 as in the size announcement.
        binType = (int) args[0];
        binPath = (String) args[1];
        LogUtil.b(getName2(), "binFilePath: " + binPath);
        if (args.length >= 3) {
            watchFaceOpe = (int) args[2];
            if (args.length >= 4) {
                callback = (ErrorCallback) args[3];
            }
        }
        if (TextUtils.isEmpty(binPath)) {
            return;
        }
        sendNextChunk();
    }

    /**
     * 链接断开
     */
    @Override
    public final void disconnectDevice() {
        notifyEventError(cmdId, new Throwable("bluetooth disconnect"));
        currentIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    @Override
    public final void release() {
        super.release();
        // Error 6 is reported only mid-transfer, when currentIndex is past 0 and chunks are still
        // held; every reset path clears both.
        if (currentIndex != 0 && chunks != null) {
            if (binType == 1 || binType == 7) {
                if (callback != null) {
                    callback.onError(6, new Throwable("send file error"));
                }
            }
        }
    }

    @Override
    public final void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        // Every failure, including a fourth timeout on one chunk and a disconnect, reaches types 1
        // and 7 as code 6.
        if (binType == 1 || binType == 7) {
            if (callback != null) {
                callback.onError(6, new Throwable("send file time out"));
            }

            WatchPlateUpdateEvent watchPlateUpdateEvent = new WatchPlateUpdateEvent(6);
            watchPlateUpdateEvent.updateBinType = binType;
            watchPlateUpdateEvent.watchFaceOpe = watchFaceOpe;
            EventBus.getDefault().post(watchPlateUpdateEvent);
        }
        currentIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    @Override
    public final String getName2() {
        return "ys_bleSendBinEvent";
    }
}
