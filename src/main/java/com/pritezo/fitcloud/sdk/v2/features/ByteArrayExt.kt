package com.pritezo.fitcloud.sdk.v2.features

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for a null or empty byte array; when false, the array is known to be non-null. */
@OptIn(ExperimentalContracts::class)
internal fun ByteArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}
