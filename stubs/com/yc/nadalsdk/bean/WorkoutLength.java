// Stand-in for the nadal watch SDK's workout length (com.yc.nadalsdk.bean.WorkoutLength), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutLength {
    private int runwayLength;
    private int swimmingPoolLength;

    public int getRunwayLength() { return runwayLength; }

    public void setRunwayLength(int runwayLength) { this.runwayLength = runwayLength; }

    public int getSwimmingPoolLength() { return swimmingPoolLength; }

    public void setSwimmingPoolLength(int swimmingPoolLength) { this.swimmingPoolLength = swimmingPoolLength; }
}
