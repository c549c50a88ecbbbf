package com.example.custom_dial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Builds a pointer dial bin file from a background and three hand images, and its preview. The
 * file has the layout BinUtils writes: a 184-byte header, the 8192-byte record area (a 12-byte
 * background record, then a 24-byte record per hand), then the images, thumbnail first; every
 * image offset counts from the start of the images.
 */
public class HLPointUtils {
    private final String TAG = getClass().getSimpleName();
    private final Context mContext;
    private final int platform;

    public HLPointUtils(Context context, int platform) {
        this.mContext = context;
        this.platform = platform;
    }

    /**
     * Draws the background and the hands layer (pointBg, may be null) at the screen size, cut to a
     * circle for screenType 1 and to a rounded rectangle of cornerRadius otherwise.
     */
    public Bitmap produceDialThumbnail(Bitmap backBitmap, int width, int height, int cornerRadius, int screenType, Bitmap pointBg) {
        if (backBitmap == null) {
            return null;
        }
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(backBitmap, null, dst, new Paint());
        if (pointBg != null) {
            canvas.drawBitmap(pointBg, null, dst, new Paint());
        }
        return clip(drawn, cornerRadius, screenType == 1);
    }

    /** Without parameters or a background the callback gets null at once, else the path later. */
    public void produceDialBin(HLCustomPointDialParam param, CustomDialCallback callback) {
        if (param == null || param.getBackBitmap() == null) {
            if (callback != null) {
                callback.dialPath(null);
            }
            return;
        }
        new DialCreate(callback).execute(param);
    }

    private Bitmap clip(Bitmap bitmap, int cornerRadius, boolean circle) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = circle ? Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.CYAN);
        if (circle) {
            canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, out.getWidth(), out.getHeight()), cornerRadius, cornerRadius, paint);
        }
        // SRC_IN keeps the image only where the mask was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    private static void putShort(byte[] target, int index, int value) {
        target[index] = (byte) value;
        target[index + 1] = (byte) (value >> 8);
    }

    private static void putInt(byte[] target, int index, int value) {
        putShort(target, index, value);
        target[index + 2] = (byte) (value >> 16);
        target[index + 3] = (byte) (value >> 24);
    }

    /**
     * A hand record: 0x02, the hand number (1 hour, 2 minute, 3 second), the image's top-left on
     * the screen, its offset, size, the 0..360 angle range and the pivot inside the image, which
     * is the screen centre.
     */
    private byte[] handRecord(int hand, Bitmap image, int top, int screenWidth, int screenHigh, int offset) {
        byte[] record = new byte[24];
        record[0] = 0x02;
        record[1] = (byte) hand;
        putShort(record, 2, (screenWidth - image.getWidth()) / 2);
        putShort(record, 4, top);
        putInt(record, 8, offset);
        putShort(record, 12, image.getWidth());
        putShort(record, 14, image.getHeight());
        putShort(record, 18, 360);
        putShort(record, 20, image.getWidth() / 2);
        putShort(record, 22, screenHigh / 2 - top);
        return record;
    }

    private byte[] header() {
        byte[] header = new byte[184];
        // File tag, then CRC (8), type (6) and 90 reserved bytes, all zero.
        header[2] = (byte) 0xA0;
        header[3] = 0x06;
        // The 32-byte dial id at 108 carries the build time: year at 6..9, then month, day, hour,
        // minute and second.
        Calendar calendar = Calendar.getInstance();
        putInt(header, 108 + 6, calendar.get(Calendar.YEAR));
        header[108 + 10] = (byte) (calendar.get(Calendar.MONTH) + 1);
        header[108 + 11] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        header[108 + 12] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        header[108 + 13] = (byte) calendar.get(Calendar.MINUTE);
        header[108 + 14] = (byte) calendar.get(Calendar.SECOND);
        // After the 4-byte offset field, the 40-byte list of record types: background, 3 hands.
        header[144] = 0x01;
        header[145] = 0x02;
        header[146] = 0x02;
        header[147] = 0x02;
        return header;
    }

    public class DialCreate extends AsyncTask<HLCustomPointDialParam, Void, String> {
        private final CustomDialCallback customDialCallback;

        public DialCreate(CustomDialCallback customDialCallback) {
            this.customDialCallback = customDialCallback;
        }

        @Override
        public String doInBackground(HLCustomPointDialParam... params) {
            HLCustomPointDialParam param = params[0];
            int sw = param.getScreenWidth();
            int sh = param.getScreenHigh();
            Bitmap preview = param.getPreviewBitmap() != null ? param.getPreviewBitmap() : param.getBackBitmap();
            Bitmap thumb = clip(Bitmap.createScaledBitmap(preview, param.getPreviewWidth(), param.getPreviewHigh(), true),
                    param.getCornerRadius(), param.getScreenType() == 1);
            Bitmap back = Bitmap.createScaledBitmap(param.getBackBitmap(), sw, sh, true);
            if (param.getScreenType() == 1) {
                back = clip(back, 0, true);
            }
            ImageTransformUtils transform = new ImageTransformUtils();
            ByteArrayOutputStream images = new ByteArrayOutputStream();
            byte[] content = new byte[1024 * 8];
            try {
                images.write(transform.imageConvertRgb565(thumb, true, platform));
                content[0] = 0x01;
                putShort(content, 2, (sw - back.getWidth()) / 2);
                putShort(content, 4, (sh - back.getHeight()) / 2);
                putInt(content, 8, images.size());
                images.write(transform.imageConvertRgb565(back, true, platform));
                Bitmap[] hands = {param.getHourBitmap(), param.getMinuteBitmap(), param.getSecondBitmap()};
                int[] tops = {param.gethTop(), param.getmTop(), param.getsTop()};
                for (int i = 0; i < 3; i++) {
                    byte[] record = handRecord(i + 1, hands[i], tops[i], sw, sh, images.size());
                    System.arraycopy(record, 0, content, 12 + 24 * i, record.length);
                    images.write(transform.imageConvertRgb565(hands[i], true, platform));
                }
                File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
                File file = new File(dir, "dial.bin");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(header());
                    out.write(content);
                    images.writeTo(out);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                Log.e(TAG, "dial bin not written: " + e.getMessage());
                return null;
            }
        }

        @Override
        public void onPostExecute(String path) {
            if (customDialCallback != null) {
                customDialCallback.dialPath(path);
            }
        }
    }
}
