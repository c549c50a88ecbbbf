package com.caltenex.ble.conn.listener;

/**
 * Told when the band starts looking for the phone and when it stops.
 */
public interface CRPFindPhoneListener {
    void onFindPhone();

    void onFindPhoneComplete();
}
