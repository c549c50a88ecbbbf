package app.net

import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** MMKV's native store as an in-memory map, for tests on the JVM (no libmmkv.so there). */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        val store = HashMap<String, Any?>()

        @JvmStatic @Implementation
        fun __staticInitializer__() {
        }

        fun newMMKV(): MMKV = ReflectionHelpers.callConstructor(MMKV::class.java,
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 1L))
    }

    @Implementation fun encodeString(h: Long, k: String, v: String?): Boolean { store[k] = v; return true }
    @Implementation fun decodeString(h: Long, k: String, d: String?): String? = store[k] as String? ?: d
    @Implementation fun encodeBool(h: Long, k: String, v: Boolean): Boolean { store[k] = v; return true }
    @Implementation fun decodeBool(h: Long, k: String, d: Boolean): Boolean = store[k] as Boolean? ?: d
    @Implementation fun encodeLong(h: Long, k: String, v: Long): Boolean { store[k] = v; return true }
    @Implementation fun decodeLong(h: Long, k: String, d: Long): Long = store[k] as Long? ?: d
    @Implementation fun encodeBytes(h: Long, k: String, v: ByteArray?): Boolean { store[k] = v; return true }
    @Implementation fun decodeBytes(h: Long, k: String): ByteArray? = store[k] as ByteArray?
    @Implementation fun removeValueForKey(h: Long, k: String) { store.remove(k) }
}
