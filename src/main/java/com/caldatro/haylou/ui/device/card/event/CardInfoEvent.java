/*
 * Event object carrying one traffic card and, from the two-argument constructor, a command string.
 */
package com.caldatro.haylou.ui.device.card.event;

import com.caldatro.haylou.ui.device.card.bean.TrafficCard;

public class CardInfoEvent {
    public TrafficCard.Card mCard;
    public String cmd;

    /**
     * With this constructor cmd stays null.
     */
    public CardInfoEvent(TrafficCard.Card card) {
        this.mCard = card;
    }

    public CardInfoEvent(TrafficCard.Card card, String cmd) {
        this.mCard = card;
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "CardInfoEvent{" +
                "mCard=" + mCard +
                ", cmd='" + cmd + '\'' +
                '}';
    }
}
