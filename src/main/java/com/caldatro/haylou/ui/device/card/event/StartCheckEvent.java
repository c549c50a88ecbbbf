package com.caldatro.haylou.ui.device.card.event;

/**
 * The result of checking an access card on the watch: its data, or "" when the check failed.
 */
public class StartCheckEvent {
    public String nfcDataStr;

    public StartCheckEvent(String nfcDataStr) {
        this.nfcDataStr = nfcDataStr;
    }
}
