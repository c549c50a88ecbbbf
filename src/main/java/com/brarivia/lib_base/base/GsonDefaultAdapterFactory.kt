/*
 * Gson factory that substitutes StringTypeAdapter for String and CollectionTypeAdapter for List or
 * Collection, so nulls in those fields become empty values.
 */
package com.brarivia.lib_base.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GsonDefaultAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.type == String::class.java) {
            return StringTypeAdapter() as TypeAdapter<T>
        }
        // Matches the raw types exactly, so ArrayList, Set and other collection types fall through
        // to Gson's own adapters.
        if (type.rawType == List::class.java || type.rawType == Collection::class.java) {
            if (Collection::class.java.isAssignableFrom(type.rawType)) {
                // e.g. List<Foo> yields Foo, whose adapter comes from the same Gson instance.
                val elementType: Type = `$Gson$Types`.getCollectionElementType(type.type, type.rawType)
                val elementAdapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(elementType))
                return CollectionTypeAdapter(elementAdapter as TypeAdapter<Any>) as TypeAdapter<T>
            }
        }
        // Returning null lets Gson try its next factory for every other type.
        return null
    }
}
