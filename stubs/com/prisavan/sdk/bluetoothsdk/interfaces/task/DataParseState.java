// Stand-in for the PrisaVan watch SDK's reply-parsing outcome (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

public enum DataParseState {
    DONE, UNDONE, ERROR
}
