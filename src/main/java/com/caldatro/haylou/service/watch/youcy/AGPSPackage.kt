/*
 * Pairs each AGPS ready command with its list of file paths and keeps counters for sending
 * progress.
 */
package com.caldatro.haylou.service.watch.youcy

import unnamed.AGPSReadyCommond

class AGPSPackage(
    aGPSReadyCommandList: ArrayList<AGPSReadyCommond>,
    agpsPathList: ArrayList<List<String>>,
) {
    var sentCount = 0
    var ackCount = 0
    var sendIndex = 0

    var cachedTotalCount: Int = 0

    val aGPSReadyCommands: List<AGPSReadyCommond> = aGPSReadyCommandList
    val agpsPaths: List<List<String>> = agpsPathList

    init {
        // Both lists must be non-empty and the same length, or construction throws.
        if (aGPSReadyCommands.size != agpsPaths.size || aGPSReadyCommands.isEmpty()) {
            throw RuntimeException("数据不完整")
        }
    }

    fun getTotalCount(): Int {
        // Zero means not yet counted. The total is the number of paths across all lists, so lists
        // of 2 and 3 paths give 5.
        if (cachedTotalCount != 0) {
            return cachedTotalCount
        }
        for (agpsPath in agpsPaths) {
            for (ignored in agpsPath) {
                cachedTotalCount++
            }
        }
        return cachedTotalCount
    }

    fun isProgressOverTotal(): Boolean {
        // Progress is over total only once sentCount exceeds it, not when it equals it.
        return sentCount > getTotalCount()
    }
}
