package com.caldatro.haylou.ui.device.card.event;

/**
 * Whether the watch enabled the card.
 */
public class CardActivationEvent {
    public boolean isSucceed;

    public CardActivationEvent(boolean isSucceed) {
        this.isSucceed = isSucceed;
    }
}
