package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHamonBandPPGInfo;

import java.util.Date;
import java.util.List;

/**
 * Band status reports: connection periods, restart counts, body temperature and PPG data.
 */
public interface CRPHamonBandChangeListener {
    /**
     * 设备蓝牙连接时间段
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    void onBleConnectTimePeriod(Date start, Date end);

    /**
     * 设备重启次数
     *
     * @param number 重启次数
     * @param dates  重启时间
     */
    void onDeviceStartupCount(int number, List<Date> dates);

    /**
     * 小时体温更新.
     *
     * @param datetime 更新日期.
     * @param datas    体温数据.
     */
    void onHourBodyTemperature(Date datetime, List<Integer> datas);

    /**
     * 体温测量时间段.
     *
     * @param start 开始时间.
     * @param end   结束时间.
     */
    void onBodyTemperatureTimePeriod(Date start, Date end);

    /**
     * PPG data arrives bundled in a single info object.
     */
    void onPPGData(CRPHamonBandPPGInfo info);
}
