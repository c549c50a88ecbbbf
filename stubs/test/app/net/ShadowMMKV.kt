// Stand-in for MMKV's native store (MMKV is served, but its native library cannot load on the JVM):
// a Robolectric shadow that keeps one in-memory map per MMKV instance.
package app.net

import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * MMKV's native store as in-memory maps, one per MMKV instance, for tests on the JVM (no
 * libmmkv.so there). robolectric.properties applies it to every test, as the Application opens MMKV.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        /** Handle 1: the default MMKV's values. */
        val store = HashMap<String, Any?>()
        private val ids = HashMap<String, Long>()
        private val stores = HashMap<Long, HashMap<String, Any?>>().apply { put(1L, store) }

        @JvmStatic @Implementation
        fun doInitialize(rootDir: String, cacheDir: String, loader: Any?, level: Any?, wantLog: Boolean): String = rootDir

        /**
         * Mode and cryptKey are ignored: every default instance gets handle 1 and its plain map,
         * whereas MMKV encrypts its store when given a key.
         */
        @JvmStatic @Implementation
        fun getDefaultMMKV(mode: Int, cryptKey: String?): Long = 1L

        @JvmStatic @Implementation
        fun getMMKVWithID(id: String, mode: Int, cryptKey: String?, rootPath: String?, size: Long): Long =
            ids.getOrPut(id) { (stores.size + 1).toLong().also { stores[it] = HashMap() } }

        @JvmStatic @Implementation fun checkProcessMode(handle: Long): Boolean = true
        @JvmStatic @Implementation fun setLogLevel(level: Int) {}
        @JvmStatic @Implementation fun setCallbackHandler(log: Boolean, error: Boolean) {}

        /** Empties every instance's values, as on a fresh install. */
        fun reset() = stores.values.forEach { it.clear() }

        fun newMMKV(): MMKV = ReflectionHelpers.callConstructor(MMKV::class.java,
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 1L))
    }

    @RealObject lateinit var real: MMKV
    private fun own(): HashMap<String, Any?> =
        stores.getValue(ReflectionHelpers.getField<Long>(real, "nativeHandle"))
    private fun of(h: Long) = stores.getValue(h)

    @Implementation fun encodeString(h: Long, k: String, v: String?): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeString(h: Long, k: String, d: String?): String? = of(h)[k] as String? ?: d
    @Implementation fun encodeBool(h: Long, k: String, v: Boolean): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeBool(h: Long, k: String, d: Boolean): Boolean = of(h)[k] as Boolean? ?: d
    @Implementation fun encodeInt(h: Long, k: String, v: Int): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeInt(h: Long, k: String, d: Int): Int = of(h)[k] as Int? ?: d
    @Implementation fun encodeLong(h: Long, k: String, v: Long): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeLong(h: Long, k: String, d: Long): Long = of(h)[k] as Long? ?: d
    @Implementation fun encodeFloat(h: Long, k: String, v: Float): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeFloat(h: Long, k: String, d: Float): Float = of(h)[k] as Float? ?: d
    @Implementation fun encodeDouble(h: Long, k: String, v: Double): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeDouble(h: Long, k: String, d: Double): Double = of(h)[k] as Double? ?: d
    @Implementation fun encodeBytes(h: Long, k: String, v: ByteArray?): Boolean { of(h)[k] = v; return true }
    @Implementation fun decodeBytes(h: Long, k: String): ByteArray? = of(h)[k] as ByteArray?
    @Implementation fun encodeSet(h: Long, k: String, v: Array<String>?): Boolean { of(h)[k] = v; return true }
    @Suppress("UNCHECKED_CAST")
    @Implementation fun decodeStringSet(h: Long, k: String): Array<String>? = of(h)[k] as Array<String>?
    @Implementation fun containsKey(h: Long, k: String): Boolean = of(h).containsKey(k)
    @Implementation fun allKeys(h: Long, filterExpire: Boolean): Array<String> = of(h).keys.toTypedArray()
    @Implementation fun count(h: Long, filterExpire: Boolean): Long = of(h).size.toLong()
    @Implementation fun removeValueForKey(h: Long, k: String) { of(h).remove(k) }
    @Implementation fun removeValuesForKeys(keys: Array<String>) { keys.forEach { own().remove(it) } }
    @Implementation fun clearAll() { own().clear() }
    /**
     * Sync, close and trim do nothing, since values live only in these maps and never reach files
     * as MMKV's do; nothing outlasts the JVM.
     */
    @Implementation fun sync(sync: Boolean) {}
    @Implementation fun close() {}
    @Implementation fun trim() {}
    /**
     * Fixed false even when a key was passed, as none is used.
     */
    @Implementation fun isEncryptionEnabled(): Boolean = false
    @Implementation fun isExpirationEnabled(): Boolean = false
}
