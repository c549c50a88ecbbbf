/*
 * Sends a media key press to the active player and then broadcasts the matching music-service
 * command. Only play, pause, next and previous are supported.
 */
package com.brarivia.protocol.util

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.SystemClock
import android.view.KeyEvent
import com.blankj.utilcode.util.Utils

class MusicControl {

    companion object {
        const val TAG = "MusicControl"
        const val SERVICECMD = "com.android.music.musicservicecommand"
        const val CMDNAME = "command"
        const val CMDPREVIOUS = "previous"
        const val CMDNEXT = "next"
        const val CMDPLAY = "play"
        const val CMDPAUSE = "pause"
    }

    private fun doControl(keyEvent: Int) {
        val eventTime = SystemClock.uptimeMillis()
        // The down event is stamped 1 ms before the up event, so the pair reads as one complete
        // press.
        val downEvent = KeyEvent(eventTime - 1, eventTime - 1, KeyEvent.ACTION_DOWN, keyEvent, 0)
        var m = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        m.dispatchMediaKeyEvent(downEvent)
        val upEvent = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyEvent, 0)
        m.dispatchMediaKeyEvent(upEvent)

        // Any other keycode throws here, after both key events have already been dispatched.
        var command = when (keyEvent) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> CMDPLAY
            KeyEvent.KEYCODE_MEDIA_PAUSE -> CMDPAUSE
            KeyEvent.KEYCODE_MEDIA_NEXT -> CMDNEXT
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> CMDPREVIOUS
            else -> throw RuntimeException("keyEvent is null")
        }
        // Broadcasts the command name as an extra for players that listen for this action.
        val intent = Intent(SERVICECMD)
        intent.putExtra(CMDNAME, command)
        Utils.getApp().sendBroadcast(intent)
    }

    fun control(keyEvent: Int) {
        doControl(keyEvent)
    }
}
