package com.brarivia.protocol.youcy.bean

/**
 * Vibrate setting
 *
 * @param cancelVibrate cancel vibrate
 * @param dur         vibrate duration
 * @param repeat      vibrate repeat times
 * @param light  light type
 * @param lightState  light state
 */
data class SetVibrate @JvmOverloads constructor(val cancelVibrate: Boolean, val dur: Int = 2, val repeat: Int = 8,
                      var light: Int = 0, var lightState: Int = 0)
