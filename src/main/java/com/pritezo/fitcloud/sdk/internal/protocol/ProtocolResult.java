/*
 * Holds a success flag and a numeric code, both fixed at construction and exposed through public
 * final fields and matching getters.
 */
package com.pritezo.fitcloud.sdk.internal.protocol;

/**
 * Packet 回复结果
 */
public final class ProtocolResult {
    public final boolean success;
    public final int code;

    public ProtocolResult(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final int getCode() {
        return code;
    }
}
