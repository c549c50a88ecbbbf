package cn.galvilio.icdevicemanager.model.device;

/** A device of the scale's device manager, as an event names it. */
public class ICDevice {
}
