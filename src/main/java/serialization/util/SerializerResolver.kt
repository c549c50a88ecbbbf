/*
 * Resolves a serializer for a KType in two passes. The first is a lookup chosen by whether the
 * type has arguments and is nullable, and its result is returned as is. The second is a fallback
 * chain that ends in a PolymorphicSerializer or null, and its result is wrapped as nullable when
 * the type is. Star-projected arguments throw IllegalArgumentException before either pass runs.
 */
package serialization.util

import app.serializer.SerializerFactory
import androidx.navigation.compose.j0_2
import com.google.common.collect.n
import com.caldatro.haylou.db.DbUtils
import kotlinx.serialization.modules.c
import serial.primitives.AndroidAncsReplyBuilder
import kotlin.reflect.KType

public fun c.createSerializer(type: KType, failOnMissingSerializer: Boolean): ElementSerializer<Any>? {
    val rootClass = AndroidAncsReplyBuilder.c<Any?>(type)
    val isNullable = type.isMarkedNullable
    val argumentTypes = type.arguments.map { it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}") }

    val explicitSerializer = if (argumentTypes.isEmpty()) {
        if (n.f(rootClass) && this.b(rootClass, emptyList()) != null) null else
            if (isNullable) GetAgentDetailMethod.b.a(rootClass) else GetAgentDetailMethod.a.a(rootClass)
    } else {
        if (this.c()) null else
            if (!isNullable) GetAgentDetailMethod.c.a(rootClass, argumentTypes).getOrNull() else GetAgentDetailMethod.d.a(rootClass, argumentTypes).getOrNull()
    }
    // A result from the first pass skips the nullable wrap at the end, because that lookup already
    // branched on isNullable.
    if (explicitSerializer != null) return explicitSerializer
    val serializable = if (argumentTypes.isEmpty()) {
        DbUtils.serializerOrNull<Any?>(rootClass) ?: this.b(rootClass, emptyList()) ?: if (n.f(rootClass)) PolymorphicSerializer(rootClass) else null
    } else {
        // failOnMissingSerializer is passed through here, and a null result makes the whole call
        // return null.
        val serializableWithArguments = DbUtils.typeArgumentSerializers(this, argumentTypes, failOnMissingSerializer) ?: return null
        val supportedSerializer = DbUtils.serializerFor<Any?>(rootClass, serializableWithArguments, j0_2(argumentTypes, 5)) ?: this.b(rootClass, serializableWithArguments) ?: if (n.f(rootClass)) PolymorphicSerializer(
            rootClass
        ) else null
        supportedSerializer
    }
    return serializable?.let {
        if (isNullable) SerializerFactory.nullableSerializer(it) else it
    }
}
