package com.prisavan.sdk.bluetoothsdk.wl.task;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有多包数据的抽象类（新版本）。
 *
 * <p>此类负责接收多包响应数据。子类只需实现 {@link #sendBytes()} 来指定发送什么指令。</p>
 */
public abstract class MultiGetTaskV2 extends Task {

    /**
     * Holds one payload per completed frame, in arrival order. recvBytes holds only the frame
     * still being assembled.
     */
    private List<byte[]> recvBytesList = new ArrayList<byte[]>();
    private byte[] recvBytes;
    private int currentPackageIndex = 0;
    private int count;

    public MultiGetTaskV2(BaseInterfaceCallback callback, int count) {
        super(callback);
        this.count = count;
    }

    /**
     * 发送指令。
     * @return 发送的字节数组
     */
    @Override
    public abstract byte[] sendBytes();

    /**
     * 获取业务数据（内容）：去掉前 5 字节头部和末尾 1 字节。
     *
     * @return 业务数据内容
     */
    private byte[] getBusinessBytes(){
        // The frame is a 5-byte header, the payload and a 1-byte trailer. A 26-byte frame yields
        // the 20 bytes at indexes 5 to 24. parse only calls this once the buffer holds at least 6
        // bytes.
        byte[] data = new byte[recvBytes.length - 6];
        System.arraycopy(recvBytes, 5, data, 0, recvBytes.length - 6);
        return data;
    }

    /**
     * 返回收到的所有数据包组成的列表。
     * @return 数据包列表
     */
    public List<byte[]> getRecvBytesList(){
        // The list is copied so callers cannot change it, but the byte arrays inside are shared.
        return new ArrayList<byte[]>(recvBytesList);
    }

    /**
     * 解析收到的数据，并进行拼包处理。
     * @param data 收到的数据片段
     * @return DONE 表示所有包已接收完毕，UNDONE 表示还需要继续接收，ERROR 表示出错。
     */
    @Override
    public DataParseState parse(byte[] data) {
        // Null data fails at once without touching the partly assembled frame.
        if (data == null) {
            return DataParseState.ERROR;
        }

        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("MultiGetTaskV2 parse Data:").append(HexUtil.encodeHexStr(data)).append(" ,index=").append(currentPackageIndex).append(" ,count="), count);

        // 拼接接收到的数据
        if (recvBytes == null) {
            // Fragments are appended until the buffer reaches the declared frame size.
            recvBytes = new byte[data.length];
            System.arraycopy(data, 0, recvBytes, 0, data.length);
        } else {
            byte[] temp = new byte[recvBytes.length + data.length];
            System.arraycopy(recvBytes, 0, temp, 0, recvBytes.length);
            System.arraycopy(data, 0, temp, recvBytes.length, data.length);
            recvBytes = temp;
        }

        // 检查数据长度是否至少 6 字节
        if (recvBytes.length < 6) {
            // This is checked after appending, so even a first fragment must bring the buffer to 6
            // bytes.
            BleLog.e("MultiGetTaskV2: recvBytes length less than 6");
            return DataParseState.ERROR;
        }

        // 验证协议头
        if (!(recvBytes[0] == 0x6F && recvBytes[1] == (byte) 0xBE)) {
            BleLog.e("MultiGetTaskV2: invalid protocol header");
            return DataParseState.ERROR;
        }

        // 从第3-4个字节获取声明的数据长度
        int declaredLen = BytesUtils.bytesToInt(recvBytes, 3, 5);

        // 总包大小 = 5(头部) + declaredLen + 1(结尾) = 6 + declaredLen
        int packetTotalSize = 6 + declaredLen;

        // 检查是否接收完整包
        if (recvBytes.length >= packetTotalSize) {
            // 接收完整包
            refresh();

            // Bytes past the declared frame size belong to the next frame and are kept.
            byte[] rest = null;
            if (recvBytes.length > packetTotalSize) {
                rest = new byte[recvBytes.length - packetTotalSize];
                System.arraycopy(recvBytes, packetTotalSize, rest, 0, rest.length);
                byte[] frame = new byte[packetTotalSize];
                System.arraycopy(recvBytes, 0, frame, 0, packetTotalSize);
                recvBytes = frame;
            }

            // A frame is complete once the buffer holds 6 + declaredLen bytes, with declaredLen taken from
            // bytes 3 and 4. A declaredLen of 20 means 26 bytes. Shorter buffers wait for more
            // fragments.
            byte[] businessBytes = getBusinessBytes();
            BleLog.i("MultiGetTaskV2 businessBytes Data:" + HexUtil.encodeHexStr(businessBytes)+", length ="+declaredLen);

            recvBytesList.add(businessBytes);
            // Any leftover bytes start the next frame; an empty buffer starts it from scratch and
            // lets shouldRequestNextPackage return true again.
            recvBytes = rest; // 重置，准备接收下一个包

            BleInfoLogUtils.appendAndLogInfo(new StringBuilder("MultiGetTaskV2: received package ").append(recvBytesList.size()).append("/"), count);

            // The index is not advanced for the last package, so after DONE it stays at count - 1.
            if (recvBytesList.size() == count) {
                // 所有期望的包都已接收完毕
                return DataParseState.DONE;
            } else {
                // 准备接收下一个包，增加包索引
                currentPackageIndex++;
                if (rest != null && rest.length >= 6) {
                    recvBytes = null;
                    return parse(rest);
                }
                return DataParseState.UNDONE;
            }
        } else {
            // 数据不完整，继续等待
            BleLog.i("MultiGetTaskV2: receiveddata < length" );
            return DataParseState.UNDONE;
        }
    }

    @Override
    public void done() {
        // 调用父类的 done 方法，具体的成功回调由子类实现
        super.done();
    }

    @Override
    public void failed(int errorCode) {
        // Unlike done(), failure is reported to the callback here, then clear() runs.
        if (getCallback() != null) {
            getCallback().onFail(errorCode);
        }
        clear();
    }

    /**
     * 获取当前包索引。
     * @return 当前包索引
     */
    public int getCurrentPackageIndex() {
        return currentPackageIndex;
    }

    /**
     * 获取期望的总包数。
     * @return 总包数
     */
    public int getCount() {
        return count;
    }

    /**
     * 检查是否还有更多包需要接收。
     * @return true 如果需要接收更多包，否则 false
     */
    public boolean hasMorePackages() {
        return recvBytesList.size() < count;
    }

    /**
     * 检查是否需要请求下一个包。
     * @return true 如果需要请求下一个包，否则 false
     */
    public boolean shouldRequestNextPackage() {
        // No new package is requested while a frame is only partly received.
        if (recvBytes != null) {
            return false; // 当前包尚未接收完整，不请求新包
        }
        return recvBytesList.size() < count;
    }
}
