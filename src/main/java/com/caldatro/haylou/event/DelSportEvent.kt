/*
 * Immutable event payload that carries a single Long endDate value.
 */
package com.caldatro.haylou.event

data class DelSportEvent(val endDate: Long)
