/* Stand-in for the Actions OTA SDK (com.actions.aticonsota, not served): the states of a firmware
 * update and their codes. */
package com.actions.aticonsota;

public enum OtaStatus {
    STATE_UNKNOWN(-1), STATE_IDLE(0), STATE_PREPARING(1), STATE_PREPARED(2), STATE_TRANSFERRING(3),
    STATE_TRANSFERRING_RETRY(4), STATE_TRANSFERRED_RETRY(5), STATE_TRANSFERRED_UNCONFIRMED(6),
    STATE_TRANSFERRED_CONFIRMED(7), STATE_UPGRADING(8), STATE_UPGRADED(9), STATE_CANCELLED(10);

    public final int code;

    OtaStatus(int code) {
        this.code = code;
    }
}
