/*
 * An IllegalStateException subtype that takes only a message and carries no cause.
 */
package com.caldatro.hayloufun.sport.routes

internal class InvalidRouteSegmentPositions(message: String) : IllegalStateException(message)
