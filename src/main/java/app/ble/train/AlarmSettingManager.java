/*
 * Decodes alarm-related packets arriving from the device and turns them into shared state that
 * waiting callers read afterward. handlePacket reads a two-byte command from bytes 2 and 3 and
 * branches on it. The capability reply fills alarmCountParam and saves it through SPUtil. The
 * alarm list arrives as numbered fragments gathered in alarmBuffer and is parsed into alarms once
 * the end marker comes, while a write acknowledgement only releases a wait. Each finished reply
 * sets timeout to 100000 before signalling its latch list, so readers should take the result
 * fields after the signal.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import java.util.ArrayList;

/**
 * Handles the device's alarm packets.
 */
public final class AlarmSettingManager {
    public static AlarmSettingManager instance;

    /**
     * Lazy singleton guarded by the class lock. The buffer and latch lists are set here on first
     * creation only, while alarms and alarmCountParam stay null until the matching replies arrive.
     */
    public synchronized static AlarmSettingManager getInstance() {
        if (instance == null) {
            instance = new AlarmSettingManager();
            instance.timeout = 408;
            instance.alarmBuffer = new byte[0];
            instance.setAlarmLatches = new ArrayList();
            instance.ackLatches = new ArrayList();
            instance.functionLatches = new ArrayList();
        }
        return instance;
    }

    /**
     * Starts at 408 and is set to 100000 by every reply branch just before its latches are
     * signalled.
     */
    public int timeout;
    public ArrayList functionLatches;
    /**
     * Created on the first capability reply and then reused, so later replies overwrite its count
     * and function bits rather than replacing the object.
     */
    public AlarmCountParamBean alarmCountParam;
    /**
     * Holds the alarm-list fragments joined in arrival order. A fragment with sub-flag 0x00
     * replaces it, so a new transfer must begin with that fragment.
     */
    public byte[] alarmBuffer;
    public ArrayList setAlarmLatches;
    public ArrayList alarms;
    public ArrayList ackLatches;

    public final void handlePacket(byte[] mValue) {
        // Big-endian command from bytes 2 and 3: for example 0xAA followed by 0x0A gives 0xAA0A.
        // The packet must hold at least four bytes.
        int flagCommand = ((0x0000 | ((mValue[2] & 0xff) << 8)) | (mValue[3] & 0xff));
        switch (flagCommand) {
            case 0xAC01: {
                UteListenerManager.getInstance().onNotify(new Notify(647, 1));
                break;
            }
            case 0xAA0A: {
                // Preset to 5 so that the short-reply branch, which never reads a count, still
                // stores 5 through SPUtil below.
                int count = 5;
                ArrayList<Integer> list;
                if (alarmCountParam == null) {
                    alarmCountParam = new AlarmCountParamBean();
                }
                // A reply of five bytes or fewer carries only the header, so the five function
                // bits 0x01 through 0x10 and a count of 5 are assumed.
                if (mValue.length <= 5) {
                    LogUtils.i("01C7AA0A旧手表，只返回指令头，不返回闹钟个数和支持的属性设置");
                    list = new ArrayList<>();
                    list.add(0x01);
                    list.add(0x02);
                    list.add(0x04);
                    list.add(0x08);
                    list.add(0x10);
                    alarmCountParam.setFunctionBit(list);
                    alarmCountParam.setCount(5);
                } else {
                    int alarmFunLen = mValue[4] & 0xff;
                    count = mValue[5] & 0xff;
                    // Byte 4 counts the count byte plus the function bytes, so one is subtracted,
                    // and the result is clamped to the bytes actually present from index 6. For
                    // example, byte 4 = 3 in a nine-byte packet gives two function bytes at
                    // indexes 6 and 7.
                    int alarmFunDataLen = Math.max(0, Math.min(alarmFunLen - 1, mValue.length - 6));
                    byte[] alarmFunData = new byte[alarmFunDataLen];
                    System.arraycopy(mValue, 6, alarmFunData, 0, alarmFunData.length);
                    LogUtils.i("alarmFunData =" + GBUtils.getInstance().bytes2HexString(alarmFunData));
                    alarmCountParam.setCount(count);
                    int functionFlag = 0;
                    // Function bytes are little-endian: 0x3F, 0x00 gives 0x003F and lists all six
                    // bits. With zero or more than two bytes the flag stays 0 and the list comes
                    // out empty.
                    if (alarmFunData.length == 1) {
                        functionFlag = (alarmFunData[0] & 0xff);
                    } else if (alarmFunData.length == 2) {
                        functionFlag = ((alarmFunData[1] & 0xff) << 8) | (alarmFunData[0] & 0xff);
                    }
                    list = new ArrayList<>();
                    if (isFlagSet(0x01, functionFlag)) {
                        list.add(0x01);
                    }
                    if (isFlagSet(0x02, functionFlag)) {
                        list.add(0x02);
                    }
                    if (isFlagSet(0x04, functionFlag)) {
                        list.add(0x04);
                    }
                    if (isFlagSet(0x08, functionFlag)) {
                        list.add(0x08);
                    }
                    if (isFlagSet(0x10, functionFlag)) {
                        list.add(0x10);
                    }
                    if (isFlagSet(0x20, functionFlag)) {
                        list.add(0x20);
                    }
                    alarmCountParam.setFunctionBit(list);
                }
                // Both branches reach here, so the count and list are saved whether they came from
                // the device or from the defaults.
                SPUtil.getInstance().setSupAlarmCount(count);
                SPUtil.getInstance().setAlarmFunctionList(list);
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(functionLatches);
                break;
            }
            case 0xAAAA: {
                if (mValue.length >= 5) {
                    int subFlag = mValue[4] & 0xff;
                    // 0xFD marks the last fragment
                    if (subFlag == 0xfd) {
                        // On the end fragment the joined buffer is split into consecutive alarm
                        // records, each producing one Alarm.
                        int errCode = mValue[5] & 0xff;
                        LogUtils.i("mGetAlarmData =" + GBUtils.getInstance().bytes2HexString(alarmBuffer));
                        byte[] data = alarmBuffer;
                        int currentIndex = 0;
                        ArrayList<Alarm> newAlarmList = new ArrayList<>();
                        // An empty or missing buffer yields an empty list, which still replaces
                        // alarms and releases waiters.
                        if (data != null && data.length != 0) {
                            int segLen = 0;
                            while (currentIndex < data.length) {
                                LogUtils.d("i =" + currentIndex + ",segLen =" + segLen);
                                // function bits take one byte, or two when the first byte is >= 128
                                int funtionBit = data[currentIndex] & 0xFF;
                                // segLen grows as the record is measured: first the function-bit
                                // bytes, then each present item's three header bytes plus its data
                                // length.
                                segLen = 1;
                                if (funtionBit >= 128) {
                                    // A two-byte bit field whose second byte is missing ends
                                    // parsing; records already decoded are kept.
                                    if (currentIndex + 1 >= data.length) {
                                        break;
                                    }
                                    int funtionBit2 = (data[currentIndex + 1] & 0xFF);
                                    segLen = 2;
                                    funtionBit = funtionBit | (funtionBit2 << 8);
                                }
                                int headLength = segLen;
                                // Only the low six bits are tested, one per item, so bits above
                                // them in a two-byte field add nothing to the record length.
                                for (int i = 1; i <= 6; i++) {
                                    if (i == 8) {
                                        continue;
                                    }
                                    int flag = (int) Math.pow(2, (i - 1) % 24);
                                    if ((funtionBit & flag) == flag) {
                                        // each item: 2-byte flag, 1-byte length, then the data
                                        segLen += 3;
                                        if (currentIndex + segLen - 1 >= data.length) {
                                            break;
                                        }
                                        // The length byte is the last of the three just counted.
                                        // Example: bits 0x0F with data lengths 1, 1, 1 and 2 give
                                        // segLen 1 + 4 + 4 + 4 + 5 = 18.
                                        int len = data[currentIndex + segLen - 1] & 0xFF;
                                        segLen += len;
                                        LogUtils.d("segLen =" + segLen + ",len =" + len + ",function =" + funtionBit);
                                    }
                                }
                                // Also catches the early exit above, since a length byte past the
                                // end already puts currentIndex + segLen beyond data.length. A
                                // truncated last record is dropped.
                                if (currentIndex + segLen > data.length) {
                                    break;
                                }
                                byte[] segLenData = new byte[segLen];
                                System.arraycopy(data, currentIndex, segLenData, 0, segLenData.length);
                                LogUtils.i("segLen =" + segLen + ",segLenData =" + GBUtils.getInstance().bytes2HexString(segLenData));
                                // The arguments follow the layout measured above: headLength
                                // function-bit bytes, then 2-byte flags and 1-byte lengths.
                                ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(headLength, 2, 1, segLenData);
                                //解析闹钟数据

                                Alarm alarmItem = new Alarm();
                                // Items with unknown flags are ignored, and one Alarm is added per
                                // record even if none of its items matched.
                                for (int i = 0; i < packets.size(); i++) {
                                    int flagType = packets.get(i).getFlag();
                                    int length = packets.get(i).getLength();
                                    byte[] packetData = packets.get(i).getPacketData();
                                    int packetValue = packets.get(i).getPacketValue();
                                    switch (flagType) {
                                        case 0xaa01:
                                            alarmItem.setIndex(packetValue);
                                            break;
                                        case 0xaa02:
                                            alarmItem.setCycle(packetValue);
                                            break;
                                        case 0xaa03:
                                            alarmItem.setEnable(packetValue == 1);
                                            break;
                                        // Time data holds the hour in its first byte and the
                                        // minute in its second.
                                        case 0xaa04:
                                            //时间
                                            int hour = packetData[0] & 0xFF;
                                            int minute = packetData[1] & 0xFF;
                                            alarmItem.setHour(hour);
                                            alarmItem.setMinute(minute);
                                            break;
                                        case 0xaa05: {
                                            String name = GBUtils.getInstance().unicode2String(packetData);
                                            alarmItem.setName(name);
                                        }
                                        break;
                                        case 0xaa06: {
                                            alarmItem.setSoundMode(packetValue);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                                // Advances past the whole measured record so the next byte read is
                                // the next alarm's function bits.
                                currentIndex += segLen;
                                newAlarmList.add(alarmItem);
                            }
                        }
                        alarms = newAlarmList;
                        timeout = 100000;
                        CountDownLatchUtil.getInstance().mySignal(setAlarmLatches);
                    } else {
                        // Non-end fragments carry payload from byte 5 on. Sub-flag 0x00 restarts
                        // the buffer and any other value appends to it, so fragments must arrive
                        // in order.
                        byte[] data = new byte[mValue.length - 5];
                        System.arraycopy(mValue, 5, data, 0, data.length);
                        if (subFlag == 0x00) {
                            alarmBuffer = data;
                        } else {
                            data = ByteDataUtil.getInstance().copyTwoArrays(alarmBuffer, data);
                            alarmBuffer = data;
                        }
                    }
                }

                break;
            }
            case 0xABAB: {
                // Only the end marker 0xFD completes a write; byte 5 is logged and other sub-flags
                // are ignored.
                if ((mValue[4] & 0xff) == 0xfd) {
                    int bleCrc = mValue[5] & 0xff;
                    LogUtils.i("SendCallData 完成 bleCrc =" + bleCrc);
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(ackLatches);
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * True when every bit of flag is set in value. With a single-bit flag this is a plain bit
     * test, and a flag of 0 is always true.
     */
    public static boolean isFlagSet(int flag, int value) {
        return (value & flag) == flag;
    }

}
