/*
 * Sends a caller-built SynAppInfoCommand to the watch and keeps the producer open until its
 * channel closes.
 */
package com.brarivia.protocol.business.watch

import command.SynAppInfoCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.synAppInfoProducer(
            command: SynAppInfoCommand,
            helper: HaylouWatchControlHelper
        ) {
            // Overwrites cmdConfigure on the caller's own command object, so that object keeps
            // this scope's configuration afterwards.
            command.cmdConfigure = helper.createCommonConfigure(this)
            helper.mWatchControl?.sendCommand(command)
            awaitClose { }
        }
