/*
 * Decodes a day of step data: exactly 144 units, each starting with 2-byte low-byte-first step,
 * calorie and distance counts, become 24 slot totals for steps and calories plus day totals of all
 * three in one StepData. Blocks of any other size add nothing.
 */
package health.history;

import com.brarivia.protocol.data.bean.StepData;
import com.brarivia.protocol.util.ProtocolLog;

import health.history.DataParser.TimeUtil;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class StepDataParser implements DataParser {
    public final ArrayList<Object> items = new ArrayList<Object>();

    @Override
    public void parse2(long date,int unitLength,byte[] data) {
        ProtocolLog.logD("HistoryStepDataParser","parseHistoryData date is "+date+", unitLen is "+unitLength);
        // 144 units grouped six at a time give exactly the 24 slots below, and a unitLength under
        // 6 could not hold the three counts.
        if (unitLength < 6 || data.length != 144L * unitLength) {
            return;
        }

        int totalSteps = 0;
        int totalCal = 0;
        int totalDistance = 0;
        int stepItemCount = 0;
        int calItemCount = 0;
        int[] stepRecord = new int[24];
        int[] calRecord = new int[24];

        // The loop runs to i equal to data.length so the flush below stores slot 23; no unit is
        // read there because of the guard further down.
        for (int i = 0; i <= data.length; i += unitLength) {
            // At i equal to 6 times unitLength, slot 0 receives the first six units; six step
            // counts of 100 store 600.
            if ((i > 0) && (i % (unitLength * 6) == 0)) {
                stepRecord[(i / (unitLength * 6)) - 1] = stepItemCount;
                calRecord[(i / (unitLength * 6)) - 1] = calItemCount;
                stepItemCount = 0;
                calItemCount = 0;
            }

            if (i  < data.length) {
                int step = (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8;
                int cal = (data[i + 2] & 0xFF) | (data[i + 3] & 0xFF) << 8;
                int distance = (data[i + 4] & 0xFF) | (data[i + 5] & 0xFF) << 8;

                // 0xFFFF marks a missing count and adds 0 to both the slot and the day total;
                // distance has no slot array and reaches only the day total.
                stepItemCount += step == 0xFFFF ? 0 : step;
                calItemCount += cal == 0xFFFF ? 0 : cal;

                step = step == 0xFFFF ? 0 : step;   // 无效数据
                totalSteps += step;    // 总步数累计
                cal = cal == 0xFFFF ? 0 : cal;      // 无效数据
                totalCal += cal;    // 总 卡路里累计
                distance = distance == 0xFFFF ? 0 : distance;
                totalDistance += distance;  // 总路程累计
            }
        }


        String dateStr = TimeUtil.formatDate(date * 1000, "yyyy-MM-dd");
        ProtocolLog.logD("HistoryStepDataParser","step dateStr:"+dateStr+", stepRecord:"+ ArraysKt.toList(stepRecord));
        ProtocolLog.logD("HistoryStepDataParser","cal dateStr:"+dateStr+", calRecord:"+ArraysKt.toList(calRecord));
        ProtocolLog.logD("HistoryStepDataParser","step:" + totalSteps + ", cal: " + totalCal + ", distance: " + totalDistance);

        StepData dayData = new StepData();
        dayData.setRecordDate(TimeUtil.getCalendar(date).getTimeInMillis() / 1000);
        dayData.setTotalSteps(totalSteps);
        dayData.setTotalKcal(totalCal);
        dayData.setTotalDistance(totalDistance);
        dayData.setStepItems(stepRecord);
        dayData.setKcalItems(calRecord);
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
