/*
 * Defines one bit per weekday, Monday at bit 0 through Sunday at bit 6, and helpers that set,
 * clear or test those bits in a repeat mask, either by flag or by weekday index. The index helpers
 * map index 0 to MON and 6 to SUN through a fixed array.
 */
package com.pritezo.wearkit.base.utils

@Retention(AnnotationRetention.BINARY)
annotation class WeekRepeatFlag {
    companion object {
        /**
         * MON
         */
        const val MON = 1 shl 0

        /**
         * TUE
         */
        const val TUE = 1 shl 1

        /**
         * WED
         */
        const val WED = 1 shl 2

        /**
         * THU
         */
        const val THU = 1 shl 3

        /**
         * FRI
         */
        const val FRI = 1 shl 4

        /**
         * SAT
         */
        const val SAT = 1 shl 5

        /**
         * SUN
         */
        const val SUN = 1 shl 6

        /**
         * Calls FlagUtil.setFlag with the flag as mask, passing the flag as value to enable and 0
         * to disable.
         */
        fun setRepeatEnabled(repeat: Int, @WeekRepeatFlag flag: Int, enabled: Boolean): Int {
            return if (enabled) {
                FlagUtil.setFlag(repeat, flag, flag)
            } else {
                FlagUtil.setFlag(repeat, 0, flag)
            }
        }

        fun isRepeatEnabled(repeat: Int, @WeekRepeatFlag flag: Int): Boolean {
            // Infix and binds tighter than >, so this tests (repeat and flag) > 0; e.g. repeat 5
            // (MON|WED) with TUE (2) gives 0, false.
            return repeat and flag > 0
        }

        fun setRepeatEnabledIndex(repeat: Int, index: Int, enabled: Boolean): Int {
            // An index outside 0..6 throws ArrayIndexOutOfBoundsException.
            val flags = intArrayOf(MON, TUE, WED, THU, FRI, SAT, SUN)
            return if (enabled) {
                FlagUtil.setFlag(repeat, flags[index], flags[index])
            } else {
                FlagUtil.setFlag(repeat, 0, flags[index])
            }
        }

        fun isRepeatEnabledIndex(repeat: Int, index: Int): Boolean {
            val flags = intArrayOf(MON, TUE, WED, THU, FRI, SAT, SUN)
            return repeat and flags[index] > 0
        }
    }
}
