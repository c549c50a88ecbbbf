/*
 * Collects static helpers that find a serializer for a class by reflection, write little-endian
 * integers to a RandomAccessFile, check set containment, average lists of numbers, and route
 * RxJava errors. Method a tries its sources in a fixed order and returns the first non-null one:
 * an enum path, the Companion field, an object's INSTANCE, a companion marked with
 * CompanionMarker, a nested $serializer object, then a polymorphic fallback. Both companion paths
 * go through e, which calls a serializer method whose arity matches the vararg count. Method k
 * rethrows fatal errors, and l and m call it before they forward an error to an observer.
 */
package com.google.common.collect

import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.math.roundToInt
import rx.Observer
import rx.Subscriber
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable
import rx.functions.Func1
import rx.plugins.RxJavaPlugins
import serialization.util.ElementSerializer
import kotlinx.serialization.Polymorphic as PolymorphicMarker
import serialization.util.PolymorphicSerializer
import kotlinx.serialization.Serializable as SerializableWith
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.NamedCompanion as CompanionMarker
import kotlinx.serialization.serializerOrNull

object n : Func1<Any?, Any?> {
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun a(kClass: KClass<*>, vararg args: ElementSerializer<*>): ElementSerializer<*>? {

        val type = kClass.java

        // Only enums with neither annotation return here, through serializerOrNull; annotated
        // enums fall through to the reflective lookups below.
        if (type.isEnum) {
            val anno1 = type.getAnnotation(SerializableWith::class.java)
            val anno2 = type.getAnnotation(PolymorphicMarker::class.java)
            if (!(anno1 != null || anno2 != null)) {
                val entries: Array<Enum<*>> = (type.enumConstants as Array<Enum<*>>?)!!
                return type.kotlin.serializerOrNull()
            }
        }

        // Serializer declared on the companion object
        val companionObj: Any? = try {
            // A missing Companion field throws NoSuchFieldException, and the catch turns that and
            // any other throwable into null so the search goes on.
            val fieldCompanion = type.getDeclaredField("Companion").apply { isAccessible = true }
            fieldCompanion.get(null)
        } catch (_: Throwable) {
            null
        }
        val serializerDeclaredOnCompanion = if (companionObj != null) {
            e(companionObj, *args)
        } else null

        if (serializerDeclaredOnCompanion != null) return serializerDeclaredOnCompanion

        // Anonymous and local classes have a null canonical name, so they skip the INSTANCE
        // lookup, as do classes under java. or kotlin.
        val isCustomType = type.canonicalName != null
                && !type.canonicalName!!.startsWith("java.")
                && !type.canonicalName!!.startsWith("kotlin.")

        // The one static INSTANCE field of an object declaration
        val fInstanceField = {
            type.declaredFields.singleOrNull { f ->
                f.name == "INSTANCE"
                        && f.type == type
                        && Modifier.isStatic(f.modifiers)
            }
        }

        val fSerializerDeclaredOnObject: ElementSerializer<*>? = when {
            // Both singleOrNull calls yield null on zero or several matches. The method must take
            // no parameters and declare exactly ElementSerializer as its return type, and the as?
            // cast turns any other result into null.
            isCustomType -> fInstanceField()?.let { field ->
                val instance = field.get(null)
                type.methods.singleOrNull { m ->
                    m.name == "serializer"
                            && m.parameterTypes.isEmpty()
                            && m.returnType == ElementSerializer::class.java
                }?.invoke(instance)
            } as? ElementSerializer<*>

            else -> null
        }

        if (fSerializerDeclaredOnObject != null) return fSerializerDeclaredOnObject

        // Serializer declared on a companion object with its own name
        val fieldCompanionSerializer: ElementSerializer<*>? = type.declaredClasses
            .firstOrNull { it.getAnnotation(CompanionMarker::class.java) != null }?.let {
                // The simple name of the marked nested class is used as the name of the static
                // field on the outer type that holds the companion instance.
                try {
                    it.simpleName.let { name ->
                        val field = type.getDeclaredField(name).apply { isAccessible = true }
                        field.get(null)
                    }
                } catch (_: Throwable) {
                    null
                }?.let {
                    e(it, *args)
                }
            }

        if (fieldCompanionSerializer != null) return fieldCompanionSerializer

        // Generated nested $serializer object
        val fSerializerInSelf: ElementSerializer<*>? = try {
            // Only NoSuchFieldException from getField is caught here; other reflective exceptions
            // propagate to the caller.
            type.declaredClasses
                .singleOrNull { it.simpleName == "\$serializer" }
                ?.getField("INSTANCE")?.let {
                    val result = it.get(null)
                    result as? ElementSerializer<*>
                }
        } catch (e: NoSuchFieldException) {
            null
        }

        if (fSerializerInSelf != null) return fSerializerInSelf

        // The fallback applies when the type carries PolymorphicMarker or a SerializableWith whose
        // with is PolymorphicSerializer; otherwise a returns null.
        val polymorphicSerializer = if (type.getAnnotation(PolymorphicMarker::class.java) != null
            || type.getAnnotation(SerializableWith::class.java)?.with == PolymorphicSerializer::class) {
            PolymorphicSerializer(type.kotlin)
        } else null

        return polymorphicSerializer
    }

    @JvmStatic
    fun b(set: Set<*>, other: Collection<*>): Boolean {
        // An empty other gives true, and duplicates are checked each time: with set {1, 2}, other
        // [2, 2, 1] gives true and [3] gives false.
        for (element in other) {
            if (!set.contains(element)) {
                return false
            }
        }
        return true
    }

    // Writes the value as 4 bytes, little-endian
    @JvmStatic
    @Throws(IOException::class)
    fun c(raf: RandomAccessFile, value: Int) {
        // Lowest byte goes first, so 0x12345678 is written as 78 56 34 12; masking after shr keeps
        // negative values correct byte by byte.
        raf.write(value and 0xFF)
        raf.write(value shr 8 and 0xFF)
        raf.write(value shr 16 and 0xFF)
        raf.write(value shr 24 and 0xFF)

    }

    // Writes the low 2 bytes of the value, little-endian
    @JvmStatic
    @Throws(IOException::class)
    fun d(raf: RandomAccessFile, value: Int) {
        // Bits above the low 16 are dropped: 0x51234 is written as 34 12.
        raf.write(value and 0xFF)
        raf.write(value shr 8 and 0xFF)
    }

    @JvmStatic
    fun e(companion: Any, vararg args: ElementSerializer<*>): ElementSerializer<*>? {
        try {
            // With two args this looks up serializer(ElementSerializer, ElementSerializer);
            // getDeclaredMethod searches only the companion's own class, not its superclasses.
            val types = arrayOfNulls<Class<*>>(args.size)
            ElementSerializer::class.java.let {
                for (i in types.indices) {
                    types[i] = it
                }
            }

            val result = companion::class.java.getDeclaredMethod("serializer", *types)
                .invoke(companion, *args)
            // A missing method or a result that is not a serializer gives null.
            if (result is ElementSerializer<*>) return result
        } catch (e: NoSuchMethodException) {
        } catch (e: InvocationTargetException) {
            val cause = e.cause
            if (cause != null) {
                // The invoked method's own exception is rewrapped, taking its message or, if that
                // is null, the outer message.
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
            throw e
        }
        return null
    }

    @JvmStatic
    fun f(kClass: KClass<*>): Boolean {
        return kClass.java.isInterface
    }

    @JvmStatic
    fun g(test: List<Number>): Double {
        var count = 0
        var sum = 0.0
        for (number in test) {
            sum += number.toDouble()
            count++
        }
        // An empty list gives NaN, which becomes 0.0; [1, 2, 4] gives 7 / 3, about 2.33.
        val average = if (count == 0) Double.NaN else sum / count
        return if (average.isNaN()) 0.0 else average
    }

    @JvmStatic
    fun h(test: List<Number>): Int {
        // NaN, from an empty list or NaN inputs, becomes 0. roundToInt rounds halves up, so [1, 2]
        // gives 2 and [-1, -2] gives -1.
        val average = test.map { it.toDouble() }.average()
        return (if (average.isNaN()) 0.0 else average).roundToInt()
    }

    @JvmStatic
    fun i(test: List<Number>): Int {
        val average = test.map { it.toDouble() }.average()
        // toInt truncates toward zero, so [1, 2] gives 1 and [-1, -2] gives -1.
        return (if (average.isNaN()) 0.0 else average).toInt()
    }

    @JvmStatic
    fun j(test: ArrayList<Throwable>?) {
        // Null or empty returns quietly, and two or more throw together as a CompositeException. A
        // single RuntimeException or Error is rethrown as is, and any other throwable is wrapped
        // in RuntimeException.
        if (test == null || test.isEmpty()) return
        else if (test.size != 1)
            throw CompositeException(test)

        when (val e = test.first()) {
            is RuntimeException ->
                throw e

            is Error ->
                throw e

            else ->
                throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun Throwable.k() {
        // Only these types are rethrown; for any other throwable k returns normally so the caller
        // can go on.
        when (this) {
            is OnErrorNotImplementedException -> throw this
            is OnErrorFailedException -> throw this
            is OnCompletedFailedException -> throw this
            is VirtualMachineError -> throw this
            is ThreadDeath -> throw this
            is LinkageError -> throw this
        }
    }

    @JvmStatic
    fun Throwable.l(observer: Observer<*>) {
        // Fatal errors escape here instead of reaching the observer.
        k()
        observer.onError(this)
    }

    @JvmStatic
    fun Throwable.m(observer: Observer<*>, value: Any?) {
        k()
        // The value is attached as the last cause, so the observer sees which item was being
        // handled.
        OnErrorThrowable.addValueAsLastCause(this, value)
        observer.onError(this)
    }

    override fun call(t1: Any?): Any? {
        // A null argument passes through as null; otherwise the same subscriber is returned.
        return (t1 as Subscriber<*>?).run {
            RxJavaPlugins.getInstance().getObservableExecutionHook()

            this
        }
    }
}
