/*
 * Immutable longitude, latitude and altitude point, exposed both as public fields and through the
 * LonLatAltProvider getters.
 */
package app.camerapath;

public final class LonLatAlt implements LonLatAltProvider {
    public final double lon, lat, alt;

    /**
     * The constructor order is lon, lat, alt, while the provider interface lists its getters as
     * lon, alt, lat.
     */
    public LonLatAlt(double lon, double lat, double alt) {
        this.lon = lon;
        this.lat = lat;
        this.alt = alt;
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

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LonLatAlt)) return false;
        LonLatAlt that = (LonLatAlt) o;
        // Compares via Double.compare, so two NaN coordinates count as equal while 0.0 and -0.0 do
        // not. Only a LonLatAlt can match, never another provider holding the same values.
        if (Double.compare(this.lon, that.lon) != 0) return false;
        if (Double.compare(this.lat, that.lat) != 0) return false;
        return Double.compare(this.alt, that.alt) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.lon);
        result = 31 * result + Double.hashCode(this.lat);
        result = 31 * result + Double.hashCode(this.alt);
        return result;
    }

    public final String toString() {
        return "LonLatAlt(lon=" + this.lon + ", lat=" + this.lat + ", alt=" + this.alt + ")";
    }
}
