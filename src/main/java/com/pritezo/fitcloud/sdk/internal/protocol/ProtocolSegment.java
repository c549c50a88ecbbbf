/*
 * Encodes and decodes one segment: a type byte, a two-byte big-endian payload length, then the
 * payload. ProtocolFrame uses parse and getLength to walk consecutive segments.
 */
package com.pritezo.fitcloud.sdk.internal.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * type:8bit, length:16bit, payload
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ProtocolSegment {

    public static final int HEADER_LENGTH = 3;

    @Nullable
    public static ProtocolSegment parse(@NonNull byte[] item) {
        if (item.length < HEADER_LENGTH) {
            return null;
        }
        int i = 0;
        byte type = item[i++];
        // Masking each byte with 0xFF stops sign extension. Bytes 0x01 0x02 give 258.
        int payloadLength = ((item[i] & 0xFF) << 8) | (item[i + 1] & 0xFF);
        i += 2;
        // Any bytes past the declared payload are ignored here. The caller advances past them
        // using getLength.
        if (item.length < HEADER_LENGTH + payloadLength) {
            return null;
        }
        byte[] payload = new byte[payloadLength];
        System.arraycopy(item, i, payload, 0, payload.length);
        return new ProtocolSegment(type, payload);
    }

    /**
     * Only the low 16 bits of content.length fit in the two length bytes.
     */
    @NonNull
    public static byte[] build(byte type, @Nullable byte[] content) {
        byte[] itemBytes;
        if (content != null) {
            int itemLength = HEADER_LENGTH + content.length;
            itemBytes = new byte[itemLength];
            System.arraycopy(content, 0, itemBytes, HEADER_LENGTH, content.length);
            itemBytes[0] = type;
            itemBytes[1] = (byte) (content.length >> 8);
            itemBytes[2] = (byte) (content.length & 0xFF);
        } else {
            // With null content the result is a 3-byte header whose length bytes stay 0. This
            // matches an empty payload.
            itemBytes = new byte[HEADER_LENGTH];
            itemBytes[0] = type;
        }
        return itemBytes;
    }

    public final byte type;
    @Nullable
    public final byte[] payload;

    @Nullable
    public byte[] getPayload() {
        return payload;
    }

    public ProtocolSegment(byte type, @Nullable byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    public byte getType() {
        return type;
    }

    /**
     * A null payload counts as the header alone. parse never produces one; it always allocates a
     * payload array, possibly empty.
     */
    public int getLength() {
        return payload == null ? HEADER_LENGTH : HEADER_LENGTH + payload.length;
    }

}
