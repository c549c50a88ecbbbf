package com.peldenix.oa.core.data

/** Which agent list a query reads: the depot or the home list; [value] is the wire number. */
enum class DepotType(val value: Int) {
    DEPOT(0),
    HOME(1)
}
