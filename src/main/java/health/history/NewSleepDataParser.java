/*
 * Decodes one sleep block into a SleepData record: a 24-byte header holding start and end times,
 * sleep totals in seconds, awake count and score, followed by 4-byte stage items laid end to end
 * from the start time. Each accepted block adds one record to items, which keeps growing until
 * clear is called. Blocks shorter than 24 bytes, or whose start is more than 20 hours from the
 * record date, add nothing.
 */
package health.history;

import app.time.TimeFormatUtils;

import com.brarivia.lib_base.ext.UiExtKt;

import com.brarivia.protocol.data.bean.SleepData;
import com.brarivia.protocol.data.bean.SleepRecordItem;
import com.brarivia.protocol.util.ProtocolLog;

import health.history.DataParser.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

public final class NewSleepDataParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public void parse2(long date, int unitLength, byte[] data) {
        // The header fields read below span bytes 0 to 23, so a shorter block is dropped without a
        // log.
        if (data.length < 24) {
            return;
        }
        SleepData record = new SleepData();
        int offset = 0;
        record.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
        // -------start-------  0
        long startTime = TimeUtil.getCalendar(TimeFormatUtils.readUint32(0, data)).getTimeInMillis() / 1000;
        // Both values are in seconds, so the limit is 72000; a start three hours from the record
        // date, 10800 apart, is kept.
        if (Math.abs(record.getRecordDate() - startTime) > 20 * 3600) {// 相差大于20小时，丢弃此数据
            ProtocolLog.logBleI("睡眠数据 recordDate 和 startTime 相差太大丢弃此数据 " + "recordDate " + UiExtKt.formatSeconds((int) record.getRecordDate())
                    + " startTime " + UiExtKt.formatSeconds((int) startTime));
            return;
        }
        // endTime stays in milliseconds and startTime is scaled by 1000 below, so both stored
        // strings and the final check use milliseconds.
        long endTime = TimeUtil.getCalendar(TimeFormatUtils.readUint32(4, data)).getTimeInMillis();
        record.setStartTime(String.valueOf(startTime * 1000));
        record.setEndTime(String.valueOf(endTime));
        // --------end--------

        // -------start-------  8
        record.setTotalMinutes(TimeFormatUtils.readUint16(8, data) / 60);  // 秒转分钟
        record.setAvailableSleepMinutes(TimeFormatUtils.readUint16(10, data) / 60);  // 秒转分钟
        // --------end--------

        offset += 12;
        // -------start-------  12
        record.setAwakeTimes(TimeFormatUtils.readUint16(offset, data));   // 醒次次数
        offset += 2;
        record.setScore(TimeFormatUtils.readUint16(offset, data));
        offset += 2;
        // --------end--------

        // -------start-------  16
        record.setDeepSleepMinutes(TimeFormatUtils.readUint16(offset, data) / 60);  // 秒转分钟
        offset += 2;
        record.setLightSleepMinutes(TimeFormatUtils.readUint16(offset, data) / 60);  // 秒转分钟
        offset += 2;
        record.setAwakeSleepMinutes(TimeFormatUtils.readUint16(offset, data) / 60);  // 秒转分钟
        offset += 2;
        record.setRemSleepMinutes(TimeFormatUtils.readUint16(offset, data) / 60);  // 秒转分钟
        offset += 2;
        // --------end--------

        // -------start-------  24
        int itemCount = data.length - offset;
        byte[] bytes = new byte[itemCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data[i + offset];
        }
        // Each item is a 2-byte stage code then a 2-byte duration; a 26-byte tail gives 6 items
        // and its last 2 bytes are ignored.
        int itemCountTotal = bytes.length / 4;
        ProtocolLog.logBleI("解析睡眠数据 详情大小" + itemCountTotal + " recordDate " + UiExtKt.formatSeconds((int) record.getRecordDate())
                + " startTime " + UiExtKt.formatSeconds((int) startTime) + " endTime " + UiExtKt.formatMillis(endTime) + " " + record);
        ArrayList<SleepRecordItem> sleepRecordItems = new ArrayList<>();
        offset = 0;
        // Items carry no time of their own: the cursor starts at startTime and advances by each
        // duration, and it is read in the default time zone.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime * 1000);

        for (int i = 0; i < itemCountTotal; i++) {
            int sleepTypeInfo = TimeFormatUtils.readUint16(offset, bytes);
            int sleepType;

            // Device codes become app stage codes: 1 to 3, 3 to 2, 4 to 1, 5 to 4, and anything
            // else, 2 included, to 0.
            switch (sleepTypeInfo) {
                case 1:
                    sleepType = 3;
                    break;
                case 3:
                    sleepType = 2;
                    break;
                case 4:
                    sleepType = 1;
                    break;
                case 5:
                    sleepType = 4;
                    break;
                default:
                    sleepType = 0;
                    break;
            }

            offset += 2;
            int duration = TimeFormatUtils.readUint16(offset, bytes);   // 单位 分钟

            sleepRecordItems.add(new SleepRecordItem(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), sleepType, 0, duration));

            offset += 2;
            start.add(Calendar.MINUTE, duration);   // duration 单位 分钟
        }
        // A mismatch is only logged and the record is still kept; a start of 23:00 plus 120 and
        // 300 minutes ends at 06:00, so an endTime of 06:10 would be logged.
        if (start.getTimeInMillis() != endTime) {
            ProtocolLog.logBleI("解析睡眠 endTime对不上 " + UiExtKt.formatMillis(endTime) + "  " + UiExtKt.formatMillis(start.getTimeInMillis()));
        }
        record.setItems(sleepRecordItems);
        // --------end--------

        items.add(record);
    }

    @Override
    public ArrayList getItems() {
        return items;
    }

    @Override
    public void clear() {
        items.clear();
    }
}
