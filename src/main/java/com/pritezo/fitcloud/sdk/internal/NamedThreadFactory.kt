/*
 * Creates threads in the creating thread's group, named from a fixed prefix and a counter starting
 * at 1, always non-daemon and at normal priority.
 */
package com.pritezo.fitcloud.sdk.internal

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 带名字的线程创建工厂
 */
class NamedThreadFactory(customName: String) : ThreadFactory {

    private val namePrefix: String = customName
    private val threadNumber = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        val t = Thread(
            Thread.currentThread().threadGroup, r, namePrefix + "-thread-" + threadNumber.getAndIncrement(), 0
        )
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }

}
