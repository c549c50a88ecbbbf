/*
 * Unchecked error thrown when a GPX route cannot be read, parsed or yields no points.
 */
package com.caldatro.hayloufun.sport.routes

class ImportRouteException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
