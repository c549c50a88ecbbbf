package cn.galvilio.icdevicemanager.notify;

/** The base of the device manager's events, such as ICSettingPublishEvent. */
public abstract class ICBaseEvent {
}
