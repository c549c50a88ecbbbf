/*
 * Unchecked SDK error that carries the raw transport bytes for callers to inspect.
 */
package com.pritezo.fitcloud.sdk.exception

class FcAckException(val transportData: ByteArray) : FcException()
