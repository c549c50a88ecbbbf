/*
 * Command priority levels, each carrying a numeric id from 1 to 3.
 */
package com.brarivia.protocol.config

import androidx.annotation.Keep

@Keep
enum class CmdPriority(val id: Int) {
    NORMAL(1),
    HIGH(2),
    REPLACE(3)
}
