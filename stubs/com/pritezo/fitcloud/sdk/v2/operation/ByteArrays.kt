// Stand-in for the FitCloud SDK's null-or-empty test of packet data used by its operations (vendor SDK,
// not served).
package com.pritezo.fitcloud.sdk.v2.operation

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
internal fun ByteArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}
