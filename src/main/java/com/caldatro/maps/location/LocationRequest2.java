/*
 * Immutable location request holding an update interval, a fastest interval and a minimum
 * displacement. It uses value equality, so two requests with the same three numbers compare and
 * hash alike. toString also prints fixed priority and once-only values that are not stored in any
 * field.
 */
package com.caldatro.maps.location;

public final class LocationRequest2 {

    /**
     * Shared preset with both intervals at 1000 and a displacement of 3.
     */
    public static final LocationRequest2 DEFAULT = new LocationRequest2(1000, 1000, 3);

    /**
     * 更新间隔
     */
    public final long interval;
    /**
     * 最快更新间隔
     */
    public final long fastestInterval;
    /**
     * 更新距离
     */
    public final float smallestDisplacement;

    public LocationRequest2(final long interval, final long fastestInterval, final float smallestDisplacement
    ) {
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.smallestDisplacement = smallestDisplacement;
    }

    @Override
    public boolean equals(final Object param) {
        if (this == param) {
            return true;
        }
        if (param instanceof LocationRequest2) {
            final LocationRequest2 other = (LocationRequest2) param;
            // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which stays
            // consistent with Float.hashCode in hashCode.
            return interval == other.interval
                    && fastestInterval == other.fastestInterval
                    && Float.compare(smallestDisplacement, other.smallestDisplacement) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31. The constant first and last terms shift every
        // hash by the same amount, so equal requests still get equal hashes.
        int hash = Integer.hashCode(0);
        hash = 31 * hash + Long.hashCode(interval);
        hash = 31 * hash + Long.hashCode(fastestInterval);
        hash = 31 * hash + Float.hashCode(smallestDisplacement);
        hash = 31 * hash + Boolean.hashCode(true);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder();
        s.append("HaylouLocationRequest(");
        s.append("priority=");
        s.append(0);
        s.append(", interval=");
        s.append(interval);
        s.append(", fastestInterval=");
        s.append(fastestInterval);
        s.append(", smallestDisplacement=");
        s.append(smallestDisplacement);
        s.append(", isOnceLocation=");
        s.append(true);
        s.append(")");
        return s.toString();
    }
}
