/*
 * Pairs a track title with its artist, and either one may be null.
 */
package com.caldatro.module_device.setting.bean

data class MusicInfo (val title: String?, val artist: String?)
