/*
 * Gson adapter that reads a JSON array into an ArrayList by delegating each element to
 * elementAdapter, and writes any collection back as a JSON array.
 */
package com.brarivia.lib_base.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CollectionTypeAdapter
(val elementAdapter: TypeAdapter<Any>) : TypeAdapter<Collection<Any>>() {

    override fun read(reader: JsonReader): Collection<Any>? {
        val list: MutableList<Any> = ArrayList()
        // A JSON null yields an empty list rather than null, so a field read through this adapter
        // is never null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return list
        }
        reader.beginArray()
        while (reader.hasNext()) {
            val element = elementAdapter.read(reader)
            // A null element read from the array is skipped.
            if (element != null) list.add(element)
        }
        reader.endArray()
        return list
    }

    override fun write(writer: JsonWriter, collection: Collection<Any>?) {
        // A null collection is written as an empty array [], not as JSON null.
        writer.beginArray()
        collection?.forEach { element ->
            elementAdapter.write(writer, element)
        }
        writer.endArray()
    }
}
