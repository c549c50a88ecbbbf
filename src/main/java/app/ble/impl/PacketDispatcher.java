/*
 * Routes raw BLE packets from the device to per-feature singleton managers. dispatchResponse reads
 * a big-endian 16-bit control id from the first two bytes. It either hands the whole packet to a
 * manager's own handler, or it decodes a second big-endian code from bytes 2–3 itself, writes the
 * decoded result into that manager's public fields and then releases the threads waiting on it
 * through CountDownLatchUtil.mySignal; unsolicited device events go instead to
 * UteListenerManager.onNotify as a Notify carrying a numeric type. Long replies arrive in pieces
 * keyed by byte 4: 0 starts a manager buffer, 253 closes and parses it, and other values append to
 * it. After its switch, dispatchResponse also routes packets whose first byte is 1, 2 or 5 to
 * RecorderProtocolParser. dispatchNotify applies the same scheme to a second family of ids and
 * also reassembles image, audio and third-party transfers that are checked with CRC32.
 */
package app.ble.impl;

import dial.elements.DialHelpers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.CameraControl;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.ElectronicCardActivation;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessUpdateNotify;
import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.bean.LanguageFollowsAppSwitch;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeFollowsAppSwitch;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.VoiceAssistantConfig;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.GlassesStoreInfo;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfoResult;
import com.yc.nadalsdk.bean.smart.SmartAudioDataInfo;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.SmartImageDataInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.SmartRealAudioDataInfo;
import com.yc.nadalsdk.bean.smart.ThirdPartyDataTransmitNotify;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import app.util.SdkHelpers;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.AiTrainSender;
import app.ble.train.AiWatchState;
import app.ble.train.AlarmSettingManager;
import app.ble.train.BetaLogReceiver;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceStandaloneLogManager;
import app.ble.train.DeviceState;
import app.ble.train.DeviceStateHandler;
import app.ble.train.DoNotDisturbResponseParser;
import app.ble.train.DrinkWaterSetter;
import app.ble.train.ElectronicCardManager;
import app.ble.train.FileSyncManager;
import app.ble.train.FileTransferSender;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.HealthLabHandler;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.MorningNewsManager;
import app.ble.train.MotionSensingGameManager;
import app.ble.train.MusicResponseParser;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.OtaResponseParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.ReplyManager;
import app.ble.train.TemperatureManager;
import app.ble.train.TimeClockManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.TwoWaySettingHolder;
import app.ble.train.WeatherManager;
import app.ble.train.WorkoutDeviceManager;
import app.ble.train.WorldClockManager;
import device2.DeviceManager;
import device2.FindDeviceHandler;
import device2.GlassesManager;
import device2.HeadsetManager;
import device2.SmartVoiceManager;
import device2.SmartWifiManager;
import recorder.RecorderProtocolParser;

/**
 * 响应包分发器
 * 将收到的 BLE 响应包分发到对应的 Manager 进行处理。
 */
public final class PacketDispatcher {

    /**
     * Created lazily by getInstance. Both dispatch methods are static and the class declares no
     * instance fields, so this object carries no state that dispatching depends on. Being public
     * and non-final, the field can also be assigned directly, bypassing getInstance.
     */
    public static PacketDispatcher instance;

    // 入睡开始时间是否落在 22:00 到次日 09:00:00 之间
    public static boolean isNightSleepStart(Sleep sleep, Calendar calendar) {
        // Calling setTime on the caller's Calendar overwrites whatever time it held, so the
        // caller's object is changed as a side effect. The hour, minute and second are then read
        // in that calendar's own time zone, and the Date constructor treats getStartTime as
        // milliseconds since the epoch.
        calendar.setTime(new Date(sleep.getStartTime()));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Hours 10 through 21 are rejected at once, so 10:00 and 21:59 both return false. Hour 9
        // and hour 21 sit at the edges of this test and are handled differently: 21 is rejected
        // here, while 9 goes on to the check below.
        if (hour > 9 && hour < 22) {
            return false;
        }
        // For the hours left after the daytime test, 22 and 23 pass the first test and 0 to 8 pass
        // the second. Hour 9 passes only when minute and second are both zero, since neither is
        // ever negative. Examples: 09:00:00 gives true, 09:00:01 and 09:30 give false, and 02:15
        // gives true.
        return hour >= 22 || hour != 9 || minute <= 0 && second <= 0;
    }

    // 只保留最后一级名称，不含目录部分
    private static String lastPathSegment(String name) {
        // File.getName keeps only the text after the last path separator, so "a/b/png" becomes
        // "png" and a plain "jpg" stays "jpg". Null passes through as null. The image-saving code
        // further down uses this so that the device-supplied type adds only its last name
        // component to the saved file name.
        return name == null ? null : new File(name).getName();
    }

    /**
     * The method is synchronized, so two threads racing on the first call cannot both see null and
     * each build an instance. Every later call returns the stored object.
     */
    public static synchronized PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }

    // ═══════════════════════════════════════════════════════
    // dispatchResponse
    // ═══════════════════════════════════════════════════════

    public static void dispatchResponse(byte[] bytes) {
        // 1. 检查数据是否合法
        if (bytes == null || bytes.length < 2) return;

        // Bytes 0 and 1 form a big-endian 16-bit id. Masking with 0xFF00 and 0xFF stops a negative
        // Java byte from sign-extending into the upper bits. Example: 0x01, 0xA2 gives 418 and
        // 0x01, 0xD1 gives 465. Only this two-byte header was length-checked above. The cases
        // below read bytes 2 to 11 by fixed index and expect the device to have sent packets long
        // enough to contain them.
        int controlId = (bytes[0] << 8 & 0xFF00 | bytes[1] & 0xFF) & 0xFFFF;

        // 2. 通过 controlId 分发到对应的 Manager
        switch (controlId) {
            // For ids like this one, the whole packet is forwarded to a manager that decodes
            // everything past the header itself. Ids whose replies are decoded in this method
            // instead read bytes 2 onward here. Ids that match no case, such as 503, simply fall
            // past the switch into the recorder routing at the end.
            case 465:
                BetaLogReceiver.getInstance().handlePacket(bytes);
                break;
            case 466:
                DeviceStandaloneLogManager.getInstance().handleResponse(bytes);
                break;

            case 418: {
                // ── 时间相关响应 ──
                TimeClockManager supportEmotionAlgorith = TimeClockManager.getInstance();
                // The sub-code is built from bytes 2–3 the same way as the control id; for example
                // 0xAB, 0x01 gives 43777 and 0xAC, 0x01 gives 44033. Replies in the 437xx range
                // release a waiting caller, while 44033 is pushed to listeners without any waiter
                // involved.
                int TimeResponseCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                switch (TimeResponseCode) {
                    case 43777:
                        // The 100000 is written to the protocolVersion field before the signal, so
                        // the thread that was waiting on queueList already finds it set when it
                        // wakes. The same write-then-signal order is kept in the acknowledgements
                        // further down, whatever the manager names its result field.
                        supportEmotionAlgorith.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportEmotionAlgorith.queueList);
                        break;
                    // This case differs from the one above only in the list it releases:
                    // historyList instead of queueList.
                    case 43778:
                        supportEmotionAlgorith.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportEmotionAlgorith.historyList);
                        break;
                    case 44033:
                        //电子名片数据
                        ElectronicCardActivation electronicCardActivation = new ElectronicCardActivation();
                        // bytes[5] is read only when the packet is longer than five bytes. A
                        // shorter packet still produces a notification, carrying an
                        // ElectronicCardActivation whose operation was never set.
                        if (bytes.length > 5) {
                            electronicCardActivation.setOperation(bytes[5] & 255);
                        }
                        UteListenerManager.getInstance().onNotify(new Notify(6659, electronicCardActivation));
                        break;
                }
                break;
            }
            case 419: {
                // ── 手表服务相关响应 ──
                TimeClockManager watchService = TimeClockManager.getInstance();
                // Unlike 418, this id uses a single byte at index 2 as its sub-code. 1 releases
                // pendingList2, 4 and 8 share pendingList, 170 parses and stores a clock before
                // releasing cacheList, and 172 only notifies listeners. Any other byte value is
                // ignored.
                switch (bytes[2] & 255) {
                    case 1:
                        watchService.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(watchService.pendingList2);
                        break;
                    case 4:
                    case 8:
                        watchService.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(watchService.pendingList);
                        break;
                    case 170:
                        // The parsed clock is stored in the manager before the signal, so the
                        // caller woken from cacheList reads this reply's clock and not an older
                        // one.
                        watchService.clock = TimeClockManager.parseTimeClock(bytes);
                        watchService.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(watchService.cacheList);
                        break;
                    case 172:
                        // A clock pushed by the device also overwrites the clock field. A later
                        // read of that field therefore sees this pushed value even though no
                        // request was pending.
                        watchService.clock = TimeClockManager.parseTimeClock(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(680, watchService.clock));
                        break;
                }
                break;
            }
            case 420: {
                DeviceState deviceState = DeviceState.getInstance();
                int deviceStateCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                switch (deviceStateCode) {
                    case 43542:
                        // The battery reply is parsed into batteryInfo and resultCode is set
                        // before readQueue is released, so the waiting caller reads both fields
                        // from this reply.
                        deviceState.batteryInfo = DeviceState.parseBatteryInfo(bytes);
                        deviceState.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceState.readQueue);
                        break;
                    case 43690:
                        //得到 设备信息
                        int getMusicControlOperatorCode = bytes[4] & 255;
                        if (getMusicControlOperatorCode == 253) {
                            int getMusicControlState = bytes[5] & 255;
                            StringBuilder stringBuilder9 = new StringBuilder("numbercontactData =");
                            // Logs the fully assembled buffer as hex before it is parsed.
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), deviceState.dataBuffer, stringBuilder9);
                            // The buffer is split into flagged records. The second argument is 2
                            // wherever the flags compared afterwards are two-byte codes such as
                            // 43521, and 1 where the flags are small numbers such as 1 to 26.
                            ArrayList packetDataList = DataPacketUtil.parseDataPackets(0, 2, 1, deviceState.dataBuffer);
                            DeviceInfo deviceInfo = new DeviceInfo();
                            // Each record is matched on its flag. String fields decode the record
                            // bytes as ASCII and numeric fields take getPacketValue. Flags not
                            // listed are ignored, and a flag that appears twice leaves the later
                            // value in place.
                            for (int packetIndex = 0; packetIndex < packetDataList.size(); packetIndex++) {
                                int dataNumber = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getFlag();
                                int dataNumberLength = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getLength();
                                byte[] dataByte = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getPacketData();
                                int dataValue = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getPacketValue();
                                switch (dataNumber) {
                                    case 43521:
                                        String bluetoothAddress = GBUtils.getInstance().bytes2HexString(dataByte);
                                        // Only a 12-character hex string, that is a six-byte
                                        // record, becomes an address. Any other length leaves the
                                        // address unset. The string is cut into six pairs joined
                                        // by colons, so a value printed as 0A1B2C3D4E5F becomes
                                        // 0A:1B:2C:3D:4E:5F.
                                        if (!TextUtils.isEmpty(bluetoothAddress) && bluetoothAddress.length() == 12) {
                                            String address = String.format(Locale.US, "%s:%s:%s:%s:%s:%s", bluetoothAddress.substring(0, 2), bluetoothAddress.substring(2, 4), bluetoothAddress.substring(4, 6), bluetoothAddress.substring(6, 8), bluetoothAddress.substring(8, 10), bluetoothAddress.substring(10, 12));
                                            deviceInfo.setAddress(address);
                                        }
                                        break;
                                    case 43522:
                                        deviceInfo.setCertModel(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43523:
                                        deviceInfo.setDeviceBtModel(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43524:
                                        deviceInfo.setDeviceIdToServerType(dataValue);
                                        break;
                                    case 43525:
                                        deviceInfo.setDeviceType(dataValue);
                                        break;
                                    case 43526:
                                        deviceInfo.setDeviceUdId(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43527:
                                        deviceInfo.setDeviceUdIdParameter(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43528:
                                        deviceInfo.setDeviceVersion(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43529:
                                        deviceInfo.setDeviceVersionType(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43530:
                                        deviceInfo.setEmmc(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43531:
                                        deviceInfo.setImei(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43532:
                                        deviceInfo.setLinkId(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43533:
                                        deviceInfo.setModel(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43534:
                                        deviceInfo.setOpensourceVersion(dataValue);
                                        break;
                                    case 43535:
                                        deviceInfo.setOtaArea(dataValue);
                                        break;
                                    case 43536:
                                        deviceInfo.setOtaPackageName(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43537:
                                        deviceInfo.setPhoneNumber(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43538:
                                        deviceInfo.setPowerSaveModel(dataValue);
                                        break;
                                    case 43539:
                                        deviceInfo.setProtocolVersion(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43540:
                                        deviceInfo.setSerialNumber(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;
                                    case 43541:
                                        deviceInfo.setSystemVersion(GBUtils.getInstance().asciiByteToString(dataByte));
                                        break;

                                }
                            }
                            // The newly built DeviceInfo replaces the previous one. Its system
                            // version is handed to SPUtil.setDeviceFirmware, and only then is
                            // ackQueue released, so the waiter sees both the new object and the
                            // stored firmware value.
                            deviceState.deviceInfo = deviceInfo;
                            SPUtil.getInstance().setDeviceFirmware(deviceState.deviceInfo.getSystemVersion());
                            deviceState.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(deviceState.ackQueue);
                            break;
                        } else {
                            // The payload is everything after the two-byte id, the two-byte
                            // sub-code and the sequence byte; a 20-byte piece contributes 15
                            // bytes.
                            int length0 = bytes.length - 5;
                            if (getMusicControlOperatorCode == 0) {
                                // A 0 piece discards any earlier, unfinished buffer, so a reply
                                // that was interrupted cannot leak into the next one.
                                deviceState.dataBuffer = new byte[length0];
                                System.arraycopy(bytes, 5, deviceState.dataBuffer, 0, length0);
                                break;
                            } else {
                                byte[] cloneBytes = new byte[length0];
                                System.arraycopy(bytes, 5, cloneBytes, 0, length0);
                                // copyTwoArrays is given the stored buffer followed by the new
                                // piece, and its result becomes the new buffer. Pieces must
                                // therefore arrive in order for the parse at 253 to see a coherent
                                // stream.
                                deviceState.dataBuffer = ByteDataUtil.getInstance().copyTwoArrays(deviceState.dataBuffer, cloneBytes);
                                break;
                            }
                        }
                    case 43777:
                        // Sub-codes 43777 to 43780 all store readIntValue of the packet in the
                        // same state field, but each releases its own queue. Only the caller
                        // waiting on the matching request wakes.
                        deviceState.state = DeviceState.readIntValue(bytes);
                        deviceState.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceState.notifyQueue);
                        break;
                    case 43778:
                        deviceState.state = DeviceState.readIntValue(bytes);
                        deviceState.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceState.writeQueue);
                        break;
                    case 43779:
                        deviceState.state = DeviceState.readIntValue(bytes);
                        deviceState.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceState.responseQueue);
                        break;
                    case 43780:
                        deviceState.state = DeviceState.readIntValue(bytes);
                        deviceState.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceState.waitQueue);
                        break;
                    case 44033:
                        //得到电池信息
                        BatteryInfo batteryInfo = DeviceState.parseBatteryInfo(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(264, batteryInfo));
                        break;
                }
                break;
            }
            case 421: {
                DeviceSettingManager supportBloodSugar = DeviceSettingManager.getInstance();
                // bloodSugarWaiterList is the same list object as languageWaiters. Sub-codes
                // 43521, 43524, 43782 and 43947 therefore all release the same waiters.
                ArrayList bloodSugarWaiterList = supportBloodSugar.languageWaiters;
                int bloodSugarCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                switch (bloodSugarCode) {
                    case 43521:
                        //得到默认配置信息
                        int dataPackageResultCode = bytes[4] & 255;
                        if (dataPackageResultCode == 253) {
                            int dataPackageCode = bytes[5] & 255;
                            StringBuilder stringBuilder4 = new StringBuilder("mDefaultConfigurationData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), supportBloodSugar.buffer, stringBuilder4);
                            byte[] bloodSugarDataBuffer = supportBloodSugar.buffer;
                            DefaultConfiguration defaultConfiguration = new DefaultConfiguration();
                            // Flags 1 to 7 map to switches. enable is true only when the value
                            // equals 1, so 0, 2 or any other value reads as disabled. Unknown
                            // flags are ignored.
                            ArrayList packetDataList = DataPacketUtil.parseDataPackets(0, 1, 1, bloodSugarDataBuffer);
                            for (int packetIndex = 0; packetIndex < packetDataList.size(); packetIndex++) {
                                int dataNumber = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getFlag();
                                boolean enable = ((DevicePacketDataInfo) packetDataList.get(packetIndex)).getPacketValue() == 1;
                                switch (dataNumber) {
                                    case 1:
                                        defaultConfiguration.setSciSleepEnable(enable);
                                        break;
                                    case 2:
                                        defaultConfiguration.setContinuousHeartRateEnable(enable);
                                        break;
                                    case 3:
                                        defaultConfiguration.setRunningCourseEnable(enable);
                                        break;
                                    case 4:
                                        defaultConfiguration.setAutoHeartRateEnable(enable);
                                        break;
                                    case 5:
                                        defaultConfiguration.setSupportJumpRopeEnable(enable);
                                        break;
                                    case 6:
                                        defaultConfiguration.setSupportScientificFatLoss(enable);
                                        break;
                                    case 7:
                                        defaultConfiguration.setSupportFitnessAge(enable);
                                        break;

                                }
                            }
                            // The new configuration object replaces the previous one before
                            // languageWaiters is released.
                            supportBloodSugar.defaultConfiguration = defaultConfiguration;
                            supportBloodSugar.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.languageWaiters);
                            break;
                        } else {
                            int dataPackageLength = bytes.length - 5;
                            if (dataPackageResultCode == 0) {
                                supportBloodSugar.buffer = new byte[dataPackageLength];
                                System.arraycopy(bytes, 5, supportBloodSugar.buffer, 0, dataPackageLength);
                                break;
                            } else {
                                byte[] bloodSugarDataBuffer = new byte[dataPackageLength];
                                System.arraycopy(bytes, 5, bloodSugarDataBuffer, 0, dataPackageLength);
                                supportBloodSugar.buffer = ByteDataUtil.getInstance().copyTwoArrays(supportBloodSugar.buffer, bloodSugarDataBuffer);
                                break;
                            }
                        }

                    case 43523:
                        // The supported-language list uses the same 0 / other / 253 piece scheme,
                        // but it keeps its bytes in dataBuffer, a separate field from buffer used
                        // by the default configuration.
                        int supportLanguageListCode = bytes[4] & 255;
                        if (supportLanguageListCode == 253) {
                            int deviceSupportLanguageListCode = bytes[5] & 255;
                            StringBuilder mDeviceSupportLanguageListData = new StringBuilder("mDeviceSupportLanguageListData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), supportBloodSugar.dataBuffer, mDeviceSupportLanguageListData);
                            // Byte 0 of the assembled buffer is skipped, and every later byte,
                            // read as 0 to 255, is added to pendingList. Example: buffer 03 01 02
                            // 05 adds 1, 2 and 5. pendingList is not cleared here, so entries from
                            // earlier replies stay in it. An empty or null buffer adds nothing,
                            // yet the waiters are still released.
                            if (supportBloodSugar.dataBuffer != null && supportBloodSugar.dataBuffer.length > 0) {
                                int index = 1;
                                while (index < supportBloodSugar.dataBuffer.length) {
                                    supportBloodSugar.pendingList.add(supportBloodSugar.dataBuffer[index++] & 255);
                                }
                            }
                            supportBloodSugar.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.notifyWaiters);
                            break;
                        } else {
                            int deviceSupportLanguageListLength = bytes.length - 5;
                            if (supportLanguageListCode == 0) {
                                supportBloodSugar.dataBuffer = new byte[deviceSupportLanguageListLength];
                                System.arraycopy(bytes, 5, supportBloodSugar.dataBuffer, 0, deviceSupportLanguageListLength);
                                break;
                            } else {
                                byte[] hBottom = new byte[deviceSupportLanguageListLength];
                                System.arraycopy(bytes, 5, hBottom, 0, deviceSupportLanguageListLength);
                                supportBloodSugar.dataBuffer = ByteDataUtil.getInstance().copyTwoArrays(supportBloodSugar.dataBuffer, hBottom);
                                break;
                            }
                        }

                    case 43524:
                        supportBloodSugar.resultCode = 100000;
                        // The current language is the single byte at index 5. resultCode is set
                        // first and the value right after, both before the signal.
                        supportBloodSugar.currentLanguage = bytes[5] & 255;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.languageWaiters);
                        break;
                    case 43525:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.permissionResultWaiters);
                        break;
                    case 43526:
                        //点亮屏幕
                        int switchState1 = bytes[5] & 0xFF;
                        // A reply to a query builds a ScreenAutoLightSwitch with type 0 and keeps
                        // it on the manager for the waiter. The device-initiated report under
                        // 44036 uses type 1 and goes to listeners instead.
                        supportBloodSugar.screenAutoLightSwitch = new ScreenAutoLightSwitch();
                        supportBloodSugar.screenAutoLightSwitch.setSwitchType(0);
                        supportBloodSugar.screenAutoLightSwitch.setSwitchState(switchState1);
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.unitWaiters);
                        break;
                    case 43527:
                        //找手环
                        int findWearStateStart = bytes[5] & 0xFF;
                        // The find-wear state from byte 5 is kept for the caller woken from
                        // liftWaiters.
                        supportBloodSugar.findWearState = new FindWearState(findWearStateStart);
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.liftWaiters);
                        break;
                    case 43528:
                        // mode and retryLimit are single bytes read from index 5; each wakes its
                        // own waiter list.
                        supportBloodSugar.mode = bytes[5] & 255;
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.alarmClockWaiters);
                        break;
                    case 43529:
                        supportBloodSugar.retryLimit = bytes[5] & 255;
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.alarmWaiters);
                        break;
                    case 43531:
                        // Byte 4 gives the number of value bytes. The helper is handed the packet
                        // from offset 5, the destination array and that count, and the list it
                        // returns becomes resultList.
                        int valueLength = bytes[4] & 255;
                        byte[] valueBytes = new byte[valueLength];
                        supportBloodSugar.resultList = DialHelpers.copyBytesToList(bytes, 5, 0, valueBytes, valueLength);
                        // 每两个字节组成一个大端 16 位数值
                        for (int valueIndex = 0; valueIndex < valueLength; ) {
                            supportBloodSugar.resultList.add(valueBytes[valueIndex] << 8 & 0xFF00 | valueBytes[valueIndex + 1] & 0xFF);
                            valueIndex += 2;
                        }
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.sportWaiters);
                        break;
                    case 43533:
                        // A single integer read by readIntValue is stored in counter before
                        // heartRateWaiters is released.
                        supportBloodSugar.counter = DeviceSettingManager.readIntValue(bytes);
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.heartRateWaiters);
                        break;
                    case 43534:
                        int passwordStatus = bytes[5] & 255;
                        // Only a status byte of 1 enables the password. Any other value leaves it
                        // disabled and no password is set.
                        boolean passwordEnable = passwordStatus == 1;
                        supportBloodSugar.passwordConfig = new DevicePasswordConfig();
                        supportBloodSugar.passwordConfig.setEnable(passwordEnable);
                        if (passwordEnable) {
                            // The six bytes at 6–11 are written as decimal numbers and
                            // concatenated. Bytes 1 2 3 4 5 6 give "123456", but a byte of 12 adds
                            // two characters, so the result is not always six characters long.
                            String password0 = "" + (bytes[6] & 255) + (bytes[7] & 255) + (bytes[8] & 255) + (bytes[9] & 255) + (bytes[10] & 255) + (bytes[11] & 255);
                            supportBloodSugar.passwordConfig.setPassword(password0);
                        }
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.stepWaiters);
                        break;
                    case 43535:
                        //得到屏幕 信息配置
                        supportBloodSugar.screenInfoConfig = DeviceSettingManager.parseScreenInfoConfig(bytes);
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.pressureWaiters);
                        break;
                    case 43536:
                        //得到声音与振动配置（铃声和震动）
                        supportBloodSugar.soundVibrationConfig = DeviceSettingManager.parseSoundVibrationConfig(bytes);
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.temperatureWaiters);
                        break;
                    case 43537:
                        //激活与保修时间
                        if (bytes.length >= 6) {
                            supportBloodSugar.warrantyTimeConfig = new ActivateWarrantyTimeConfig();
                            int packetResult = bytes[4] & 255;
                            if (packetResult == 1) {
                                //激活状态
                                supportBloodSugar.warrantyTimeConfig.setActivateState(bytes[5] & 255);
                            }
                        }
                        if (bytes.length >= 7) {

                            int activationTimeType = bytes[6] & 0xFF;
                            int activationTime = 0;
                            // Byte 6 selects the layout. With type 4 or 8 and at least 11 bytes,
                            // bytes 7–10 form a big-endian activation time; for example 00 00 01
                            // 00 gives 256. Any other type leaves the activation time at 0.
                            if (activationTimeType == 4 && bytes.length >= 11) {
                                activationTime = (bytes[7] & 0xFF) << 24 | (bytes[8] & 0xFF) << 16 | (bytes[9] & 0xFF) << 8 | bytes[10] & 0xFF;
                            } else if (activationTimeType == 8 && bytes.length >= 11) {
                                activationTime = (bytes[7] & 0xFF) << 24 | (bytes[8] & 0xFF) << 16 | (bytes[9] & 0xFF) << 8 | bytes[10] & 0xFF;
                            }

                            int warrantyTimeType = bytes[6] & 0xFF;
                            int warrantyTime = 0;
                            // The warranty time is read from bytes 11–14 only for type 8 in a
                            // packet of 15 bytes or more. Type 4 therefore sets the activation
                            // time and stores 0 as the warranty time.
                            if (warrantyTimeType == 8 && bytes.length >= 15) {
                                warrantyTime = (bytes[11] & 0xFF) << 24 | (bytes[12] & 0xFF) << 16 | (bytes[13] & 0xFF) << 8 | bytes[14] & 0xFF;
                            }

                            supportBloodSugar.warrantyTimeConfig.setActivationTime(activationTime);
                            supportBloodSugar.warrantyTimeConfig.setWarrantyTime(warrantyTime);
                        }
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.warrantyTimeWaiters);
                        break;
                    case 43539:
                        // This reply changes the unit on the existing bloodSugarUnit object
                        // instead of replacing it.
                        supportBloodSugar.bloodSugarUnit.setUnitType(DeviceSettingManager.readIntValue(bytes));
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.bloodSugarUnitWaiters);
                        break;
                    case 43777:
                    case 43778:
                    case 43779:
                    case 43780:
                    case 43781:
                        // Sub-codes 43777 to 43781 read no payload and all release
                        // activateWaiters. Each sub-code from 43782 onward releases its own list,
                        // except that 43792 and 43793 share restartWaiters.
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.activateWaiters);
                        break;
                    case 43782:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(bloodSugarWaiterList);
                        break;
                    case 43783:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.configWaiters);
                        break;
                    case 43784:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.reminderWaiters);
                        break;
                    case 43785:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.wristWaiters);
                        break;
                    case 43786:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.findPhoneWaiters);
                        break;
                    case 43787:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.cameraPermissionWaiters);
                        break;
                    case 43788:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.bloodOxygenWaiters);
                        break;
                    case 43789:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.commandAB0DWaiters);
                        break;
                    case 43790:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.commandAB0EWaiters);
                        break;
                    case 43791:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.findWaiters);
                        break;
                    case 43792:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.restartWaiters);
                        break;
                    case 43793:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.restartWaiters);
                        break;
                    case 43794:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.ringStatusLatches);
                        break;
                    case 43795:
                        supportBloodSugar.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportBloodSugar.otaWaiters);
                        break;
                    case 43947:
                        // Only the closing byte 253 counts. bytes[5] and a label are passed to
                        // a_2.g, and then the language waiters (the same list as
                        // bloodSugarWaiterList) are released. Any other byte 4 value leaves them
                        // waiting.
                        if ((bytes[4] & 0xFF) == 253) {
                            androidx.camera.core.processing.util.a_2.g(bytes[5] & 0xFF, "setLanguage 完成 bleCrc =");
                            supportBloodSugar.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(bloodSugarWaiterList);
                        }
                        break;
                    case 44033:
                        //手表发起拍照
                        int cameraControlInstruction = bytes[5] & 0xFF;
                        CameraControl cameraControl = new CameraControl();
                        cameraControl.setInstruction(cameraControlInstruction);
                        UteListenerManager.getInstance().onNotify(new Notify(297, cameraControl));
                        break;
                    case 44034:
                        //查找手机
                        boolean findMyPhoneNotify = (bytes[5] & 0xFF) == 1;
                        FindMyPhoneNotify findMyPhone = new FindMyPhoneNotify(findMyPhoneNotify);
                        UteListenerManager.getInstance().onNotify(new Notify(2817, findMyPhone));
                        break;
                    case 44035:
                        // Byte 4 is the permission count. 1 reads byte 5 and 2 reads bytes 5 and
                        // 6. Any other count, including 3 or more, produces an empty permission
                        // list.
                        int packetResultNum4 = bytes[4] & 255;
                        ArrayList<Integer> entryPermissionList = new ArrayList<>();
                        if (packetResultNum4 == 1) {
                            entryPermissionList.add(bytes[5] & 255);
                        } else if (packetResultNum4 == 2) {
                            entryPermissionList.add(bytes[5] & 255);
                            entryPermissionList.add(bytes[6] & 255);
                        }
                        AppPermissionSet appPermissionSet = new AppPermissionSet();
                        appPermissionSet.setPermissionList(entryPermissionList);
                        UteListenerManager.getInstance().onNotify(new Notify(312, appPermissionSet));
                        break;
                    case 44036:
                        //得到点亮屏幕设置信息
                        int switchState = bytes[5] & 255;
                        // The switch type 1 here is what separates a report the device sent on its
                        // own from the query reply under 43526, which uses type 0.
                        ScreenAutoLightSwitch screenAutoLightSwitch1 = new ScreenAutoLightSwitch();
                        screenAutoLightSwitch1.setSwitchState(switchState);
                        screenAutoLightSwitch1.setSwitchType(1);
                        UteListenerManager.getInstance().onNotify(new Notify(323, screenAutoLightSwitch1));
                        break;
                    case 44037:
                        //找手环
                        int findWearState = bytes[5] & 0xFF;
                        FindWearState findWearState1 = new FindWearState();
                        findWearState1.setFindWearState(findWearState);
                        UteListenerManager.getInstance().onNotify(new Notify(325, findWearState1));
                        break;
                    case 44038:
                        int followTimeNotifyEnabled = bytes[5] & 0xFF;
                        //跟随APP时间制开关
                        TimeFollowsAppSwitch timeFollowsAppSwitch = new TimeFollowsAppSwitch(followTimeNotifyEnabled);
                        UteListenerManager.getInstance().onNotify(new Notify(605, timeFollowsAppSwitch));
                        break;
                    case 44039:
                        //跟随APP语言开关
                        int followLanguageNotifyEnabled = bytes[5] & 255;
                        LanguageFollowsAppSwitch languageFollowsAppSwitch = new LanguageFollowsAppSwitch(followLanguageNotifyEnabled);
                        UteListenerManager.getInstance().onNotify(new Notify(606, languageFollowsAppSwitch));
                        break;
                    case 44040:
                        // 44040 and 44041 both read one integer with readIntValue and pass it
                        // straight to listeners, each under its own Notify type.
                        int state = DeviceSettingManager.readIntValue(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(612, state));
                        break;
                    case 44041:
                        int captchaState = DeviceSettingManager.readIntValue(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(613, captchaState));
                        break;
                    case 44042:
                        //设备密码设置
                        int lockStatusCode = bytes[5] & 255;
                        // Same password layout as the 43534 reply, but the result goes to
                        // listeners and nothing is stored on the manager.
                        boolean enable0 = (lockStatusCode == 1);
                        DevicePasswordConfig devicePasswordConfig1 = new DevicePasswordConfig();
                        devicePasswordConfig1.setEnable(enable0);
                        if (enable0) {
                            String password = "" + (bytes[6] & 255) + (bytes[7] & 255) + (bytes[8] & 255) + (bytes[9] & 255) + (bytes[10] & 255) + (bytes[11] & 255);
                            devicePasswordConfig1.setPassword(password);
                        }
                        UteListenerManager.getInstance().onNotify(new Notify(637, devicePasswordConfig1));
                        break;
                    case 44043:
                        //得到屏幕的配置信息
                        ScreenInfoConfig screenInfoConfigDataChange = DeviceSettingManager.parseScreenInfoConfig(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(639, screenInfoConfigDataChange));
                        break;
                    case 44044:
                        //得到声音与振动配置（铃声和震动）
                        SoundVibrationConfig soundVibrationConfigDataChange = DeviceSettingManager.parseSoundVibrationConfig(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(640, soundVibrationConfigDataChange));
                        break;
                    case 44045:
                        //激活状态
                        DeviceActiveInfo deviceActiveInfo = new DeviceActiveInfo(bytes[5] & 255);
                        UteListenerManager.getInstance().onNotify(new Notify(641, deviceActiveInfo));
                        break;
                    case 44046:
                        // 44046 and 44048 build the same bean from byte 5 but report it under
                        // different Notify types, so listeners can tell the two sub-codes apart.
                        VoiceAssistantConfig voiceAssistantConfig = new VoiceAssistantConfig(bytes[5] & 255);
                        UteListenerManager.getInstance().onNotify(new Notify(644, voiceAssistantConfig));
                        break;
                    case 44048:
                        VoiceAssistantConfig voiceAssistantConfig2 = new VoiceAssistantConfig(bytes[5] & 255);
                        UteListenerManager.getInstance().onNotify(new Notify(664, voiceAssistantConfig2));
                        break;
                }
                break;
            }
            case 422: {
                TwoWaySettingHolder supportBloodSugarSetting = TwoWaySettingHolder.getInstance();
                int bloodSugarCode2 = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                // Only sub-code 43521 is handled. Any other value returns from dispatchResponse at
                // once. For this id the recorder routing at the end would do nothing either,
                // because 422 is not one of its command codes.
                if (bloodSugarCode2 != 43521) return;
                // Same piece scheme keyed on byte 4, with payloadBuffer as the accumulator. Only
                // the 253 piece parses and releases pendingRequests.
                int loop0 = bytes[4] & 255;
                if (loop0 == 253) {
                    int loop1 = bytes[5] & 255;
                    StringBuilder buffer = new StringBuilder("mTwoWaySettingConfigData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), supportBloodSugarSetting.payloadBuffer, buffer);
                    byte[] cloneBytes1 = supportBloodSugarSetting.payloadBuffer;
                    // Records here use small one-byte flags from 1 to 26. The raw packet value is
                    // stored in each setter, not turned into a boolean, so values other than 0 and
                    // 1 reach the config unchanged.
                    ArrayList<DevicePacketDataInfo> packetItem = DataPacketUtil.parseDataPackets(0, 1, 1, cloneBytes1);
                    TwoWaySettingConfig twoWaySettingConfig2 = new TwoWaySettingConfig();
                    // 遍历所有数据包
                    for (int loop3 = 0; loop3 < packetItem.size(); loop3++) {
                        int deviceId2 = ((DevicePacketDataInfo) packetItem.get(loop3)).getFlag();
                        int payloadLength7 = ((DevicePacketDataInfo) packetItem.get(loop3)).getPacketValue();
                        switch (deviceId2) {
                            case 1:
                                twoWaySettingConfig2.setTwoWayHeartIntervalFlag(payloadLength7);
                                break;
                            case 2:
                                twoWaySettingConfig2.setTwoWayBloodOxygenIntervalFlag(payloadLength7);
                                break;
                            case 3:
                                twoWaySettingConfig2.setTwoWayPressureIntervalFlag(payloadLength7);
                                break;
                            case 4:
                                twoWaySettingConfig2.setTwoWayEmotionIntervalFlag(payloadLength7);
                                break;
                            case 5:
                                twoWaySettingConfig2.setTwoWayBloodPressureIntervalFlag(payloadLength7);
                                break;
                            case 6:
                                twoWaySettingConfig2.setTwoWayHeartAutoTestingFlag(payloadLength7);
                                break;
                            case 7:
                                twoWaySettingConfig2.setTwoWayBloodOxygenAutoTestingFlag(payloadLength7);
                                break;
                            case 8:
                                twoWaySettingConfig2.setTwoWayPressureAutoTestingFlag(payloadLength7);
                                break;
                            case 9:
                                twoWaySettingConfig2.setTwoWayEmotionAutoTestingFlag(payloadLength7);
                                break;
                            case 10:
                                twoWaySettingConfig2.setTwoWayBloodPressureAutoTestingFlag(payloadLength7);
                                break;
                            case 11:
                                //高心率提醒
                                twoWaySettingConfig2.setTwoWayHeartHighestRemindFlag(payloadLength7);
                                break;
                            case 12:
                                //低心率提醒
                                twoWaySettingConfig2.setTwoWayHeartLowestRemindFlag(payloadLength7);
                                break;
                            case 13:
                                //低血氧提醒
                                twoWaySettingConfig2.setTwoWayBloodOxygenLowestRemindFlag(payloadLength7);
                                break;
                            case 14:
                                //抬腕亮屏开关
                                twoWaySettingConfig2.setTwoWayRaiseTheWristSwitchFlag(payloadLength7);
                                break;
                            case 15:
                                twoWaySettingConfig2.setTwoWayNotDisturbSettingFlag(payloadLength7);
                                break;
                            case 16:
                                //显示时间格式设置
                                twoWaySettingConfig2.setTwoWayDisplayTimeSettingFlag(payloadLength7);
                                break;
                            case 17:
                                //语言设置
                                twoWaySettingConfig2.setTwoWayLanguageSettingFlag(payloadLength7);
                                break;
                            case 18:
                                //设备密码
                                twoWaySettingConfig2.setTwoWayDevicePasswordFlag(payloadLength7);
                                break;
                            case 19:
                                //屏幕信息
                                twoWaySettingConfig2.setTwoWayScreenInfoFlag(payloadLength7);
                                break;
                            case 20:
                                //运动动作识别
                                twoWaySettingConfig2.setTwoWayMotionRecognitionFlag(payloadLength7);
                                break;
                            case 21:
                                //声音与振动设置
                                twoWaySettingConfig2.setTwoWaySoundVibrationFlag(payloadLength7);
                                break;
                            case 22:
                                //长度单位设置
                                twoWaySettingConfig2.setTwoWayLengthUnitsFlag(payloadLength7);
                                break;
                            case 23:
                                //温度单位设置
                                twoWaySettingConfig2.setTwoWayTemperatureUnitsFlag(payloadLength7);
                                break;
                            case 24:
                                //0x18 经期开关设置
                                twoWaySettingConfig2.setTwoWayMenstrualSwitchSetting(payloadLength7);
                                break;
                            case 25:
                                //0x19 经期数据设置
                                twoWaySettingConfig2.setTwoWayMenstrualDataSetting(payloadLength7);
                                break;
                            case 26:
                                //0x1A 经期血量设置
                                twoWaySettingConfig2.setTwoWayMenstrualBloodDataSetting(payloadLength7);
                                break;
                        }
                    }
                    // The config is replaced as a whole, so a flag missing from this reply reads
                    // as the bean's default and not as a value from an earlier reply. The field
                    // named timeout then receives 100000 before the waiters are released.
                    supportBloodSugarSetting.config = twoWaySettingConfig2;
                    supportBloodSugarSetting.timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(supportBloodSugarSetting.pendingRequests);
                    break;
                } else {
                    int pendingRequestsLength1 = bytes.length - 5;
                    // The payload is copied before the branch, so a 0 piece stores this copy
                    // directly and any other piece appends it to the existing payloadBuffer.
                    byte[] p22CopyOfPendingRequests = new byte[pendingRequestsLength1];
                    System.arraycopy(bytes, 5, p22CopyOfPendingRequests, 0, pendingRequestsLength1);
                    if (loop0 == 0) {
                        supportBloodSugarSetting.payloadBuffer = p22CopyOfPendingRequests;
                        break;
                    } else {
                        supportBloodSugarSetting.payloadBuffer = ByteDataUtil.getInstance().copyTwoArrays(supportBloodSugarSetting.payloadBuffer, p22CopyOfPendingRequests);
                        break;
                    }
                }
            }
            case 423: {
                // 健康实验室相关响应包
                HealthLabHandler healthLabHandler = HealthLabHandler.getInstance();
                int healthLabCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);

                switch (healthLabCode) {
                    case 43521:
                        // Same 0 / other / 253 scheme, with the assembled bytes kept in
                        // dataBuffer.
                        int p2FunctionStatusResultCode = bytes[4] & 255;
                        if (p2FunctionStatusResultCode == 253) {
                            int p2FunctionControlMode6 = bytes[5] & 255;
                            StringBuilder p2FunctionControlBuffer6 = new StringBuilder("mHealthLabData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), healthLabHandler.dataBuffer, p2FunctionControlBuffer6);
                            // Here the parser's first argument is 1, where the other assembled
                            // buffers use 0.
                            ArrayList p2FunctionControlStatusList = DataPacketUtil.parseDataPackets(1, 1, 1, healthLabHandler.dataBuffer);

                            ArrayList p2FunctionControlStatusItem6 = new ArrayList();
                            // Each record becomes a HealthLabFunStatusInfo holding its flag and
                            // value, in record order. The finished list then replaces
                            // funStatusList as a whole.
                            for (int loop2 = 0; loop2 < p2FunctionControlStatusList.size(); loop2++) {
                                int p2FunctionControlState2 = ((DevicePacketDataInfo) p2FunctionControlStatusList.get(loop2)).getFlag();
                                int p2FunctionControlMode2 = ((DevicePacketDataInfo) p2FunctionControlStatusList.get(loop2)).getLength();
                                int p2FunctionControlState82 = ((DevicePacketDataInfo) p2FunctionControlStatusList.get(loop2)).getPacketValue();
                                HealthLabFunStatusInfo healthLabFunStatusInfo3 = new HealthLabFunStatusInfo(p2FunctionControlState2, p2FunctionControlState82);
                                p2FunctionControlStatusItem6.add(healthLabFunStatusInfo3);
                            }
                            healthLabHandler.funStatusList = p2FunctionControlStatusItem6;
                            healthLabHandler.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(healthLabHandler.statusWaiters);
                            break;
                        } else {
                            int p2FunctionStatusLength = bytes.length - 5;
                            byte[] p2FunctionStatusPayload = new byte[p2FunctionStatusLength];
                            System.arraycopy(bytes, 5, p2FunctionStatusPayload, 0, p2FunctionStatusLength);
                            if (p2FunctionStatusResultCode == 0) {
                                healthLabHandler.dataBuffer = p2FunctionStatusPayload;
                                break;
                            } else {
                                healthLabHandler.dataBuffer = ByteDataUtil.getInstance().copyTwoArrays(healthLabHandler.dataBuffer, p2FunctionStatusPayload);
                                break;
                            }
                        }

                    case 43777:
                        // A control acknowledgement counts only with byte 4 equal to 253. Other
                        // values leave controlWaiters waiting.
                        int p2FunctionControlResultCode = bytes[4] & 255;
                        if (p2FunctionControlResultCode == 253) {
                            healthLabHandler.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(healthLabHandler.controlWaiters);
                            break;
                        } else {
                            break;
                        }
                }
                break;
            }
            case 432: {
                ReplyManager replyManager = ReplyManager.getInstance();
                int replyCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                // Only sub-code 43947 is handled. Other values return at once, and 432 is not
                // among the recorder command codes either.
                if (replyCode != 43947) return;
                int isNotify = bytes[4] & 255;
                // As with the language acknowledgement, only the 253 closing byte releases
                // pendingRealTokens, after logging bytes[5] through a_2.g.
                if (isNotify == 253) {
                    androidx.camera.core.processing.util.a_2.g(bytes[5] & 255, "SendMessage 完成 bleCrc =");
                    replyManager.timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(replyManager.pendingRealTokens);
                    break;
                } else {
                    break;
                }
            }

            case 433: {
                ReplyManager replyManager2 = ReplyManager.getInstance();
                // 433 and 434 are forwarded whole to two different ReplyManager handlers.
                replyManager2.handleConventionPacket(bytes);
                break;
            }
            case 434: {
                ReplyManager replyManager3 = ReplyManager.getInstance();
                replyManager3.handleResponse(bytes);
                break;
            }
            case 435: {
                ReplyManager replyManager4 = ReplyManager.getInstance();
                int typeCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                // Only sub-code 43690 is handled. Any other value returns at once.
                if (typeCode != 43690) return;

                // The field named timeout is set before parsing, so the later signal releases
                // pendingVoiceTokens with it already written.
                replyManager4.timeout = 100000;
                // The records are read directly from the raw packet, with first argument 4, and
                // not from an accumulated buffer. The whole list must therefore fit in one packet.
                ArrayList<DevicePacketDataInfo> packetDataList6 = DataPacketUtil.parseDataPackets(4, 2, 1, bytes);

                ArrayList<Integer> arrayList1 = new ArrayList<>();
                for (int loop6 = 0; loop6 < packetDataList6.size(); loop6++) {
                    int rcsContentNumber = ((DevicePacketDataInfo) packetDataList6.get(loop6)).getFlag();
                    int rcsContentState = ((DevicePacketDataInfo) packetDataList6.get(loop6)).getPacketValue();
                    // Flag 43521 with value 1 adds type 2, and flag 43522 with value 1 adds type
                    // 1, in the order the records appear. A packet that reports both gives [2, 1];
                    // a value other than 1 adds nothing.
                    if (rcsContentNumber == 43521) {
                        boolean isSupportSmsType = rcsContentState == 1;
                        if (isSupportSmsType) arrayList1.add(2);
                    } else if (rcsContentNumber == 43522) {
                        boolean isSupportWechatType = rcsContentState == 1;
                        if (isSupportWechatType) arrayList1.add(1);
                    }
                }
                LogUtils.i("analySupportMessageType mList =" + new Gson().toJson(arrayList1));
                // The list built from this reply replaces cachedList and is logged as JSON before
                // the waiters are released.
                replyManager4.cachedList = arrayList1;
                CountDownLatchUtil.getInstance().mySignal(replyManager4.pendingVoiceTokens);
                break;
            }

            case 448: {
                PhoneDataSyncManager phoneDataSyncManager = PhoneDataSyncManager.getInstance();
                phoneDataSyncManager.handlePacket(bytes);
                break;
            }

            // Ids 449, 450 and 451 share one contact handler, which receives the full packet and
            // must tell the three ids apart from its first two bytes.
            case 449:
            case 450:
            case 451: {
                HealthDataParser contactParams = HealthDataParser.getInstance();
                contactParams.handleContactPacket(bytes);
                break;
            }
            case 452: {
                HealthDataParser healthDataParser = HealthDataParser.getInstance();
                healthDataParser.handleStatusPacket(bytes);
                break;
            }
            case 453: {
                HealthDataParser deleteType1Data = HealthDataParser.getInstance();
                int healthCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);

                switch (healthCode) {
                    case 43521:
                    case 43524:
                        // 43521 and 43524 both read one value into motionFrameIndex and release
                        // the same list. 43522 and 43523 write to different holders and latches.
                        int motionFrameIndex = HealthDataParser.readValue(bytes);
                        deleteType1Data.responseCode = 100000;
                        deleteType1Data.motionFrameIndex.setLastIndex(motionFrameIndex);
                        CountDownLatchUtil.getInstance().mySignal(deleteType1Data.motionFrameIndexList);
                        break;
                    case 43522:
                        int statusFrameCountValue = HealthDataParser.readValue(bytes);
                        deleteType1Data.responseCode = 100000;
                        deleteType1Data.statusFrameCount.setCount(statusFrameCountValue);
                        CountDownLatchUtil.getInstance().mySignal(deleteType1Data.statusFrameCountLatch);
                        break;
                    case 43523:
                        int stateFrameIndexValue = HealthDataParser.readValue(bytes);
                        deleteType1Data.responseCode = 100000;
                        deleteType1Data.stateFrameIndex.setFrameCount(stateFrameIndexValue);
                        CountDownLatchUtil.getInstance().mySignal(deleteType1Data.stateFrameIndexLatch);
                        break;

                    case 44204:
                        //0xACAC
                        //健身更新
                        FitnessUpdateNotify fitnessUpdateNotify = new FitnessUpdateNotify();
                        // Sub-code 44204 (0xACAC) is a report the device sends on its own. The
                        // value read becomes the update type passed to listeners.
                        int updateTypeResult = HealthDataParser.readValue(bytes);
                        fitnessUpdateNotify.setType(updateTypeResult);
                        UteListenerManager.getInstance().onNotify(new Notify(1807, fitnessUpdateNotify));
                        break;
                }
                break;
            }
            case 454: {
                HealthDataParser coulomb = HealthDataParser.getInstance();
                coulomb.handleMotionPacket(bytes);
                break;
            }
            case 455: {
                AlarmSettingManager supportECG = AlarmSettingManager.getInstance();
                supportECG.handlePacket(bytes);
                break;
            }
            case 456: {
                OtaResponseParser otaResponseParser = OtaResponseParser.getInstance();
                otaResponseParser.dispatchPacket(bytes);
                break;
            }
            case 457: {
                WorkoutDeviceManager phoneSensor = WorkoutDeviceManager.getInstance();
                // phoneSensorWaiters is the same list object as spareLatchU, so 43777 and 44033
                // release the same waiters.
                ArrayList phoneSensorWaiters = phoneSensor.spareLatchU;
                int phoneSensorCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);

                switch (phoneSensorCode) {
                    case 43521:
                        // Only a byte of 1 at index 5 sets spareFlagS to true.
                        phoneSensor.spareFlagS = (bytes[5] & 255) == 1;
                        phoneSensor.responseCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(phoneSensor.spareLatchT);
                        break;
                    case 43777:
                        phoneSensor.responseCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(phoneSensorWaiters);
                        break;
                    case 44033:
                        // This sub-code both notifies listeners and releases a waiter. The open
                        // flag is sent to listeners before responseCode is written and the list is
                        // signalled.
                        boolean open = (bytes[5] & 0xFF) == 1;
                        UteListenerManager.getInstance().onNotify(new Notify(638, open));
                        phoneSensor.responseCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(phoneSensorWaiters);
                        break;
                }
                break;
            }
            case 458: {
                MorningNewsManager one = MorningNewsManager.getInstance();
                one.handlePacket(bytes);
                break;
            }
            case 480: {
                WeatherManager zhtCustomCommandDialList = WeatherManager.getInstance();
                zhtCustomCommandDialList.parseResponse(bytes);
                break;
            }

            case 481: {
                HealthDataManager healthDataManager = HealthDataManager.getInstance();
                healthDataManager.onDataReceived(bytes);
                break;
            }
            case 482: {
                MusicResponseParser musicResponseParser = MusicResponseParser.getInstance();
                musicResponseParser.dispatchPacket(bytes);
                break;
            }
            case 483: {
                // 483 and 484 go to the same FileTransferSender.handleResponse, which must tell
                // them apart from the packet header.
                FileTransferSender proChineseSign2 = FileTransferSender.getInstance();
                proChineseSign2.handleResponse(bytes);
                break;
            }
            case 484: {
                FileTransferSender fileTransferSender = FileTransferSender.getInstance();
                fileTransferSender.handleResponse(bytes);
                break;
            }
            case 485: {
                WorkoutDeviceManager magneticTrackWorkoutOperator = WorkoutDeviceManager.getInstance();
                // 485, 488 and 492 go to three different WorkoutDeviceManager entry points.
                magneticTrackWorkoutOperator.onReceiveDeviceOperator(bytes);
                break;
            }
            case 486: {
                MenstrualSyncManager gzipWorkoutMode2 = MenstrualSyncManager.getInstance();
                gzipWorkoutMode2.handlePacket(bytes);
                break;
            }
            case 487: {
                DeviceStateHandler bigDataManger = DeviceStateHandler.getInstance();
                // 487 and 491 both go to DeviceStateHandler, through handleNotify and
                // handleBt3Data respectively.
                bigDataManger.handleNotify(bytes);
                break;
            }
            case 488: {
                WorkoutDeviceManager workoutDeviceManager = WorkoutDeviceManager.getInstance();
                workoutDeviceManager.onReceiveData(bytes);
                break;
            }
            case 489: {
                TrackNavigationState mixReplyBuilder = TrackNavigationState.getInstance();
                mixReplyBuilder.handlePacket(bytes);
                break;
            }
            case 490: {
                DoNotDisturbResponseParser eSpeakerManager = DoNotDisturbResponseParser.getInstance();
                eSpeakerManager.dispatchPacket(bytes);
                break;
            }
            case 491: {
                DeviceStateHandler dialImageDeleter = DeviceStateHandler.getInstance();
                dialImageDeleter.handleBt3Data(bytes);
                break;
            }
            case 492: {
                WorkoutDeviceManager workoutManagement = WorkoutDeviceManager.getInstance();
                workoutManagement.onReceiveWorkOutManage(bytes);
                break;
            }
            case 493: {
                WorldClockManager worldClockManager = WorldClockManager.getInstance();
                worldClockManager.handleResponse(bytes);
                break;
            }
            case 494: {
                MotionSensingGameManager aiPhotoManger = MotionSensingGameManager.getInstance();
                aiPhotoManger.handlePacket(bytes);
                break;
            }
            case 495: {
                AIAgentMemoSyncSession versionCompatibility = AIAgentMemoSyncSession.getInstance();
                versionCompatibility.handlePacket(bytes);
                break;
            }

            case 496: {
                AiWatchState aiFunctionIds = AiWatchState.getInstance();
                aiFunctionIds.handlePacket(bytes);
                break;
            }

            case 497: {
                OlvDeviceAuthManager supportProductKey = OlvDeviceAuthManager.getInstance();
                // 497 is forwarded whole to OlvDeviceAuthManager. 499 reaches the same manager but
                // is decoded below.
                supportProductKey.handleResponse(bytes);
                break;
            }
            case 498: {
                DrinkWaterSetter supportNearbyDevice = DrinkWaterSetter.getInstance();
                supportNearbyDevice.handlePacket(bytes);
                break;
            }
            case 499: {
                OlvDeviceAuthManager Nearby = OlvDeviceAuthManager.getInstance();
                int NearbyCode = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);

                switch (NearbyCode) {
                    case 43521:
                        //授权状态
                        int authState = OlvDeviceAuthManager.readIntValue(bytes);
                        Nearby.wechatPayState.setAuthState(authState);
                        Nearby.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(Nearby.stateWaiters);
                        break;
                }
                break;
            }
            case 500: {
                OfflineMapSyncManager supportDisplaySpO2State = OfflineMapSyncManager.getInstance();
                supportDisplaySpO2State.handleResponse(bytes);
                break;
            }
            case 501: {
                TransactionResponseHandler pairedWithDevice = TransactionResponseHandler.getInstance();
                pairedWithDevice.handleResponse(bytes);
                break;
            }
            case 502: {
                AiTrainSender currentUnit = AiTrainSender.getInstance();
                currentUnit.onBleResponse(bytes);
                break;
            }
            case 504: {
                ElectronicCardManager currentInclinometer = ElectronicCardManager.getInstance();
                currentInclinometer.handleResponse(bytes);
                break;
            }
            case 505: {
                FileSyncManager nampGlasses = FileSyncManager.getInstance();
                // 505 and 506 both go to FileSyncManager.handleResponse.
                nampGlasses.handleResponse(bytes);
                break;
            }
            case 506: {
                FileSyncManager smartHealth = FileSyncManager.getInstance();
                smartHealth.handleResponse(bytes);
                break;
            }
            case 507: {
                TemperatureManager kidsDeviceOperator = TemperatureManager.getInstance();
                kidsDeviceOperator.handlePacket(bytes);
                break;
            }
        }

        // 3. Recorder 协议独立分发
        byte protocolMode = bytes[0];
        // This step runs for every packet that did not return inside the switch, including ones a
        // manager has just handled. Byte 0 alone selects the recorder path: 1 for commands, 2 for
        // audio sync, 5 for marked sync.
        if ((protocolMode & 255) == 1) {
            // With byte 0 equal to 1, this value equals the control id computed at the top, in the
            // range 256 to 511.
            int operateCode = 65535 & (protocolMode << 8 & 65280 | bytes[1] & 255);
            // Every listed code lies between 257 and 297, below the lowest id the switch handles
            // (418). A recorder command such as 257 therefore matched no case above and reaches
            // handleCommand here.
            if (operateCode == 257 || operateCode == 258 || operateCode == 262 || operateCode == 269 || operateCode == 282 || operateCode == 292 || operateCode == 294 || operateCode == 296 || operateCode == 297 || operateCode == 276 || operateCode == 277 || operateCode == 278 || operateCode == 279 || operateCode == 280 || operateCode == 284 || operateCode == 285 || operateCode == 286 || operateCode == 287) {
                RecorderProtocolParser.getInstance().handleCommand(bytes);
                return;
            }
            // All other ids with first byte 1 stop here without further action, among them every
            // id from 418 to 507 handled above.
            return;
        } else if ((protocolMode & 255) == 2) {
            // First byte 2 means ids 512 to 767, none of which the switch handles. Those packets
            // therefore go only to the audio sync handler.
            RecorderProtocolParser.getInstance().handleAudioSyncData(bytes);
            return;
        } else if ((protocolMode & 255) == 5) {
            // First byte 5 covers ids 1280 to 1535, all handled only as marked sync data.
            RecorderProtocolParser.getInstance().handleMarkedSyncData(bytes);
            return;
        } else {
            return;
        }
    }

    // ═══════════════════════════════════════════════════════
    // dispatchNotify
    // ═══════════════════════════════════════════════════════

    public static void dispatchNotify(byte[] bytes) {
        // 1. 检查数据是否合法
        int notifyCode = 0;
        // A null packet, or one shorter than two bytes, leaves notifyCode at 0. No case matches 0,
        // so such input is ignored without an exception.
        if (bytes != null) {
            if (bytes.length >= 2) {
                // Same big-endian header as dispatchResponse; 0x11, 0xA1 gives 4513. No further
                // length check is made before the cases index bytes 2 onward.
                notifyCode = 65535 & (bytes[0] << 8 & 65280 | bytes[1] & 255);
            }
        }
        // 2. 通过 notifyCode 分发到对应的 Manager
        switch (notifyCode) {
            case 4513: {
                TimeClockManager supportChaosDim = TimeClockManager.getInstance();
                // A single byte at index 2 selects the reply, as with id 419. Each branch returns,
                // which ends the method, since nothing follows the switch.
                int payloadLength28 = bytes[2] & 255;
                switch (payloadLength28) {
                    case 1:
                        supportChaosDim.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportChaosDim.pendingList2);
                        return;
                    case 4:
                    case 8:
                        supportChaosDim.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportChaosDim.pendingList);
                        return;
                    case 170:
                        TimeClock timeClock3 = new TimeClock();
                        // The time records are parsed straight from the packet, starting at offset
                        // 3, with one-byte flags. The whole reply must therefore arrive in one
                        // packet.
                        ArrayList entryWatchBottomIDList3 = DataPacketUtil.parseDataPackets(3, 1, 1, bytes);
                        // 遍历所有数据包，解析具体数据
                        for (int loop4 = 0; loop4 < entryWatchBottomIDList3.size(); loop4++) {
                            int watchBottomDataType3 = ((DevicePacketDataInfo) entryWatchBottomIDList3.get(loop4)).getFlag();
                            int watchBottomDataLength3 = ((DevicePacketDataInfo) entryWatchBottomIDList3.get(loop4)).getLength();
                            byte[] watchBottomData3 = ((DevicePacketDataInfo) entryWatchBottomIDList3.get(loop4)).getPacketData();
                            int watchBottomDataValue3 = ((DevicePacketDataInfo) entryWatchBottomIDList3.get(loop4)).getPacketValue();
                            // Type 1 carries the time in seconds as the record's value. Types 4
                            // and 8 are skipped, and only type 16 is decoded further.
                            if (watchBottomDataType3 == 1) {
                                timeClock3.setTimeSeconds(watchBottomDataValue3);
                            } else if (watchBottomDataType3 != 4 && watchBottomDataType3 != 8 && watchBottomDataType3 == 16) {
                                // 最高位为 1 表示正时区
                                int zoneSymbol2 = watchBottomData3[0] & 255;
                                // The high bit of the first byte gives the sign and the lower
                                // seven bits the hours. 0x88 (136) gives +8 and 0x05 gives -5. The
                                // second byte is stored as the minute offset unchanged.
                                int timeZone2 = zoneSymbol2 >= 128 ? zoneSymbol2 - 128 : -zoneSymbol2;
                                int minuteOffset2 = watchBottomData3[1] & 255;
                                timeClock3.setTimeZone(timeZone2);
                                timeClock3.setMinuteOffset(minuteOffset2);
                            }
                        }
                        LogUtils.i("timeDisplay =" + new Gson().toJson(timeClock3));
                        // The clock is stored and logged as JSON before cacheList is released, so
                        // the woken caller reads this reply.
                        supportChaosDim.clock = timeClock3;
                        supportChaosDim.protocolVersion = 100000;
                        CountDownLatchUtil.getInstance().mySignal(supportChaosDim.cacheList);
                        return;
                    default:
                        return;
                }
            }

            case 4514: {
                DeviceManager deviceGearData = DeviceManager.getInstance();
                // DeviceManager replies follow the same sub-code layout as DeviceState under id
                // 420, but with their own fields and latch lists.
                int payloadLength17 = 0xFFFF & (bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF);
                switch (payloadLength17) {
                    case 43542:
                        deviceGearData.batteryInfo = DeviceManager.parseBatteryInfo(bytes);
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.batteryLatches);
                        break;
                    case 43777:
                        // Sub-codes 43777 to 43781 share one success field, true only when
                        // parseLength returns 1. Each releases its own latch list, so only the
                        // matching caller wakes.
                        boolean success = DeviceManager.parseLength(bytes) == 1;
                        deviceGearData.success = success;
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.bluetoothNameLatches);
                        break;
                    case 43778:
                        boolean success1 = DeviceManager.parseLength(bytes) == 1;
                        deviceGearData.success = success1;
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.macLatches);
                        break;
                    case 43779:
                        boolean success2 = DeviceManager.parseLength(bytes) == 1;
                        deviceGearData.success = success2;
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.snLatches);
                        break;
                    case 43780:
                        boolean success3 = DeviceManager.parseLength(bytes) == 1;
                        deviceGearData.success = success3;
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.warrantyLatches);
                        break;
                    case 43781:
                        boolean success4 = DeviceManager.parseLength(bytes) == 1;
                        deviceGearData.success = success4;
                        deviceGearData.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(deviceGearData.languageLatches);
                        break;

                    case 43690:
                        //得到 设备信息
                        int loop0 = bytes[4] & 255;
                        if (loop0 == 253) {
                            int loop1 = bytes[5] & 255;
                            StringBuilder buffer = new StringBuilder("numbercontactData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), deviceGearData.buffer, buffer);
                            // Flags here are two-byte codes. Several share values with the
                            // DeviceInfo flags in dispatchResponse but fill different
                            // SmartDeviceInfo fields; 43524, for example, becomes the glasses
                            // serial.
                            ArrayList splitContactList2 = DataPacketUtil.parseDataPackets(0, 2, 1, deviceGearData.buffer);
                            SmartDeviceInfo smartDeviceInfo3 = new SmartDeviceInfo();
                            for (int loop5 = 0; loop5 < splitContactList2.size(); loop5++) {
                                int loop2 = ((DevicePacketDataInfo) splitContactList2.get(loop5)).getFlag();
                                int loop3 = ((DevicePacketDataInfo) splitContactList2.get(loop5)).getLength();
                                byte[] payload2 = ((DevicePacketDataInfo) splitContactList2.get(loop5)).getPacketData();
                                int payloadLength2 = ((DevicePacketDataInfo) splitContactList2.get(loop5)).getPacketValue();
                                switch (loop2) {
                                    case 43521:
                                        String bluetoothAddress3 = GBUtils.getInstance().bytes2HexString(payload2);
                                        // As in the DeviceInfo parse, only a 12-character hex
                                        // string becomes an address. The six pairs are joined with
                                        // colons using a StringBuilder in place of String.format.
                                        if (!TextUtils.isEmpty(bluetoothAddress3) && bluetoothAddress3.length() == 12) {
                                            String address3 = bluetoothAddress3.substring(0, 2);
                                            String syncTimePayload3 = bluetoothAddress3.substring(2, 4);
                                            String deviceStateData3 = bluetoothAddress3.substring(4, 6);
                                            String zz2 = bluetoothAddress3.substring(6, 8);
                                            String ll2 = bluetoothAddress3.substring(8, 10);
                                            String bb2 = bluetoothAddress3.substring(10, 12);
                                            StringBuilder builder51 = new StringBuilder().append(address3).append(":").append(syncTimePayload3).append(":").append(deviceStateData3).append(":").append(zz2).append(":").append(ll2).append(":").append(bb2);
                                            smartDeviceInfo3.setAddress(builder51.toString());
                                            break;
                                        }
                                        break;
                                    case 43522:
                                        smartDeviceInfo3.setCertModel(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43524:
                                        smartDeviceInfo3.setGlassesSn(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43525:
                                        smartDeviceInfo3.setHeadSetVersion(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43528:
                                        smartDeviceInfo3.setDeviceHardwareVersion(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43529:
                                        smartDeviceInfo3.setDeviceVersionType(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43533:
                                        smartDeviceInfo3.setGlassesId(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43535:
                                        smartDeviceInfo3.setOtaArea(payloadLength2);
                                        break;
                                    case 43540:
                                        smartDeviceInfo3.setSerialNumber(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                    case 43541:
                                        // The record holds two big-endian 32-bit values: bytes 0–3
                                        // are the activate time and bytes 4–7 the warranty time.
                                        // Bytes 00 00 00 0A then 00 00 00 14 give 10 and 20, and
                                        // the record must be at least eight bytes long.
                                        int z412 = (payload2[0] & 255) << 24 | (payload2[1] & 255) << 16 | (payload2[2] & 255) << 8 | payload2[3] & 255;
                                        int b2 = (payload2[4] & 255) << 24 | (payload2[5] & 255) << 16 | (payload2[6] & 255) << 8 | payload2[7] & 255;
                                        smartDeviceInfo3.setActivateTime(z412);
                                        smartDeviceInfo3.setWarrantyTime(b2);
                                        break;
                                    case 43543:
                                        smartDeviceInfo3.setGlassesVersion(GBUtils.getInstance().asciiByteToString(payload2));
                                        break;
                                }
                            }
                            deviceGearData.deviceInfo = smartDeviceInfo3;
                            deviceGearData.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(deviceGearData.deviceInfoLatches);
                            break;

                        } else {
                            int loop8 = bytes.length - 5;
                            if (loop0 == 0) {
                                deviceGearData.buffer = new byte[loop8];
                                System.arraycopy(bytes, 5, deviceGearData.buffer, 0, loop8);
                                break;
                            } else {
                                byte[] c2 = new byte[loop8];
                                System.arraycopy(bytes, 5, c2, 0, loop8);
                                deviceGearData.buffer = ByteDataUtil.getInstance().copyTwoArrays(deviceGearData.buffer, c2);
                                break;
                            }
                        }
                    case 44033:
                        //得到电池信息
                        BatteryInfo batteryInfo2 = DeviceManager.parseBatteryInfo(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(264, batteryInfo2));
                        break;
                }
                break;
            }

            case 4515: {
                SmartWifiManager wifiList = SmartWifiManager.getInstance();
                // No 0xFFFF mask is applied, but the masked high byte and the low byte already
                // keep the value within 0 to 65535. The cases therefore match the same values as
                // the masked form used elsewhere.
                int p2WifiNotifyOperatorResultCode = bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF;
                switch (p2WifiNotifyOperatorResultCode) {
                    case 43521:
                        WifiStateInfo wifiStateInfo = new WifiStateInfo();
                        // The Wi-Fi state is whatever parseLength returns; it is kept on the
                        // manager for the caller woken from wifiStateLatches.
                        wifiStateInfo.setState(SmartWifiManager.parseLength(bytes));
                        wifiList.wifiStateInfo = wifiStateInfo;
                        wifiList.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(wifiList.wifiStateLatches);
                        break;
                    case 43690:
                        //得到 Wi-Fi 信息
                        int deviceResultCode = bytes[4] & 255;
                        if (deviceResultCode == 253) {
                            int deviceResultCodeData = bytes[5] & 255;
                            StringBuilder mDeviceWiFiInfoData = new StringBuilder("mDeviceWiFiInfoData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), wifiList.buffer, mDeviceWiFiInfoData);
                            ArrayList p2WifiNotifyOperatorResultDataList = DataPacketUtil.parseDataPackets(0, 2, 1, wifiList.buffer);
                            DeviceWiFiInfo p2WifiNotifyOperatorDeviceWiFiInfo = new DeviceWiFiInfo();
                            for (int loop7 = 0; loop7 < p2WifiNotifyOperatorResultDataList.size(); loop7++) {
                                int dataNumber2 = ((DevicePacketDataInfo) p2WifiNotifyOperatorResultDataList.get(loop7)).getFlag();
                                int dataNumberLength2 = ((DevicePacketDataInfo) p2WifiNotifyOperatorResultDataList.get(loop7)).getLength();
                                byte[] loop7Data = ((DevicePacketDataInfo) p2WifiNotifyOperatorResultDataList.get(loop7)).getPacketData();
                                int dataValue3 = ((DevicePacketDataInfo) p2WifiNotifyOperatorResultDataList.get(loop7)).getPacketValue();
                                switch (dataNumber2) {
                                    case 43521:
                                        p2WifiNotifyOperatorDeviceWiFiInfo.setState(dataValue3);
                                        break;
                                    case 43523:
                                        // The SSID is decoded with unicode2String and the password
                                        // with asciiByteToString, so the two fields are expected
                                        // in different encodings.
                                        p2WifiNotifyOperatorDeviceWiFiInfo.setWiFiSSID(GBUtils.getInstance().unicode2String(loop7Data));
                                        break;
                                    case 43524:
                                        p2WifiNotifyOperatorDeviceWiFiInfo.setWiFiPassword(GBUtils.getInstance().asciiByteToString(loop7Data));
                                        break;
                                }
                            }
                            wifiList.wifiInfo = p2WifiNotifyOperatorDeviceWiFiInfo;
                            wifiList.resultCode = 100000;
                            CountDownLatchUtil.getInstance().mySignal(wifiList.wifiInfoLatches);
                        } else {
                            int deviceResultCodeLength = bytes.length - 5;
                            if (deviceResultCode == 0) {
                                wifiList.buffer = new byte[deviceResultCodeLength];
                                System.arraycopy(bytes, 5, wifiList.buffer, 0, deviceResultCodeLength);
                            } else {
                                byte[] deviceResultCodeDataCopy = new byte[deviceResultCodeLength];
                                System.arraycopy(bytes, 5, deviceResultCodeDataCopy, 0, deviceResultCodeLength);
                                wifiList.buffer = ByteDataUtil.getInstance().copyTwoArrays(wifiList.buffer, deviceResultCodeDataCopy);
                            }
                        }
                        break;
                    case 43777:
                        // Sub-codes 43777, 43779 and 43780 share the success field and release
                        // separate waiter lists. 43778 is not handled and is ignored.
                        boolean success5 = SmartWifiManager.parseLength(bytes) == 1;
                        wifiList.success = success5;
                        wifiList.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(wifiList.commandAB01Waiters);
                        break;
                    case 43779:
                        boolean success6 = SmartWifiManager.parseLength(bytes) == 1;
                        wifiList.success = success6;
                        wifiList.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(wifiList.commandAB03Waiters);
                        break;
                    case 43780:
                        boolean success7 = SmartWifiManager.parseLength(bytes) == 1;
                        wifiList.success = success7;
                        wifiList.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(wifiList.commandAB04Waiters);
                        break;
                    case 44033:
                        //Wi-Fi状态
                        int wifiStateNumber = SmartWifiManager.parseLength(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(908, wifiStateNumber));
                        break;
                }
                break;
            }
            case 4516: {
                GlassesManager glassesWifiName = GlassesManager.getInstance();
                int p2GlassesDataResultCode = bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF;
                switch (p2GlassesDataResultCode) {
                    case 43521:
                        GlassesStateInfo p2GlassesDataGlassesStateInfo = new GlassesStateInfo();
                        // The glasses state comes from parseLongValue. The holder built from it is
                        // kept on the manager before videoList is released.
                        p2GlassesDataGlassesStateInfo.setState(GlassesManager.parseLongValue(bytes));
                        glassesWifiName.glassesState = p2GlassesDataGlassesStateInfo;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.videoList);
                        break;
                    case 43525:
                        // Here parseVideoParameters reads the raw packet from offset 5. The 43525
                        // record inside the assembled glasses info is parsed from offset 0 of its
                        // own record bytes.
                        glassesWifiName.videoParameters = GlassesManager.parseVideoParameters(5, bytes);
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.callbackList);
                        break;
                    case 43690:
                        //得到 眼镜信息
                        int registerEventCode = bytes[4] & 255;
                        if (registerEventCode == 253) {
                            int position2 = bytes[5] & 255;
                            StringBuilder loop63 = new StringBuilder("mGlassesInfoData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), glassesWifiName.data, loop63);
                            ArrayList s2 = DataPacketUtil.parseDataPackets(0, 2, 1, glassesWifiName.data);
                            GlassesInfo contact2 = new GlassesInfo();
                            for (int ss2 = 0; ss2 < s2.size(); ss2++) {
                                int ss23 = ((DevicePacketDataInfo) s2.get(ss2)).getFlag();
                                int ss17 = ((DevicePacketDataInfo) s2.get(ss2)).getLength();
                                byte[] q2 = ((DevicePacketDataInfo) s2.get(ss2)).getPacketData();
                                int ss22 = ((DevicePacketDataInfo) s2.get(ss2)).getPacketValue();
                                // State, direction and duration take the record's value. Storage
                                // and video records are decoded from their raw bytes by helpers
                                // that are also used for the standalone reports.
                                switch (ss23) {
                                    case 43521:
                                        contact2.setState(ss22);
                                        break;
                                    case 43522:
                                        contact2.setDirection(ss22);
                                        break;
                                    case 43523:
                                        contact2.setDuration(ss22);
                                        break;
                                    case 43524:
                                        contact2.setGlassesStoreInfo(GlassesManager.parseStoreInfo(q2));
                                        break;
                                    case 43525:
                                        contact2.setVideoParametersInfo(GlassesManager.parseVideoParameters(0, q2));
                                        break;
                                }
                            }
                            glassesWifiName.glassesInfo = contact2;
                            glassesWifiName.dataLimit = 100000;
                            CountDownLatchUtil.getInstance().mySignal(glassesWifiName.photoList);
                            break;
                        } else {
                            int length25 = bytes.length - 5;
                            if (registerEventCode == 0) {
                                glassesWifiName.data = new byte[length25];
                                System.arraycopy(bytes, 5, glassesWifiName.data, 0, length25);
                                break;
                            } else {
                                byte[] t2 = new byte[length25];
                                System.arraycopy(bytes, 5, t2, 0, length25);
                                glassesWifiName.data = ByteDataUtil.getInstance().copyTwoArrays(glassesWifiName.data, t2);
                                break;
                            }
                        }

                    case 43777:
                        // Most acknowledgements from 43777 to 43792 set busy to whether
                        // parseLength returns 1, and each releases its own list. 43782 keeps the
                        // raw number instead, and 43787 is not handled.
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB01Waiters);
                        break;
                    case 43778:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB02Waiters);
                        break;
                    case 43779:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB03Waiters);
                        break;
                    case 43780:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB04Waiters);
                        break;
                    case 43781:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB05Waiters);
                        break;
                    case 43782:
                        // Sub-code 43782 stores the full parseLength result in commandAB06Result,
                        // so the caller can tell apart values other than 0 and 1.
                        glassesWifiName.commandAB06Result = GlassesManager.parseLength(bytes);
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB06Waiters);
                        break;
                    case 43783:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB07Waiters);
                        break;
                    case 43784:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.transferList);
                        break;
                    case 43785:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB09Waiters);
                        break;
                    case 43786:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB0AWaiters);
                        break;
                    case 43788:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB0CWaiters);
                        break;
                    case 43789:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB0DWaiters);
                        break;
                    case 43790:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB0EWaiters);
                        break;
                    case 43791:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.pushStreamLatches);
                        break;
                    case 43792:
                        glassesWifiName.busy = GlassesManager.parseLength(bytes) == 1;
                        glassesWifiName.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(glassesWifiName.commandAB10Waiters);
                        break;
                    case 44033:
                        //眼镜状态
                        GlassesStateInfo glassesStateInfo3 = new GlassesStateInfo();
                        // From 44033 onward the glasses reports go to listeners and are not stored
                        // on the manager, with one exception: the Wi-Fi list under 44039
                        // accumulates on the manager.
                        glassesStateInfo3.setState(GlassesManager.parseLongValue(bytes));
                        UteListenerManager.getInstance().onNotify(new Notify(901, glassesStateInfo3));
                        break;
                    case 44034:
                        //眼镜存储空间
                        int position3 = bytes.length - 5;
                        byte[] y3 = new byte[position3];
                        System.arraycopy(bytes, 5, y3, 0, position3);
                        GlassesStoreInfo glassesStoreInfo3 = GlassesManager.parseStoreInfo(y3);
                        UteListenerManager.getInstance().onNotify(new Notify(910, glassesStoreInfo3));
                        break;
                    case 44035:
                        // Recording and charging flags are true only when parseLongValue returns
                        // exactly 1.
                        boolean isVideoRecording = GlassesManager.parseLongValue(bytes) == 1;
                        UteListenerManager.getInstance().onNotify(new Notify(912, isVideoRecording));
                        break;
                    case 44036:
                        // The recording time is narrowed from long to int before being passed to
                        // listeners.
                        int videoRecordingTime = (int) GlassesManager.parseLongValue(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(918, videoRecordingTime));
                        break;
                    case 44037:
                        boolean isCharging = GlassesManager.parseLongValue(bytes) == 1;
                        UteListenerManager.getInstance().onNotify(new Notify(919, isCharging));
                        break;
                    case 44038:
                        //推流结果
                        boolean mediaStreamingResponse = GlassesManager.parseLongValue(bytes) == 1;
                        String mediaStreamingResponseState = "";
                        if (mediaStreamingResponse) {
                            int mediaStreamingResponseDataLength = bytes[6] & 255;
                            byte[] mediaStreamingResponseData = new byte[mediaStreamingResponseDataLength];
                            System.arraycopy(bytes, 7, mediaStreamingResponseData, 0, mediaStreamingResponseDataLength);
                            mediaStreamingResponseState = new String(mediaStreamingResponseData, StandardCharsets.US_ASCII);
                        }
                        PushStreamInfoResult pushStreamInfoResult = new PushStreamInfoResult(mediaStreamingResponse, mediaStreamingResponseState);
                        UteListenerManager.getInstance().onNotify(new Notify(920, pushStreamInfoResult));
                        break;
                    case 44039:
                        //Wi-Fi 列表
                        int success8 = bytes[4] & 255;
                        int wiFiSuccess = bytes[5] & 255;
                        if (success8 > 0) {
                            if (wiFiSuccess == 1) {
                                int dataCount = bytes[6] & 255;
                                int dataNumberSuccess = bytes[8] & 255;
                                // Byte 6 is the total count, byte 8 the name length, and the name
                                // starts at byte 9. A name length of 5 needs at least 15 bytes. A
                                // zero length or a shorter packet returns without recording
                                // anything.
                                if (dataNumberSuccess > 0 && bytes.length >= dataNumberSuccess + 10) {
                                    byte[] loop67 = new byte[dataNumberSuccess];
                                    System.arraycopy(bytes, 9, loop67, 0, dataNumberSuccess);
                                    String wifiName = GBUtils.getInstance().unicode2String(loop67);
                                    // Names collect across packets in wifiNames, and this code
                                    // does not clear that list. Only a status of 0 or 2 passes the
                                    // accumulated wifiListInfo to listeners.
                                    glassesWifiName.wifiNames.add(wifiName);
                                    glassesWifiName.wifiListInfo.setTotalCount(dataCount);
                                    break;
                                } else {
                                    return;
                                }
                            } else if (wiFiSuccess == 2) {
                                glassesWifiName.wifiListInfo.setStatus(wiFiSuccess);
                                UteListenerManager.getInstance().onNotify(new Notify(922, glassesWifiName.wifiListInfo));
                                return;
                            } else if (wiFiSuccess == 0) {
                                glassesWifiName.wifiListInfo.setStatus(wiFiSuccess);
                                UteListenerManager.getInstance().onNotify(new Notify(922, glassesWifiName.wifiListInfo));
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    case 44287:
                        // The value is passed to listeners as a long, unlike the narrowed
                        // recording time above.
                        long glassesValue = GlassesManager.parseLongValue(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(921, glassesValue));
                        break;
                }
                break;
            }
            case 4517: {
                HeadsetManager headset3 = HeadsetManager.getInstance();
                // Headset sub-codes are also left unmasked; as with the Wi-Fi id, the value
                // already lies within 0 to 65535.
                int finalResult3 = bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF;
                switch (finalResult3) {
                    case 43777:
                        // 43777 to 43779 share the connected field, true only for a parseLength of
                        // 1, and each releases its own list.
                        boolean success9 = HeadsetManager.parseLength(bytes) == 1;
                        headset3.connected = success9;
                        headset3.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(headset3.commandAB01Waiters);
                        break;
                    case 43778:
                        boolean success10 = HeadsetManager.parseLength(bytes) == 1;
                        headset3.connected = success10;
                        headset3.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(headset3.commandAB02Waiters);
                        break;
                    case 43779:
                        boolean success11 = HeadsetManager.parseLength(bytes) == 1;
                        headset3.connected = success11;
                        headset3.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(headset3.commandAB03Waiters);
                        break;
                    case 43780:
                        // The account judgment status is the raw byte at index 5. It is written
                        // into the existing accountConfig object, which is not replaced.
                        headset3.accountConfig.setAccountJudgmentStatus(bytes[5] & 255);
                        headset3.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(headset3.listeners);
                        break;
                    case 43690:
                        //得到 耳机信息
                        int cloudPlatformOpt = bytes[4] & 255;
                        if (cloudPlatformOpt == 253) {
                            int touchMode = bytes[5] & 255;
                            StringBuilder mGlassesInfoData = new StringBuilder("mGlassesInfoData =");
                            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), headset3.data, mGlassesInfoData);
                            ArrayList readNetworkNearYunTaiWifiList = DataPacketUtil.parseDataPackets(0, 2, 1, headset3.data);
                            HeadsetInfo readNetworkHeadsetInfo = new HeadsetInfo();
                            for (int loop8 = 0; loop8 < readNetworkNearYunTaiWifiList.size(); loop8++) {
                                int readNetworkNearYunTaiWifiListDataType = ((DevicePacketDataInfo) readNetworkNearYunTaiWifiList.get(loop8)).getFlag();
                                int readNetworkNearYunTaiWifiListDataLength = ((DevicePacketDataInfo) readNetworkNearYunTaiWifiList.get(loop8)).getLength();
                                byte[] dd = ((DevicePacketDataInfo) readNetworkNearYunTaiWifiList.get(loop8)).getPacketData();
                                int readNetworkNearYunTaiWifiListDataValue = ((DevicePacketDataInfo) readNetworkNearYunTaiWifiList.get(loop8)).getPacketValue();
                                switch (readNetworkNearYunTaiWifiListDataType) {
                                    case 43521:
                                        readNetworkHeadsetInfo.setSoundMode(readNetworkNearYunTaiWifiListDataValue);
                                        break;
                                    case 43522:
                                        readNetworkHeadsetInfo.setBrightnessLevel(readNetworkNearYunTaiWifiListDataValue);
                                        break;
                                }
                            }
                            // The headset info is replaced as a whole, so a record missing from
                            // this reply leaves the bean's default in place, not an older value.
                            headset3.headsetInfo = readNetworkHeadsetInfo;
                            headset3.dataLimit = 100000;
                            CountDownLatchUtil.getInstance().mySignal(headset3.infoWaiters);
                            break;

                        } else {
                            int hMid = bytes.length - 5;
                            if (cloudPlatformOpt == 0) {
                                headset3.data = new byte[hMid];
                                System.arraycopy(bytes, 5, headset3.data, 0, hMid);
                                break;
                            } else {
                                byte[] b12 = new byte[hMid];
                                System.arraycopy(bytes, 5, b12, 0, hMid);
                                headset3.data = ByteDataUtil.getInstance().copyTwoArrays(headset3.data, b12);
                                break;
                            }
                        }
                    case 44033:
                        // The unsolicited headset state goes to listeners as a plain integer.
                        int headsetState = HeadsetManager.parseLength(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(902, headsetState));
                        break;
                }
                break;
            }
            case 4518: {
                SmartVoiceManager smartVoiceManager = SmartVoiceManager.getInstance();
                int SceneModeOpt = bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF;
                switch (SceneModeOpt) {
                    case 43521:
                        // The offline voice records are read straight from the packet, from offset
                        // 5, with one-byte flags 1, 2, 4, 8 and 16. Only flag 2 is decoded as
                        // ASCII text; the others take the record's value.
                        ArrayList offlineVoiceItems = DataPacketUtil.parseDataPackets(5, 1, 1, bytes);
                        SmartOfflineVoiceInfo offlineVoiceInfo = new SmartOfflineVoiceInfo();
                        for (int itemIndex = 0; itemIndex < offlineVoiceItems.size(); itemIndex++) {
                            int itemFlag = ((DevicePacketDataInfo) offlineVoiceItems.get(itemIndex)).getFlag();
                            byte[] itemData = ((DevicePacketDataInfo) offlineVoiceItems.get(itemIndex)).getPacketData();
                            int itemValue = ((DevicePacketDataInfo) offlineVoiceItems.get(itemIndex)).getPacketValue();
                            switch (itemFlag) {
                                case 1:
                                    offlineVoiceInfo.setState(itemValue);
                                    break;
                                case 2:
                                    offlineVoiceInfo.setDeviceId(GBUtils.getInstance().asciiByteToString(itemData));
                                    break;
                                case 4:
                                    offlineVoiceInfo.setLanguageType(itemValue);
                                    break;
                                case 8:
                                    offlineVoiceInfo.setOfflineSpeechModel(itemValue);
                                    break;
                                case 16:
                                    offlineVoiceInfo.setLargeModel(itemValue);
                                    break;
                            }
                        }
                        smartVoiceManager.offlineVoiceInfo = offlineVoiceInfo;
                        smartVoiceManager.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.offlineVoiceLatches);
                        break;
                    case 43777:
                        // The authorization result is the raw byte at index 5, stored before
                        // authorizationLatches is released.
                        smartVoiceManager.authorizationResult = bytes[5] & 255;
                        smartVoiceManager.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.authorizationLatches);
                        break;
                    case 43778:
                        smartVoiceManager.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.commandAB02Waiters);
                        break;
                    case 43779:
                        int result = bytes[4] & 0xFF;
                        // Sub-code 43779 releases transmitList only when byte 4 is 253; other
                        // values leave the waiter blocked.
                        if (result == 253) {
                            smartVoiceManager.dataLimit = 100000;
                            CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.transmitList);
                        }
                        break;
                    case 43781:
                        smartVoiceManager.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.commandAB05Waiters);
                        break;
                    case 43782:
                        // The voice report result is true only when parseLength returns 1.
                        smartVoiceManager.voiceReportResult = SmartVoiceManager.parseLength(bytes) == 1;
                        smartVoiceManager.dataLimit = 100000;
                        CountDownLatchUtil.getInstance().mySignal(smartVoiceManager.voiceReportWaiters);
                        break;
                    case 44033:
                        //图片数据
                        int imagePayloadType = bytes[4] << 8 & 0xFF00 | bytes[5] & 0xFF;
                        if (imagePayloadType == 65021) {
                            // 结束包：校验整个传输的 CRC32
                            long crc32ImageSend = WatchFaceUtil.getInstance().calculateCrc32(smartVoiceManager.sessionData);
                            long crc32Image = 0L;
                            // Bytes 6–9 are folded in big-endian order: the shift is 24 at index 6
                            // and 0 at index 9. Bytes 12 34 56 78 give 0x12345678.
                            for (int i22 = 6; i22 <= 9; i22++) {
                                crc32Image = ((bytes[i22] & 255L) << (9 - i22) * 8) | crc32Image;
                            }
                            SmartImageDataInfo smartImageDataInfo;
                            String imageLog;
                            if (crc32ImageSend == crc32Image) {
                                //图片数据校验通过
                                byte[] originalPicData = smartVoiceManager.pendingData;
                                smartImageDataInfo = new SmartImageDataInfo();
                                int fieldLength = 0;
                                int lengthSize = 0;
                                // Each pass reads one field. The next offset is computed by a_2.a
                                // from the field's length, the size of its length field, 1 and the
                                // current offset. A field of any other type keeps the length
                                // values of the field before it.
                                for (int offset = 0; offset < originalPicData.length; offset = android.support.v4.media.a_2.a(fieldLength, lengthSize, 1, offset)) {
                                    int fieldType = originalPicData[offset] & 255;
                                    // Type 1 has a one-byte length followed by the image type as
                                    // ASCII. It must come before the type 2 field for the saved
                                    // name to use it.
                                    if (fieldType == 1) {
                                        fieldLength = originalPicData[offset + 1] & 255;
                                        byte[] dataName2 = new byte[fieldLength];
                                        System.arraycopy(originalPicData, offset + 2, dataName2, 0, fieldLength);
                                        smartImageDataInfo.setImaType(GBUtils.getInstance().asciiByteToString(dataName2));
                                        lengthSize = 1;
                                    } else if (fieldType == 2) {
                                        // Type 2 has a four-byte big-endian length; 00 00 10 00
                                        // gives 4096 bytes of image data starting right after
                                        // those length bytes.
                                        fieldLength = ((originalPicData[offset + 1] & 255) << 24) | ((originalPicData[offset + 2] & 255) << 16) | ((originalPicData[offset + 3] & 255) << 8) | (originalPicData[offset + 4] & 255);
                                        smartImageDataInfo.setImaSize(fieldLength);
                                        byte[] dataName = new byte[fieldLength];
                                        System.arraycopy(originalPicData, offset + 5, dataName, 0, fieldLength);
                                        // The data is written under the app's external files
                                        // directory in utesdk/smart as "tmpPicture." followed by
                                        // the last path segment of the image type. If no type
                                        // field came first, the null type is concatenated as
                                        // "null".
                                        smartImageDataInfo.setFile(SmartVoiceManager.saveFile(UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/smart", "tmpPicture." + lastPathSegment(smartImageDataInfo.getImaType()), dataName));
                                        lengthSize = 4;
                                    }
                                }
                                // crcSuccess is set only after the whole field list has been
                                // processed.
                                smartImageDataInfo.setCrcSuccess(true);
                                imageLog = "上传图片信息 检验通过 getAbsolutePath = " + smartImageDataInfo.getFile();
                            } else {
                                // On a CRC mismatch, listeners still receive a SmartImageDataInfo,
                                // with crcSuccess false and no type, size or file set.
                                smartImageDataInfo = new SmartImageDataInfo();
                                smartImageDataInfo.setCrcSuccess(false);
                                imageLog = "上传图片信息 检验不通过";
                            }
                            LogUtils.i(imageLog);
                            UteListenerManager.getInstance().onNotify(new Notify(903, smartImageDataInfo));
                            break;

                        } else {
                            // Image and audio pieces carry their payload from byte 6 on, one byte
                            // later than the Wi-Fi and glasses pieces, because the sequence number
                            // takes two bytes.
                            int imagePayloadLength = bytes.length - 6;
                            byte[] imagePayloadData = new byte[imagePayloadLength];
                            System.arraycopy(bytes, 6, imagePayloadData, 0, imagePayloadLength);
                            if (imagePayloadType == 0) {
                                smartVoiceManager.pendingData = imagePayloadData;
                                // The first packet restarts both accumulators. sessionData holds
                                // this packet's own array, and later pieces are joined onto it.
                                smartVoiceManager.sessionData = bytes;
                                int imgTypeSize = 0;
                                int imgTypeLengthSize = 0;
                                // The first payload is scanned for the type 2 field only to learn
                                // the total image size. The method returns as soon as that field
                                // is found, and type 1 fields are skipped over.
                                for (int offset = 0; offset < imagePayloadLength; offset = android.support.v4.media.a_2.a(imgTypeSize, imgTypeLengthSize, 1, offset)) {
                                    int mImgTotalSize = imagePayloadData[offset] & 255;
                                    if (mImgTotalSize == 1) {
                                        imgTypeSize = imagePayloadData[offset + 1] & 255;
                                        imgTypeLengthSize = 1;
                                    } else if (mImgTotalSize == 2) {
                                        smartVoiceManager.imageTotalSize = ((imagePayloadData[offset + 1] & 255) << 24) | ((imagePayloadData[offset + 2] & 255) << 16) | ((imagePayloadData[offset + 3] & 255) << 8) | (imagePayloadData[offset + 4] & 255);
                                        return;
                                    }
                                }
                            } else {
                                // Middle packets append to both buffers, then report progress as
                                // pendingData length times 100 divided by the total size, capped
                                // at 100. 5000 of 20000 gives 25. The first packet reports no
                                // progress.
                                smartVoiceManager.pendingData = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.pendingData, imagePayloadData);
                                smartVoiceManager.sessionData = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.sessionData, bytes);
                                UteListenerManager.getInstance().onNotify(new Notify(913, Integer.valueOf(Math.min((int) ((smartVoiceManager.pendingData.length * 100) / smartVoiceManager.imageTotalSize), 100))));
                            }
                            break;
                        }

                    case 44034:
                        //录音数据
                        int seqno = bytes[4] << 8 & 0xFF00 | bytes[5] & 0xFF;
                        if (seqno == 65021) {
                            LogUtils.i("mAudioData =" + GBUtils.getInstance().bytes2HexString(smartVoiceManager.audioData));
                            // The checksum is again taken over the raw packets (audioPackets),
                            // while the audio itself is parsed from the payload-only audioData.
                            long crc32AudioSend = WatchFaceUtil.getInstance().calculateCrc32(smartVoiceManager.audioPackets);
                            long crc32Audio = 0L;
                            // Bytes 6–9 are folded big-endian into the expected CRC, the same way
                            // as for images.
                            for (int byteIndex = 6; byteIndex <= 9; byteIndex++) {
                                crc32Audio = ((bytes[byteIndex] & 255L) << (9 - byteIndex) * 8) | crc32Audio;
                            }
                            SmartAudioDataInfo smartAudioDataInfo;
                            if (crc32AudioSend == crc32Audio) {
                                //录音数据校验通过
                                smartAudioDataInfo = SmartVoiceManager.parseAudioData(smartVoiceManager.audioData);
                                smartAudioDataInfo.setCrcSuccess(true);
                                LogUtils.i("上传录音数据 检验通过 getAbsolutePath = " + smartAudioDataInfo.getFile());
                            } else {
                                smartAudioDataInfo = SmartVoiceManager.parseAudioData(smartVoiceManager.audioData);
                                smartAudioDataInfo.setCrcSuccess(false);
                                LogUtils.i("上传录音数据 检验不通过 " + smartAudioDataInfo.getFile());
                            }
                            UteListenerManager.getInstance().onNotify(new Notify(904, smartAudioDataInfo));
                        } else {
                            int audioPayloadLength = bytes.length - 6;
                            byte[] audioPayloadData = new byte[audioPayloadLength];
                            System.arraycopy(bytes, 6, audioPayloadData, 0, audioPayloadLength);
                            // A sequence number of 0 restarts both audio buffers, and any other
                            // number appends the payload and the raw packet.
                            if (seqno == 0) {
                                smartVoiceManager.audioData = audioPayloadData;
                                smartVoiceManager.audioPackets = bytes;
                            } else {
                                smartVoiceManager.audioData = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.audioData, audioPayloadData);
                                smartVoiceManager.audioPackets = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.audioPackets, bytes);
                            }
                            UteListenerManager listenerManager = UteListenerManager.getInstance();
                            SmartRealAudioDataInfo smartRealAudioDataInfo;
                            if (seqno == 0) {
                                // In the first payload, byte 1 gives the length of the name that
                                // starts at byte 2. The audio chunk starts at 7 plus that length.
                                // With length 10 the name is bytes 2–11 and the audio begins at
                                // byte 17.
                                int lenTime = audioPayloadData[1] & 255;
                                byte[] payloadTime = new byte[lenTime];
                                System.arraycopy(audioPayloadData, 2, payloadTime, 0, lenTime);
                                smartVoiceManager.audioName = GBUtils.getInstance().asciiByteToString(payloadTime);
                                byte[] audioPayloadData2 = Arrays.copyOfRange(audioPayloadData, 7 + lenTime, audioPayloadLength);
                                smartRealAudioDataInfo = new SmartRealAudioDataInfo(smartVoiceManager.audioName, audioPayloadData2);
                            } else {
                                // Later chunks carry their whole payload as audio and reuse the
                                // name taken from the first packet.
                                smartRealAudioDataInfo = new SmartRealAudioDataInfo(smartVoiceManager.audioName, audioPayloadData);
                            }
                            // Each piece, including the first, is passed to listeners as it
                            // arrives, so playback can start before the transfer is closed.
                            listenerManager.onNotify(new Notify(909, smartRealAudioDataInfo));
                        }
                        break;

                    case 44035:
                        //第三方数据传输
                        int rycooperationControlc = bytes[4] & 255;
                        if (rycooperationControlc == 253) {
                            // The CRC is taken over the raw packets collected in
                            // thirdPartyPackets.
                            long crc32ThirdSend = WatchFaceUtil.getInstance().calculateCrc32(smartVoiceManager.thirdPartyPackets);
                            long crc32Third = 0L;
                            // The expected CRC is folded big-endian from bytes 5–8: the shift is
                            // 24 at index 5 and 0 at index 8.
                            for (int byteIndex = 5; byteIndex <= 8; byteIndex++) {
                                crc32Third = ((bytes[byteIndex] & 255L) << (8 - byteIndex) * 8) | crc32Third;
                            }
                            // The accumulated data goes to listeners whether or not the checksum
                            // matched, together with a flag giving the result.
                            boolean success12 = crc32ThirdSend == crc32Third;
                            byte[] fileData = smartVoiceManager.thirdPartyData;
                            ThirdPartyDataTransmitNotify thirdPartyDataTransmitNotify = new ThirdPartyDataTransmitNotify(success12, fileData);
                            UteListenerManager.getInstance().onNotify(new Notify(905, thirdPartyDataTransmitNotify));
                            break;

                        } else {
                            int fileDataLength2 = bytes.length - 5;
                            byte[] fileData2 = new byte[fileDataLength2];
                            System.arraycopy(bytes, 5, fileData2, 0, fileDataLength2);
                            // 0 restarts both buffers and any other value appends. The first
                            // packet's array itself becomes thirdPartyPackets.
                            if (rycooperationControlc == 0) {
                                smartVoiceManager.thirdPartyData = fileData2;
                                smartVoiceManager.thirdPartyPackets = bytes;
                            } else {
                                smartVoiceManager.thirdPartyData = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.thirdPartyData, fileData2);
                                smartVoiceManager.thirdPartyPackets = ByteDataUtil.getInstance().copyTwoArrays(smartVoiceManager.thirdPartyPackets, bytes);
                            }
                            break;
                        }

                    case 44036:
                        // The byte at index 5 is passed to listeners as an integer.
                        int lineControlPo1 = bytes[5] & 0xFF;
                        UteListenerManager.getInstance().onNotify(new Notify(906, lineControlPo1));
                        break;
                    case 44037:
                        // The battery level is whatever parseLength returns, passed to listeners
                        // without being stored.
                        int batteryLevel = SmartVoiceManager.parseLength(bytes);
                        UteListenerManager.getInstance().onNotify(new Notify(911, batteryLevel));
                        break;
                }
                break;
            }
            case 4519: {
                FindDeviceHandler findDeviceHandler = FindDeviceHandler.getInstance();
                // Also unmasked; the value stays within 0 to 65535 either way.
                int aiVideoControlcNumber = bytes[2] << 8 & 0xFF00 | bytes[3] & 0xFF;
                switch (aiVideoControlcNumber) {
                    case 43777:
                        // Sub-code 43777 only sets resultCode and releases waiters.
                        findDeviceHandler.resultCode = 100000;
                        CountDownLatchUtil.getInstance().mySignal(findDeviceHandler.waiters);
                        break;
                    case 44033:
                        // Sub-code 44033 passes byte 5 to listeners under its own Notify type.
                        int aiVideoControlPoResponse = bytes[5] & 255;
                        UteListenerManager.getInstance().onNotify(new Notify(907, aiVideoControlPoResponse));
                        break;
                }
                break;
            }
        }

    }
}
