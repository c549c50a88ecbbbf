/*
 * Response wrapper whose data is a list of TrafficCard.Card entries, beside the fields inherited
 * from BaseResult.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

public class ShiftInCardJson  extends BaseResult {

    private List<TrafficCard.Card> data;

    public List<TrafficCard.Card> getData() {
        return data;
    }

    public void setData(List<TrafficCard.Card> data) {
        this.data = data;
    }
}
