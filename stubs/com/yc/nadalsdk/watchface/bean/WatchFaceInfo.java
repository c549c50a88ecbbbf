// Stand-in for the nadal watch SDK's watch faces on the watch (one entry a face: id, type bits, version) (com.yc.nadalsdk.watchface.bean.WatchFaceInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

import java.util.List;

public class WatchFaceInfo {
    private List<WorkFace> workFaceList;

    public List<WorkFace> getWorkFaceList() { return workFaceList; }

    public void setWorkFaceList(List<WorkFace> workFaceList) { this.workFaceList = workFaceList; }

    public static class WorkFace {
        private String id;
        private int type;
        private String version;

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public int getType() { return type; }

        public void setType(int type) { this.type = type; }

        public String getVersion() { return version; }

        public void setVersion(String version) { this.version = version; }
    }
}
