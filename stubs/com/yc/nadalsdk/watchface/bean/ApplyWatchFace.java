// Stand-in for the nadal watch SDK's watch face operation (id, version, operate 1 apply 2 delete) (com.yc.nadalsdk.watchface.bean.ApplyWatchFace),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

public class ApplyWatchFace {
    private String id;
    private String version;
    private int operate;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public int getOperate() { return operate; }

    public void setOperate(int operate) { this.operate = operate; }
}
