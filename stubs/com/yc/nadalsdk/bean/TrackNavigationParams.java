// Stand-in for the nadal watch SDK's track navigation limits of the watch (most route points) (com.yc.nadalsdk.bean.TrackNavigationParams),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TrackNavigationParams {
    private int maxDataPoint;

    public int getMaxDataPoint() { return maxDataPoint; }

    public void setMaxDataPoint(int maxDataPoint) { this.maxDataPoint = maxDataPoint; }
}
