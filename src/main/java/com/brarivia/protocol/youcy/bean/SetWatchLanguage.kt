package com.brarivia.protocol.youcy.bean

/**
 * Set the language displayed on the watch
 *
 * @param languageNum language number
 */
data class SetWatchLanguage(val languageNum:Int)
