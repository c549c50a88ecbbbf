/*
 * Exception that carries the FcACKTypeInfo code of a failed ack.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import com.pritezo.fitcloud.sdk.exception.FcException

class FcOtaAckException(val ackType: FcACKTypeInfo) : FcException()
