/*
 * Immutable holder for a latitude, longitude and altitude range plus a separate center point, with
 * value equality over all nine numbers. The center is stored as given, not computed from the
 * ranges, so callers must keep it consistent with the ranges themselves.
 */
package app.camerapath;

public final class Bounds {
    public final double latMin, latMax, lonMin, lonMax, altMin, altMax;
    public final double latCenter, lonCenter, altCenter;

    /**
     * Arguments are stored unchecked: a min may exceed its max, and nothing is clamped or
     * validated.
     */
    public Bounds(double latMin, double latMax, double lonMin, double lonMax, double altMin, double altMax, double latCenter, double lonCenter, double altCenter) {
        this.latMin = latMin;
        this.latMax = latMax;
        this.lonMin = lonMin;
        this.lonMax = lonMax;
        this.altMin = altMin;
        this.altMax = altMax;
        this.latCenter = latCenter;
        this.lonCenter = lonCenter;
        this.altCenter = altCenter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bounds)) return false;
        Bounds bounds = (Bounds) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode and keeps equals consistent with hashCode.
        if (Double.compare(latMin, bounds.latMin) != 0) return false;
        if (Double.compare(latMax, bounds.latMax) != 0) return false;
        if (Double.compare(lonMin, bounds.lonMin) != 0) return false;
        if (Double.compare(lonMax, bounds.lonMax) != 0) return false;
        if (Double.compare(altMin, bounds.altMin) != 0) return false;
        if (Double.compare(altMax, bounds.altMax) != 0) return false;
        if (Double.compare(latCenter, bounds.latCenter) != 0) return false;
        if (Double.compare(lonCenter, bounds.lonCenter) != 0) return false;
        return Double.compare(altCenter, bounds.altCenter) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields, in the same order as equals, with the multiply-by-31 scheme,
        // so equal objects give equal hashes.
        int result = Double.hashCode(latMin);
        result = 31 * result + Double.hashCode(latMax);
        result = 31 * result + Double.hashCode(lonMin);
        result = 31 * result + Double.hashCode(lonMax);
        result = 31 * result + Double.hashCode(altMin);
        result = 31 * result + Double.hashCode(altMax);
        result = 31 * result + Double.hashCode(latCenter);
        result = 31 * result + Double.hashCode(lonCenter);
        result = 31 * result + Double.hashCode(altCenter);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field by name, in constructor order.
        return "Bounds(latMin=" + latMin + ", latMax=" + latMax + ", lonMin=" + lonMin + ", lonMax=" + lonMax + ", altMin=" + altMin + ", altMax=" + altMax + ", latCenter=" + latCenter + ", lonCenter=" + lonCenter + ", altCenter=" + altCenter + ")";
    }
}
