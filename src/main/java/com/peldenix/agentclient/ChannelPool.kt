/*
 * Keeps a pool of TLS gRPC channels to port 443 for each host, keyed "host:443", and gives each
 * holder that key plus a process-wide counter. acquireChannel spreads streams across holders by a
 * per-holder count and returns a lease. releaseChannel lowers that count and trims idle extras,
 * and invalidateChannel shuts a holder down. getChannel and preWarm only make sure a first channel
 * exists. Every public method is synchronized on the object, and the ones that look up a host by
 * port 443 first drop holders whose channel is shut down or terminated.
 */
package com.peldenix.agentclient

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object ChannelPool {
    data class ChannelHolder(
        val key: String,
        val channel: ManagedChannel,
        val activeStreams: AtomicInteger = AtomicInteger(0)
    )

    /**
     * The lists are changed only inside synchronized methods, since the concurrent map does not
     * guard the lists it holds.
     */
    private val pools = ConcurrentHashMap<String, MutableList<ChannelHolder>>()
    /**
     * Never reset, so holder keys stay unique even after a channel is removed and a new one is
     * created.
     */
    private val counter = AtomicLong(0)
    data class ChannelLease(val key: String, val channel: ManagedChannel)

    @Synchronized
    fun getChannel(host: String): ManagedChannel {
        val baseKey = "$host:443"
        val pool = pools.getOrPut(baseKey) { mutableListOf() }
        pool.removeAll(ClosedHolderPredicate)

        if (pool.isEmpty()) {
            pool.add(createHolder(host, baseKey))
            AgentLog.logInfo("OA", "getChannel: created new ManagedChannel")
        } else {
            AgentLog.logInfo("OA", "getChannel: reuse existing ManagedChannel")
        }
        /**
         * No stream count is taken, so callers never release this channel and acquireChannel does
         * not see its load.
         */
        return pool.first().channel
    }

    @Synchronized
    fun acquireChannel(host: String): ChannelLease {
        val baseKey = "$host:443"
        val pool = pools.getOrPut(baseKey) { mutableListOf() }
        pool.removeAll(ClosedHolderPredicate)

        if (pool.isEmpty()) {
            pool.add(createHolder(host, baseKey))
        }

        // Take the least busy channel; open another one when it carries 10 or more streams and the host has fewer than 3 channels
        val holder = pool.minByOrNull { it.activeStreams.get() }
            ?.takeIf { it.activeStreams.get() < 10 || pool.size >= 3 }
            ?: createHolder(host, baseKey).also { pool.add(it) }

        // Example: with counts [10, 12] on two channels, the minimum 10 is not below 10 and the
        // pool holds fewer than 3, so a third holder is created and its count becomes 1 here. With
        // three channels all at 10 or more, the least busy one is reused.
        holder.activeStreams.incrementAndGet()

        AgentLog.logInfo("OA", "acquireChannel key=${holder.key}, active=${holder.activeStreams.get()}, poolSize=${pool.size}")
        return ChannelLease(holder.key, holder.channel)
    }

    @Synchronized
    fun releaseChannel(host: String, port: Int, lease: ChannelLease?) {
        if (lease == null) {
            return
        }
        val baseKey = "$host:$port"
        val pool = pools[baseKey] ?: return
        val holder = pool.firstOrNull { it.key == lease.key } ?: return
        var after: Int
        // Lowers the count but never below zero, so an extra release cannot push the count
        // negative.
        while (true) {
            val before = holder.activeStreams.get()
            after = if (before > 0) before - 1 else 0
            if (holder.activeStreams.compareAndSet(before, after)) break
        }
        AgentLog.logInfo("OA", "releaseChannel key=${holder.key}, active=$after, poolSize=${pool.size}")
        trimIdleChannels(baseKey, pool)
    }

    @Synchronized
    fun invalidateChannel(host: String, port: Int, lease: ChannelLease?) {
        if (lease == null) {
            return
        }
        val baseKey = "$host:$port"
        val pool = pools[baseKey] ?: return
        val holder = pool.firstOrNull { it.key == lease.key } ?: return
        pool.remove(holder)
        try {
            holder.channel.shutdown()
            // Waits at most one second for calls still running. Any exception, an interrupt
            // included, is ignored, and the holder stays removed.
            holder.channel.awaitTermination(1, TimeUnit.SECONDS)
        } catch (e: Exception) {
        }
        if (pool.isEmpty()) {
            pools.remove(baseKey)
        }
        AgentLog.logInfo("OA", "invalidateChannel key=${holder.key}, poolSize=${pool.size}")
    }

    private fun createHolder(host: String, baseKey: String): ChannelHolder {
        val key = "$baseKey#${counter.getAndIncrement()}"
        // 10485760 bytes (10 MiB) caps inbound messages. Keepalive pings go out every 30 s even
        // with no calls and fail after 10 s, and the channel goes idle after 30 min unused.
        val channel = ManagedChannelBuilder.forAddress(host, 443)
            .useTransportSecurity()
            .maxInboundMessageSize(10485760)
            .keepAliveTime(30L, TimeUnit.SECONDS)
            .keepAliveTimeout(10L, TimeUnit.SECONDS)
            .keepAliveWithoutCalls(true)
            .idleTimeout(30L, TimeUnit.MINUTES)
            .enableRetry()
            // retry attempts
            .maxRetryAttempts(3)
            .build()
        // Start connecting right away
        channel.getState(true)
        AgentLog.logInfo("OA", "createChannelHolder key=$key")
        return ChannelHolder(key, channel)
    }

    // Closes surplus idle channels, always keeping at least one channel in the pool
    private fun trimIdleChannels(baseKey: String, pool: MutableList<ChannelHolder>) {
        // The first channel is never closed here, since getChannel hands it out without a lease.
        // Example: with 3 channels, 2 of them idle and neither first, targetSize is 2 and both idle
        // ones close. With 3 idle, only 2 close and one remains. With 1 channel, nothing closes.
        val targetSize = (pool.size - 1).coerceAtLeast(0)
        if (targetSize == 0) return
        val idle = pool.drop(1).filter { it.activeStreams.get() == 0 }
        idle.take(targetSize).forEach { holder ->
            pool.remove(holder)
            try {
                holder.channel.shutdown()
                holder.channel.awaitTermination(1, TimeUnit.SECONDS)
            } catch (e: Exception) {
            }
            AgentLog.logInfo("OA", "trimIdleChannels removed key=${holder.key}")
        }
        if (pool.isEmpty()) {
            pools.remove(baseKey)
        }
    }

    @Synchronized
    fun preWarm(host: String) {
        val baseKey = "$host:443"
        val pool = pools.getOrPut(baseKey) { mutableListOf() }
        pool.removeAll(ClosedHolderPredicate)
        if (pool.isEmpty()) {
            pool.add(createHolder(host, baseKey))
        }
        AgentLog.logInfo("OA", "preWarm: channel ready for $baseKey")
    }
}
