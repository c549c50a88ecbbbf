// Stand-in for the nadal watch SDK's warning event (com.yc.nadalsdk.bean.WarningEvent), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WarningEvent {
    private int eventType;
    private List<Object> summaryList;

    public int getEventType() { return eventType; }

    public void setEventType(int eventType) { this.eventType = eventType; }

    public List<Object> getSummaryList() { return summaryList; }

    public void setSummaryList(List<Object> summaryList) { this.summaryList = summaryList; }


    public static class DetailItem {
        private int itemValue;
        private int itemType;

        public DetailItem() {
        }

        public DetailItem(int itemValue, int itemType) {
            this.itemValue = itemValue;
            this.itemType = itemType;
        }

        public int getItemValue() { return itemValue; }

        public int getItemType() { return itemType; }
    }

    public static class DetailSummary {
        private int startTime;
        private int endTime;
        private int minHeartRate;
        private int maxHeartRate;
        private int warningLimit;
        private List<DetailItem> itemList;

        public int getStartTime() { return startTime; }

        public void setStartTime(int startTime) { this.startTime = startTime; }

        public int getEndTime() { return endTime; }

        public void setEndTime(int endTime) { this.endTime = endTime; }

        public int getMinHeartRate() { return minHeartRate; }

        public void setMinHeartRate(int minHeartRate) { this.minHeartRate = minHeartRate; }

        public int getMaxHeartRate() { return maxHeartRate; }

        public void setMaxHeartRate(int maxHeartRate) { this.maxHeartRate = maxHeartRate; }

        public int getWarningLimit() { return warningLimit; }

        public void setWarningLimit(int warningLimit) { this.warningLimit = warningLimit; }

        public void setItemList(List<DetailItem> itemList) { this.itemList = itemList; }
    }
}
