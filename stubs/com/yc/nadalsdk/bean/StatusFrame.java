// Stand-in for the nadal watch SDK's status frame (com.yc.nadalsdk.bean.StatusFrame), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class StatusFrame {
    private List<FrameItem> frameItems;
    private int index;

    public List<FrameItem> getFrameItems() { return frameItems; }

    public void setFrameItems(List<FrameItem> frameItems) { this.frameItems = frameItems; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }


    public static class FrameItem {
        private int status;
        private int startTime;
        private int duration;

        public int getStatus() { return status; }

        public void setStatus(int status) { this.status = status; }

        public int getStartTime() { return startTime; }

        public void setStartTime(int startTime) { this.startTime = startTime; }

        public int getDuration() { return duration; }

        public void setDuration(int duration) { this.duration = duration; }
    }
}
