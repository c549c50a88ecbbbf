/*
 * Adapts one target object to two interfaces and a decryption routine, casting target per method:
 * to JieliWatchFaceManager for connection updates, to a Cipher for decryptFile, and to the Maps
 * UiSettings for the four enabled toggles. The margin, logo, tilt and compass calls are accepted
 * and ignored. decryptFile loads the whole input into memory, then walks it block by block. It
 * decrypts and gunzips each block's payload and appends the result to the output in input order.
 */
package com.evvirio.lie_sheng_jie.watcha;

import app.maps.api.MapUiSettings;

import com.evvirio.bluetooth.callback.JieliConnectListener;
import com.google.android.gms.maps.UiSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class WatchFaceListener implements JieliConnectListener, MapUiSettings {
    /**
     * State 1 first registers the manager for device data; every state is then passed to
     * changeDeviceConnectState.
     */
    public final void connectStateUpdate(int i) {
        if (i == 1) {
            ((JieliWatchFaceManager) target).addReceiveDeviceData();
        }
        ((JieliWatchFaceManager) target).changeDeviceConnectState(i);
    }


    /**
     * The type it must hold depends on which method is called; the field is public and can be set
     * after construction.
     */
    public Object target;
    public WatchFaceListener(Object target) {
        this.target = target;
    }

    public WatchFaceListener() {
    }

    // Input consists of blocks: marker byte 1, a 4-byte big-endian length, then encrypted gzip data.
    public final void decryptFile(FileInputStream fileInputStream, FileOutputStream fileOutputStream)
    {
        // The whole input is buffered before parsing, and a read error is rethrown unchecked
        // before anything is written.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        byte[] byteArray;
        try {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
                byteArrayOutputStream.flush();
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        int offset = 0;
        try {
            while (offset < byteArray.length) {
                // A block starts only at a byte equal to 1 that has four more bytes after it for
                // the length.
                if (byteArray[offset] == 1 && offset + 4 < byteArray.length) {
                    int headerEnd = offset + 4;
                    // Big-endian length from the four bytes after the marker; masking with 0xFF
                    // stops sign extension, e.g. 00 00 01 00 gives 256, and a first byte of 0x80
                    // or more gives a negative length.
                    int length = ((byteArray[offset + 1] & 0xFF) << 24) | ((byteArray[offset + 2] & 0xFF) << 16) | ((byteArray[offset + 3] & 0xFF) << 8) | (byteArray[headerEnd] & 0xFF);
                    if (length <= 0) {
                        // Zero or negative lengths skip the header, since the offset++ below moves
                        // past its last byte.
                        offset = headerEnd;
                    } else {
                        int dataEnd = headerEnd + length;
                        int markerIndex = dataEnd + 1;
                        // Counts the bytes after the header; remaining greater than length ensures
                        // markerIndex is inside the array before it is read.
                        int remaining = (byteArray.length - headerEnd) - 1;
                        // -1: block does not fit or has an unknown trailing marker and is skipped
                        int blockType = -1;
                        // Type 0: the payload runs exactly to the end of the input; type 1: it is
                        // followed by a 0 byte; type 2: it is followed by a 1, the marker of the
                        // next block.
                        if (remaining == length) {
                            blockType = 0;
                        } else if (remaining > length && byteArray[markerIndex] == 0) {
                            blockType = 1;
                        } else if (remaining > length && 1 == byteArray[markerIndex]) {
                            blockType = 2;
                        }
                        if (blockType >= 0) {
                            byte[] encryptedBytes = new byte[length];
                            // Moves from the marker to the first payload byte, because the length
                            // occupies offsets +1 to +4.
                            offset += 5;
                            System.arraycopy(byteArray, offset, encryptedBytes, 0, length);
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            GZIPInputStream gzipInputStream = null;
                            try {
                                byteArrayOutputStream2.reset();
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(encryptedBytes);
                                gzipInputStream = new GZIPInputStream(new CipherInputStream(byteArrayInputStream, ((Cipher) target)));
                                while (true) {
                                    int read2 = gzipInputStream.read(buffer);
                                    if (read2 < 0) {
                                        break;
                                    }
                                    byteArrayOutputStream2.write(buffer, 0, read2);
                                }
                            } catch (Exception e) {
                                // A decryption or gzip failure is only printed; whatever was
                                // decompressed before it is still written.
                                e.printStackTrace();
                            }
                            byte[] decryptedBytes = byteArrayOutputStream2.toByteArray();
                            byteArrayOutputStream2.reset();
                            fileOutputStream.write(decryptedBytes);
                            if (gzipInputStream != null) {
                                gzipInputStream.close();
                            }
                            // With the offset++ below, type 1 resumes after the 0 byte and the
                            // other types resume right after the payload. Example: 12 bytes
                            // 1,0,0,0,5, five payload bytes, 0, x give headerEnd 4, dataEnd 9,
                            // markerIndex 10, remaining 7, type 1, and scanning resumes at 11.
                            if (blockType == 1) {
                                offset = markerIndex;
                            } else {
                                offset = dataEnd;
                            }
                        }
                    }
                }
                offset++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void updateAttributionMargins(Integer left, Integer top, Integer right, Integer bottom) {

    }

    @Override
    public void updateLogoMargins(Integer left, Integer top, Integer right, Integer bottom) {

    }

    @Override
    public void updateCompassMargins(Integer left, Integer top, Integer right, Integer bottom) {

    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        ((UiSettings)target).setAllGesturesEnabled(enabled);
    }

    @Override
    public void setCompassMargins(int start, int top, int end, int bottom) {

    }

    @Override
    public void setAttributionMargins(int start, int top, int end, int bottom) {

    }

    @Override
    public void setLogoPosition(int position) {

    }

    @Override
    public void setLogoBottomMargin(int bottom) {

    }

    @Override
    public void setTiltTo3dEnabled(boolean tiltEnabled) {

    }

    @Override
    public void setLogoMargins(int left, int top, int right, int bottom) {

    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) {
        ((UiSettings)target).setMapToolbarEnabled(enabled);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        ((UiSettings)target).setMyLocationButtonEnabled(enabled);
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        ((UiSettings)target).setZoomControlsEnabled(enabled);
    }
}
