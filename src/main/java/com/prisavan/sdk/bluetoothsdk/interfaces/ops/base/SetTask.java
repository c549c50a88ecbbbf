/*
 * Handles setting commands whose reply is only an acknowledgement. parse checks the fixed-size
 * reply and records its status code, and done turns that code into onSuccess or onFail on the
 * callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

/**
 * 统一处理一些设置的协议，不返回body部分，直接解析ACK
 */
public class SetTask extends Task {
    private boolean result;
    private int code;
    /**
     * Command to send, set through setSendBytes.
     */
    private byte[] bytes;

    public SetTask(BoolCallback callback) {
        super(callback);
    }

    public SetTask() {
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        // The callback is cast, so it must be a BoolCallback when it is set.
        BoolCallback callback = (BoolCallback) getCallback();
        if (!result) {
            callback.onFail(code);
        } else {
            callback.onSuccess();
        }
        super.done();
    }

    @Override
    public void failed(int code) {
        if (getCallback() != null) {
            getCallback().onFail(code);
        }
        clear();
    }

    public int getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        // The acknowledgement is exactly eight bytes; any other length is an error.
        if (bytes.length != 8) {
            return DataParseState.ERROR;
        }
        // Offset 5 of the reply is compared with offset 1 of the request.
        byte[] sendBytes = sendBytes();
        // 判断接受数据的的字命令和发送数据的字命令相同
        if (bytes[5] != sendBytes[1]) {
            BleLog.e("SetTask Parse Error:");
            BleLog.e("Send:" + HexUtil.encodeHexStr(sendBytes));
            BleLog.e("Recv:" + HexUtil.encodeHexStr(bytes));
            return DataParseState.ERROR;
        }
        // Byte 6 is the status and is sign-extended: 0 means success, and a byte of 0xFF gives
        // code -1.
        code = bytes[6];
        result = code == 0;
        return DataParseState.DONE;
    }

    @Override
    public byte[] sendBytes() {
        // Returns the stored array itself, or an empty array when none was set.
        if (bytes != null) {
            return bytes;
        } else {
            return new byte[0];
        }
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSendBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
