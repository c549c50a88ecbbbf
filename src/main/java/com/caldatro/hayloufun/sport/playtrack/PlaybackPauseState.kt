package com.caldatro.hayloufun.sport.playtrack

/** What the play-track screen shows after a playback step: Active is the finished run's closing slogan. */
sealed class PlaybackPauseState {
    object Active : PlaybackPauseState()
}
