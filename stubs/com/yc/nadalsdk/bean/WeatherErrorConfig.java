// Stand-in for the nadal watch SDK's weather error config (com.yc.nadalsdk.bean.WeatherErrorConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WeatherErrorConfig {
    private int errorInfoType;

    public int getErrorInfoType() { return errorInfoType; }

    public void setErrorInfoType(int errorInfoType) { this.errorInfoType = errorInfoType; }
}
