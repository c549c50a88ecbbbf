// Stand-in for the PrisaVan/SiFli watch SDK class BleScanRuleConfig (vendor SDK, not served): only the
// members the app and the SDK's present code use: which devices a scan reports and for how long.
package com.clj.sfcfastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    UUID[] serviceUuids;
    String deviceMac;
    boolean autoConnect;
    long scanTimeOut;

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
