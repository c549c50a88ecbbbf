package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

/**
 * One page of a card's recharge or expense records.
 */
public class TransactionDetailsListJson extends BaseResult {

    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page {
        public List<TransactionDetails> list;
    }
}
