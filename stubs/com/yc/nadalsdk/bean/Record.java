// Stand-in for the nadal watch SDK's record (com.yc.nadalsdk.bean.Record), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class Record {
    private int count;
    private List<RecordItem> recordItemList;

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public List<RecordItem> getRecordItemList() { return recordItemList; }

    public void setRecordItemList(List<RecordItem> recordItemList) { this.recordItemList = recordItemList; }


    public static class RecordItem {
        private int heartRate;
        private int startTime;
        private int step;
        private int calories;
        private int stepFrequency;
        private int distance;
        private int id;
        private int index;
        private int paceIndex;
        private int number;
        private int sectionIndex;

        public RecordItem() {
        }

        public RecordItem(int heartRate, int startTime, int step, int calories, int stepFrequency, int distance) {
            this.heartRate = heartRate;
            this.startTime = startTime;
            this.step = step;
            this.calories = calories;
            this.stepFrequency = stepFrequency;
            this.distance = distance;
        }

        public int getHeartRate() { return heartRate; }

        public int getStartTime() { return startTime; }

        public int getStep() { return step; }

        public int getCalories() { return calories; }

        public int getStepFrequency() { return stepFrequency; }

        public int getDistance() { return distance; }

        public int getId() { return id; }

        public void setId(int id) { this.id = id; }

        public int getIndex() { return index; }

        public void setIndex(int index) { this.index = index; }

        public int getPaceIndex() { return paceIndex; }

        public void setPaceIndex(int paceIndex) { this.paceIndex = paceIndex; }

        public int getNumber() { return number; }

        public void setNumber(int number) { this.number = number; }

        public int getSectionIndex() { return sectionIndex; }

        public void setSectionIndex(int sectionIndex) { this.sectionIndex = sectionIndex; }
    }
}
