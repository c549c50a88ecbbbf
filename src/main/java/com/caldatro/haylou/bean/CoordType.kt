package com.caldatro.haylou.bean

/** The coordinate system that a track's points are stored in (the id is what sport records keep). */
enum class CoordType(val id: Int) {
    DEFAULT(0),
    GPS(1),
    GAODE(2)
}
