/*
 * Fetches a device's stored sleep history day by day and writes each day to storage. onEvent sends
 * the request bytes. Replies then arrive through sendData in a fixed order: a 0x1D type-1 header
 * opens a day with its date and item count, packets led by 30 carry item bytes, and a 0x1D type-2
 * packet ends the transfer. The open day's state lives in the public fields and is reset when the
 * day is saved, so packets must arrive in that order.
 */
package com.caldatro.hayloufun.test;

import android.text.TextUtils;

import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.service.watch.youcy.event.YoucyCmdEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class TestDataEvent extends YoucyCmdEvent {


    /**
     * A non-null sleepDate marks an open day that the next 0x1D packet saves. dataCount is the
     * number of items still to parse, sleepItemData buffers raw item bytes across packets, and
     * sleepItems holds the parsed SleepRecordItem objects.
     */
    public  String sleepDate = null;
    public  int dataCount = 0;
    public ArrayList<Byte> sleepItemData;
    public ArrayList sleepItems = null;

    //命令
    private static final byte[] cmd1D ={0x1D,0x01};
    /**
     * First byte of header and end packets; the request sent by onEvent starts with the same byte,
     * followed by 1.
     */
    private static final byte cmd2D = 0x1D;




    @Override
    public final String getName2() {
        return "TestDataEvent";
    }

    @Override
    public final void sendData(int cmd, byte[] data) {
        // Any exception, such as one from a packet shorter than the indexes read, is caught and
        // printed, so sendData never throws.
        try {
            // Every 0x1D packet, header or end, first saves the open day if there is one, so each
            // day is stored when the next header arrives.
            if (data[0] == cmd2D  ) {//当0x1D 为第一个参数时
                //保存最后一天的
                if (sleepDate != null) {
                    LogUtil.d("TestDataEvent--","received history sleep packet "+"date:"+sleepDate);
                    SleepDataTable entity = new SleepDataTable();
                    Date recordDate = DateUtils2.parseDayStart(sleepDate);
                    entity.setRecordDate(recordDate);
                    entity.setItems(sleepItems);
                    entity.setBleAddress(deviceAddress);
                    // Counts the items whose sleep type is 3 and stores that number as the day's
                    // awake times.
                    int awakeTimesTemp = 0;
                    Iterator iterator = sleepItems.iterator();

                    while(iterator.hasNext()) {
                        SleepRecordItem item = (SleepRecordItem)iterator.next();
                        if (item.getSleepType() == 3) {
                            ++awakeTimesTemp;
                        }
                    }

                    entity.setAwakeTimes(awakeTimesTemp);
                    CommonUtil.insertSleepData(entity);
                    if (entity.getRecordDate() != null) {
                        LogUtil.d("TestDataEvent--", "0x1d ---"+"entity.getAwakeTimes() = "+entity.getAwakeTimes() + "，"+"entity.getRecordDate() = "+DateUtils2.formatDateWithPattern(entity.getRecordDate(),null));

                    }

                    // Clearing the day here keeps it from being saved twice and starts a fresh
                    // item list.
                    sleepDate = null;
                    dataCount = 0;
                    sleepItems = null;
                    sleepItems = new ArrayList();
                }
                byte type = data[1];
                if (type == 1) {
                    // The year is big-endian over data[2] and data[3]. Masking with 255 reads each
                    // byte as unsigned, so 0x01, 0x02 gives 258, and a byte 0xFF gives 255 rather
                    // than -1.
                    int year = (data[2] & 255) << 8 | data[3] & 255;
                    int month = data[4] & 255;
                    //数据个数  每隔数据长度是6
                    dataCount = data[6] & 255;
                    sleepDate = DateUtils2.formatDate(year, month, data[5] & 255);
                    sleepItems = new ArrayList();
                    // Dropping the buffered bytes keeps a previous day's leftovers from being
                    // parsed into this day.
                    sleepItemData = null;
                }else if(type ==2){
                    //睡眠结束包，0x1D , 0x02

                    if (sleepDate != null) {

                        SleepDataTable entity = new SleepDataTable();
                        Date recordDate = DateUtils2.parseDayStart(sleepDate);
                        entity.setRecordDate(recordDate);
                        entity.setItems(sleepItems);
                        entity.setBleAddress(deviceAddress);
                        int awakeTimesTemp = 0;
                        Iterator iterator = sleepItems.iterator();

                        while(iterator.hasNext()) {
                            SleepRecordItem item = (SleepRecordItem)iterator.next();
                            if (item.getSleepType() == 3) {
                                ++awakeTimesTemp;
                            }
                        }

                        entity.setAwakeTimes(awakeTimesTemp);
                        CommonUtil.insertSleepData(entity);
                        LogUtil.d("TestDataEvent--","0x02:所有睡眠数据发送完成 "+"---"+"entity.getAwakeTimes() = "+entity.getAwakeTimes() + "，"+"entity.getRecordDate() = "+DateUtils2.formatDateWithPattern(entity.getRecordDate(),null));
                    }

                    // The end packet reports the state code and completes the command whether or
                    // not a day was open.
                    notifyStateChange(BleStateCodes.stateCode13);
                    complete(cmd);
                }
            } else if (data[0] == 30) {
                if (sleepItemData == null) {
                    sleepItemData = new ArrayList();
                }
                // Index 0 is the packet marker, so only bytes from index 1 onward are buffered.
                for (int i = 1; i < data.length; ++i) {
                    sleepItemData.add(data[i]);
                }
                // Items are parsed once, when size / 6 first reaches dataCount. With dataCount 5, the
                // first 30 bytes parse, while later bytes add nothing.
                int count = sleepItemData.size() / 6;
                if (dataCount > 0 && count >= dataCount) {
                    for (int j = 0; j < dataCount; j++) {
                        int i0 = j * 6;
                        // Each item is six buffered bytes. The first four go to the constructor as
                        // they are, and the last two form a big-endian unsigned value, so 0x01,
                        // 0x2C gives 300.
                        SleepRecordItem item = new SleepRecordItem(sleepItemData.get(i0), sleepItemData.get(i0 + 1).byteValue(), sleepItemData.get(i0 + 2).byteValue(), sleepItemData.get(i0 + 3).byteValue(), (sleepItemData.get(i0 + 4).byteValue() & 255) << 8 | sleepItemData.get(i0 + 5).byteValue() & 255);
                        LogUtil.d("TestDataEvent--",sleepDate+", " + item);
                        sleepItems.add(item);
                    }
                    dataCount = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public final void onEvent(int event) {
        super.onEvent(event);
        // No request is sent without a device address.
        if (TextUtils.isEmpty(this.deviceAddress)) {
            return;
        } else {
            byte[] cmd = cmd1D;

            LogUtil.d("TestDataEvent--","requestHistorySleepingData cmd:" + LanguageHandler.bytesToHexSpaced(cmd));
            // Sends the two request bytes with the default timeout; the hex form is only for the
            // log.
            this.sendWithDefaultTimeout(cmd);

        }
    }
}
