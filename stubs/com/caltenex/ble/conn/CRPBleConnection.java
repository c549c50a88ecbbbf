// Stand-in for the CRP watch SDK's link to one watch (com.caltenex.ble.conn.CRPBleConnection), not served by the registry; written from its callers.
// A device: the stand-in link has no watch behind it, so commands are dropped and queries get no answer.
package com.caltenex.ble.conn;

import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.callback.CRPBondStateCallback;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;

public interface CRPBleConnection {
    /** Reports the state at once: the stand-in link is never connected. */
    default void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        listener.onConnectionStateChange(CRPBleConnectionStateListener.STATE_DISCONNECTED);
    }

    default void close() {
    }

    default void createBond(String userId, CRPBondStateCallback callback) {
    }

    default void sendUserInfo(CRPUserInfo userInfo) {
    }

    default void sendTodayWeather(CRPTodayWeatherInfo info) {
    }

    default void sendFutureWeather(CRPFutureWeatherInfo info) {
    }

    default void queryHistoryGps() {
    }

    default void queryHistoryGpsList() {
    }

    default void queryTraining(int id) {
    }

    default void queryGpsDetail(int startTime) {
    }
}
