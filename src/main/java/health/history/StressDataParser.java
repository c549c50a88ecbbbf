/*
 * Turns a block of stress samples into one StressData, keeping values 1 to 100 as hour-and-minute
 * items along with the block's highest and lowest value. Each unit starts with a 4-byte seconds
 * timestamp and one value byte, and later bytes in a unit are not read. A block without a kept
 * value adds nothing.
 */
package health.history;

import com.brarivia.protocol.data.bean.StressData;
import com.brarivia.protocol.data.bean.StressRecordItem;
import com.brarivia.protocol.util.NumUtil;
import com.brarivia.protocol.util.ProtocolLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import health.history.DataParser.TimeUtil;

public final class StressDataParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public void parse2(long date, int unitLength, byte[] data) {
        ArrayList<StressRecordItem> stressList = new ArrayList<>();
        // Units under 5 bytes cannot hold a timestamp and a value, so the block is dropped.
        if (unitLength < 5) {
            return;
        }

        // Steps one unit at a time and skips a trailing partial unit; 12 bytes with unitLength 5
        // read offsets 0 and 5.
        for (int i = 0; i <= data.length - unitLength; i += unitLength) {
            byte[] buf = new byte[5];
            System.arraycopy(data, i, buf, 0, buf.length);
            byte[] timestampBuf = new byte[4];
            System.arraycopy(buf, 0, timestampBuf, 0, 4);
            long stressTime = NumUtil.bytes2IntLittle(timestampBuf);
            int stressValue = buf[4] & 0xFF;
            // 0 and values above 100 are skipped; a byte of 0xFF reads as 255 and is dropped too.
            if (stressValue > 0 && stressValue <= 100) {
                String stressPointTime = TimeUtil.formatDate(stressTime * 1000, "HH:mm");
                ProtocolLog.logD("HistoryStressDataParser", "spo2 == spo2PointTime: " + stressPointTime + ", spo2Value: " + stressValue);
                StressRecordItem item =
                        new StressRecordItem(
                                Integer.parseInt((String) CollectionsKt.first(StringsKt.split(stressPointTime, new String[]{":"}, false, 0))),
                                Integer.parseInt((String) CollectionsKt.last(StringsKt.split(stressPointTime, new String[]{":"}, false, 0))),
                                stressValue,
                                0);
                if (!stressList.contains(item)) {
                    stressList.add(item);
                }
            }
        }
        // Index 0 of the sorted copy is the maximum and the last index the minimum, while the
        // stored items keep arrival order.
        List<StressRecordItem> sortedList = CollectionsKt.sortedWith(stressList, new StressComparator<StressRecordItem>());

        if (!sortedList.isEmpty()) {
            StressData dayData = new StressData();
            dayData.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
            dayData.setMax(sortedList.get(0).getStressValue());
            dayData.setMin(sortedList.get(sortedList.size() - 1).getStressValue());
            dayData.setItems(stressList);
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
