/*
 * Mutable holder for a watch face payload made of an API version byte, a feature byte and a raw
 * byte array; toString prints the array in hex.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.util.ByteUtils;

public class CRPBluetrumWatchFaceInfo {

    private byte apiVersion;

    private byte feature;

    private byte[] bytes;

    public CRPBluetrumWatchFaceInfo(byte apiVersion, byte feature, byte[] bytes) {
        this.apiVersion = apiVersion;
        this.feature = feature;
        // The array is kept by reference, not copied, so changes the caller makes to it afterwards
        // show through getBytes.
        this.bytes = bytes;
    }

    public byte getApiVersion() {
        return apiVersion;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte getFeature() {
        return feature;
    }

    public void setApiVersion(byte apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setFeature(byte feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CRPBluetrumWatchFaceInfo{");
        sb.append("apiVersion=").append(apiVersion);
        sb.append(", feature=").append(feature);
        // The bytes go through ByteUtils.byte2hex, so the log shows a hex string rather than the
        // element list Arrays.toString would give.
        sb.append(", bytes=").append(ByteUtils.byte2hex(bytes));
        sb.append('}');
        return sb.toString();
    }
}
