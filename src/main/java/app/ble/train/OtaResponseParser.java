/*
 * Decodes OTA replies and device pushes by the 16-bit type in bytes 2 and 3. A state query
 * (0xAA01) arrives as chunks buffered in configData, which are parsed into otaStateInfo when a
 * packet with byte 4 equal to 0xFD arrives. The other acknowledgements map the device's status
 * byte to resultCode and signal one waiter list. Network download confirmation (0xAC01) and
 * second-stage upgrade results (0xAC02) reach UteListenerManager listeners as Notify codes 2321
 * and 607. resultCode is one field shared by every waiter list, so its value reflects whichever
 * reply came last.
 */
package app.ble.train;

import android.os.HandlerThread;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import app.util.SdkHelpers;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.JLOtaSecondModeNotify;
import com.yc.nadalsdk.bean.JLOtaStateInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * OTA 回复解析器。
 *
 *  - 解析接收到的二进制数据包
 *  - 通过 UteListenerManager 通知上层
 *  - 通过 CountDownLatchUtil 唤醒阻塞的等待者
 */
public final class OtaResponseParser {

    public static OtaResponseParser instance;

    public final PrimaryBusyRetryHandler handler;

    // 结果码与等待者
    public int resultCode = 408;
    public final ArrayList setWaiters = new ArrayList<>();
    public final ArrayList pollWaiters = new ArrayList<>();
    public byte[] pendingData = null;
    public final ArrayList notifyWaiters = new ArrayList<>();

    public final ArrayList newVersionWaiters = new ArrayList<>();
    public final ArrayList otaWaiters = new ArrayList<>();

    // 默认配置数据缓存（分包拼接）
    public byte[] configData = new byte[0];
    public PackageHeader packetHeader;
    public JLOtaStateInfo otaStateInfo;

    public OtaResponseParser() {
        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        handler = new PrimaryBusyRetryHandler(this, handlerThread.getLooper());
    }

    public static synchronized OtaResponseParser getInstance() {
        if (instance == null) {
            instance = new OtaResponseParser();
        }
        return instance;
    }

    public final void dispatchPacket(byte[] value) {
        final int headData2;//包类型
        headData2 = (value[2] << 8) & 0xff00 | (value[3] & 0xFF);
        byte[] mData;
        switch (headData2) {
            // OTA 状态信息：先分包接收默认配置数据，0xFD 时解析
            case 0xAA01:
                int dataLen = value[4] & 0xFF;
                if (dataLen == 0xFD) {
                    byte otaState = value[5];
                    StringBuilder log2 = new StringBuilder("mDefaultConfigurationData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), configData, log2);
                    mData = configData;
                    JLOtaStateInfo stateInfo = new JLOtaStateInfo();
                    // Items are read from the joined buffer, not from this packet; flag 1 gives
                    // the OTA state as an integer, flag 2 gives the version as ASCII text, and
                    // other flags are ignored.
                    ArrayList<DevicePacketDataInfo> stateList = DataPacketUtil.parseDataPackets(1, 1, 1, mData);
                    for (int n = 0; n < stateList.size(); n++) {
                        int flag = stateList.get(n).getFlag();
                        stateList.get(n).getLength();
                        byte[] data = stateList.get(n).getPacketData();
                        int intValue = stateList.get(n).getPacketValue();
                        if (flag == 1) {
                            stateInfo.setOtaState(intValue);
                        } else if (flag == 2) {
                            stateInfo.setVersion(GBUtils.getInstance().asciiByteToString(data));
                        }
                    }
                    LogUtils.i("JLOtaStateInfo =" + new Gson().toJson(stateInfo));
                    otaStateInfo = stateInfo;
                    resultCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(otaWaiters);
                } else {
                    //默认配置数据：首包覆盖，后续包拼接
                    int copyLen = value.length - 5;
                    if (dataLen == 0) {
                        mData = new byte[copyLen];
                        System.arraycopy(value, 5, mData, 0, mData.length);
                        configData = mData;
                    } else {
                        mData = new byte[copyLen];
                        System.arraycopy(value, 5, mData, 0, mData.length);
                        configData = ByteDataUtil.getInstance().copyTwoArrays(configData, mData);//拼接
                    }
                }

                break;
            case 0xAB01:
                int bleCrc = value[5] & 0xFF;
                // A byte 5 of 0 means success (100000); any other value gives 400 before
                // pollWaiters are signalled.
                if (bleCrc == 0) {
                    resultCode = 100000;
                } else {
                    resultCode = 400;
                }
                CountDownLatchUtil.getInstance().mySignal(pollWaiters);
                break;
            case 0xAB03: // 设备返回状态映射为结果码
                int code = 100000;
                // Statuses 1 to 4 map to 109002, -803, -802 and -1; 0 or any unlisted value keeps
                // the default 100000, so status 3 makes setWaiters read -802.
                switch (value[5] & 0xFF) {
                    case 1:
                        code = 109002;
                        break;
                    case 2:
                        code = -803;
                        break;
                    case 3:
                        code = -802;
                        break;
                    case 4:
                        code = -1;
                        break;
                }
                resultCode = code;
                CountDownLatchUtil.getInstance().mySignal(setWaiters);
                break;
            case 0xAB04: //发送NotifyNewVersion
                int subCmd = value[4] & 0xFF;
                // As with the music transfer, only sub-type 0xFD signals notifyWaiters; for any
                // other value nothing is signalled.
                if (subCmd == 0xFD) {
                    int mStatus = value[5] & 0xFF;
                    androidx.camera.core.processing.util.a_2.g(mStatus,
                            "Send notifyNewVersion \u5b8c\u6210 bleCrc =");
                    resultCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(notifyWaiters);
                }
                break;
            case 0xAB05:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(newVersionWaiters);
                break;
            case 0xAC01: // 网络下载确认
                DownloadConfig downloadConfig = new DownloadConfig();
                // A packet of exactly five bytes has no status, so listeners get a DownloadConfig
                // with its default confirmation value; status 1 means continue and anything else
                // false.
                if (value.length > 5) {
                    int status = value[5] & 0xFF;
                    boolean isContinue = status == 1;
                    downloadConfig.setNetworkConfirm(isContinue);
                }
                UteListenerManager.getInstance().onNotify(new Notify(2321, downloadConfig));
                break;
            case 0xAC02: // 设备反馈二次升级
                JLOtaSecondModeNotify otaSecondModeState = new JLOtaSecondModeNotify();
                // The same length guard applies; status 1 reports success and any other byte
                // reports failure.
                if (value.length > 5) {
                    int status = value[5] & 0xFF;
                    boolean isSuccess = status == 1;
                    otaSecondModeState.setSuccess(isSuccess);
                }
                UteListenerManager.getInstance().onNotify(new Notify(607, otaSecondModeState));
                break;

        }

    }
}
