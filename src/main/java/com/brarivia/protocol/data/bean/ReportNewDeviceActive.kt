/*
 * Carries a type, default 1, and an activeType, default 0.
 */
package com.brarivia.protocol.data.bean

data class ReportNewDeviceActive(
	final var type: Int = 1,
	var activeType: Int = 0
)
