/*
 * Response wrapper carrying a single CardOrderItem as data, beside the fields inherited from
 * BaseResult.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

public class CardOrderDetailJson extends BaseResult {

    private CardOrderItem data;

    public CardOrderItem getData() {
        return data;
    }

    public void setData(CardOrderItem data) {
        this.data = data;
    }
}
