/*
 * Maps device upgrade states to codes 0 to 3, from normal mode to an OTA upgrade in progress.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum UpgradeStatus {
    Normal(0), // 正常模式
    Recovering(1), // 限制模式
    WaitOta(2), // 等待升级
    OTAing(3); // 升级中

    /**
     * Unknown codes such as 4 or -1 fall back to Normal, the same result as code 0, so a Normal
     * result cannot show whether a code was recognised.
     */
    public static UpgradeStatus valueOf(int value) {
        switch (value) {
            case 0:
                return Normal;
            case 1:
                return Recovering;
            case 2:
                return WaitOta;
            case 3:
                return OTAing;
            default:
                return Normal;
        }
    }

    private int value;

    private UpgradeStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
