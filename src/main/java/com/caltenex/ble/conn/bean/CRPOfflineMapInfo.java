/*
 * Describes an area by a center longitude and latitude and a double radius, and groups its files
 * by scale through the nested MapFile class. Each MapFile pairs one int bibScale with a list of
 * File objects. The files for a given scale are found by scanning getMapFiles() for a matching
 * bibScale. No ordering or uniqueness of bibScale values is enforced.
 */
package com.caltenex.ble.conn.bean;

import java.io.File;
import java.util.List;

/**
 * CRP离线地图信息bean
 */
public class CRPOfflineMapInfo {
    /**
     * 经度
     */
    private double longitude;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 半径
     */
    private double radius;

    /**
     * Starts null rather than empty, so callers must check it before iterating.
     */
    private List<MapFile> mapFiles;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<MapFile> getMapFiles() {
        return mapFiles;
    }

    public double getRadius() {
        return radius;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapFiles(List<MapFile> mapFiles) {
        this.mapFiles = mapFiles;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "CRPOfflineMapInfo{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", radius=" + radius +
                ", mapFiles=" + mapFiles +
                '}';
    }

    public static class MapFile {
        private int bibScale;

        private List<File> mapFiles;

        /**
         * Keeps the given list reference, so later changes to that list show through
         * getMapFiles().
         */
        public MapFile(int bibScale, List<File> mapFiles) {
            this.bibScale = bibScale;
            this.mapFiles = mapFiles;
        }

        public int getBibScale() {
            return bibScale;
        }

        public List<File> getMapFiles() {
            return mapFiles;
        }

        public void setBibScale(int bibScale) {
            this.bibScale = bibScale;
        }

        public void setMapFiles(List<File> mapFiles) {
            this.mapFiles = mapFiles;
        }

        @Override
        public String toString() {
            // The file list prints through List.toString, which shows each File by its path.
            return "MapFile{" +
                    "bibScale=" + bibScale +
                    ", mapFiles=" + mapFiles +
                    '}';
        }
    }
}
