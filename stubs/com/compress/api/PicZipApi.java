// Stand-in for the watch vendor's PicZip codec (com.compress.api, proprietary, not served). The
// watch's own format can't be had: this packs a small header (width, height, pixel format) and the
// alpha, red, green and blue planes, deflated, and reports them with their CRC32 to the callback.
package com.compress.api;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class PicZipApi {
    private static final PicZipApi INSTANCE = new PicZipApi();
    private volatile PicZipEventCallback mCallback;

    private PicZipApi() {
    }

    public static PicZipApi getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void setCallback(PicZipEventCallback callback) {
        mCallback = callback;
    }

    public void compress(CompressParam p) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ByteBuffer.allocate(12).putInt(p.width).putInt(p.height).putInt(p.pixelFormat).array(), 0, 12);
        byte[] buffer = new byte[8192];
        for (byte[] plane : new byte[][] {p.alpha, p.red, p.green, p.blue}) {
            if (plane != null) {
                deflater.setInput(plane);
                while (!deflater.needsInput()) {
                    out.write(buffer, 0, deflater.deflate(buffer));
                }
            }
        }
        deflater.finish();
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        byte[] ret = out.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(ret);
        PicZipEventCallback callback = mCallback;
        if (callback != null) {
            callback.compressRets(ret.length, (int) crc.getValue(), 0, ret);
        }
    }
}
