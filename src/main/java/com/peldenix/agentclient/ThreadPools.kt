/*
 * Holds process-wide fixed thread pools. defaultPool and workerPool use half the available
 * processors with a minimum of two, so 8 cores give 4 threads and 2 cores give 2; serialPool
 * always has 2 threads.
 */
package com.peldenix.agentclient

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared thread pools.
 */
internal object ThreadPools {
    val defaultPool: ExecutorService = Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(2)
    )

    /** Pool used by serial executors. */
    val serialPool: ExecutorService = Executors.newFixedThreadPool(2)

    val workerPool: ExecutorService = Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(2)
    )
}
