/*
 * Classifies a throwable into an internal error code and message: gRPC status exceptions are
 * judged by their status code alone, and other throwables by their Java networking exception type,
 * with anything unmatched becoming 1200. ResolvedError keeps a public code and message apart from
 * the internal pair, and toResolvedError only ever sets the internal pair.
 */
package com.peldenix.agentclient

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal object ErrorMapper {
    fun toResolvedError(throwable: Throwable): ResolvedError {
        val status = when (throwable) {
            is StatusException -> throwable.status
            is StatusRuntimeException -> throwable.status
            else -> null
        }
        // A status exception never falls through to the network-exception checks, even if its
        // cause is one of those types.
        if (status != null) {
            return when (status.code) {
                Status.Code.DEADLINE_EXCEEDED -> ResolvedError(
                    internalCode = 1201,
                    internalMessage = "Request timed out"
                )

                // UNKNOWN is treated as a network failure, same as UNAVAILABLE; for example a
                // StatusRuntimeException with UNAVAILABLE yields 1202.
                Status.Code.UNAVAILABLE, Status.Code.UNKNOWN -> ResolvedError(
                    internalCode = 1202,
                    internalMessage = "Network unavailable"
                )

                Status.Code.PERMISSION_DENIED,
                Status.Code.UNAUTHENTICATED -> ResolvedError(
                    internalCode = 1203,
                    internalMessage = "Authentication failed"
                )

                Status.Code.CANCELLED -> ResolvedError(
                    internalCode = 1204,
                    internalMessage = "Request cancelled"
                )

                else -> ResolvedError(
                    internalCode = 1200,
                    internalMessage = "Unable to access server"
                )
            }
        }
        return when (throwable) {
            is SocketTimeoutException -> ResolvedError(
                internalCode = 1201,
                internalMessage = "Request timed out"
            )

            is UnknownHostException -> ResolvedError(
                internalCode = 1202,
                internalMessage = "Network unavailable"
            )

            is ConnectException -> ResolvedError(
                internalCode = 1202,
                internalMessage = "Network unavailable"
            )

            is SSLException -> ResolvedError(
                internalCode = 1202,
                internalMessage = "Network unavailable"
            )

            else -> ResolvedError(
                internalCode = 1200,
                internalMessage = "Unable to access server"
            )
        }
    }

    /**
     * Since toResolvedError leaves code and message at their defaults, every result it returns has
     * code 1200 and the generic text; only internalCode and internalMessage differ between cases.
     */
    data class ResolvedError(
        val code: Int = 1200,
        val message: String = "Unable to access server",
        val internalCode: Int,
        val internalMessage: String
    )
}
