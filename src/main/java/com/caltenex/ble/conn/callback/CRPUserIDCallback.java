/*
 * Single-method callback; the ID arrives as a primitive int, so it is never null.
 */
package com.caltenex.ble.conn.callback;

/**
 * 获取用户 ID.
 */
public interface CRPUserIDCallback {
    void onUserID(int id);
}
