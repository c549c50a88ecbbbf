package com.talvazo.sdk.utils;

/** The links a BES device can be reached over. */
public enum DeviceProtocol {
    PROTOCOL_BLE,
    PROTOCOL_SPP,
    PROTOCOL_USB
}
