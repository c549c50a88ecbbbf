/*
 * Turns a block of SpO2 samples into one Spo2Data holding hour-and-minute items for readings from
 * 1 to 100, plus their highest and lowest value. Each unit starts with a 4-byte seconds timestamp
 * and a value byte, and a block with no kept reading adds nothing to items.
 */
package health.history;

import com.brarivia.protocol.data.bean.Spo2Data;
import com.brarivia.protocol.data.bean.Spo2RecordItem;
import com.brarivia.protocol.util.NumUtil;
import com.brarivia.protocol.util.ProtocolLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import health.history.DataParser.TimeUtil;

public final class Spo2DataParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public void parse2(long date, int unitLength, byte[] data) {
        ArrayList<Spo2RecordItem> spo2List = new ArrayList<>();
        if (unitLength < 5) {
            return;
        }

        // Only the first 5 bytes of each unit are read, and a trailing partial unit is skipped.
        for (int i = 0; i <= data.length - unitLength; i += unitLength) {
            byte[] buf = new byte[5];
            System.arraycopy(data, i, buf, 0, buf.length);
            byte[] timestampBuf = new byte[4];
            System.arraycopy(buf, 0, timestampBuf, 0, 4);
            long spo2Time = NumUtil.bytes2IntLittle(timestampBuf);
            int spo2 = buf[4] & 0xFF;
            if (spo2 > 0 && spo2 <= 100) {
                // The HH:mm string is split on the colon, so 07:05 gives hour 7 and minute 5.
                String spo2PointTime = TimeUtil.formatDate(spo2Time * 1000, "HH:mm");
                ProtocolLog.logD("HistorySpo2DataParser", "spo2 == spo2PointTime: " + spo2PointTime + ", spo2Value: " + spo2);
                Spo2RecordItem item =
                        new Spo2RecordItem(Integer.parseInt((String) CollectionsKt.first(StringsKt.split(spo2PointTime, new String[]{":"}, false, 0))),
                                Integer.parseInt((String) CollectionsKt.last(StringsKt.split(spo2PointTime, new String[]{":"}, false, 0))),
                                spo2,
                                0);
                // An item equal to one already kept, by Spo2RecordItem's equals, is skipped.
                if (!spo2List.contains(item)) {
                    spo2List.add(item);
                }
            }
        }

        // The sorted copy puts the maximum first and the minimum last, while the stored items keep
        // arrival order; readings 97, 95, 99 give max 99 and min 95.
        List<Spo2RecordItem> sortedList = CollectionsKt.sortedWith(spo2List, new Spo2Comparator<Spo2RecordItem>());

        if (!sortedList.isEmpty()) {
            Spo2Data dayData = new Spo2Data();
            dayData.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
            dayData.setMaxSpo2(sortedList.get(0).getSpo2());
            dayData.setMinSpo2(sortedList.get(sortedList.size() - 1).getSpo2());
            dayData.setItems(spo2List);
            items.add(dayData);
        }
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
