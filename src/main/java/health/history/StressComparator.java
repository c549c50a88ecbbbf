/*
 * Orders stress items by value, highest first, so 80 sorts ahead of 35 in sortedWith.
 */
package health.history;

import com.brarivia.protocol.data.bean.StressRecordItem;

import java.util.Comparator;

public final class StressComparator<T> implements Comparator<StressRecordItem> {
    // 按压力值从高到低排序
    @Override
    public int compare(StressRecordItem o1, StressRecordItem o2) {
        return Integer.compare(o2.getStressValue(),o1.getStressValue());
    }
}
