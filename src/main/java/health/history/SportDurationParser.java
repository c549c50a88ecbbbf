/*
 * Sums a block's 2-byte second counts into one minute total per group of six units, stored as the
 * items of one SportDurationData per block.
 */
package health.history;

import com.brarivia.protocol.haylou.bean.SportDurationData;
import com.brarivia.protocol.util.ProtocolLog;

import health.history.DataParser.TimeUtil;

import java.util.ArrayList;

public final class SportDurationParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList();

    @Override
    public void parse2(long date, int unitLength, byte[] data) {
        ProtocolLog.logD("sportTimeDataParser", "sportDuration, unitLength: " + unitLength + ", dataLength: " + data.length);
        if (unitLength < 2) {
            return;
        }
        int totalSportDuration = 0;
        // One slot per full group of six units: unitLength 2 and 24 bytes give 2 slots, and a
        // trailing partial group is never stored.
        int[] sportDurationArray = new int[data.length / (unitLength * 6)];

        for (int i = 0; i <= data.length; i += unitLength) {
            // Running i up to data.length lets the last full group flush here; 600 s and 90 s in a
            // group store 11 minutes.
            if ((i > 0) && (i % (unitLength * 6) == 0)) {
                int sportDurationItem = totalSportDuration / 60;  // 秒转换成分钟
                sportDurationArray[(i / (unitLength * 6)) - 1] = sportDurationItem;
                totalSportDuration = 0;
            }

            if (i + 1 >= data.length) {
                break;
            }

            // Only the first two bytes of a unit are read, low byte first.
            int sportDuration = (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8;   // 单位 秒
            if (sportDuration == 0xFFFF) {                      // 无效数据
                sportDuration = 0;
            }

            totalSportDuration += sportDuration;
        }

        SportDurationData dayData = new SportDurationData();
        dayData.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
        dayData.setItems(sportDurationArray);
        items.add(dayData);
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
