/*
 * Maps each error case to its fixed integer code, 100 and 101.
 */
package com.caldatro.lib_common.constant

enum class ErrorCode private constructor(val code: Int) {
    TOKEN_INVALID(100),
    H5_DOMAIN_NOT_AVAILABLE(101)
}
