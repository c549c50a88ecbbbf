/*
 * Carries the list of watchface ids, the id currently displayed and a maximum size, set by
 * constructor or setters without checks.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

import java.util.List;

/**
 * 定义表盘所显示的信息
 */
public class WatchfaceInfo {

    /**
     * Stays null after the no-arg constructor until setIdList is called.
     */
    private List<String> idList;
    private String displayingId;
    private int maxSize;


    public WatchfaceInfo() {
    }

    /**
     * Keeps the given list by reference, so later changes to it show through getIdList.
     */
    public WatchfaceInfo(List<String> idList, String displayingId, int maxSize) {
        this.idList = idList;
        this.displayingId = displayingId;
        this.maxSize = maxSize;
    }

    public String getDisplayingId() {
        return displayingId;
    }

    public List<String> getIdList() {
        return idList;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setDisplayingId(String displayingId) {
        this.displayingId = displayingId;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
