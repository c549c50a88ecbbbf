/*
 * Translates sport type codes in both directions through one fixed table whose keys run 1, 5, 9 up
 * to 461 in steps of four. covertSportTypeToFC searches by value and returns the matching key,
 * while covertSportTypeToLS rounds its input down to a four-wide block and returns the value
 * stored under the key in that block. Both return 0 when nothing matches, and the object holds no
 * mutable state.
 */
package com.caldatro.haylou.service.watch.fitcloud.sport

object FcSportTypeManager {
    /**
     * Width of each lookup block; it equals the spacing of the table keys, so each block of four
     * holds exactly one key.
     */
    private const val stepLen = 4

    /**
     * Several values repeat (25 for keys 65 and 85, 18 for 61 and 97, 15 for 77 and 273, 165 for
     * 169 and 177); mapOf keeps insertion order, so the reverse search in covertSportTypeToFC
     * returns the earlier key.
     */
    private val sportMap = mapOf(
        1 to 2,
        5 to 1,
        9 to 21,
        13 to 9,
        17 to 8,
        21 to 10,
        25 to 4,
        29 to 5,
        33 to 11,
        37 to 124,
        41 to 19,
        45 to 6,
        49 to 3,
        53 to 125,
        57 to 0,
        61 to 18,
        65 to 25,
        69 to 7,
        73 to 12,
        77 to 15,
        81 to 14,
        85 to 25,
        89 to 91,
        93 to 121,
        97 to 18,
        101 to 168,
        105 to 17,
        109 to 154,
        113 to 85,
        117 to 208,
        121 to 20,
        125 to 13,
        129 to 134,
        133 to 126,
        137 to 16,
        141 to 23,
        145 to 86,
        149 to 80,
        153 to 122,
        157 to 142,
        161 to 200,
        165 to 251,
        169 to 165,
        173 to 94,
        177 to 165,
        181 to 172,
        185 to 186,
        189 to 90,
        193 to 107,
        197 to 102,
        201 to 110,
        205 to 99,
        209 to 244,
        213 to 84,
        217 to 81,
        221 to 139,
        225 to 248,
        229 to 119,
        233 to 150,
        237 to 249,
        241 to 87,
        245 to 143,
        249 to 253,
        253 to 166,
        257 to 237,
        261 to 238,
        265 to 29,
        269 to 157,
        273 to 15,
        277 to 239,
        281 to 246,
        285 to 115,
        289 to 114,
        293 to 112,
        297 to 92,
        301 to 82,
        305 to 240,
        309 to 95,
        313 to 116,
        317 to 98,
        321 to 111,
        325 to 22,
        329 to 188,
        333 to 109,
        337 to 252,
        341 to 250,
        345 to 245,
        349 to 155,
        353 to 156,
        357 to 130,
        361 to 151,
        365 to 148,
        369 to 147,
        373 to 187,
        377 to 247,
        381 to 176,
        385 to 236,
        389 to 113,
        393 to 203,
        397 to 129,
        401 to 241,
        405 to 24,
        409 to 163,
        413 to 242,
        417 to 135,
        421 to 243,
        425 to 202,
        429 to 204,
        433 to 205,
        437 to 132,
        441 to 207,
        445 to 133,
        449 to 195,
        453 to 127,
        457 to 254,
        461 to 210,
    )

    // Returns 0 when no entry matches
    fun covertSportTypeToFC(type: Int): Int = sportMap.entries.firstOrNull { it.value == type }?.key ?: 0

    // Keys are matched within the block of stepLen values that contains the given type
    fun covertSportTypeToLS(type: Int): Int {
        // Shifting positive types down by one puts each key at the start of its block: type 7
        // gives 6 / 4 * 4 = 4, and type 5 also gives 4, so both land in the block 5..8.
        val start = (if (type > 0) type - 1 else type) / stepLen * stepLen
        val end = start + stepLen
        // Only key start + 1 can fall in the range, so type 7 returns the value under key 5, which
        // is 1; any type above 464 finds no key and yields 0.
        return sportMap.entries.firstOrNull { it.key in (start + 1)..end }?.value ?: 0
    }
}
