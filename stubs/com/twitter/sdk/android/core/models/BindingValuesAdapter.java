// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; reads binding values as a JSON object of plain values.
package com.twitter.sdk.android.core.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BindingValuesAdapter implements JsonDeserializer<BindingValues> {
    @Override
    public BindingValues deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Map<String, Object> values = new HashMap<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                values.put(e.getKey(), context.deserialize(e.getValue(), Object.class));
            }
        }
        return new BindingValues(values);
    }
}
