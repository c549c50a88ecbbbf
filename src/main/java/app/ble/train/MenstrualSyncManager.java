/*
 * Reassembles and decodes menstrual-cycle packets from the device. handlePacket reads a two-byte
 * command code from bytes 2–3. AA and AB codes answer phone requests: parsed data goes into fields
 * and the matching latch list is signalled. AC codes are pushed by the device and are forwarded to
 * UteListenerManager as Notify events. Multi-packet payloads are appended to per-command byte
 * buffers until a 0xFD marker triggers the static decoders, so packets for one command must arrive
 * in order, and all of this state is shared through the lazily created singleton.
 */
package app.ble.train;

import android.os.HandlerThread;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.MenstrualBloodBean;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualModifyTime;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import dial.elements.DialHelpers;

import java.util.ArrayList;

public final class MenstrualSyncManager {
    /**
     * Starts at 408; handlePacket sets it to 100000 each time it signals a latch list, and no
     * shown code sets it back.
     */
    public int timeout = 408;
    public static MenstrualSyncManager instance = null;
    public final MenstrualBusyRetryHandler messageHandler;

    public MenstrualCycleData cycleData;
    public ArrayList bloodBeanList;
    /**
     * Holds the reassembled AA02 payload; a packet with marker 0 replaces it, and any other
     * non-0xFD marker appends to it.
     */
    public byte[] cycleDataBytes;
    /**
     * Same reassembly buffer, used for the AA03 blood records.
     */
    public byte[] bloodBeanBytes;
    /**
     * Separate buffers for the device-pushed AC04 and AC05 streams, so a notification arriving
     * during a query does not mix into the query's bytes.
     */
    public byte[] notifyCycleDataBytes;
    public byte[] notifyBloodBeanBytes;
    /**
     * Replaced by the parsed AA01 response; AC03 notifications do not update it.
     */
    public ArrayList notifyAbilityList;
    public MenstrualSyncManager() {

        //查询
        notifyListLatch = new ArrayList<>();
        cycleDataLatch = new ArrayList<>();
        bloodBeanLatch = new ArrayList<>();
        notifyAbilityLatch = new ArrayList<>();
        notifyAbilityList = new ArrayList<>();
        cycleData = new MenstrualCycleData();

        //设置
        cycleSetLatch = new ArrayList<>();
        bloodSetLatch = new ArrayList<>();
        //手机给设备发送消息
        sendDataLatch = new ArrayList<>();

        notifyCycleLatch = new ArrayList<>();
        notifyBloodLatch = new ArrayList<>();

        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        // The retry handler runs on this thread's looper and holds a back-reference to this
        // manager.
        messageHandler = new MenstrualBusyRetryHandler(this, handlerThread.getLooper());
    }
    /**
     * These lists are passed to CountDownLatchUtil.mySignal when the matching response completes:
     * notifyListLatch for AA01, cycleDataLatch for AA02, bloodBeanLatch for AA03 and
     * notifyAbilityLatch for AB06.
     */
    public final ArrayList notifyListLatch;
    public final ArrayList cycleDataLatch;
    public final ArrayList bloodBeanLatch;
    public final ArrayList notifyAbilityLatch;

    /**
     * cycleSetLatch is signalled for AB01, bloodSetLatch for AB02, sendDataLatch on AB03
     * completion, notifyCycleLatch for AB04 and notifyBloodLatch for AB05.
     */
    public final ArrayList cycleSetLatch;
    public final ArrayList bloodSetLatch;
    //手机给设备发送消息
    public final ArrayList sendDataLatch;

    public final ArrayList notifyCycleLatch;
    public final ArrayList notifyBloodLatch;
    public final ArrayList capabilityLatches = new ArrayList();
    public final ArrayList modifyTimeLatches = new ArrayList();

    /**
     * Creation is synchronized and lazy, so concurrent first calls yield one manager, and every
     * caller shares its buffers and latch lists.
     */
    public synchronized static MenstrualSyncManager getInstance() {
        if (instance == null) {
            instance = new MenstrualSyncManager();
        }
        return instance;
    }

    /**
     * Turns a notify-ability packet into one MenstrualNotify per entry returned by
     * DataPacketUtil.parseDataPackets, in entry order. Flags 0x01, 0x02, 0x04, 0x08 and 0x10 are
     * copied as the ability, and the entry is enabled only when the packet value is exactly 1. Any
     * other flag still adds an entry, left with MenstrualNotify's defaults.
     */
    public static ArrayList parseNotifyAbilities(byte[] data) {
        ArrayList notifyAbilities = DataPacketUtil.parseDataPackets(5, 1, 1, data);
        ArrayList list = new ArrayList();
        for (int i = 0; i < notifyAbilities.size(); i++) {
            int notifyAbility = ((DevicePacketDataInfo) notifyAbilities.get(i)).getFlag();
            int notifyStatus = ((DevicePacketDataInfo) notifyAbilities.get(i)).getPacketValue();
            MenstrualNotify menstrualNotify = new MenstrualNotify();
            switch (notifyAbility) {
                case 0x01:
                    menstrualNotify.setNotifyAbility(0x01);
                    menstrualNotify.setEnable(notifyStatus == 1);
                    break;
                case 0x02:
                    menstrualNotify.setNotifyAbility(0x02);
                    menstrualNotify.setEnable(notifyStatus == 1);
                    break;
                case 0x04:
                    menstrualNotify.setNotifyAbility(0x04);
                    menstrualNotify.setEnable(notifyStatus == 1);
                    break;
                case 0x08:
                    menstrualNotify.setNotifyAbility(0x08);
                    menstrualNotify.setEnable(notifyStatus == 1);
                    break;
                case 0x10:
                    menstrualNotify.setNotifyAbility(0x10);
                    menstrualNotify.setEnable(notifyStatus == 1);
                    break;
            }
            list.add(menstrualNotify);
        }
        return list;
    }

    /**
     * Decodes a reassembled cycle payload. The first 2 bytes are skipped. Then comes an 8-byte
     * header: history count, future count, a 4-byte big-endian modify time, manual menstrual days
     * and manual cycle days. After that come 18-byte records. Input shorter than 10 bytes throws
     * when the header is read.
     */
    public static MenstrualCycleData parseCycleData(byte[] data) {
        int dataLength = data.length;
        byte[] menstrualData = new byte[dataLength - 2];
        System.arraycopy(data, 2, menstrualData, 0, menstrualData.length);
        MenstrualCycleData entity = new MenstrualCycleData();

        int historyCycleSize = menstrualData[0] & 0xff;
        int futureCycleSize = menstrualData[1] & 0xff;
        // Masking with 0xff before shifting stops negative bytes from sign-extending; for example,
        // bytes 00 00 01 F4 give 500.
        int modifyTime = ((menstrualData[2] & 0xff) << 24) | ((menstrualData[3] & 0xff) << 16) | ((menstrualData[4] & 0xff) << 8) | (menstrualData[5] & 0xff);
        int manualMenstrualDays = menstrualData[6] & 0xff;
        int manualCycleDays = menstrualData[7] & 0xff;

        //每条经期记录占18字节
        ArrayList<MenstrualCycleData.MenstrualData> menstrualDataList = new ArrayList<>();
        // The record count excludes the 2 skipped bytes and the 8-byte header: 46 bytes gives
        // (46-10)/18 = 2 records. Trailing bytes that do not fill a whole record are dropped.
        int menstrualDataSize = (dataLength - 10) / 18;
        for (int i = 0; i < menstrualDataSize; i++) {
            MenstrualCycleData.MenstrualData menstrualDataTemp = new MenstrualCycleData.MenstrualData();
            // Record i starts at offset i*18+8 in menstrualData, so record 1 spans offsets 26..43.
            // Each record holds four big-endian 32-bit times (menstrual start and end,
            // easy-to-pregnant start and end), then one cycle-days byte, then one manual flag byte
            // that counts as manual only when it equals 1.
            int menstrualStartTime = (menstrualData[i * 18 + 8] & 0xff) << 24 | (menstrualData[i * 18 + 9] & 0xff) << 16 | (menstrualData[i * 18 + 10] & 0xff) << 8 | (menstrualData[i * 18 + 11] & 0xff);
            int menstrualEndTime = (menstrualData[i * 18 + 12] & 0xff) << 24 | (menstrualData[i * 18 + 13] & 0xff) << 16 | (menstrualData[i * 18 + 14] & 0xff) << 8 | (menstrualData[i * 18 + 15] & 0xff);
            int easyToPregnantStartTime = (menstrualData[i * 18 + 16] & 0xff) << 24 | (menstrualData[i * 18 + 17] & 0xff) << 16 | (menstrualData[i * 18 + 18] & 0xff) << 8 | (menstrualData[i * 18 + 19] & 0xff);
            int easyToPregnantEndTime = (menstrualData[i * 18 + 20] & 0xff) << 24 | (menstrualData[i * 18 + 21] & 0xff) << 16 | (menstrualData[i * 18 + 22] & 0xff) << 8 | (menstrualData[i * 18 + 23] & 0xff);
            int cycleDays = menstrualData[i * 18 + 24] & 0xff;
            int isManual = menstrualData[i * 18 + 25] & 0xff;

            menstrualDataTemp.setMenstrualStartTime(menstrualStartTime);
            menstrualDataTemp.setMenstrualEndTime(menstrualEndTime);
            menstrualDataTemp.setEasyToPregnantStartTime(easyToPregnantStartTime);
            menstrualDataTemp.setEasyToPregnantEndTime(easyToPregnantEndTime);
            menstrualDataTemp.setCycleDays(cycleDays);
            menstrualDataTemp.setIsManual(isManual == 1);
            menstrualDataList.add(menstrualDataTemp);
        }


        entity.setHistoryCycleSize(historyCycleSize);
        entity.setFutureCycleSize(futureCycleSize);
        entity.setModifyTime(modifyTime);
        entity.setManualMenstrualDays(manualMenstrualDays);
        entity.setManualCycleDays(manualCycleDays);
        entity.setMenstrualDataList(menstrualDataList);
        return entity;
    }

    /**
     * Decodes blood records: the two big-endian length bytes are read from data itself, and the
     * records are read from resultData, which sits after those 2 bytes; beans are appended to the
     * list returned by the DialHelpers call.
     */
    public static ArrayList  parseBloodBeans(byte[] data) {
        int dataLength = data.length;
        byte[] resultData = new byte[dataLength - 2];
        ArrayList  result = DialHelpers.copyBytesToList(data, 2, 0, resultData, resultData.length);
        //前两字节为数据长度，每条记录占5字节
        int menstrualDataSize = Math.min(((data[0] & 0xff) << 8 | data[1] & 0xff), resultData.length) / 5;

        for (int i = 0; i < menstrualDataSize; i++) {
            MenstrualBloodBean bloodBean = new MenstrualBloodBean();
            // Each 5-byte record is a big-endian 32-bit timestamp followed by one blood byte.
            int value1 = (resultData[i * 5] & 0xff) << 24 | (resultData[i * 5 + 1] & 0xff) << 16 | (resultData[i * 5 + 2] & 0xff) << 8 | (resultData[i * 5 + 3] & 0xff);
            int value2 = resultData[i * 5 + 4] & 0xff;

            bloodBean.setTimestamp(value1);
            bloodBean.setBlood(value2);
            result.add(bloodBean);
        }

        return result ;
    }
    

    //分包数据: 0表示首包，0xFD表示接收完成，其余为后续包
    public final void handlePacket(byte[] data) {
        // The mask is applied after shifting because bytes are signed. For example, data[2]=0xAA
        // is -86, so (-86<<8)&0xff00 is 0xAA00, and OR-ing data[3]=0x02 gives 0xAA02. Packets
        // therefore need at least 4 bytes, and codes with no case are ignored.
        int curFlag = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        switch (curFlag) {
            case (0xaa01):
                timeout = 100000;
                // The whole packet is parsed, header included, and stored before signalling, so
                // waiters see the new list.
                notifyAbilityList = parseNotifyAbilities(data);
                LogUtils.i("queryMenstrualNotifyList=" + new Gson().toJson(notifyAbilityList));
                CountDownLatchUtil.getInstance().mySignal(this.notifyListLatch);
                break;
            case (0xaa02):
                // Byte 4 is a packet marker: 0xFD ends the transfer and triggers parsing, 0 starts
                // a fresh buffer, and any other value appends. The payload begins at byte 5.
                int cycleDataTotalPacketLength = data[4] & 0xff;
                if (cycleDataTotalPacketLength == 0xFD) {
                    LogUtils.i("AA02Data=" + GBUtils.getInstance().bytesToHexString(cycleDataBytes));
                    // Parsing uses only the buffered bytes; the 0xFD packet's own payload is not
                    // added.
                    cycleData = parseCycleData(cycleDataBytes);
                    LogUtils.i("queryMenstrualCycleData=" + new Gson().toJson(cycleData));
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.cycleDataLatch);
                } else {
                    byte[] temp = new byte[data.length - 5];
                    System.arraycopy(data, 5, temp, 0, temp.length);
                    if (cycleDataTotalPacketLength == 0) {
                        // A first packet replaces any buffer left over from an earlier or
                        // interrupted transfer.
                        cycleDataBytes = temp;
                    } else {
                        cycleDataBytes = ByteDataUtil.getInstance().copyTwoArrays(cycleDataBytes, temp);
                    }
                }
                break;
            case (0xaa03):
                int bloodBeanListTotalPacketLength = data[4] & 0xff;
                if (bloodBeanListTotalPacketLength == 0xFD) {
                    // Uses the same marker scheme as AA02, with the result kept in bloodBeanList.
                    bloodBeanList = parseBloodBeans(bloodBeanBytes);
                    LogUtils.i("queryMenstrualBloodBeanList=" + new Gson().toJson(bloodBeanList));
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.bloodBeanLatch);
                } else {
                    byte[] temp = new byte[data.length - 5];
                    System.arraycopy(data, 5, temp, 0, temp.length);
                    if (bloodBeanListTotalPacketLength == 0) {
                        bloodBeanBytes = temp;
                    } else {
                        bloodBeanBytes = ByteDataUtil.getInstance().copyTwoArrays(bloodBeanBytes, temp);
                    }
                }
                break;
            case (0xab01):
                // AB01 and AB02 carry no data to read; their arrival alone completes the set
                // request.
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.cycleSetLatch);
                break;
            case (0xab02):
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.bloodSetLatch);
                break;
            case (0xab03):
                // Only the 0xFD completion packet signals. Byte 5 is then logged under the bleCrc
                // label, and earlier AB03 packets are ignored.
                int bleCrc = data[4] & 0xff;
                if (bleCrc == 0xFD) {
                    bleCrc = data[5] & 0xff;
                    androidx.camera.core.processing.util.a_2.g(bleCrc, "SendCallData 完成 bleCrc =");
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.sendDataLatch);
                }
                break;
            case (0xab04):
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.notifyCycleLatch);
                break;
            case (0xab05):
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.notifyBloodLatch);
                break;
            case (0xab06):
                int notifyListOperation = data[4] & 0xff;
                // Only an operation byte of 0xFD completes the AB06 request.
                if (notifyListOperation == 0xFD) {
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.notifyAbilityLatch);
                }
                break;

            case (0xac01):
                // No payload is read here, so listeners receive an empty MenstrualModifyTime under
                // code 12802.
                MenstrualModifyTime entity = new MenstrualModifyTime();
                UteListenerManager.getInstance().onNotify(new Notify(12802, entity));
                break;

            case (0xac02):
                int dataType = data[4] & 0xff;
                MenstrualCycleData menstrualCycleData = new MenstrualCycleData();
                // Byte 4 selects how many sizes follow: 1 gives the history size from byte 5, and
                // 2 adds the future size from byte 6. Any other value sends an empty
                // MenstrualCycleData, still under code 12803.
                if (dataType == 1) {
                    int sourData = data[5] & 0xff;
                    menstrualCycleData.setHistoryCycleSize(sourData);
                } else if (dataType == 2) {
                    int sourcHistoryCycleSize = data[5] & 0xff;
                    int sourcFutureCycleSize = data[6] & 0xff;

                    menstrualCycleData.setHistoryCycleSize(sourcHistoryCycleSize);
                    menstrualCycleData.setFutureCycleSize(sourcFutureCycleSize);
                }
                UteListenerManager.getInstance().onNotify(new Notify(12803, menstrualCycleData));
                break;
            case (0xac03):
                // Unlike AA01, the parsed list is only forwarded as code 666 and is not stored in
                // notifyAbilityList.
                ArrayList menstrualNotifyAbilityList = parseNotifyAbilities(data);
                LogUtils.i("MENSTRUAL_NOTIFY_ABILITY=" + new Gson().toJson(menstrualNotifyAbilityList));
                UteListenerManager.getInstance().onNotify(new Notify(666, menstrualNotifyAbilityList));
                break;
            case (0xac04):
                MenstrualCycleData menstrualNotifyData = new MenstrualCycleData();
                int menstrualNotifyCycleDataPacketLength = data[4] & 0xff;
                // Reassembled like AA02 but in notifyCycleDataBytes. Listeners get code 667 only
                // once 0xFD arrives; intermediate packets send nothing.
                if (menstrualNotifyCycleDataPacketLength == 0xFD) {
                    menstrualNotifyData = parseCycleData(notifyCycleDataBytes);
                    LogUtils.i("notifyMenstrualCycleData=" + new Gson().toJson(menstrualNotifyData));
                    UteListenerManager.getInstance().onNotify(new Notify(667, menstrualNotifyData));
                } else {
                    byte[] temp = new byte[data.length - 5];
                    System.arraycopy(data, 5, temp, 0, temp.length);
                    if (menstrualNotifyCycleDataPacketLength == 0) {
                        notifyCycleDataBytes = temp;
                    } else {
                        notifyCycleDataBytes = ByteDataUtil.getInstance().copyTwoArrays(notifyCycleDataBytes, temp);
                    }
                }
                break;
            case (0xac05):
                ArrayList menstrualNotifyBloodBeanList = new ArrayList();
                int menstrualNotifyBloodBeanPacketLength = data[4] & 0xff;
                // Works the same way for blood records, buffered in notifyBloodBeanBytes and
                // forwarded as code 668.
                if (menstrualNotifyBloodBeanPacketLength == 0xFD) {
                    menstrualNotifyBloodBeanList = parseBloodBeans(notifyBloodBeanBytes);
                    LogUtils.i("notifyMenstrualBloodBeanList=" + new Gson().toJson(menstrualNotifyBloodBeanList));
                    UteListenerManager.getInstance().onNotify(new Notify(668, menstrualNotifyBloodBeanList));
                } else {
                    byte[] temp = new byte[data.length - 5];
                    System.arraycopy(data, 5, temp, 0, temp.length);
                    if (menstrualNotifyBloodBeanPacketLength == 0) {
                        notifyBloodBeanBytes = temp;
                    } else {
                        notifyBloodBeanBytes = ByteDataUtil.getInstance().copyTwoArrays(notifyBloodBeanBytes, temp);
                    }
                }
                break;

        }
    }
}
