// Stand-in for the nadal watch SDK's per-lap pace query and reply of a workout record
// (com.yc.nadalsdk.bean.WorkoutPace), not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkoutPace {
    private int recordId;
    private int paceIndex;
    private List<PaceData> paceDataList;

    public int getRecordId() { return recordId; }

    public void setRecordId(int recordId) { this.recordId = recordId; }

    public void setPaceIndex(int paceIndex) { this.paceIndex = paceIndex; }

    public List<PaceData> getPaceDataList() { return paceDataList; }

    public void setPaceDataList(List<PaceData> paceDataList) { this.paceDataList = paceDataList; }

    /** One lap: whole distance steps in the given unit (1 = miles), the remainder, pace and the track point it ends at. */
    public static class PaceData {
        private final int unit;
        private final int distance;
        private final int distanceTail;
        private final int pace;
        private final int pointIndex;

        public PaceData(int unit, int distance, int distanceTail, int pace, int pointIndex) {
            this.unit = unit;
            this.distance = distance;
            this.distanceTail = distanceTail;
            this.pace = pace;
            this.pointIndex = pointIndex;
        }

        public int getUnit() { return unit; }

        public int getDistance() { return distance; }

        public int getDistanceTail() { return distanceTail; }

        public int getPace() { return pace; }

        public int getPointIndex() { return pointIndex; }
    }
}
