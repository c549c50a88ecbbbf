/*
 * Contract through which a network layer pulls app, build, device, session token, locale and time
 * zone details from the host app. getGuestId and getUserAgent have default bodies, so implementers
 * only need to supply the rest.
 */
package com.brarivia.lib_base.base;

import android.app.Application;

public interface INetworkRequiredInfo {
    /**
     * 应用ID
     */
    String getAppId();

    /**
     * 当前App版本
     */
    String getAppVersion();

    /**
     * 版本码
     */
    int getAppVersionCode();

    /**
     * 版本号
     */
    String getAppVersionName();

    /**
     * app所在的oem
     */
    String getOemId();

    /**
     * 版本分支
     */
    String getVersionBranch();

    /**
     * 设备平台
     */
    String getDeviceType();


    /**
     * 设备品牌
     */
    String getBrand();

    /**
     * 设备机型
     */
    String getModel();

    /**
     * 应用ApplicationContext
     */
    Application getApplicationContext();

    /**
     * token
     */
    String getToken();

    /**
     * 刷新token
     */
    String getRefreshToken();

    /**
     * 系统语系
     */
    String getLanguage();

    /**
     * Yields an empty string rather than null unless an implementation overrides it.
     */
    default String getGuestId(){
        return "";
    }

    /**
     * 是否开启debug
     */
    boolean isDebug();

    /**
     * Yields an empty string rather than null unless an implementation overrides it.
     */
    default String getUserAgent(){
        return "";
    }


    /**
     * 时区
     */
    String getTimeZone();

}
