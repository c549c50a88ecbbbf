/*
 * Announces a file transfer to the watch before its bytes are sent. onEvent reads the type, path
 * and extra arguments, computes the file length and a CRC-16 over the whole file, and sends them
 * with the picture id in one CMD_SEND_BIG_DATA command. handleResponse reads the device's error
 * code. Zero passes the same type, path, watchFaceOpe and callback on to the next event through
 * doNextEvent. Any other code becomes a WatchPlateUpdateEvent posted on EventBus. The fields set
 * in onEvent are what handleResponse forwards, so onEvent must run first.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import app.events.ErrorCallback;
import app.file.FileUtils2;
import com.caldatro.haylou.event.WatchPlateUpdateEvent;
import com.caldatro.lib_common.utils.LogUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 发送bin文件前，先把数据类型、文件长度、crc和图片id发给设备
 */
public class SendBigDataEvent extends HaylouCmdEvent {

    /**
     * Set only for type 7, and used here only to report a refusal; on success it is passed on
     * unchanged to the next event.
     */
    public ErrorCallback callback;
    public int dataType;
    public String binPath;
    /**
     * Taken from args[3] for type 1 only; it stays 0 for every other type.
     */
    public int watchFaceOpe = 0;
    /**
     * Parsed as hexadecimal from args[2], so "1A" gives 26; it stays 0 when that string is empty
     * or the type is not 1.
     */
    public int picId;

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds data) {
        if (data.hasRErrorCode()) {
            int result = data.getRErrorCode().getErr();
            LogUtil.b(getName2(), "errorCode:" + result);
            notifyEventCompleted(cmdId);

            if (result == 0) {
                // 设备确认后，继续下一个事件发送文件数据
                doNextEvent(131122, dataType, binPath, watchFaceOpe, callback);
            } else {
                // Device error 9 maps to page code 7, error 14 maps to 8, and any other nonzero
                // error maps to 6.
                int watchPlateCode = 6;
                if (result == 9) {
                    watchPlateCode = 7;
                } else if (result == 14) {
                    watchPlateCode = 8;
                }
                WatchPlateUpdateEvent watchPlateUpdateEvent = new WatchPlateUpdateEvent(watchPlateCode);
                watchPlateUpdateEvent.updateBinType = dataType;
                if (dataType == 1) {
                    watchPlateUpdateEvent.watchFaceOpe = watchFaceOpe;
                }
                //错误信息上报给表盘页面处理
                EventBus.getDefault().post(watchPlateUpdateEvent);
                // Only type 7 also gets the error through the callback; other types are reported
                // through the posted event alone.
                if (dataType == 7 && callback != null) {
                    callback.onError(watchPlateCode, new Throwable("send data error!"));
                }
            }
        } else {
            // A reply that carries no error code fails the event instead of completing it.
            notifyEventError(cmdId, new Throwable("sendBigData error, has no error code"));
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        try {
            if (args == null || args.length == 0) {
                return;
            }
            // Argument layout is [type, path], plus [picture id as hex string, watchFaceOpe] for
            // type 1, or an optional callback at index 2 for type 7; a wrong type or a short array
            // throws and is caught below.
            dataType = (int) args[0];
            binPath = (String) args[1];
            if (dataType == 1) {
                String picIdStr = (String) args[2];
                if (!TextUtils.isEmpty(picIdStr)) {
                    picId = Integer.parseInt(picIdStr, 16);
                }

                watchFaceOpe = (int) this.args[3];
            } else {
                if (dataType == 7 && args.length >= 3) {
                    callback = (ErrorCallback) args[2];
                }
            }
            if (TextUtils.isEmpty(binPath)) {
                return;
            }
            File file = FileUtils2.toFile(binPath);
            boolean exist = false;
            if (file != null) {
                exist = file.exists();
            }
            if (!exist) {
                return;
            }

            LogUtil.b(getName2(), "dataType is: " + dataType + " , binPath: " + binPath);
            long dataSize = FileUtils2.getFileLength(binPath);
            byte[] bytes = FileUtils2.readBytes(binPath);
            // The whole file is read into memory for the CRC; the length field is the file length
            // cast to int.
            int crcCode = com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(bytes, bytes.length, false);

            PbApi.set_big_data_t bigData = PbApi.set_big_data_t.newBuilder().setMType(dataType)
                    .setMDataLenth((int) dataSize).setMCrcCode(crcCode)
                    .setMPicId(picId).build();
            byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA).setSetBigData(bigData).build().toByteArray();
            sendWithAutoTimeout(bleData);
        } catch (Exception e) {
            notifyEventError(cmdId, new Throwable(e));
        }
    }

    @Override
    public final String getName2() {
        return "ys_bleSendBigDataEvent";
    }
}
