package app.ble.impl;

import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfo;
import com.yc.nadalsdk.bean.smart.SmartAuthorizationCode;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.SmartWifiListInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.ByteUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import dial.elements.DialHelpers;
import app.ble.train.FileTransferSender;
import app.ble.train.TemperatureManager;
import app.ble.train.WorldClockManager;
import java.util.ArrayList;
import java.util.List;
import session.BleSessionManager;
import device2.DeviceManager;
import device2.GlassesManager;
import device2.SmartVoiceManager;
import device2.SmartWifiManager;
import device2.TimeClockManager;
import app.transfer.SubPackageSender;

public final class BleConnectionImpl implements UteBleConnection {
    @Override
    public final Response setWorldClock(List list) {
        BleSessionManager.getInstance().getClass();
        WorldClockManager manager = WorldClockManager.getInstance();
        ArrayList latches = manager.worldClockLatches;
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WorldClockInfo worldClockInfo = (WorldClockInfo) list.get(i);
                String cityName = worldClockInfo.getCityName();
                float timeZone = worldClockInfo.getTimeZone();
                if (!TextUtils.isEmpty(cityName)) {
                    String hex5D = GBUtils.getInstance().string2unicode(cityName);
                    if (hex5D.length() >= 508) {
                        hex5D = hex5D.substring(0, 508);
                    }
                    sb.append("");
                    androidx.camera.core.impl.f.f("", new Object[]{hex5D.length() / 2}, sb, hex5D);
                } else {
                    sb.append("");
                }
                int zHeng = (int) timeZone;
                int abs = Math.abs((int) ((timeZone * 100) % 100));
                if (zHeng >= 0) {
                    zHeng += 128;
                } else {
                    zHeng = Math.abs(zHeng);
                }
                sb.append("");
                sb.append(String.format("", androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, abs)));
            }
        }
        sb = new StringBuilder().append(String.format("", Integer.valueOf(sb.length() / 2))).append(sb);
        byte[] bytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (bytes == null) {
            return new Response<>(701);
        }
        manager.resultCode = 408;
        SubPackageSender sender = SubPackageSender.getInstance();
        sender.sendCommand(493, 43777, bytes);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response smartGetBatteryInfo() {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.getClass();
        manager.batteryInfo = new BatteryInfo();
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.batteryLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.batteryLatches);
        return new Response<>(manager.resultCode, manager.batteryInfo);
    }

    @Override
    public final Response smartGetDeviceInfo() {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.getClass();
        manager.deviceInfo = new SmartDeviceInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.deviceInfoLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.deviceInfoLatches);
        return new Response<>(manager.resultCode, manager.deviceInfo);
    }

    @Override
    public final Response smartGetDeviceWiFiInfo() {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.getClass();
        manager.wifiInfo = new DeviceWiFiInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiInfoLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiInfoLatches);
        return new Response<>(manager.resultCode, manager.wifiInfo);
    }

    @Override
    public final Response smartGetDeviceWiFiStateInfo() {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.getClass();
        manager.wifiStateInfo = new WifiStateInfo();
        manager.resultCode = 408;
        manager.buffer = new byte[0];
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiStateLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiStateLatches);
        return new Response<>(manager.resultCode, manager.wifiStateInfo);
    }

    @Override
    public final Response smartGetTimeClock() {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        manager.getClass();
        manager.timeClock = new TimeClock();
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.getTimeClockLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.getTimeClockLatches);
        return new Response<>(manager.resultCode, manager.timeClock);
    }

    @Override
    public final Response smartGetWifiList(int i) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.wifiListLatches;
        manager.resultCode = 408;
        manager.success = false;
        manager.wifiList = new ArrayList<>();
        manager.wifiListInfo = new SmartWifiListInfo();
        int zJie = 0;
        if (i < 0) {
            zJie = 1;
        }
        SubPackageSender.getInstance().sendData(2, new byte[]{});
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartQueryOfflineVoiceInfo() {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.getClass();
        manager.offlineVoiceInfo = new SmartOfflineVoiceInfo();
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.offlineVoiceLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.offlineVoiceLatches);
        return new Response<>(manager.resultCode, manager.offlineVoiceInfo);
    }

    @Override
    public final Response smartSetAuthorizationCode(SmartAuthorizationCode smartAuthorizationCode) {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.authorizationResult = 2;
        manager.resultCode = 408;
        StringBuilder sb = new StringBuilder();
        String strStringToASCII = GBUtils.getInstance().stringToASCII(smartAuthorizationCode.getAuthorizationCode());
        LogUtils.i("" + strStringToASCII.length());
        sb.append(String.format("", Integer.valueOf(smartAuthorizationCode.getType())));
        sb.append(String.format("", Integer.valueOf(strStringToASCII.length() / 2)));
        sb.append(strStringToASCII);
        StringBuilder sbBrackets = new StringBuilder().append(String.format("", Integer.valueOf(sb.length() / 2))).append(sb);
        androidx.camera.camera2.internal.c.e(2, GBUtils.getInstance().hexStringToBytes(sbBrackets.toString())).myWait(manager.authorizationLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.authorizationLatches);
        return new Response<>(manager.resultCode, Integer.valueOf(manager.authorizationResult));
    }

    @Override
    public final Response smartSetDeviceBluetoothName(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.bluetoothNameLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbBluetoothStr = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 20) {
                str = str.substring(0, 20);
            }
            String strStringToASCII = GBUtils.getInstance().stringToASCII(str);
            sbBluetoothStr.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, strStringToASCII)}, sbBluetoothStr, strStringToASCII);
        }
        byte[] bytesBluetoothByte = GBUtils.getInstance().hexStringToBytes(sbBluetoothStr.toString());
        SubPackageSender.getInstance().sendData(2, bytesBluetoothByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceMac(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.macLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbMac = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            String strReplaceAll = str.replaceAll("", "");
            sbMac.append("");
            androidx.camera.core.impl.f.f("", new Object[]{strReplaceAll.length() / 2}, sbMac, strReplaceAll);
        }
        byte[] bytesMacByte = GBUtils.getInstance().hexStringToBytes(sbMac.toString());
        SubPackageSender.getInstance().sendData(2, bytesMacByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceNetInfo(String str, String str2) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.netInfoLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sb = new StringBuilder("");
        if (!TextUtils.isEmpty(str)) {
            String hex5D = GBUtils.getInstance().string2unicode(str);
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, hex5D)}, sb, hex5D);
        } else {
            sb.append("");
        }
        if (!TextUtils.isEmpty(str2)) {
            String hex5D2 = GBUtils.getInstance().string2unicode(str2);
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, hex5D2)}, sb, hex5D2);
        } else {
            sb.append("");
        }
        byte[] bytesNetByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesNetByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceSN(String str) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        ArrayList arrayList = manager.snLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sbSnByte = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 16) {
                str = str.substring(0, 16);
            }
            String strStringToASCII = GBUtils.getInstance().stringToASCII(str);
            sbSnByte.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, strStringToASCII)}, sbSnByte, strStringToASCII);
        }
        byte[] bytesSnByte = GBUtils.getInstance().hexStringToBytes(sbSnByte.toString());
        SubPackageSender.getInstance().sendData(2, bytesSnByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWarrantyTime(ActivateWarrantyTimeConfig activateWarrantyTimeConfig) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.resultCode = 408;
        manager.success = false;
        androidx.camera.camera2.internal.c.e(2, new byte[]{0x11, (byte) 0xa2, (byte) 0xab, 0x04, 0x08, (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 24) & 0xff), (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 16) & 0xff), (byte) ((activateWarrantyTimeConfig.getActivationTime() >> 8) & 0xff), (byte) (activateWarrantyTimeConfig.getActivationTime() & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 24) & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 16) & 0xff), (byte) ((activateWarrantyTimeConfig.getWarrantyTime() >> 8) & 0xff), (byte) (activateWarrantyTimeConfig.getWarrantyTime() & 0xff)}).myWait(manager.warrantyLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.warrantyLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiPassword(String str) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        ArrayList arrayList = manager.passwordLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 32) {
                str = str.substring(0, 32);
            }
            String hex5D = GBUtils.getInstance().stringToASCII(str);
            sb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, hex5D)}, sb, hex5D);
        }
        byte[] bytesPwdByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesPwdByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiSSID(String str) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        ArrayList arrayList = manager.ssidLatches;
        manager.resultCode = 408;
        manager.success = false;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 32) {
                str = str.substring(0, 32);
            }
            String hex5D = GBUtils.getInstance().string2unicode(str);
            sb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.divideLength(2, hex5D)}, sb, hex5D);
        }
        byte[] bytesSsidByte = GBUtils.getInstance().hexStringToBytes(sb.toString());
        SubPackageSender.getInstance().sendData(2, bytesSsidByte);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetDeviceWiFiSwitch(boolean z) {
        BleSessionManager.getInstance().getClass();
        SmartWifiManager manager = SmartWifiManager.getInstance();
        manager.success = false;
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.wifiSwitchLatches, 8);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.wifiSwitchLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetLanguage(int i) {
        BleSessionManager.getInstance().getClass();
        DeviceManager manager = DeviceManager.getInstance();
        manager.resultCode = 408;
        manager.success = false;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.languageLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.languageLatches);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetPushStreamState(PushStreamInfo pushStreamInfo) {
        BleSessionManager.getInstance().getClass();
        GlassesManager manager = GlassesManager.getInstance();
        ArrayList arrayList = manager.pushStreamLatches;
        manager.resultCode = 408;
        manager.success = false;
        byte[] pushData;
        if (pushStreamInfo.getStatue() == 0) {
            pushData = new byte[]{};
        } else {
            pushData = new byte[]{0x11, (byte) 0xa4, (byte) 0xab, 0x0f, 0x09, (byte) 0x01, (byte) ((pushStreamInfo.getStartX() >> 8) & 0xff), (byte) (pushStreamInfo.getStartX() & 0xff), (byte) ((pushStreamInfo.getStartY() >> 8) & 0xff), (byte) (pushStreamInfo.getStartY() & 0xff), (byte) ((pushStreamInfo.getWidth() >> 8) & 0xff), (byte) (pushStreamInfo.getWidth() & 0xff), (byte) ((pushStreamInfo.getHeight() >> 8) & 0xff), (byte) (pushStreamInfo.getHeight() & 0xff)};
        }
        SubPackageSender.getInstance().sendData(2, pushData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode, Boolean.valueOf(manager.success));
    }

    @Override
    public final Response smartSetTimeClock(TimeClock timeClock) {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        ArrayList arrayList = manager.setTimeClockLatches;
        manager.resultCode = 408;
        int timeSeconds = timeClock.getTimeSeconds();
        int timeZone = timeClock.getTimeZone();
        int minuteOffset = timeClock.getMinuteOffset();
        // non-negative time zones are sent with 128 added, negative ones as their absolute value
        byte[] bTimeByteData = new byte[]{0x11, (byte) 0xa1, 0x01, 0x04, (byte) ((timeSeconds >> 24) & 0xff), (byte) ((timeSeconds >> 16) & 0xff), (byte) ((timeSeconds >> 8) & 0xff), (byte) (timeSeconds & 0xff), 0x10, 0x02, (byte) (timeZone >= 0 ? timeZone + 128 : Math.abs(timeZone) & 0xff), (byte) ((Math.abs((minuteOffset * 100) / 60)) & 0xff)};
        SubPackageSender.getInstance().sendData(2, bTimeByteData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response smartSetTimeDisplay(TimeDisplay timeDisplay) {
        BleSessionManager.getInstance().getClass();
        TimeClockManager manager = TimeClockManager.getInstance();
        ArrayList arrayList = manager.timeDisplayLatches;
        manager.resultCode = 408;
        int dateFormat = timeDisplay.getDateFormat();
        int timeFormat = timeDisplay.getTimeFormat();
        byte[] bFormatByteData;
        if (dateFormat != 0) {
            bFormatByteData = new byte[]{0x11, (byte) 0xa1, 0x04, 0x01, (byte) dateFormat, 0x08, 0x01, (byte) timeFormat};
        } else {
            bFormatByteData = new byte[]{};
        }
        SubPackageSender.getInstance().sendData(2, bFormatByteData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response sortWatchFace(List list) {
        BleSessionManager.getInstance().getClass();
        FileTransferSender manager = FileTransferSender.getInstance();
        ArrayList arrayList = manager.sortWatchFaceLatches;
        if (list == null || list.size() == 0) {
            return new Response<>(701);
        }
        manager.resultCode = 408;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(ByteUtil.watchFaceIdToByteStr((String) list.get(i)));
        }
        byte[] byteData = GBUtils.getInstance().hexStringToBytes(sb.toString());
        manager.sendData(43777, ByteDataUtil.getInstance().copyTwoArrays(new byte[]{(byte) byteData.length}, byteData));
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response startAuthentication() {
        BleSessionManager.getInstance().getClass();
        SmartVoiceManager manager = SmartVoiceManager.getInstance();
        manager.resultCode = 408;
        androidx.camera.camera2.internal.c.e(2, new byte[]{}).myWait(manager.authenticationLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.authenticationLatches);
        return new Response<>(manager.resultCode);
    }

    @Override
    public final Response startTemperatureTest() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager manager = TemperatureManager.getInstance();
        manager.resultCode = 408;
        f2_2.b(new byte[]{}).myWait(manager.temperatureTestLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manager.temperatureTestLatches);
        return new Response<>(manager.resultCode);
    }
}
