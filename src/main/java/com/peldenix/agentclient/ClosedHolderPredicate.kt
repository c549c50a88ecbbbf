/*
 * Matches holders whose channel is shut down or terminated, for removal.
 */
package com.peldenix.agentclient

val ClosedHolderPredicate: (ChannelPool.ChannelHolder) -> Boolean = { holder ->
    holder.channel.isShutdown || holder.channel.isTerminated
}
