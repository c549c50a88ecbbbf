/*
 * Orders SpO2 items by value, highest first: for 98 and 95, 98 sorts ahead.
 */
package health.history;

import com.brarivia.protocol.data.bean.Spo2RecordItem;

import java.util.Comparator;

public final class Spo2Comparator<T> implements Comparator<Spo2RecordItem> {
    // 按血氧值从高到低排序
    @Override
    public int compare(Spo2RecordItem o1, Spo2RecordItem o2) {
        return Integer.compare(o2.getSpo2(),o1.getSpo2());
    }
}
