/*
 * Immutable value object pairing a camera position with pitch, bearing and two marker numbers,
 * compared field by field. Equality of the position is delegated to LonLatAlt equality.
 */
package app.camerapath;

public final class CameraConfig {
    public final LonLatAlt cameraPosition;
    public final double pitch, bearing, markerPhase, markerDistance;

    /**
     * The position is kept by reference, without a null check.
     */
    public CameraConfig(LonLatAlt cameraPosition, double pitch, double bearing, double markerPhase, double markerDistance) {
        this.cameraPosition = cameraPosition;
        this.pitch = pitch;
        this.bearing = bearing;
        this.markerPhase = markerPhase;
        this.markerDistance = markerDistance;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraConfig)) return false;
        CameraConfig that = (CameraConfig) o;
        // Requires a non-null cameraPosition on this object, or the call throws
        // NullPointerException. A null position on the other object just compares unequal, because
        // LonLatAlt.equals fails its instanceof check on null.
        if (!this.cameraPosition.equals(that.cameraPosition)) return false;
        if (Double.compare(this.pitch, that.pitch) != 0) return false;
        if (Double.compare(this.bearing, that.bearing) != 0) return false;
        if (Double.compare(this.markerPhase, that.markerPhase) != 0) return false;
        return Double.compare(this.markerDistance, that.markerDistance) == 0;
    }

    public final int hashCode() {
        // Starts from the position's own hash, so this also throws on a null position; the four
        // doubles are then folded in with factor 31.
        int result = this.cameraPosition.hashCode();
        result = 31 * result + Double.hashCode(this.pitch);
        result = 31 * result + Double.hashCode(this.bearing);
        result = 31 * result + Double.hashCode(this.markerPhase);
        result = 31 * result + Double.hashCode(this.markerDistance);
        return result;
    }

    public final String toString() {
        return "CameraConfig(cameraPosition=" + this.cameraPosition + ", pitch=" + this.pitch + ", bearing=" + this.bearing + ", markerPhase=" + this.markerPhase + ", markerDistance=" + this.markerDistance + ")";
    }
}
