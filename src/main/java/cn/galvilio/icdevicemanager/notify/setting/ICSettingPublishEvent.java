/*
 * Event carrying the asynchronous result of a device settings call: which device it concerns,
 * which setting it answers, and a payload. It extends ICBaseEvent and only adds three public
 * fields, so the sender fills device, type and model before passing the event on. The payload
 * model is declared as Object, so each receiver must cast it to the type it expects.
 */
package cn.galvilio.icdevicemanager.notify.setting;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.ICBaseEvent;

/**
 * 设备设置接口异步返回
 */
public class ICSettingPublishEvent extends ICBaseEvent {
    /** 设备对象 */
    public ICDevice device;
    /** code事件类型 */
    public enum ICSettingPublishCode {
        /** ICSettingPublishCodeSetScaleUnit */
        ICSettingPublishCodeSetScaleUnit,
        /** ICSettingPublishCodeSetScaleConfigWifi */
        ICSettingPublishCodeSetScaleConfigWifi,
        /** ICSettingPublishCodeSetRulerUnit */
        ICSettingPublishCodeSetRulerUnit,
        /** ICSettingPublishCodeSetRulerMode */
        ICSettingPublishCodeSetRulerMode,
        /** ICSettingPublishCodeSetRulerBodyPartsType */
        ICSettingPublishCodeSetRulerBodyPartsType,
        /** ICSettingPublishCodeSetKitchenScaleUnit */
        ICSettingPublishCodeSetKitchenScaleUnit,
        /** ICSettingPublishCodeSetKitchenScaleWeight */
        ICSettingPublishCodeSetKitchenScaleWeight,
        /** ICSettingPublishCodeSetKitchenScalePowerOff */
        ICSettingPublishCodeSetKitchenScalePowerOff,
        /** ICSettingPublishCodeSetKitchenScaleCMD */
        ICSettingPublishCodeSetKitchenScaleCMD,
        /** ICSettingPublishCodeSetKitchenScaleTareWeight */
        ICSettingPublishCodeSetKitchenScaleTareWeight,
        /** 恢复出厂设置 */
        ICSettingPublishCodeSetKitchenScaleFactory,
        /** ICSettingPublishCodeSetSkipMode */
        ICSettingPublishCodeSetSkipMode,
        /** ICSettingPublishCodeSetSkipStop */
        ICSettingPublishCodeSetSkipStop,
        /** 跳绳灯光 */
        ICSettingPublishCodeSetSkipLightSetting,
        /** ICSettingPublishCodeSetUserInfo */
        ICSettingPublishCodeSetUserInfo,
        /** ICSettingPublishCodeSetScaleServerUrl */
        ICSettingPublishCodeSetScaleServerUrl,
        /**
         * These two codes have no doc comment; every code's ordinal() follows declaration order,
         * so inserting a code above an existing one shifts the ordinals after it.
         */
        ICSettingPublishCodeSetScaleOtherParam,
        ICSettingPublishCodeSetScaleUIItem,

    }
    /** 事件类型 */
    public ICSettingPublishCode type;

    /** 数据 */
    public Object model;
}
