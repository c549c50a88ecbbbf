// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; the key-value pairs of a card's binding values.
package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.Map;

public class BindingValues {
    private final Map<String, Object> values;

    public BindingValues(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
