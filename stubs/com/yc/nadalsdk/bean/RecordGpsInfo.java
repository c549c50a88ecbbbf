// Stand-in for the nadal watch SDK's record gps info (com.yc.nadalsdk.bean.RecordGpsInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class RecordGpsInfo {
    private List<DataItem> dataItemList;
    private int startTime;
    private int endTime;
    private int fileSize;

    public List<DataItem> getDataItemList() { return dataItemList; }

    public void setDataItemList(List<DataItem> dataItemList) { this.dataItemList = dataItemList; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getFileSize() { return fileSize; }

    public void setFileSize(int fileSize) { this.fileSize = fileSize; }


    public static class DataItem {
        private int speed;
        private int distance;
        private int altitude;
        private int totalDistance;
        private int startTime;
        private int endTime;
        private int gpsLatitude;
        private int gpsLongitude;
        private int gcj02Latitude;
        private int gcj02Longitude;
        private int bearing;
        private int accuracy;
        private int timeStamp;

        public int getSpeed() { return speed; }

        public void setSpeed(int speed) { this.speed = speed; }

        public int getDistance() { return distance; }

        public void setDistance(int distance) { this.distance = distance; }

        public int getAltitude() { return altitude; }

        public void setAltitude(int altitude) { this.altitude = altitude; }

        public int getTotalDistance() { return totalDistance; }

        public void setTotalDistance(int totalDistance) { this.totalDistance = totalDistance; }

        public int getStartTime() { return startTime; }

        public void setStartTime(int startTime) { this.startTime = startTime; }

        public int getEndTime() { return endTime; }

        public void setEndTime(int endTime) { this.endTime = endTime; }

        public int getGpsLatitude() { return gpsLatitude; }

        public void setGpsLatitude(int gpsLatitude) { this.gpsLatitude = gpsLatitude; }

        public int getGpsLongitude() { return gpsLongitude; }

        public void setGpsLongitude(int gpsLongitude) { this.gpsLongitude = gpsLongitude; }

        public int getGcj02Latitude() { return gcj02Latitude; }

        public void setGcj02Latitude(int gcj02Latitude) { this.gcj02Latitude = gcj02Latitude; }

        public int getGcj02Longitude() { return gcj02Longitude; }

        public void setGcj02Longitude(int gcj02Longitude) { this.gcj02Longitude = gcj02Longitude; }

        public int getBearing() { return bearing; }

        public void setBearing(int bearing) { this.bearing = bearing; }

        public int getAccuracy() { return accuracy; }

        public void setAccuracy(int accuracy) { this.accuracy = accuracy; }

        public int getTimeStamp() { return timeStamp; }

        public void setTimeStamp(int timeStamp) { this.timeStamp = timeStamp; }
    }
}
