package com.chat.lib

/** Reads an image size such as "1024x768" (any non-digit between the two numbers) as width to height. */
object SizeParser {
    @JvmStatic
    fun parse(size: String): Pair<Int, Int> {
        val numbers = size.split(Regex("\\D+")).filter { it.isNotEmpty() }
        return Pair(numbers[0].toInt(), numbers[1].toInt())
    }
}
