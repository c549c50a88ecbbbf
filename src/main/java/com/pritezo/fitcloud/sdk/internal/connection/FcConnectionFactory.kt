/*
 * Builds each connection for the base connector by creating an FcEAction with this factory's
 * thread provider, session id, packet subject and params.
 */
package com.pritezo.fitcloud.sdk.internal.connection

import com.pritezo.fitcloud.sdk.internal.ThreadProvider
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.subjects.PublishSubject

internal class FcConnectionFactory(
    private val threadProvider: ThreadProvider,
    private val sessionId: Int,
    private val receiveProtocolPacketSubject: PublishSubject<FcProtocolPacket>,
) : BaseConnection.Factory<FcConnection> {
    override fun create(params: BaseConnection.Params): FcConnection {
        // Every connection this factory creates gets the same receiveProtocolPacketSubject
        // instance.
        return FcEAction(threadProvider, sessionId, receiveProtocolPacketSubject, params)
    }
}
