/*
 * Holds pending entries in a thread-safe priority queue ordered by the entries' own comparison.
 * take blocks until an entry arrives, while poll returns null at once when the queue is empty.
 */
package com.pritezo.fitcloud.sdk.internal.operation.serialization

import java.util.concurrent.PriorityBlockingQueue

internal class OperationQueue {

    private val queue = PriorityBlockingQueue<FifoRunnableEntry<*>>()

    fun enqueue(fifoRunnableEntry: FifoRunnableEntry<*>) {
        queue.add(fifoRunnableEntry)
    }

    fun remove(fifoRunnableEntry: FifoRunnableEntry<*>): Boolean {
        // Removes only the very same entry instance, not an equal one
        for (existing in queue) {
            if (existing === fifoRunnableEntry) {
                return queue.remove(existing)
            }
        }
        // Returns false when the entry was never queued or has already been taken.
        return false
    }

    fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    @Throws(InterruptedException::class)
    fun take(): FifoRunnableEntry<*> {
        return queue.take()
    }

    fun poll(): FifoRunnableEntry<*>? {
        return queue.poll()
    }

}
