package com.caldatro.hayloufun.sport.routes;

import java.util.ArrayList;

/**
 * Index-based accessors over the given list of points, which is kept without copying. An index out
 * of range throws IndexOutOfBoundsException.
 */
public final class TrackPoints {
    public final ArrayList<Point> points;

    public TrackPoints(ArrayList<Point> points) {
        this.points = points;
    }

    public double getLatitudeAt(int index) {
        return points.get(index).getLatitude();
    }

    public double getLongitudeAt(int index) {
        return points.get(index).getLongitude();
    }

    public double getAltitudeAt(int index) {
        Double altitude = points.get(index).getAltitude();
        // A missing altitude is reported as NaN instead of null.
        return altitude != null ? altitude : Double.NaN;
    }
}
