/*
 * Receives fetched health data lists by HealthDataType, plus a request to delete today's data.
 */
package com.caldatro.haylou.service;

import com.brarivia.protocol.haylou.common.HealthDataType;

import java.util.List;

public interface HealthDataCallback {
    void deleteTodayAllData();

    void onGetHealthDataListSuccess(HealthDataType healthDataType, List<?> list);
}
