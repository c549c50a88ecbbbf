// Stand-in for the nadal watch SDK's default configuration answer of the watch (com.yc.nadalsdk.bean.DefaultConfiguration),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DefaultConfiguration {
    private boolean sciSleepEnable;
    private boolean continuousHeartRateEnable;
    private boolean runningCourseEnable;
    private boolean autoHeartRateEnable;
    private boolean supportJumpRopeEnable;
    private boolean supportScientificFatLoss;
    private boolean supportFitnessAge;

    public void setSciSleepEnable(boolean sciSleepEnable) { this.sciSleepEnable = sciSleepEnable; }

    public void setContinuousHeartRateEnable(boolean continuousHeartRateEnable) { this.continuousHeartRateEnable = continuousHeartRateEnable; }

    public void setRunningCourseEnable(boolean runningCourseEnable) { this.runningCourseEnable = runningCourseEnable; }

    public void setAutoHeartRateEnable(boolean autoHeartRateEnable) { this.autoHeartRateEnable = autoHeartRateEnable; }

    public void setSupportJumpRopeEnable(boolean supportJumpRopeEnable) { this.supportJumpRopeEnable = supportJumpRopeEnable; }

    public void setSupportScientificFatLoss(boolean supportScientificFatLoss) { this.supportScientificFatLoss = supportScientificFatLoss; }

    public void setSupportFitnessAge(boolean supportFitnessAge) { this.supportFitnessAge = supportFitnessAge; }
}
