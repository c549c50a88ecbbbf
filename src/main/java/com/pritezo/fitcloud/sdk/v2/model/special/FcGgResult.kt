/*
 * Int constants for a result code. @IntDef lets lint flag any other int where FcGgResult annotates
 * a value, and BINARY retention keeps the annotation out of runtime reflection.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

import androidx.annotation.IntDef

@IntDef(FcGgResult.SUCCESS, FcGgResult.ERROR_FLASH_WRITE,
    FcGgResult.ERROR_INTERRUPT, FcGgResult.ERROR_NOT_STARTED,
    FcGgResult.ERROR_UNKNOWN)
@Retention(AnnotationRetention.BINARY)
annotation class FcGgResult {
    companion object {
        const val SUCCESS = 0x00
        const val ERROR_FLASH_WRITE = 0x01
        const val ERROR_INTERRUPT = 0x02
        const val ERROR_NOT_STARTED = 0x03
        const val ERROR_UNKNOWN = 0xFF
    }
}
