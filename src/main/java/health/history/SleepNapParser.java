/*
 * Decodes a nap block into one SleepNapData with a NapDetail per fixed-size unit, whose first 8
 * bytes are the start and end times in seconds; each accepted block adds one record to items.
 */
package health.history;

import com.brarivia.protocol.data.bean.NapDetail;
import com.brarivia.protocol.data.bean.SleepNapData;
import com.brarivia.protocol.util.NumUtil;

import app.time.TimeFormatUtils;

import health.history.DataParser.TimeUtil;

import java.util.ArrayList;

public final class SleepNapParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public void parse2(long date, int unitLength, byte[] data) {
        SleepNapData record = new SleepNapData();
        record.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
        ArrayList<NapDetail> listNap = new ArrayList<>();
        // Units under 8 bytes cannot hold both times, so nothing is added, not even an empty
        // record.
        if (unitLength < 8) {
            return;
        }
        for (int i = 0; i <= data.length - unitLength; i += unitLength) {
            byte[] buf = new byte[unitLength];
            System.arraycopy(data, i, buf, 0, unitLength);
            long startTime = NumUtil.bytes2IntLittle(buf, 0) * 1000L;
            long endTime = NumUtil.bytes2IntLittle(buf, 4) * 1000L;
            // A 13:00 to 13:45 nap gives 2700000 ms, so 45 minutes; leftover seconds are cut off.
            int totalMin = (int) ((endTime - startTime) / 1000 / 60);
            NapDetail napDetail = new NapDetail(TimeFormatUtils.formatHourMinute(startTime), TimeFormatUtils.formatHourMinute(endTime), totalMin);
            listNap.add(napDetail);
        }
        record.setNapList(listNap);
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
