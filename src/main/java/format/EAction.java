package format;

import android.graphics.Bitmap;
import com.yc.dialsdk.bean.PreviewScaleInfo;
import com.yc.dialsdk.bean.WatchFaceCustomInfo;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The custom dial's shared state: the unpacked dial folder, the chosen background and colour. It
 * encodes the folder's dial file (a 24-byte header record, 24-byte picture records ended by a two-byte
 * zero, then the pictures' RGB565 frames, high byte first) with that background.
 */
public class EAction {
    private static EAction instance;

    public WatchFaceCustomInfo watchFaceInfo;
    public String folderDial;
    public boolean hasBackground;
    public Bitmap background;
    public int backgroundColor = 0xFFFFFF;
    public PreviewScaleInfo previewScaleInfo;

    public static synchronized EAction getInstance() {
        if (instance == null) {
            instance = new EAction();
        }
        return instance;
    }

    public static File[] listDialFiles(String folder) {
        return folder == null ? null : new File(folder).listFiles();
    }

    /** The preview of the dial as it stands: its pictures drawn over its background. */
    public Bitmap createDefaultPreview() {
        boolean had = hasBackground;
        Bitmap preview = new WatchFaceCustomImpl().changeWatchFaceBackgroundAndColor(background, backgroundColor);
        hasBackground = had;
        return preview;
    }

    /**
     * The dial file with its background picture (type 0x11) replaced by the bitmap, or filled with the
     * colour when there is none, once a background was chosen. With isRgb24 the frames of the
     * compressible types are packed to RGB888 and run-length encoded, each after its 4-byte length.
     */
    public byte[] encodeBitmapData(Bitmap bgBitmap, int bgColor, boolean isRgb24) {
        byte[] bin = readDialBin();
        int count = 0;
        for (int i = 2; i < bin.length / 24; i++) {
            if (bin[i * 24] == 0 && bin[i * 24 + 1] == 0) {
                count = i;
                break;
            }
        }
        if (count == 0) {
            return bin;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] records = new byte[count * 24 + 2];
        System.arraycopy(bin, 0, records, 0, 24);
        Map<Integer, Integer> moved = new HashMap<>();
        for (int r = 1; r < count; r++) {
            System.arraycopy(bin, r * 24, records, r * 24, 24);
            int type = WatchFaceUtils.bytesToInt16(new byte[]{bin[r * 24], bin[r * 24 + 1]});
            int w = WatchFaceUtils.bytesToInt16(new byte[]{bin[r * 24 + 2], bin[r * 24 + 3]});
            int h = WatchFaceUtils.bytesToInt16(new byte[]{bin[r * 24 + 8], bin[r * 24 + 9]});
            int address = WatchFaceUtils.bytesToInt32(new byte[]{bin[r * 24 + 4], bin[r * 24 + 5], bin[r * 24 + 6], bin[r * 24 + 7]});
            int frames = bin[r * 24 + 16] & 0xFF;
            Integer newAddress = moved.get(address);
            if (newAddress == null) {
                newAddress = records.length + data.size();
                moved.put(address, newAddress);
                byte[] background = type == 0x11 && hasBackground ? backgroundFrame(bgBitmap, bgColor, w, h) : null;
                for (int f = 0; f < frames; f++) {
                    byte[] frame = new byte[w * h * 2];
                    if (background != null) {
                        frame = background;
                    } else {
                        System.arraycopy(bin, address + f * frame.length, frame, 0, frame.length);
                    }
                    if (isRgb24 && isCompressType(type)) {
                        frame = WatchFaceUtils.encodeRgb(WatchFaceUtils.packPixels(w, h, frame));
                    }
                    data.write(frame, 0, frame.length);
                }
            }
            System.arraycopy(WatchFaceUtils.intToBytes(newAddress), 0, records, r * 24 + 4, 4);
        }
        byte[] out = new byte[records.length + data.size()];
        System.arraycopy(records, 0, out, 0, records.length);
        System.arraycopy(data.toByteArray(), 0, out, records.length, data.size());
        System.arraycopy(WatchFaceUtils.intToBytes(out.length), 0, out, 4, 4);
        System.arraycopy(WatchFaceUtils.intToBytes(WatchFaceUtils.getInstance().computeCrc(out)), 0, out, 8, 4);
        return out;
    }

    private static boolean isCompressType(int type) {
        return !((type >= 1 && type <= 3) || (type >= 35 && type <= 46) || (type >= 52 && type <= 70));
    }

    private static byte[] backgroundFrame(Bitmap bgBitmap, int bgColor, int w, int h) {
        int[] pixels = new int[w * h];
        if (bgBitmap != null) {
            Bitmap.createScaledBitmap(bgBitmap, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
        } else {
            java.util.Arrays.fill(pixels, 0xFF000000 | bgColor);
        }
        byte[] frame = new byte[w * h * 2];
        for (int i = 0; i < pixels.length; i++) {
            int rgb565 = WatchFaceUtils.colorToRgb565(pixels[i]);
            frame[i * 2] = (byte) (rgb565 >> 8);
            frame[i * 2 + 1] = (byte) rgb565;
        }
        return frame;
    }

    /** The first .bin file of the dial folder; empty when there is none. */
    private byte[] readDialBin() {
        File[] files = listDialFiles(folderDial);
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".bin")) {
                    try {
                        return Files.readAllBytes(file.toPath());
                    } catch (IOException e) {
                        WatchFaceUtils.log("read dial bin failed " + e);
                    }
                }
            }
        }
        return new byte[0];
    }
}
