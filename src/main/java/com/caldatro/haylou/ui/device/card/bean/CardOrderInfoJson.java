/*
 * Response wrapper carrying one CardOrderInfo as data. Its toString prints only data and none of
 * the fields inherited from BaseResult.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

public class CardOrderInfoJson extends BaseResult {

    private CardOrderInfo data;

    public CardOrderInfo getData() {
        return data;
    }

    public void setData(CardOrderInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CardOrderInfoJson{" +
                "data=" + data +
                '}';
    }
}
