/*
 * Parses reply frames from the device into state objects and releases whatever waits on each
 * reply. Both entry points read a 16-bit command from bytes 2 and 3 and switch on it. Most cases
 * store a result in a public field, set timeoutMs to 100000 and call CountDownLatchUtil.mySignal
 * with the key list for that command. handleBt3Data also gathers a multi-frame payload in
 * bt3StateData and parses it when the end block arrives. A few cases push a Notify to
 * UteListenerManager instead, and one shared instance comes from getInstance.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.DeviceResetNotify;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import app.ble.impl.BleGattController;
import app.util.SdkHelpers;

import java.util.ArrayList;

public final class DeviceStateHandler {
    public DeviceBt3StateInfo bt3StateInfo;
    public byte[] bt3StateData = new byte[0];
    public HonorAccountConfig accountConfig;
    public RequestDevicePairedState pairedStateRequest;
    /**
     * Starts at 408, and every case that signals a latch raises it to 100000; nothing in this
     * class lowers it again.
     */
    public int timeoutMs = 408;
    /**
     * Each of these lists is only ever passed to mySignal in its own case and is never filled
     * here, so it is the list object that matters, not its contents.
     */
    public final ArrayList accountJudgmentKey = new ArrayList();
    public final ArrayList pairedStateKey = new ArrayList();
    public final ArrayList connectKey = new ArrayList();
    public final ArrayList syncKey = new ArrayList();
    public final ArrayList settingsKey = new ArrayList();
    public final ArrayList bt3StateKey = new ArrayList();
    public final ArrayList fallbackKey = new ArrayList();

    public static DeviceStateHandler instance = null;

    /**
     * Synchronized, so two first callers cannot each build an instance.
     */
    public static synchronized DeviceStateHandler getInstance() {
        if (instance == null) {
            instance = new DeviceStateHandler();
        }
        return instance;
    }

    public final void handleNotify(byte[] value) {
        // The mask drops the sign extension of the byte: value[2] = (byte) 0xAB is -85, -85 << 8
        // is 0xFFFFAB00, and & 0xFF00 leaves 0xAB00. With value[3] = 0x01 the switch sees 0xAB01 =
        // 43777.
        int command = (value[2] << 8) & 65280;
        switch (((value[3] & 255) | command) & 65535) {
            case 43777:
                // accountConfig is not created here, so it must already be set before this frame
                // arrives.
                this.accountConfig.setAccountJudgmentStatus(value[5] & 255);
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.accountJudgmentKey);
                break;
            case 43778:
                // A frame of five bytes or fewer still releases the waiter, but leaves the
                // previous pairedStateRequest in place.
                if (value.length > 5) {
                    RequestDevicePairedState requestDevicePairedState = new RequestDevicePairedState();
                    this.pairedStateRequest = requestDevicePairedState;
                    requestDevicePairedState.setPairedState(value[5] & 255);
                }
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.pairedStateKey);
                break;
            case 43779:
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.connectKey);
                break;
            case 43780:
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.syncKey);
                int status = value[5] & 255;
                // The latch is released first whatever the status. Only a status of 0 or 2, while
                // the controller's enabled flag is set, starts a new thread.
                if (status == 0 || status == 2) {
                    if (BleGattController.getInstance().enabled) {
                        BleGattController.getInstance();
                        new Thread(new androidx.camera.camera2.internal.i(1)).start();
                    }
                }
                break;
            case 43781:
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.settingsKey);
                break;
            case 44034:
                DevicePairedState devicePairedState = new DevicePairedState();
                devicePairedState.setPairedState(value[5] & 255);
                UteListenerManager.getInstance().onNotify(new Notify(604, devicePairedState));
                this.timeoutMs = 100000;
                // Besides notifying listeners with code 604, this case calls mySignal with no key.
                CountDownLatchUtil.getInstance().mySignal();
                break;
            case 44033:
                DeviceResetNotify deviceResetNotify = new DeviceResetNotify();
                // The result is true only when byte 5 is 0. This case neither touches timeoutMs
                // nor signals any latch.
                deviceResetNotify.setResetResult((value[5] & 255) == 0);
                UteListenerManager.getInstance().onNotify(new Notify(15364, deviceResetNotify));
                break;
        }
    }

    /**
     * Uses the same command layout as handleNotify. Here 43777 and 43778 release fallbackKey
     * rather than the keys handleNotify uses for those codes.
     */
    public final void handleBt3Data(byte[] value) {
        int command = (value[2] << 8) & 65280;
        switch (((value[3] & 255) | command) & 65535) {
            case 43521:
                int blockNumber = value[4] & 255;
                // Block 253 marks the end of the chunked payload
                if (blockNumber == 253) {
                    byte checkSum = value[5];
                    StringBuilder builder = new StringBuilder("mDeviceBt3StateInfoData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), this.bt3StateData, builder);
                    // Byte 0 is not read, and bytes 1 to 3 are read unconditionally, so the buffer
                    // needs at least four bytes. The address (bytes 4 to 9) is set only when 10
                    // bytes arrived, and the name (bytes 10 to 29) only when 30 did.
                    byte[] data = this.bt3StateData;
                    DeviceBt3StateInfo info = new DeviceBt3StateInfo();
                    info.setDeviceBtSwitch(data[1] & 255);
                    info.setDeviceBtPairedState(data[2] & 255);
                    info.setDeviceBtConnectState(data[3] & 255);
                    if (data.length >= 10) {
                        byte[] macBytes = new byte[6];
                        System.arraycopy(data, 4, macBytes, 0, 6);
                        info.setDeviceAddressBt3(GBUtils.getInstance().bytes2HexStringUpperCaseMac(macBytes));
                    }
                    if (data.length >= 30) {
                        byte[] rawName = new byte[20];
                        System.arraycopy(data, 10, rawName, 0, 20);
                        // The name ends at the first zero byte
                        int nameLength = 0;
                        // Example: raw bytes 41 42 00 give nameLength 2. If none of the 20 bytes
                        // is zero, all 20 are kept.
                        for (int j = 0; j < 20 && (rawName[j] & 255) != 0; j++) {
                            nameLength = j + 1;
                        }
                        byte[] trimmedNameData = new byte[nameLength];
                        System.arraycopy(rawName, 0, trimmedNameData, 0, nameLength);
                        LogUtils.i("deviceNameBt3Data =" + GBUtils.getInstance().bytes2HexString(trimmedNameData));
                        info.setDeviceNameBt3(GBUtils.getInstance().asciiByteToString(trimmedNameData));
                    }
                    this.bt3StateInfo = info;
                    this.timeoutMs = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.bt3StateKey);
                } else {
                    // Each non-final frame drops its five header bytes. Block 0 starts a fresh
                    // buffer, and any other number is appended in arrival order. The block number
                    // is not checked beyond 0 and 253.
                    byte[] trimmedChunk = new byte[value.length - 5];
                    if (blockNumber == 0) {
                        System.arraycopy(value, 5, trimmedChunk, 0, trimmedChunk.length);
                        this.bt3StateData = trimmedChunk;
                    } else {
                        System.arraycopy(value, 5, trimmedChunk, 0, trimmedChunk.length);
                        this.bt3StateData = ByteDataUtil.getInstance().copyTwoArrays(this.bt3StateData, trimmedChunk);
                    }
                }
                break;
            case 43777:
            case 43778:
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.fallbackKey);
                break;
        }
    }
}
