package com.caldatro.haylou.ui.device.card.event;

import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;

import java.util.List;

/**
 * The transaction records read from the card on the watch.
 */
public class TransactionDetailsEvent {
    public List<TransactionDetails> list;

    public TransactionDetailsEvent(List<TransactionDetails> list) {
        this.list = list;
    }
}
