/*
 * Gson adapter that turns null into an empty string in both directions, so String values never
 * read or write as null.
 */
package com.brarivia.lib_base.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {
    override fun read(reader: JsonReader): String? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        // Number tokens come back as their text, e.g. 42 becomes "42".
        return reader.nextString()
    }

    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.value("")
            return
        }
        writer.value(value)
    }
}
