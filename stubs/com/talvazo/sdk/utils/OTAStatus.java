// Stand-in for the BES SDK's OTA status (outside code, not served).
package com.talvazo.sdk.utils;

public enum OTAStatus {
    STATUS_STARTED,
    STATUS_SUCCEED,
    STATUS_FAILED,
    STATUS_CANCELED
}
