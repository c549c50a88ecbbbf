/*
 * Wraps a command byte, a kind byte and content bytes in an FcProtocolPacket and sends it through
 * FcOperationsKtKt.sendNoResponse on the given connector, returning that call's Completable.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base;

import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl;
import com.pritezo.fitcloud.sdk.internal.FcOperationsKtKt;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;

import io.reactivex.rxjava3.core.Completable;

public final class AbilityCommands {

    public static Completable sendPacket(byte command, byte kind, byte[] content, FcConnectorImpl connector) {
        return FcOperationsKtKt.sendNoResponse(connector, new FcProtocolPacket(command, kind, content));
    }

}
