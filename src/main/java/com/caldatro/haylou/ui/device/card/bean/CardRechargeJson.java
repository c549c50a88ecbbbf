/*
 * Response wrapper carrying one CardRecharge object as data, beside the fields inherited from
 * BaseResult.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

public class CardRechargeJson extends BaseResult {

    private CardRecharge data;


    public CardRecharge getData() {
        return data;
    }

    public void setData(CardRecharge data) {
        this.data = data;
    }


}
