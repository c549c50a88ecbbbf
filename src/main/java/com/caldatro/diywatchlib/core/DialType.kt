/*
 * Dial models, each with the short code given to Header2.
 */
package com.caldatro.diywatchlib.core

import androidx.annotation.Keep

@Keep
enum class DialType(val value: Short) {
    LS_05S(0x01);
}
