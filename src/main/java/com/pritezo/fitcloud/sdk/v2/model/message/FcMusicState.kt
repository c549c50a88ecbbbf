/*
 * Defines the three playback states as IntDef constants, so lint flags any other int marked
 * FcMusicState.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import androidx.annotation.IntDef

@Retention(AnnotationRetention.BINARY)
@IntDef(value = [FcMusicState.STOP, FcMusicState.PLAYING, FcMusicState.PAUSE])
annotation class FcMusicState {
    companion object {
        const val STOP = 0
        const val PLAYING = 1
        const val PAUSE = 2
    }
}
