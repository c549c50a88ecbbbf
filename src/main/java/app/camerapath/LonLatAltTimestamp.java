/*
 * Immutable point with a long timestamp, readable through LonLatAltProvider. A static copy helper
 * rebuilds a point and uses a bit mask to choose, per field, whether to keep or replace the
 * latitude and the altitude. Longitude and timestamp always carry over unchanged.
 */
package app.camerapath;

public final class LonLatAltTimestamp implements LonLatAltProvider {
    public final double lon, lat, alt;
    public final long timestamp;

    public LonLatAltTimestamp(final double lon, final double lat, final double alt, final long timestamp) {
        this.lon = lon;
        this.lat = lat;
        this.alt = alt;
        this.timestamp = timestamp;
    }

    // Copies the point; bit 2 of the mask keeps the latitude (else NaN), bit 4 keeps the altitude (else the given one).
    public static LonLatAltTimestamp copy$default(final LonLatAltTimestamp lonLatAltTimestamp, final double alt, final int n) {
        // Example: n = 6 keeps both latitude and altitude, giving a copy equal to the input. n = 4
        // keeps the altitude but sets the latitude to NaN. n = 0 yields a NaN latitude and the
        // passed alt. Bits other than 2 and 4 have no effect.
        return new LonLatAltTimestamp(lonLatAltTimestamp.lon, (n & 0x2) != 0x0 ? lonLatAltTimestamp.lat : Double.NaN, (n & 0x4) != 0x0 ? lonLatAltTimestamp.alt : alt, lonLatAltTimestamp.timestamp);
    }

    @Override
    public final double getLon() {
        return this.lon;
    }

    @Override
    public final double getAlt() {
        return this.alt;
    }

    @Override
    public final double getLat() {
        return this.lat;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LonLatAltTimestamp)) {
            return false;
        }
        final LonLatAltTimestamp lonLatAltTimestamp = (LonLatAltTimestamp)o;
        // The doubles go through Double.compare, so NaN latitudes produced by the copy helper
        // still compare equal; the timestamp uses plain ==.
        return Double.compare(this.lon, lonLatAltTimestamp.lon) == 0 && Double.compare(this.lat, lonLatAltTimestamp.lat) == 0 && Double.compare(this.alt, lonLatAltTimestamp.alt) == 0 && this.timestamp == lonLatAltTimestamp.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.lon);
        result = 31 * result + Double.hashCode(this.lat);
        result = 31 * result + Double.hashCode(this.alt);
        return 31 * result + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "LonLatAltTimestamp(lon=" + this.lon + ", lat=" + this.lat + ", alt=" + this.alt + ", timestamp=" + this.timestamp + ")";
    }
}
