/*
 * Abstract unchecked base for the SDK's errors, so Rx streams and callers need not declare them.
 */
package com.pritezo.fitcloud.sdk.exception

abstract class FcException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
