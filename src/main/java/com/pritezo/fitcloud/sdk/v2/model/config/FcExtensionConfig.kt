/*
 * Reads and edits a variable-length key-length-value record whose size follows the input array,
 * with null giving 0. Both the config and its Builder parse the bytes once, on first access, into
 * a map from key to value offset and then reuse that map. This works because the Builder only
 * overwrites value bytes and never changes the layout.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import android.util.SparseIntArray
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

class FcExtensionConfig(initBytes: ByteArray?) : BaseConfig(initBytes?.size ?: 0, initBytes) {

    private var parsedEntries: SparseIntArray? = null

    private fun getParsedEntries(): SparseIntArray {
        return parsedEntries ?: parse(bytes).also {
            parsedEntries = it
        }
    }

    /**
     * maxHeartRateThreshold
     */
    fun getMaxHeartRateThreshold(): Int {
        if (bytes == null) return 0
        // A missing key or null bytes yields 0, which looks the same as a stored 0; use
        // isSupportMaxHeartRateThreshold to tell them apart.
        val index = getParsedEntries().get(KEY_MAX_HEART_RATE, -1)
        return if (index >= 0) bytes[index].toInt().and(0xFF) else 0
    }

    fun isSupportMaxHeartRateThreshold(): Boolean {
        return getParsedEntries().indexOfKey(KEY_MAX_HEART_RATE) >= 0
    }

    class Builder(initBytes: ByteArray? = null) : BaseBuilder(initBytes?.size ?: 0, initBytes) {

        private var parsedEntries: SparseIntArray? = null

        private fun getParsedEntries(): SparseIntArray {
            return parsedEntries
                ?: parse(bytes).also {
                    parsedEntries = it
                }
        }

        fun create(): FcExtensionConfig {
            return FcExtensionConfig(bytes)
        }

        /**
         * maxHeartRateThreshold
         */
        fun setMaxHeartRateThreshold(value: Int): Builder {
            // If the key is absent the bytes stay unchanged, so this cannot add the entry. Only
            // the low 8 bits are kept, so 300 is stored as 44.
            val index = getParsedEntries().get(KEY_MAX_HEART_RATE, -1)
            if (index >= 0) {
                bytes[index] = value.toByte()
            }
            return this
        }
    }

    companion object {

        private const val KEY_MAX_HEART_RATE = 0x01

        /**
         * Maps each entry's key to the offset of its value.
         * Entries are laid out as key, length, value.
         */
        fun parse(bs: ByteArray?): SparseIntArray {
            val result = SparseIntArray()
            val length = bs?.size ?: 0
            var offset = 0
            while (true) {
                // Example: [01 01 B4] maps key 1 to offset 2, ends at offset 3 and stops. An entry
                // whose declared length runs past the array ends the scan but keeps the earlier
                // entries. A repeated key keeps the later offset.
                if (offset + 2 >= length) break
                val key = bs!![offset].toInt().and(0xFF)
                val index = offset + 2
                val dataEnd = offset.plus(2).plus(bs[offset + 1].toInt().and(0xFF))
                if (dataEnd > length) break
                result.put(key, index)
                offset = dataEnd
            }
            return result
        }
    }
}
