/*
 * Connection categories from Wi-Fi down to unknown and no network.
 */
package com.brarivia.lib_base.utils.global;

public enum NetworkUtils$NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static NetworkUtils$NetworkType[] allValues() {
        return new NetworkUtils$NetworkType[]{NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN,
                NETWORK_NO};
    }
}
