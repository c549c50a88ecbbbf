package com.caltenex.ble.conn.listener;

/**
 * 蓝牙手环 SOS 变化监听.
 */
public interface CRPSOSChangeListener {
    /**
     * SOS 设置变化.
     *
     * @param open       {true:开,false:关}
     * @param autoOpenGps 是否开启自动获取手环GPS并发送短信 {true:开,false:关}
     */
    void onSupportSOS(boolean open, boolean autoOpenGps);

    /**
     * SOS 联系人变化
     *
     * @param contactName 联系人姓名
     * @param phone       联系人电话
     */
    void onContacts(String contactName, String phone);
}
