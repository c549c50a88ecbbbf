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
    }
}
