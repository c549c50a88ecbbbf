/*
 * Result of a WiFi scan by the glasses: a status code, a total count and the list of network
 * names, all filled through setters.
 */
package com.yc.nadalsdk.bean.smart;

import java.util.List;

/**
 * 搜索智能眼镜接入 WiFi 获取的信息.
 *
 */
public class SmartWifiListInfo {

    private int             status;
    /**
     * Stored separately from wifiName, so nothing here keeps it equal to the list size.
     */
    private int             totalCount;
    private List<String>    wifiName;

    public int getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<String> getWifiName() {
        return wifiName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWifiName(List<String> wifiName) {
        this.wifiName = wifiName;
    }

}
