/*
 * Writes one Timber line for each operation lifecycle event under a fixed tag. Each line names the
 * operation by its class's simple name and its identity hash, so two instances of one class stay
 * distinct. Every method sets the tag just before logging, because a Timber tag applies only to
 * the next call.
 */
package com.pritezo.fitcloud.sdk.internal.operation.serialization

import com.pritezo.fitcloud.sdk.internal.operation.FcOperation

internal object OperationLogger {

    private const val TAG = "Fc#Operation"

    fun logFinished(operation: FcOperation<*>, startedAt: Long, finishedAt: Long) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        // Duration is the plain difference of the two timestamps, for example 1200 and 1450 log
        // 250 ms.
        logger.v("FINISHED  %s(%d) in %d ms", operation.javaClass.simpleName, System.identityHashCode(operation), (finishedAt - startedAt))
    }

    fun logQueued(operation: FcOperation<*>) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        logger.v("QUEUED  %s(%d)", operation.javaClass.simpleName, System.identityHashCode(operation))
    }

    fun logRemoved(operation: FcOperation<*>) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        logger.v("REMOVED  %s(%d)", operation.javaClass.simpleName, System.identityHashCode(operation))
    }

    fun logRunning(operation: FcOperation<*>) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        // Running is the only event logged at debug level; the others are verbose.
        logger.d("RUNNING  %s(%d)", operation.javaClass.simpleName, System.identityHashCode(operation))
    }

    fun logSkipped(operation: FcOperation<*>) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        logger.v("SKIPPED  %s(%d) just before running — is disposed", operation.javaClass.simpleName, System.identityHashCode(operation))
    }

    fun logStarted(operation: FcOperation<*>) {
        val logger = timber.log.Timber.Forest
        logger.tag(TAG)
        logger.v("STARTED  %s(%d)", operation.javaClass.simpleName, System.identityHashCode(operation))
    }

}
