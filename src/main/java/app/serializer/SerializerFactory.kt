/*
 * Top-level helpers that each hand an element serializer, and for the polymorphic one a base
 * class, straight to a constructor.
 */
package app.serializer

import serialization.util.b_2
import kotlin.reflect.KClass
import serial.primitives.e_2
import serial.primitives.k1_2
import serial.primitives.x1_2

fun <T : Any> polymorphicSerializer(baseClass: KClass<T>, elementSerializer: b_2<T>) = x1_2(
    baseClass,
    elementSerializer
)

fun <T> listSerializer(elementSerializer: b_2<T>) = e_2(
    elementSerializer
)

/**
 * When the element's descriptor b() is true, the same serializer is returned unchanged; otherwise
 * it is wrapped in k1_2.
 */
fun <T> nullableSerializer(elementSerializer: b_2<T>): b_2<T> = if (elementSerializer.descriptor.b())
    elementSerializer
else
    k1_2(elementSerializer)
