// Stand-in for the CRP watch SDK's drink water listener (com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;

import java.util.List;

public interface CRPDeviceDrinkWaterListener {
    void onWaterIntakeChange(CRPWaterIntakeInfo info);

    void requestWaterIntakeHistory();

    void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list);

    void onTodayWaterIntake(int mlCount);

    void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int timestamp);

    void onDrinkWaterGoals(int glassesCount);

    /** The drink reminder period (answer to queryDrinkWaterPeriod). */
    void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info);

    void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo info);
}
