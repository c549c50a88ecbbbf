/*
 * Marks Int values as vibration modes and holds the allowed constants 0 to 2; BINARY retention
 * keeps it out of reflection.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

/**
 * Vibration mode
 */
@Retention(AnnotationRetention.BINARY)
annotation class FcVibrationMode {
    companion object {
        /**
         * Single short
         */
        const val SINGLE_SHORT = 0

        /**
         * Single long
         */
        const val SINGLE_LONG = 1

        /**
         * Repeat
         */
        const val REPEAT = 2
    }
}
