/*
 * An IllegalStateException that carries an integer error code, exposed to Java as a plain field.
 */
package com.brarivia.protocol.business.callback

class SendPlateException constructor(@JvmField val errorCode: Int) : IllegalStateException()
