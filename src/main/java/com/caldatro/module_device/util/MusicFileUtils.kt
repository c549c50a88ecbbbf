package com.caldatro.module_device.util

import com.caldatro.module_device.setting.bean.MusicInfo
import java.io.File
import java.nio.charset.Charset

object MusicFileUtils {

    object MusicFileNameParser {
        /**
         * For text whose GBK bytes were decoded as Latin-1: re-encoding as Latin-1 restores the
         * raw bytes, which are then decoded as GBK. The input is returned unchanged when it is
         * blank, has no chars in 0x80..0xFF, has a char in 0xA0..0xFF not paired with a following
         * one in 0x80..0xFF, or the result contains a replacement char or no CJK ideograph.
         */
        fun repairMojibake(value: String?): String {
            if (value.isNullOrBlank()) {
                return value.orEmpty()
            }
            if (value.none { it.code in 0x80..0xFF }) {
                return value
            }

            val bytes = value.toByteArray(LATIN1_CHARSET)
            if (!hasOnlyHighBytePairs(bytes)) {
                return value
            }
            val repaired = String(bytes, GBK_CHARSET)

            return when {
                repaired.contains('\uFFFD') -> value
                repaired.any { it.code in 0x4E00..0x9FA5 } -> repaired
                else -> value
            }
        }

        private fun hasOnlyHighBytePairs(bytes: ByteArray): Boolean {
            var i = 0
            while (i < bytes.size) {
                if (bytes[i] >= 0) {
                    i++
                    continue
                }
                if (i + 1 >= bytes.size || bytes[i + 1] >= 0 && bytes[i] >= -0x60) {
                    return false
                }
                i += 2
            }
            return true
        }

        /**
         * Splits "title-artist.ext" on '-'. Underscores are removed, both parts are trimmed, and
         * parts after the second are ignored. For example, "My_Song - Someone-Live.mp3" gives
         * title "MySong" and artist "Someone".
         */
        fun parseFileName(filePath: String): MusicInfo {
            var title = ""
            var artist = ""
            if (File(filePath).name.contains("-")) {
                var fileName = File(filePath).name
                fileName = fileName.substringBeforeLast(".")
                val parts = fileName.split("-")
                if (parts.size >= 2) {
                    title = parts[0].replace("_", "").trim()
                    artist = parts[1].replace("_", "").trim()
                } else if (parts.size == 1) {
                    title = parts[0].replace("_", "").trim()
                }
            } else {
                // Without '-', the name minus its last extension becomes the title as is, keeping
                // underscores and spaces.
                val fileName = File(filePath)
                title = fileName.name.substringBeforeLast(".")
                artist = ""
            }
            return MusicInfo(title, artist)
        }
    }

    private val LATIN1_CHARSET: Charset = Charset.forName("ISO-8859-1")
    private val GBK_CHARSET: Charset = Charset.forName("GBK")
}
