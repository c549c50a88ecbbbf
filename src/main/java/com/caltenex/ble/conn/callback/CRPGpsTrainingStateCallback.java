/*
 * Reports GPS training state as a list, so several CRPGpsTrainingStateInfo entries arrive
 * together.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPGpsTrainingStateInfo;

import java.util.List;

/**
 * GPS训练状态.
 * 返回手环当前GPS运动的连接状态.
 */
public interface CRPGpsTrainingStateCallback {
    void onTrainingState(List<CRPGpsTrainingStateInfo> gpsTrainingStateList);
}
