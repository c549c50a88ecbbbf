/*
 * Reports the heart rate alert setting as an on/off switch with min and max bounds.
 */
package com.caltenex.ble.conn.callback;

public interface CRPHeartRateAlartCallback {
    void onHeartRateAlart(boolean switchState, int min, int max);
}
