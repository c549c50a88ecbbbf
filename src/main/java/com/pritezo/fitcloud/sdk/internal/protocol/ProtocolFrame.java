/*
 * Encodes and decodes a frame made of a command byte, a second header byte and a run of encoded
 * ProtocolSegments. parse peels segments off the bytes after the header one by one, advancing by
 * each segment's getLength. build only prepends the two header bytes to segment bytes the caller
 * has already encoded.
 */
package com.pritezo.fitcloud.sdk.internal.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

/**
 * command, kind, {@link ProtocolSegment}...
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ProtocolFrame {

    public static final int HEADER_LENGTH = 2;
    public static final int DEFAULT_KIND = 0;

    @Nullable
    public static ProtocolFrame parse(@NonNull byte[] frame) {
        if (frame.length < HEADER_LENGTH) {
            return null;
        }
        byte command = frame[0];
        // The byte is sign-extended before the shift, so the 0xF mask is what keeps kind in 0..15;
        // for example 0xA3 gives 10.
        int kind = (frame[1] >> 4) & 0xF;
        List<ProtocolSegment> segments = new ArrayList<>();

        int segmentsLength = frame.length - HEADER_LENGTH;
        // Each pass parses from the start of the unread tail. With segments of 5 and 4 bytes,
        // segmentsLength goes 9, 4, 0 and the loop stops. A tail too short for a header or for its
        // declared payload also stops it, and those bytes are dropped. A 2-byte frame yields an
        // empty list.
        while (true) {
            byte[] segmentBytes = new byte[segmentsLength];
            System.arraycopy(frame, frame.length - segmentsLength, segmentBytes, 0, segmentsLength);
            ProtocolSegment segment = ProtocolSegment.parse(segmentBytes);
            if (segment != null) {
                segments.add(segment);
                segmentsLength -= segment.getLength();
                if (segmentsLength <= 0) {
                    break;
                }
            } else {
                break;
            }
        }

        return new ProtocolFrame(command, kind, segments);
    }

    @NonNull
    public static byte[] build(byte command, @NonNull byte[] segments) {
        final byte FrameTag = 0;
        int frameLength = HEADER_LENGTH + segments.length;
        byte[] frameBytes = new byte[frameLength];

        int i = 0;
        frameBytes[i++] = command;
        // FrameTag and DEFAULT_KIND are both 0, so the second byte is always 0.
        frameBytes[i++] = (byte) ((FrameTag << 6) | DEFAULT_KIND);
        System.arraycopy(segments, 0, frameBytes, i, segments.length);

        return frameBytes;
    }

    public final byte command;
    public final int kind;
    @NonNull
    public final List<ProtocolSegment> items;

    public byte getCommand() {
        return command;
    }

    public ProtocolFrame(byte command, int kind, @NonNull List<ProtocolSegment> items) {
        this.command = command;
        this.kind = kind;
        this.items = items;
    }

    @NonNull
    public List<ProtocolSegment> getItems() {
        return items;
    }

    public int getKind() {
        return kind;
    }

}
