package com.caldatro.haylou.event;

/**
 * Asks the dialog shown for the earbud with this type and id to close.
 */
public class DialogCloseEvent extends BaseEvent {
    public String deviceKey;

    public DialogCloseEvent(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
