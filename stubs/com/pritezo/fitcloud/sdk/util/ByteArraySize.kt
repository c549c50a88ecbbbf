// Stand-ins for the FitCloud SDK's byte-array resizing helpers (vendor SDK, not served): a copy cut to, or
// zero-padded to, the given size.
package com.pritezo.fitcloud.sdk.util

fun reduceSizeTo(bytes: ByteArray, size: Int): ByteArray = if (bytes.size <= size) bytes else bytes.copyOf(size)

fun increaseSizeTo(bytes: ByteArray, size: Int): ByteArray = if (bytes.size >= size) bytes else bytes.copyOf(size)
