/*
 * Sends the start-of-transfer request and turns the device's single reply into success or failure
 * on a StartedTransferCallback. sendData builds the request and starts a 120-second timer.
 * dataUpdatedFromDevice cancels that timer, checks the reply frame and calls onSuccess or onFail
 * once, then drops the callback so later replies reach no one.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.callback.StartedTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.utils.SppUtils;

import java.util.Arrays;

/**
 * 发送透传开始的类
 * 请求：CMD (2 bytes) | Length (2 bytes, 值为7) | Max Package Size (2 bytes) | 0x01 | 0x00 | 0x00 | 继续传输标志 (1 byte) | 是否重试 (1 byte)
 * 回应：CMD (2 bytes) | Body Length (2 bytes) | Body；Body 第一个字节为 0 时，后两个字节为错误状态码。
 */
public class StartedDataTransfer  extends DataTransfer{
    // CMD
    private final byte[] cmd = SppUtils.Started;

    public byte[] CMD() {
        return cmd;
    }
    private int lastStepCode;// 上一个透传步骤
    private int maxPackageSize;// 最大包容量
    private int continueFileIndex;// 当前传输到了第几个文件
    private int retryCount;// 重试次数


    public StartedDataTransfer(int lastStepCode, int maxPackageSize, int continueFileIndex, int retryCount, StartedTransferCallback callback) {
        super(callback);
        this.lastStepCode = lastStepCode;
        this.maxPackageSize = maxPackageSize;
        this.continueFileIndex = continueFileIndex;
        this.retryCount = retryCount;
    }

    @Override
    public int dataUpdatedFromDevice(byte[] data) {
        // The timer is cancelled before any check, so even a frame too short to parse stops the
        // timeout; such a frame returns 0 and the callback keeps waiting.
        cancelTimer();
        if (data.length < 4) {
            // 不够4字节，不是SPP 包头，先不处理
            return 0;
        }
        // 判断是否是文件控制的CMD头
        if (data[0] != cmd[0] || data[1] != cmd[1]) {
            if (getCallback() != null) {
                getCallback().onFail(22);
                callback = null;
            }
            return 22;
        }
        // 取出SPP包内容的长度
        int bodyLength = BytesUtils.bytesToInt(data, 2, 4);
        // 当前数据包长度 小于 SPP约定的长度
        if (data.length < bodyLength + 4) {
            if (getCallback() != null) {
                getCallback().onFail(24);
                callback = null;
            }
            return 24;
        }
        // body占用的长度小于 3
        if (bodyLength < 3) {
            if (getCallback() != null) {
                getCallback().onFail(25);
                callback = null;
            }
            return 25;
        }
        // 读取SPP包的body, 获取结果的状态码
        byte[] bodyData = Arrays.copyOfRange(data, 4, bodyLength + 4);
        byte flag = bodyData[0];
        if(flag == 0){
            // A zero flag means failure, and body bytes 1 and 2 hold the status code that is both
            // reported and returned.
            int code = BytesUtils.bytesToInt(bodyData, 1, 3);
            if(getCallback() != null){
                getCallback().onFail(code);
                callback = null;
            }
            return code;
        }else{
            // 可以开始传输了
            if(getCallback() != null){
                ((StartedTransferCallback) getCallback()).onSuccess();
                callback = null;
            }
            return 0;
        }
    }

    @Override
    public byte[] sendData() {
        // The 120-second timeout starts when the request is built, so calling sendData counts as
        // sending it.
        startTimer(120);
        boolean lastStartFileIsTransmission = false;
        // The continue flag is set only when the previous step code is 61441 and at least one file
        // was already done. For example lastStepCode 61441 with continueFileIndex 2 gives 0x01,
        // while the same code with index 0 gives 0x00.
        if (lastStepCode == 61441 && continueFileIndex > 0) {
            lastStartFileIsTransmission = true;
        }
        byte retry = 0;
        // Any positive retryCount is sent as 1, and the count itself is not transmitted.
        if (retryCount > 0) {
            retry = 1;
        }
        // 重置继续传输的文件索引
        continueFileIndex = 0;
        byte[] lengthBytes = BytesUtils.intToBytes(7, 2);// body->7 本次要发送的数据长度
        byte[] maxPackageBytes = BytesUtils.intToBytes(maxPackageSize,2); // 最大包长度
        byte[] ctlBytes = new byte[2 + 2 + 7];// CMD + Length + Body
        int offset = 0;
        ctlBytes[offset] = cmd[0];
        offset += 1;
        ctlBytes[offset] = cmd[1];
        offset += 1;
        ctlBytes[offset] = lengthBytes[0];
        offset += 1;
        ctlBytes[offset] = lengthBytes[1];
        offset += 1;
        ctlBytes[offset] = maxPackageBytes[0];
        offset += 1;
        ctlBytes[offset] = maxPackageBytes[1];
        offset += 1;
        // 0x01
        ctlBytes[offset] = 0x01;
        offset += 1;
        // 0x00
        ctlBytes[offset] = 0x00;
        offset += 1;
        // 0x00
        ctlBytes[offset] = 0x00;
        offset += 1;
        // 0x01 -> 上一个步骤是开始发送 && 继续传输的文件索引大于0
        ctlBytes[offset] = (byte) (lastStartFileIsTransmission ? 0x01 : 0x00);
        offset += 1;
        // 重试次数，0表示不重试
        ctlBytes[offset] = retry;
        return ctlBytes;
    }
}
