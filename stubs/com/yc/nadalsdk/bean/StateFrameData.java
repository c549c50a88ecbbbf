// Stand-in for the nadal watch SDK's state frame data (com.yc.nadalsdk.bean.StateFrameData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class StateFrameData {
    private int frameIndex;
    private List<StateDataItem> stateDataList;

    public int getFrameIndex() { return frameIndex; }

    public void setFrameIndex(int frameIndex) { this.frameIndex = frameIndex; }

    public List<StateDataItem> getStateDataList() { return stateDataList; }

    public void setStateDataList(List<StateDataItem> stateDataList) { this.stateDataList = stateDataList; }


    public static class StateDataItem {
        private int motionType;
        private int startTime;
        private int endTime;

        public int getMotionType() { return motionType; }

        public void setMotionType(int motionType) { this.motionType = motionType; }

        public int getStartTime() { return startTime; }

        public void setStartTime(int startTime) { this.startTime = startTime; }

        public int getEndTime() { return endTime; }

        public void setEndTime(int endTime) { this.endTime = endTime; }
    }
}
