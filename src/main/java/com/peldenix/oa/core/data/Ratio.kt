/*
 * Image size held as a "w*h" string; equality and hashing use only that string.
 */
package com.peldenix.oa.core.data

class Ratio private constructor(val value: String) {

    override fun equals(other: Any?): Boolean {
        return other is Ratio && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        val R320 = Ratio("320*320")
        val R512 = Ratio("512*512")
        val R768 = Ratio("768*768")

        /**
         * Both sides must be within 256 to 768 inclusive, or require throws
         * IllegalArgumentException; of(320, 320) equals R320.
         */
        fun of(w: Int, h: Int): Ratio {
            require(w in 256..768 && h in 256..768) { "ratio out of range" }
            return Ratio("${w}*${h}")
        }
    }

}
