/*
 * Response wrapper that adds a list of TrafficCard groups, as its data field, to what BaseResult
 * carries.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

/**
 * <br>traffic card list json
 */
public class TrafficCardJson extends BaseResult {

    private List<TrafficCard> data;

    public List<TrafficCard> getData() {
        return data;
    }

    public void setData(List<TrafficCard> data) {
        this.data = data;
    }
}
