/*
 * Wraps a raw list of points and reads single coordinates by index, with equality and hash
 * delegated to the list.
 */
package app.camerapath;

import java.util.ArrayList;

public final class TrackPointList {
    /**
     * Elements must be LonLatAltTimestamp, because each getter casts. Any other type throws
     * ClassCastException, and an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
     */
    public final ArrayList points;

    public TrackPointList(ArrayList points) {
        // Stores the caller's list itself, so later changes to that list alter this object's
        // equality and hash.
        this.points = points;
    }

    public final double getAltAt(int index) {
        return ((LonLatAltTimestamp) this.points.get(index)).alt;
    }

    public final double getLatAt(int index) {
        return ((LonLatAltTimestamp) this.points.get(index)).lat;
    }

    public final double getLonAt(int index) {
        return ((LonLatAltTimestamp) this.points.get(index)).lon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPointList)) {
            return false;
        }
        return this.points.equals(((TrackPointList) obj).points);
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public final String toString() {
        return "TrackPointList(points=" + this.points + ")";
    }
}
