/*
 * Function object that, given a class and its type arguments, looks up a serializer and returns it
 * wrapped by SerializerFactory.nullableSerializer, or null when none is found.
 */
package serialization.util

import androidx.room.f
import app.serializer.SerializerFactory
import com.caldatro.haylou.db.DbUtils
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.modules.g_2

internal class ClassSerializerFactory: (KClass<Any>, List<KType>) -> ElementSerializer<Any>? {
    override fun invoke(clazz: KClass<Any>, types: List<KType>): ElementSerializer<Any>? {
        // The !! throws if no argument serializers come back.
        val argSerializers = DbUtils.typeArgumentSerializers(g_2.a, types, true)!!
        val elementSerializer = DbUtils.serializerFor<Any?>(clazz, argSerializers, f(types, 5))
        return elementSerializer?.let { SerializerFactory.nullableSerializer(it) }
    }
}
