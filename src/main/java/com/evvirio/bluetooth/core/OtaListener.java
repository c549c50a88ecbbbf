/*
 * Moves an OTA session forward according to the status replies the device sends. Every reply first
 * clears otaBuffer and otaBusy. accept and proceed report progress and send the next chunk from
 * the byte count the device reports. complete adds the finished item's size to otaSentBytes and
 * calls finishOta. crc_error, reject and reject_version_error report a failure code and reset the
 * session fields. Progress is always (otaSentBytes + bytes received) × 100 / otaTotalBytes, so
 * otaSentBytes holds the bytes of items already completed, measured against the session total.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.listener.OtaInfoListener;
import com.evvirio.bluetooth.model.EABleOta;
import com.evvirio.bluetooth.model.EABleOtaInfo;

// OTA信息监听器
public final class OtaListener implements OtaInfoListener {
    public final BleConnection connection;

    public OtaListener(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onOtaInfo(EABleOtaInfo info) {
        // Both fields are cleared on every reply, whatever its status, so the next OTA response
        // frame starts fresh.
        connection.otaBuffer = null;
        connection.otaBusy = false;
        EABleOtaInfo.OtaStatus otaStatus = info.getOtaStatus();
        // A null status, or any status not listed below, changes nothing beyond the two fields
        // above.
        if (otaStatus != null) {
            if (otaStatus == EABleOtaInfo.OtaStatus.accept) {
                int receive_bytes = info.getReceive_bytes();
                if (connection.otaProgressCallback != null) {
                    // For example, with otaSentBytes 1000, receive_bytes 500 and otaTotalBytes
                    // 4000, the result is 1500 × 100 / 4000 = 37, since integer division drops the
                    // .5.
                    connection.otaProgressCallback.progress((connection.otaSentBytes + receive_bytes) * 100 / connection.otaTotalBytes);
                }
                // currentOta must be non-null here. For res and user_wf the device count is
                // increased by 4 (100 becomes 104); other types pass it unchanged.
                if (connection.currentOta.getOtaType() == EABleOta.OtaType.res ||
                        connection.currentOta.getOtaType() == EABleOta.OtaType.user_wf) {
                    connection.sendOtaChunk(receive_bytes + 4);
                } else {
                    connection.sendOtaChunk(receive_bytes);
                }
            } else if (otaStatus == EABleOtaInfo.OtaStatus.complete) {
                if (connection.otaProgressCallback != null) {
                    if (connection.currentOta.getOtaType() == EABleOta.OtaType.res ||
                            connection.currentOta.getOtaType() == EABleOta.OtaType.user_wf) {
                        // The += inside the call advances otaSentBytes, so it only advances when a
                        // progress callback is registered. For example, a res item with byteSize
                        // 2004 adds 2000.
                        connection.otaProgressCallback.progress((connection.otaSentBytes += connection.currentOta.getByteSize() - 4) * 100 / connection.otaTotalBytes);
                    } else {
                        connection.otaProgressCallback.progress((connection.otaSentBytes += connection.currentOta.getByteSize()) * 100 / connection.otaTotalBytes);
                    }
                }
                // finishOta runs whether or not a progress callback exists.
                connection.finishOta();
            } else if (otaStatus == EABleOtaInfo.OtaStatus.crc_error) {
                if (connection.otaProgressCallback != null) {
                    // The failure is reported before the callback reference is dropped below.
                    connection.otaProgressCallback.mutualFail(19);
                }
                // The session is ended by clearing the chunk list, currentOta, the counters,
                // otaActive and both callbacks.
                connection.otaProgressCallback = null;
                connection.otaChunks.clear();
                connection.currentOta = null;
                connection.otaTotalBytes = 0;
                connection.otaOffset = 0;
                connection.otaActive = false;
                connection.otaSentBytes = 0;
                connection.otaCallback = null;
            } else if (otaStatus == EABleOtaInfo.OtaStatus.proceed) {
                // proceed is handled exactly like accept: progress is reported and the next chunk
                // is sent from the reported byte count.
                int receive_bytes = info.getReceive_bytes();
                if (connection.otaProgressCallback != null) {
                    connection.otaProgressCallback.progress((connection.otaSentBytes + receive_bytes) * 100 / connection.otaTotalBytes);
                }
                if (connection.currentOta.getOtaType() == EABleOta.OtaType.res ||
                        connection.currentOta.getOtaType() == EABleOta.OtaType.user_wf) {
                    connection.sendOtaChunk(receive_bytes + 4);
                } else {
                    connection.sendOtaChunk(receive_bytes);
                }
            } else if (otaStatus == EABleOtaInfo.OtaStatus.reject) {
                if (connection.otaProgressCallback != null) {
                    // reject reports code 18 and resets the session the same way as crc_error.
                    connection.otaProgressCallback.mutualFail(18);
                }
                connection.otaProgressCallback = null;
                connection.otaChunks.clear();
                connection.currentOta = null;
                connection.otaTotalBytes = 0;
                connection.otaActive = false;
                connection.otaOffset = 0;
                connection.otaSentBytes = 0;
                connection.otaCallback = null;
            } else if (otaStatus == EABleOtaInfo.OtaStatus.reject_version_error) {
                if (connection.otaProgressCallback != null) {
                    // reject_version_error uses the same code 18 and the same reset as reject.
                    connection.otaProgressCallback.mutualFail(18);
                }
                connection.otaProgressCallback = null;
                connection.otaChunks.clear();
                connection.currentOta = null;
                connection.otaTotalBytes = 0;
                connection.otaActive = false;
                connection.otaOffset = 0;
                connection.otaSentBytes = 0;
                connection.otaCallback = null;
            }
        }
    }

    @Override
    public void mutualFail(int errorCode) {
        // This is the same reset as for device-reported failures, but with the caller's code, and
        // otaCallback is left set.
        connection.otaBuffer = null;
        connection.otaBusy = false;
        if (connection.otaProgressCallback != null)
            connection.otaProgressCallback.mutualFail(errorCode);
        connection.otaProgressCallback = null;
        connection.otaChunks.clear();
        connection.currentOta = null;
        connection.otaTotalBytes = 0;
        connection.otaOffset = 0;
        connection.otaSentBytes = 0;
        connection.otaActive = false;
    }
}
