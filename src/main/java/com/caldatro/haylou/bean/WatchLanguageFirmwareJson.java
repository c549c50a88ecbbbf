/*
 * Server reply whose data is a list of firmware records, reusing the WatchFirmwareBean.Data shape;
 * the list is null when absent.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

public class WatchLanguageFirmwareJson extends BaseResult {
    private List<WatchFirmwareBean.Data> data;

    public List<WatchFirmwareBean.Data> getData() {
        return this.data;
    }

    public void setData(List<WatchFirmwareBean.Data> data) {
        this.data = data;
    }
}
