// Stand-in for the PrisaVan watch SDK's bounded map of connections (vendor SDK, not served): the
// least recently used entry goes once the map holds more than its capacity.
package com.prisavan.sdk.bluetoothsdk.core.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public BleLruHashMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
