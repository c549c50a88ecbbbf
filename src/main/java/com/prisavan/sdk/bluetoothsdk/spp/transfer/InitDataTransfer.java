/*
 * Negotiates the start of a transfer: sendData announces protocol version, type, resource count,
 * total length and MD5, and dataUpdatedFromDevice validates the reply. A valid reply yields the
 * status code, maximum package size, resume index and retry count, posted once to
 * InitTransferCallback on the main thread before the callback is cleared. Device-reported failures
 * and malformed or mismatched frames call onFail directly on the receiving thread; some validation
 * failures only return a code.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.callback.InitTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.utils.SppUtils;

import java.util.Arrays;

public class InitDataTransfer extends DataTransfer {

    /**
     * 获取状态的进程控制 CMD
     */
    private final byte[] cmd = SppUtils.GetState;
    /**
     * 请求状态信息的类型，默认为1
     */
    private int type = 1;
    /**
     * 数据总长度
     */
    private long totalLength;
    /**
     * 资源数
     */
    private int totalCount;
    /**
     * 数据内容的MD5
     */
    private byte[] md5;

    /**
     * 当前协议版本
     */
    private int protocolVersion;

    /**
     * 重试次数
     */
    private int retryCount;

    /**
     * Leaves md5 null, so sendData needs an instance built with the five-argument constructor.
     */
    public InitDataTransfer(InitTransferCallback callback) {
        super(callback);
    }

    public InitDataTransfer(int type, long totalLength, int totalCount, byte[] md5, InitTransferCallback callback) {
        super(callback);
        this.type = type;
        this.totalLength = totalLength;
        this.totalCount = totalCount;
        this.md5 = md5;
    }

    private void success(final int version, final int maxPackageSize, final int continueFileIndex, final int retryCount) {
        // Captured now; the runnable then clears the field, so a repeated reply finds no callback
        // and cannot report success twice.
        InitTransferCallback callback = (InitTransferCallback) getCallback();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(version, maxPackageSize, continueFileIndex, retryCount);
                }
                setCallback(null);
            }
        });
        cancelTimer();
    }

    /**
     * 待发送或已接收的对应的进程控制 CMD
     */
    public byte[] CMD() {
        return cmd;
    }

    @Override
    public int dataUpdatedFromDevice(byte[] data) {
        if (data.length < 4) return 0;
        //判断CMD
        if (data[0] == cmd[0] && data[1] == cmd[1]) {
            //信息长度
            int dataLength = BytesUtils.bytesToInt(data, 2, 4);
            // A frame shorter than its length field claims, or lacking a result byte plus two-byte
            // status, fails with 24.
            if (data.length < dataLength + 4) {
                if (getCallback() != null) {
                    getCallback().onFail(24);
                }
                // Once nulled, every later reply skips the callback.
                callback = null;
                return 24;
            }
            if (dataLength < 3) {
                if (getCallback() != null) {
                    getCallback().onFail(24);
                }
                callback = null;
                return 24;
            }
            //下一步的键值对数据
            byte[] content = Arrays.copyOfRange(data, 4, 4 + dataLength);
            int rc = content[0] & 0xFF;
            // This status is the onFail code when the result is 0, and otherwise the first
            // onSuccess argument.
            int size = BytesUtils.bytesToInt(content, 1, 3);
            //结果为 0 表示失败
            if (rc == 0) {
                // 61453 is reported as 100000, the code also returned below when a type 3 request
                // meets protocol version 1 or lower, though that case keeps the callback and calls
                // nothing.
                if (size == 61453) {
                    size = 100000;
                }
                //错误
                if (getCallback() != null) {
                    getCallback().onFail(size);
                }
                callback = null;
                return size;
            }
            protocolVersion = 0;
            // Optional fields are read only when the reply is long enough; a missing one stays 0,
            // except retryCount, which keeps any earlier value.
            if (content.length >= 5) {
                protocolVersion = BytesUtils.bytesToInt(content, 3, 5);
            }
            if (type == 3) {
                if (protocolVersion <= 1) {//如果协议版本不对
                    return 100000;
                }
            }

            int maxPackageSize = 0;

            if (content.length >= 7) {
                maxPackageSize = BytesUtils.bytesToInt(content, 5, 7);
            }

            int totalPackage = 0;
            if (content.length >= 9) {
                totalPackage = BytesUtils.bytesToInt(content, 7, 9);
            }
            int totalLength = 0;
            if (content.length >= 13) {
                totalLength = BytesUtils.bytesToInt(content, 9, 13);
            }
            int doneFileIndex = 0;
            if (content.length >= 15) {
                doneFileIndex = BytesUtils.bytesToInt(content, 13, 15);
            }
            if (content.length >= 17) {
                retryCount = BytesUtils.bytesToInt(content, 15, 17);
            }

            // These checks return a code without calling onFail or clearing the callback.
            if (maxPackageSize == 0) {
                return 27;
            }
            if (totalPackage == 0) {
                return 28;
            }
            if (totalLength == 0) {
                return 61442;
            }
            // The long cast keeps the product from overflowing int; e.g. a reported length of 4096
            // with 10 packages gives 40960, so a requested totalLength of 50000 fails with 61442.
            if (((long) totalLength) * totalPackage < this.totalLength) {
                return 61442;
            }

            // Only status 61441 with a positive index resumes: 61441 with index 3 passes 3, 61441
            // with index 0 becomes 61440 with index 0, and any other status drops the index to 0.
            if (size == 61441) {
                if (doneFileIndex <= 0) {//如果没有可继续的资源
                    size = 61440;
                    doneFileIndex = 0;
                }
            } else {
                doneFileIndex = 0;
            }
            if (getCallback() != null) {
                success(size, maxPackageSize, doneFileIndex, retryCount);
            }
            return 0;
        }
        if (getCallback() != null) {
            getCallback().onFail(22);
        }
        callback = null;
        return 22;
    }

    /**
     * 当前协议版本
     */
    public int getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Last value parsed from a reply with at least 17 content bytes; 0 until one arrives.
     */
    public int getRetryCount() {
        return retryCount;
    }

    public int getType() {
        return type;
    }

    /**
     * 返回要发送的数据
     */
    @Override
    public byte[] sendData() {
        start();
        //数据内容的长度
        int md5Length = md5.length;
        //数据总长度
        byte[] totalLengthBytes = BytesUtils.longToBytes(totalLength, 4);
        byte[] totalCountBytes = BytesUtils.intToBytes(totalCount, 2);
        //信息长度
        byte[] length = BytesUtils.intToBytes(1 + 2 + 2 + 2 + 4 + md5Length, 2);
        //版本协议是1
        byte[] version = BytesUtils.intToBytes(1, 2);

        int otaVersion = 1;
        int chipUiVersion = 1;
        byte[] otaVersionBytes = new byte[] {(byte) otaVersion, (byte) chipUiVersion};

        //CMD + 信息长度 + 协议版本 + 版本 + 类型 + 资源数 + 数据总长度 + 数据内容的MD5
        byte[] data = new byte[cmd.length + length.length + version.length + otaVersionBytes.length + 1 + totalCountBytes.length + totalLengthBytes.length + md5Length];

        int index = 0;
        //CMD
        data[index++] = cmd[0];
        data[index++] = cmd[1];
        //CMD 长度
        data[index++] = length[0];
        data[index++] = length[1];
        //协议版本
        data[index++] = version[0];
        data[index++] = version[1];
        //ota版本
        data[index++] = otaVersionBytes[0];
        data[index++] = otaVersionBytes[1];
        //类型
        data[index++] = (byte) type;
        //资源数
        data[index++] = totalCountBytes[0];
        data[index++] = totalCountBytes[1];
        //totalLength
        data[index++] = totalLengthBytes[0];
        data[index++] = totalLengthBytes[1];
        data[index++] = totalLengthBytes[2];
        data[index++] = totalLengthBytes[3];

        // The array size already includes md5Length, so the MD5 fills exactly the remaining bytes.
        System.arraycopy(md5, 0, data, index, md5.length);

        return data;
    }

    public void setType(int type) {
        this.type = type;
    }
}
