/*
 * Holds one shared set of device settings, plus the latch lists that callers block on while a
 * reply for one kind of setting is pending. Static parsers turn reply payloads into SDK config
 * beans by walking the flag/value packets that DataPacketUtil splits out, and some flags hold
 * nested packets. A request method resets resultCode, hands over the request bytes, waits on its
 * latch list and returns whatever resultCode holds when the wait ends, so resultCode is shared
 * with whatever signals that list. SettingHandler runs on a HandlerThread's looper and re-posts
 * its message while the device is marked busy.
 */
package app.ble.train;

import android.os.HandlerThread;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class DeviceSettingManager {

    /**
     * The field is volatile so that threads reading it outside the lock in getInstance see a fully
     * built object once it is non-null.
     */
    public static volatile DeviceSettingManager instance;
    public final SettingHandler messageHandler;
    public ActivateWarrantyTimeConfig warrantyTimeConfig;
    public DevicePasswordConfig passwordConfig;
    public int lengthUnit;
    public BloodSugarUnit bloodSugarUnit;
    public DefaultConfiguration defaultConfiguration;
    public ScreenAutoLightSwitch screenAutoLightSwitch;
    public FindWearState findWearState;
    public ScreenInfoConfig screenInfoConfig;
    public SoundVibrationConfig soundVibrationConfig;
    /**
     * This is the result of the latest request. It is 408 from construction and again at the start
     * of each request, and it is read back after the wait ends.
     */
    public int resultCode;
    public byte[] buffer;
    public ArrayList<Object> resultList;
    public byte[] dataBuffer;
    /**
     * Each list groups the CountDownLatch objects for one kind of reply, so a single signal call
     * can release every caller waiting on it, as the other managers here do with mySignal.
     */
    public final ArrayList<CountDownLatch> alarmWaiters;
    public final ArrayList<CountDownLatch> bloodOxygenWaiters;
    public final ArrayList<CountDownLatch> bloodSugarUnitWaiters;
    public final ArrayList<CountDownLatch> cameraPermissionWaiters;
    public final ArrayList<CountDownLatch> configWaiters;
    public int retryLimit;
    public ArrayList<Object> pendingList;
    public final ArrayList<CountDownLatch> contactWaiters;
    public final ArrayList<CountDownLatch> findPhoneWaiters;
    public int counter;
    public final ArrayList<CountDownLatch> findWaiters;
    public final ArrayList<CountDownLatch> heartRateWaiters;
    public final ArrayList<CountDownLatch> languageWaiters;
    public final ArrayList<CountDownLatch> liftWaiters;
    public final ArrayList<CountDownLatch> lockWaiters;
    public final ArrayList<CountDownLatch> musicWaiters;
    public final ArrayList<CountDownLatch> notifyWaiters;
    public final ArrayList<CountDownLatch> otaWaiters;
    public final ArrayList<CountDownLatch> permissionResultWaiters;
    public final ArrayList<CountDownLatch> pressureWaiters;
    public final ArrayList<CountDownLatch> reminderWaiters;
    /**
     * Unlike most lists here, this one is typed as a list of Object; sendActivateWarranty passes
     * it straight to CountDownLatchUtil.myWait and removeCountDownLatch.
     */
    public final ArrayList<Object> activateWaiters;
    public final ArrayList<CountDownLatch> restartWaiters;
    public final ArrayList<CountDownLatch> ringStatusLatches;
    public final ArrayList<CountDownLatch> sleepWaiters;
    public final ArrayList<CountDownLatch> sportWaiters;
    public int currentLanguage;
    public final ArrayList<CountDownLatch> stepWaiters;
    public final ArrayList<CountDownLatch> temperatureWaiters;
    public final ArrayList<CountDownLatch> unitWaiters;
    public final ArrayList<CountDownLatch> upgradeWaiters;
    public final ArrayList<CountDownLatch> warrantyTimeWaiters;
    public final ArrayList<Object> twentyEighthWaiters;
    public final ArrayList<Object> twentyNinthWaiters;
    // the replies (group 421) whose requests this version does not hold
    public int mode;
    public final ArrayList<CountDownLatch> alarmClockWaiters = new ArrayList<>();
    public final ArrayList<CountDownLatch> wristWaiters = new ArrayList<>();
    public final ArrayList<CountDownLatch> commandAB0DWaiters = new ArrayList<>();
    public final ArrayList<CountDownLatch> commandAB0EWaiters = new ArrayList<>();

    public DeviceSettingManager() {
        // Starting values: resultCode is 408 until something changes it, the buffers are empty
        // arrays rather than null so length checks see zero, the retry limit is 5 and the language
        // value is 2.
        this.resultCode = 408;
        this.buffer = new byte[0];
        this.resultList = new ArrayList<>();
        this.dataBuffer = new byte[0];
        this.alarmWaiters = new ArrayList<>();
        this.bloodOxygenWaiters = new ArrayList<>();
        this.bloodSugarUnitWaiters = new ArrayList<>();
        this.cameraPermissionWaiters = new ArrayList<>();
        this.configWaiters = new ArrayList<>();
        this.retryLimit = 5;
        this.pendingList = new ArrayList<>();
        this.contactWaiters = new ArrayList<>();
        this.findPhoneWaiters = new ArrayList<>();
        this.counter = 0;
        this.findWaiters = new ArrayList<>();
        this.heartRateWaiters = new ArrayList<>();
        this.languageWaiters = new ArrayList<>();
        this.liftWaiters = new ArrayList<>();
        this.lockWaiters = new ArrayList<>();
        this.musicWaiters = new ArrayList<>();
        this.notifyWaiters = new ArrayList<>();
        this.otaWaiters = new ArrayList<>();
        this.permissionResultWaiters = new ArrayList<>();
        this.pressureWaiters = new ArrayList<>();
        this.reminderWaiters = new ArrayList<>();
        this.activateWaiters = new ArrayList<>();
        this.restartWaiters = new ArrayList<>();
        this.ringStatusLatches = new ArrayList<>();
        this.sleepWaiters = new ArrayList<>();
        this.sportWaiters = new ArrayList<>();
        this.currentLanguage = 2;
        this.stepWaiters = new ArrayList<>();
        this.temperatureWaiters = new ArrayList<>();
        this.unitWaiters = new ArrayList<>();
        this.upgradeWaiters = new ArrayList<>();
        this.warrantyTimeWaiters = new ArrayList<>();
        this.twentyEighthWaiters = new ArrayList<>();
        this.twentyNinthWaiters = new ArrayList<>();

        // The handler is created last, on the looper of the thread returned here. SettingHandler
        // keeps a reference back to this object and re-posts through messageHandler, so that field
        // must be set before any message is sent.
        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        this.messageHandler = new SettingHandler(this, handlerThread.getLooper());
    }

    /**
     * Flag 1 sets media audio and flag 2 sets mute mode. Flag 3 holds a nested packet block, which
     * is split with a first argument of 0 instead of 5, and inside it flag 1 is the volume. Any
     * other flag at either level is ignored, a repeated flag overwrites the earlier value, and
     * fields with no packet keep the bean's defaults.
     */
    public static SoundVibrationConfig parseSoundVibrationConfig(byte[] data) {
        SoundVibrationConfig soundVibrationConfig = new SoundVibrationConfig();
        DataPacketUtil.getInstance().getClass();
        Iterator it = DataPacketUtil.parseDataPackets(5, 1, 1, data).iterator();
        while (it.hasNext()) {
            DevicePacketDataInfo devicePacketDataInfo = (DevicePacketDataInfo) it.next();
            int flag = devicePacketDataInfo.getFlag();
            int packetValue = devicePacketDataInfo.getPacketValue();
            if (flag != 1) {
                if (flag == 2) {
                    soundVibrationConfig.setMuteModeEnable(packetValue);
                } else if (flag == 3) {
                    byte[] packetData = devicePacketDataInfo.getPacketData();
                    DataPacketUtil.getInstance().getClass();
                    Iterator innerIt = DataPacketUtil.parseDataPackets(0, 1, 1, packetData).iterator();
                    while (innerIt.hasNext()) {
                        DevicePacketDataInfo innerPacket = (DevicePacketDataInfo) innerIt.next();
                        int innerFlag = innerPacket.getFlag();
                        int innerValue = innerPacket.getPacketValue();
                        if (innerFlag == 1) {
                            soundVibrationConfig.setVolume(innerValue);
                        }
                    }
                }
            } else {
                soundVibrationConfig.setMediaAudioEnable(packetValue);
            }
        }
        return soundVibrationConfig;
    }

    /**
     * This is double-checked locking. The unlocked check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * an instance.
     */
    public static DeviceSettingManager getInstance() {
        if (instance == null) {
            synchronized (DeviceSettingManager.class) {
                if (instance == null) {
                    instance = new DeviceSettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads a big-endian unsigned integer whose byte count is at index 4 and whose bytes start at
     * index 5. For example, size 3 with bytes 01 86 A0 gives 0x0186A0 = 100000. A size of 0, or an
     * array shorter than five bytes, gives 0, and any size above 3 reads four bytes, so a first
     * byte of 0x80 or more then gives a negative int. The array must hold the bytes the size
     * names, or indexing throws.
     */
    public static int readIntValue(byte[] data) {
        if (data == null || data.length < 5) {
            return 0;
        }
        int size = data[4] & 255;
        if (size != 0) {
            if (size == 1) {
                return data[5] & 255;
            } else if (size == 2) {
                return ((data[6] & 255) | ((data[5] & 255) << 8));
            } else if (size == 3) {
                return ((data[7] & 255) | ((data[6] & 255) << 8) | ((data[5] & 255) << 16));
            } else {
                return ((data[8] & 255) | ((data[7] & 255) << 8) | ((data[6] & 255) << 16) | ((data[5] & 255) << 24));
            }
        }
        return 0;
    }

    /**
     * Flags 1, 2, 4 and 5 set brightness, auto brightness, touch screen and cover-off-screen from
     * the packet value. Flag 3 turns its raw bytes into the brightness list, and other flags are
     * skipped.
     */
    public static ScreenInfoConfig parseScreenInfoConfig(byte[] data) {
        ScreenInfoConfig screenInfoConfig = new ScreenInfoConfig();
        ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(5, 1, 1, data);
        for (int i = 0; i < packets.size(); i++) {
            int flag = packets.get(i).getFlag();
            int packetValue = packets.get(i).getPacketValue();
            if (flag == 1) {
                screenInfoConfig.setBrightness(packetValue);
            } else if (flag == 2) {
                screenInfoConfig.setAutoBrightnessEnable(packetValue);
            } else if (flag == 3) {
                byte[] packetData = packets.get(i).getPacketData();
                ArrayList<Integer> brightnessList = new ArrayList<>();
                int length = packetData.length;
                // Each byte is widened with its sign, so a level byte of 0xC8 lands in the list as
                // -56. An empty packet gives an empty list.
                for (int index = 0; index < length;
                        brightnessList.add((int) packetData[index]), index += 1) {
                }
                screenInfoConfig.setBrightnessList(brightnessList);
            } else if (flag == 4) {
                screenInfoConfig.setTouchScreenEnable(packetValue);
            } else if (flag == 5) {
                screenInfoConfig.setCoverOffScreenEnable(packetValue);
            }
        }
        return screenInfoConfig;
    }

    /**
     * resultCode is reset to 408 before the request bytes are handed over: 01 A5 AB, then
     * subCommand, 1 and value, each cut to its low byte (a subCommand of 300 becomes 44). After
     * myWait on activateWaiters returns, that list is cleaned with removeCountDownLatch. The
     * Response carries 408 unless resultCode changed during the wait.
     */
    public final Response sendActivateWarranty(int subCommand, int value) {
        this.resultCode = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.f2_2.b(
                new byte[]{1, -91, -85, (byte) subCommand, 1, (byte) value});
        ArrayList<Object> waiters = this.activateWaiters;
        latchUtil.myWait(waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        return new Response(this.resultCode);
    }
}
