/*
 * Sends the end-of-transfer frame, the CMD followed by two zero length bytes, and interprets the
 * reply. A nonzero result triggers done(), which posts onSuccess to the main thread and then calls
 * clear(); a malformed, mismatched or failed reply triggers error(), returning 24, 25, 22 or the
 * device's status code.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.callback.EndedTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.TransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.log.SppLog;
import com.prisavan.sdk.bluetoothsdk.spp.utils.SppUtils;

import java.util.Arrays;

public class EndedDataTransfer extends DataTransfer {

    /**
     * 结束传输的进程控制 CMD
     */
    private final byte[] cmd = SppUtils.Done;
    /**
     * Kept apart from the inherited callback field: setCallback on the base class does not change
     * it, and done() and error() read only this one.
     */
    private EndedTransferCallback callback;

    public EndedDataTransfer(EndedTransferCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public static EndedTransferCallback getEndedCallback(EndedDataTransfer transfer) {
        return transfer.callback;
    }

    private void done() {
        SppLog.i("传输完成，回调成功");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EndedTransferCallback callback = getEndedCallback(EndedDataTransfer.this);
                if (callback != null) {
                    callback.onSuccess();
                }
                clear();
            }
        });
    }

    /**
     * 内部错误，通过回调返回给开发者
     */
    private void error(final int code) {
        // canceled is set first so every later reply returns 0 at once; clear() then runs on this
        // thread, before the posted onFail.
        canceled = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TransferCallback callback = getEndedCallback(EndedDataTransfer.this);
                if (callback != null) {
                    callback.onFail(code);
                }
            }
        });
        this.clear();
    }

    /**
     * 待发送或已接收的对应的进程控制 CMD
     */
    public byte[] CMD() {
        return cmd;
    }

    @Override
    public int dataUpdatedFromDevice(byte[] data) {
        //如果已取消传输
        if (canceled) return 0;
        //数据总长度小于4，截取失败跳出逻辑
        if (data.length < 4) return 0;
        //判断CMD
        if (data[0] == cmd[0] && data[1] == cmd[1]) {
            //信息长度
            int dataLength = BytesUtils.bytesToInt(data, 2, 4);
            //数据总长度小于应有长度
            if (data.length < dataLength + 4) {
                error(24);
                return 24;
            }
            //长度小于最小值
            if (dataLength < 3) {
                error(25);
                return 25;
            }
            //下一步的键值对数据
            byte[] content = Arrays.copyOfRange(data, 4, 4 + dataLength);
            int rc = content[0] & 0xFF;
            //结果为 0 表示失败
            if (rc == 0) {
                // Content bytes 1 to 2 hold the device's status, which becomes both the onFail
                // code and the return value.
                int code = BytesUtils.bytesToInt(Arrays.copyOfRange(content, 1, 3));
                error(code);
                return code;
            }
            done();
            // Success returns 0, the same value as an ignored reply, so the return alone cannot
            // tell them apart.
            return 0;
        }
        // Unlike the cancel, pause and resume transfers, a reply with another CMD is an error here
        // (22).
        error(22);
        return 22;
    }

    /**
     * 返回要发送的数据
     */
    @Override
    public byte[] sendData()  {
        //CMD +  数据内容
        return new byte[] {cmd[0], cmd[1], 0x00, 0x00};
    }

}
