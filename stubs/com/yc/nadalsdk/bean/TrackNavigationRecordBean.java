// Stand-in for the nadal watch SDK's track navigation route (time in seconds, type, distance, points) (com.yc.nadalsdk.bean.TrackNavigationRecordBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class TrackNavigationRecordBean {
    private long timestamp;
    private String type;
    private double totalDistance;
    private List<PointBean> points;

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public double getTotalDistance() { return totalDistance; }

    public void setTotalDistance(double totalDistance) { this.totalDistance = totalDistance; }

    public List<PointBean> getPoints() { return points; }

    public void setPoints(List<PointBean> points) { this.points = points; }

    public static class PointBean {
        private double lat;
        private double lon;

        public double getLat() { return lat; }

        public void setLat(double lat) { this.lat = lat; }

        public double getLon() { return lon; }

        public void setLon(double lon) { this.lon = lon; }
    }
}
