/*
 * Holds what one device reported while scanning: identity, signal strength, advertised name, raw
 * manufacturer bytes, and capability and configuration values. It has no methods, so whatever
 * fills it sets the public fields directly and readers take them as they are. Unset int fields
 * stay 0, booleans false and objects null, so a reported 0 or false looks the same as an unset
 * one; rssi is the only boxed number, so it alone can be null.
 */
package cn.galvilio.icdevicemanager.notify.ble.model.upload;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

/**
 * 广播的设备数据Model
 */
public class ICBleUScanDeviceModel extends ICBleUBaseModel {
    /**
     * Null until assigned, and a switch on a null enum throws, so check it first.
     */
    public ICConstant.ICDeviceType type;


    public String identifier;

    /**
     * 设备mac
     */
    public String macAddr;

    /**
     * rssi
     */
    public Integer rssi;

    /**
     * 广播名
     */
    public String broadcastName;

    /**
     * 设备子类型
     */
    public int deviceSubType;

    /**
     * 厂商广播包
     */
    public byte[] manfactureData;

    /**
     * 频点
     */
    public int freqCount;

    /**
     * 最大用户数
     */
    public int maxUserCount;

    public int kg_scale_division;

    public int lb_scale_division;

    /**
     * 体脂秤设备测量时极性
     */
    public int pole;

    /**
     * 计算BF使用的类型
     */
    public int bfDataCalcType;

    /**
     * 体脂秤单位支持
     */
    public boolean isSupportUnitKg;

    /**
     * 体脂秤单位支持
     */
    public boolean isSupportUnitJin;

    /**
     * 体脂秤单位支持
     */
    public boolean isSupportUnitLb;

    /**
     * 体脂秤单位支持
     */
    public boolean isSupportUnitStLb;

    /**
     * 是否支持心率测量
     */
    public boolean isSupportHr;

    /**
     * 是否支持OTA
     */
    public boolean isSupportOTA;

    /**
     * 是否支持用户信息下发
     */
    public boolean isSupportUserInfo;

    /**
     * 是否支持离线
     */
    public boolean isSupportOffline;

    /**
     * 是否支持平衡仪（秤）
     */
    public boolean isSupportBalance;

    /**
     * 是否支持重力仪（秤）
     */
    public boolean isSupportGravity;

    /**
     * These four flags are separate from the isSupport flags above; nothing in this class keeps
     * the two sets in step.
     */
    public boolean supportEnableMeasureBalance;

    public boolean supportEnableMeasureGravity;

    public boolean supportEnableMeasureImpendence;

    public boolean supportEnableMeasureHr;

    /**
     * 上传的阻抗的类型
     */
    public int impendenceType;

    /**
     * 上传的阻抗的属性
     */
    public int impendenceProperty;

    /**
     * 蓝牙通讯类型
     */
    public ICConstant.ICDeviceCommunicationType communication_type;

    /**
     * ota类型
     */
    public int otaType;

    /**
     * BFA算法类型
     */
    public ICConstant.ICBFAType bfaType;

    /**
     * 电池类型
     */
    public int batteryType;

    /**
     * Separate from deviceSubType above; the class sets neither from the other.
     */
    public int deviceFlag;

    public int subType;

    /**
     * Null until assigned; the class never creates the list itself.
     */
    public List<String> services;
}
