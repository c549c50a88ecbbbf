/*
 * Immutable heart-rate point paired with a time in seconds, with value equality on both fields.
 */
package com.caldatro.hayloufun.sport.running.control;

/**
 * 心率记录点（带时间戳）
 */
public final class HrRecord {
    public final int timeSec;
    public final int hr;

    public HrRecord(int timeSec, int hr) {
        this.timeSec = timeSec;
        this.hr = hr;
    }

    @Override
    public String toString() {
        return "HrRecord(timeSec=" + timeSec + ", hr=" + hr + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (timeSec 10, hr 120) hashes to 10 * 31 +
        // 120 = 430.
        return Integer.hashCode(timeSec) * 31 + Integer.hashCode(hr);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HrRecord)) return false;
        HrRecord other = (HrRecord) o;
        return timeSec == other.timeSec && hr == other.hr;
    }
}
