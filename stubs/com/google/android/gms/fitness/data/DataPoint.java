// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataPoint (play-services-fitness,
// not served): one reading of a source over a time interval.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Map<String, Integer> values;
    private final long startNanos, endNanos;

    private DataPoint(Builder b) {
        dataSource = b.dataSource;
        values = b.values;
        startNanos = b.startNanos;
        endNanos = b.endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Gives the stored Integer, or null for a field never set; Google Fit's DataPoint returns a
     * Value object from this method instead.
     */
    public Integer getValue(Field field) {
        return values.get(field.getName());
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<String, Integer> values = new HashMap<>();
        private long startNanos, endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, int value) {
            values.put(field.getName(), value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
