package com.peldenix.agentclient

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/** Executor that processes tasks one at a time (FIFO) on the given pool. */
internal class SerializingExecutor(private val pool: ExecutorService) : Executor {
    private val tasks = ConcurrentLinkedQueue<Runnable>()
    private val draining = AtomicBoolean(false)

    override fun execute(command: Runnable) {
        tasks.offer(command)
        // Only the caller that flips draining from false to true schedules a drain, so at most one
        // drain runs and tasks keep offer order.
        if (!draining.getAndSet(true)) {
            scheduleDrain()
        }
    }

    fun drain() {
        while (true) {
            val task = tasks.poll() ?: break
            try {
                // Failures are swallowed so one bad task neither stops the queue nor leaves
                // draining stuck at true.
                task.run()
            } catch (_: Throwable) {
            }
        }
        draining.set(false)
        // Double-check: a task may have arrived between poll() and set(false)
        if (tasks.isNotEmpty() && draining.compareAndSet(false, true)) {
            scheduleDrain()
        }
    }

    private fun scheduleDrain() {
        try {
            pool.execute { drain() }
        } catch (_: RejectedExecutionException) {
            // Pool is already shut down; drop queued tasks and release the drain guard.
            tasks.clear()
            draining.set(false)
            AgentLog.logInfo("OA", "SerializingExecutor rejected after pool shutdown, dropping queued tasks")
        }
    }
}
