/*
 * Builds a watch-face binary and its preview images from a background bitmap plus a time, date and
 * week layout. produceDialBin hands the parameters to the DialCreate task. Its background step
 * first renders a preview, and through getWidgetShowBitmap and createWidgetBitmap that also fills
 * numList and colonBitmap with glyph bitmaps; it then assembles a 184-byte header, an 8192-byte
 * record area in contentByte and a growing image blob in imageDataByte. Images are appended in the
 * order thumbnail, background, ten glyphs, colon, and each record stores the offset of its image
 * inside that blob. The concatenated file is written to a cache directory, and its path or null is
 * passed to the callback on the main thread, while produceDialThumbnail reuses the same widget
 * drawing to return a preview without writing a file.
 */
package com.example.custom_dial;

import dial.elements.DialHelpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.p0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-build state in fields instead of passing it along: numList and colonBitmap are filled
 * during preview drawing, and contentByte and imageDataByte while the binary is assembled. The
 * build steps must therefore run in the order DialCreate uses, and two builds running at once on
 * one instance would write the same fields.
 */
public class DrawDiffTxtUtils {

    final String TAG = this.getClass().getSimpleName();

    /**
     * Selects how sizes are trimmed: 1 drops any odd pixel, 2 trims the width to a multiple of
     * four and the height to even, and any other value trims nothing. It is also passed to every
     * imageConvertRgb565 call.
     */
    int platform;

    Context mContext;

    /**
     * Ten glyph bitmaps for indices 0 to 9, rebuilt by createWidgetBitmap. addContentData and
     * addTimeHigh read the list, so it must be filled before the content records are built.
     */
    List<Bitmap> numList;
    /**
     * Colon glyph from the same createWidgetBitmap run; its width is the gap between the hour and
     * minute positions.
     */
    Bitmap colonBitmap;

    /**
     * Record area allocated for each build in doInBackground, written at offsets computed from the
     * lengths of earlier records and cleared after the file is written.
     */
    byte[] contentByte;

    /**
     * 保存图片的数据
     */
    byte[] imageDataByte;
    /**
     * Applied to every glyph and to the date text when not null, so it must be set before a build
     * because glyphs are drawn during the preview step.
     */
    Typeface currentTypeFace;


    public DrawDiffTxtUtils(Context context, int platform) {
        mContext = context;
        this.platform = platform;
    }

    /**
     * 制作资源文件
     *
     * @param customParam
     */
    public void produceDialBin(@NonNull CustomDiffTxtColorDialParam customParam, CustomDialCallback customDialCallback) {
        // Despite the annotation, a null parameter or a missing background bitmap is reported
        // synchronously as a null path through the callback, and no task starts.
        if (null == customParam || null == customParam.getBackBitmap()) {
            if (customDialCallback != null) {
                customDialCallback.dialPath(null);
            }
            return;
        }
        // The file is built off the main thread; the path arrives later through
        // customDialCallback.
        DialCreate dialCreate = new DialCreate(customDialCallback);
        dialCreate.execute(customParam);
    }

    /**
     * 生成自定义表盘预览图
     *
     * @param bitmap
     * @param customThumbnailWidth  生成的预览图的宽
     * @param customThumbnailHeight 生成的预览图的高
     * @return
     */
    public Bitmap produceDialThumbnail(Bitmap bitmap, int customThumbnailWidth, int customThumbnailHeight,
                                       int cornerRadius, int screenType,
                                       int digitalStartX, int digitalStartY,
                                       int dateStartX, int dateStartY,
                                       int fontColor, int weekStartX) {
        // Any exception, including rejected widget positions, is logged and gives a null return.
        try {
            int time1;
            int time2;
            // Trims the preview so its size suits the platform: a 241 by 241 request on platform 2
            // gives 241 % 4 = 1 and 241 % 2 = 1, so the bitmap is 240 by 240.
            if (platform == 1) {
                time1 = customThumbnailWidth % 2;
                time2 = customThumbnailHeight % 2;
            } else if (platform == 2) {
                time1 = customThumbnailWidth % 4;
                time2 = customThumbnailHeight % 2;
            } else {
                time1 = 0;
                time2 = 0;
            }
            // Draws the time, date and week layout at full dial size; invalid positions make it
            // throw, and the catch below turns that into null.
            Bitmap widgetBitmap = getWidgetShowBitmap(customThumbnailWidth, customThumbnailHeight, digitalStartX,
                    digitalStartY, dateStartX, dateStartY, screenType, fontColor, mContext, weekStartX);

            // Both the background and the widget layer are stretched to the trimmed size, so
            // widget positions scale with the preview instead of being clipped.
            Bitmap androidBitmap = Bitmap.createBitmap(customThumbnailWidth - time1, customThumbnailHeight - time2,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(androidBitmap);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0,
                    customThumbnailWidth - time1, customThumbnailHeight - time2), new Paint());
            canvas.drawBitmap(widgetBitmap, new Rect(0, 0, widgetBitmap.getWidth(), widgetBitmap.getHeight()), new Rect(0, 0,
                    customThumbnailWidth - time1, customThumbnailHeight - time2), new Paint());

            // This paint first fills the mask shape. The SRC_IN mode set later keeps only the
            // preview pixels that fall inside that shape, and setColor resets the alpha to that of
            // cyan, so the mask colour itself never appears in the result.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setAlpha(200);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.CYAN);

            // Screen type 1 yields a circle whose diameter is the shorter side: a 240 by 280
            // preview gives a 240 by 240 output with radius 120, and the lower 40 rows are cut off
            // because the image is drawn from the top-left corner.
            if (screenType == 1) {
                Bitmap outBitmap;
                int cornerRealRadius;
                if (androidBitmap.getWidth() > androidBitmap.getHeight()) {
                    outBitmap = Bitmap.createBitmap(androidBitmap.getHeight(), androidBitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    cornerRealRadius = androidBitmap.getHeight() / 2;
                } else {
                    outBitmap = Bitmap.createBitmap(androidBitmap.getWidth(), androidBitmap.getWidth(),
                            Bitmap.Config.ARGB_8888);
                    cornerRealRadius = androidBitmap.getWidth() / 2;
                }
                Canvas circleCanvas = new Canvas(outBitmap);
                circleCanvas.drawCircle(cornerRealRadius, cornerRealRadius, cornerRealRadius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                circleCanvas.drawBitmap(androidBitmap, 0f, 0f, paint);
                return outBitmap;
            } else {
                // Other screen types keep the full size and round each corner with cornerRadius
                // pixels in both directions.
                Bitmap outBitmap = Bitmap.createBitmap(androidBitmap.getWidth(), androidBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
                final Rect rect = new Rect(0, 0, androidBitmap.getWidth(), androidBitmap.getHeight());
                final RectF rectF = new RectF(rect);
                final int pixel = cornerRadius;
                Canvas canvasOut = new Canvas(outBitmap);
                canvasOut.drawRoundRect(rectF, pixel, pixel, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvasOut.drawBitmap(androidBitmap, null, rect, paint);
                return outBitmap;
            }
        } catch (Exception e) {
            Log.e(TAG, "生成预览图时产生错误:" + e.getMessage());
            return null;
        }
    }

    /**
     * 各资源的偏移地址
     */
    private byte[] addOffsetAddr() {
        // Four zero bytes placed between the watch-id block and the data-type block in the header.
        return new byte[4];
    }

    /**
     * 校验码
     */
    private byte[] addCrc() {
        // Eight zero bytes that follow the four-byte file head.
        byte[] addressAry = new byte[8];
        return addressAry;
    }

    /**
     * 表盘类型，全部为0
     */
    private byte[] addWatchType() {
        // Six zero bytes that follow the eight-byte block from addCrc.
        byte addressAry[] = new byte[6];
        return addressAry;
    }

    /**
     * 预留字节
     */
    private byte[] addUndeterminedByte() {
        // Ninety zero bytes placed just before the 32-byte watch-id block.
        return new byte[90];
    }

    /**
     * 表盘版本标识，导入表盘的时间标识
     */
    private byte[] addWatchId() {
        // Only bytes 6 to 14 are filled from the current local time; all other bytes stay zero.
        byte[] startBytes = new byte[32];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so the +1 makes the stored month 1 to 12; day, hour,
        // minute and second each fit in one byte.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // The year is stored as a 32-bit little-endian value, lowest byte first.
        startBytes[6] = (byte) year;
        startBytes[7] = (byte) (year >> 8);
        startBytes[8] = (byte) (year >> 16);
        startBytes[9] = (byte) (year >> 24);
        startBytes[10] = (byte) month;
        startBytes[11] = (byte) day;
        startBytes[12] = (byte) hour;
        startBytes[13] = (byte) minute;
        startBytes[14] = (byte) second;

        return startBytes;
    }

    /**
     * 各层的数据类型
     */
    private byte[] addDataType() {
        // One byte per record, each equal to the type byte that starts that record in contentByte,
        // in build order: background 1, hour high 6, hour low 6, colon 1, minute high 6, minute
        // low 6, then two text records 5. The remaining 32 bytes stay zero.
        byte[] startBytes = new byte[40];
        startBytes[0] = 1;
        startBytes[1] = 6;
        startBytes[2] = 6;
        startBytes[3] = 1;
        startBytes[4] = 6;
        startBytes[5] = 6;
        startBytes[6] = 5;
        startBytes[7] = 5;
        return startBytes;
    }

    /**
     * 保存图片
     */
    private Map<Integer, Bitmap> createWidgetBitmap(final int thumbnailWidth,
                                                    final int txtColor, int screenType) {
        // The list is reused across calls, and clearing it leaves exactly ten entries after each
        // run.
        if (numList == null) {
            numList = new ArrayList<>();
        } else {
            numList.clear();
        }
        Map<Integer, Bitmap> map = new HashMap<>();
        // Widths below 300 select the small glyph sizes, which also depend on screenType; widths
        // of 300 and more use 44 by 64 glyphs with a 12-pixel colon.
        if (thumbnailWidth < 300) {
            if (screenType == 1) {
                for (int i = 0; i < 10; i++) {
                    // The text for index i comes from p0_2.a(i, ""). An empty string makes the
                    // glyph method throw, and that exception ends preview drawing.
                    Bitmap bitmap = get240CircleBitmap(p0_2.a(i, ""), txtColor);
                    // Only indices 0, 1 and 8 go into the map because getWidgetShowBitmap draws
                    // just those three glyphs; every index still goes into numList for the binary.
                    if (i == 1 || i == 0 || i == 8) {
                        map.put(i, bitmap);
                    }
                    numList.add(bitmap);
                }
                colonBitmap = get240CircleColonBitmap(txtColor);
            } else {
                for (int i = 0; i < 10; i++) {
                    Bitmap bitmap = get240Bitmap(p0_2.a(i, ""), txtColor);
                    if (i == 1 || i == 0 || i == 8) {
                        map.put(i, bitmap);
                    }
                    numList.add(bitmap);
                }
                colonBitmap = get240ColonBitmap(txtColor);
            }
        } else {
            for (int i = 0; i < 10; i++) {
                Bitmap bitmap = get360Bitmap(p0_2.a(i, ""), txtColor);
                if (i == 1 || i == 0 || i == 8) {
                    map.put(i, bitmap);
                }
                numList.add(bitmap);
            }
            colonBitmap = get360ColonBitmap(txtColor);

        }
        return map;
    }

    /**
     * 获取需要的字体对象
     *
     * @param text
     * @param color
     */
    private Bitmap get240Bitmap(String text, int color) {
        // Empty text is rejected with an exception, so no blank glyph is produced.
        if (TextUtils.isEmpty(text)) {
            throw new NullPointerException("文字不存在");
        }
        // Fixed 36 by 48 cell; any part of a size-56 glyph that falls outside the cell is clipped.
        Bitmap bitmap1 = Bitmap.createBitmap(36, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        //设置画笔需要绘制的文字的大小
        paint.setTextSize(56);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        float ascent = paint.ascent();
        float descent = paint.descent();
        // ascent is negative and descent positive, so this is the height above the baseline minus
        // the depth below it. With the canvas moved to the cell centre, a baseline half that
        // distance below the centre roughly centres the glyph: ascent -52 and descent 14 give 38
        // and a baseline 19 pixels below the centre.
        float textHeight = Math.abs(ascent + descent);
        //将画笔移动到中心点
        canvas1.translate(18, 24);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, textHeight / 2, paint);
        return bitmap1;
    }

    /**
     * 绘制
     *
     * @param text
     * @param color
     * @return
     */
    private Bitmap get240CircleBitmap(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            throw new NullPointerException("文字不存在");
        }
        // Round screens use a narrower, taller 32 by 52 cell at size 52, centred at 16, 26.
        Bitmap bitmap1 = Bitmap.createBitmap(32, 52, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        paint.setTextSize(52);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        float ascent = paint.ascent();
        float descent = paint.descent();
        float textHeight = Math.abs(ascent + descent);
        //将画笔移动到中心点
        canvas1.translate(16, 26);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, textHeight / 2, paint);
        return bitmap1;
    }

    /**
     * 绘制冒号
     *
     * @param color
     * @return
     */
    private Bitmap get240CircleColonBitmap(int color) {
        String text = ":";
        Bitmap bitmap1 = Bitmap.createBitmap(32, 52, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        paint.setTextSize(52);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        // Centring uses the colon's own bound height instead of font ascent and descent, so the
        // dots sit around the cell centre.
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        // Logs the measured width and height at error level on every call.
        Log.e(TAG, "测量的文字的宽度:" + textWidth + ",文字的高:" + rect.height());
        //将画笔移动到中心点
        canvas1.translate(16, 26);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, rect.height() / 2, paint);
        return bitmap1;
    }

    private Bitmap get240ColonBitmap(int color) {
        String text = ":";
        // Narrow 8 by 48 cell at size 26, matching the 48-pixel height of the square-screen
        // digits.
        Bitmap bitmap1 = Bitmap.createBitmap(8, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        paint.setTextSize(26);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        //将画笔移动到中心点
        canvas1.translate(4, 24);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, rect.height() / 2, paint);
        return bitmap1;
    }

    /**
     * 获取需要的字体对象
     *
     * @param text
     * @param color
     */
    private Bitmap get360Bitmap(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            throw new NullPointerException("文字不存在");
        }
        // Large 44 by 64 cell at size 64 for dial widths of 300 or more, centred at 22, 32.
        Bitmap bitmap1 = Bitmap.createBitmap(44, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        //设置画笔需要绘制的文字的大小
        paint.setTextSize(64);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        float ascent = paint.ascent();
        float descent = paint.descent();
        float textHeight = Math.abs(ascent + descent);
        //将画笔移动到中心点
        canvas1.translate(22, 32);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, textHeight / 2, paint);
        return bitmap1;
    }

    private Bitmap get360ColonBitmap(int color) {
        String text = ":";
        // 12 by 64 colon cell, matching the height of the large digits.
        Bitmap bitmap1 = Bitmap.createBitmap(12, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        paint.setColor(color);
        paint.setTextSize(64);
        //获得需要绘制的文字的宽度等属性
        float textWidth = paint.measureText(text);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        Log.e(TAG, "测量的文字的宽度:" + textWidth + ",文字的高:" + rect.height());
        //将画笔移动到中心点
        canvas1.translate(6, 32);
        //设置起点（居中显示）
        canvas1.drawText(text, -textWidth / 2, rect.height() / 2, paint);
        return bitmap1;
    }

    /**
     * Takes effect on the next glyph and text drawing; bitmaps already in numList keep the old
     * face until they are rebuilt.
     */
    public void setCurrentTypeFace(Typeface currentTypeFace) {
        this.currentTypeFace = currentTypeFace;
    }

    /**
     * 设置画面信息
     *
     * @param dialBinWidth
     * @param dialBinHigh
     * @param digitalStartX
     * @param digitalStartY
     * @param dateStartX
     * @param dateStartY
     * @param screenType
     * @param fontColor
     * @param context
     * @param weekStartX
     */
    private Bitmap getWidgetShowBitmap(final int dialBinWidth, final int dialBinHigh,
                                       int digitalStartX, int digitalStartY,
                                       final int dateStartX, final int dateStartY,
                                       int screenType,
                                       final int fontColor, Context context,
                                       final int weekStartX) {
        //处理入参
        if (dialBinWidth <= 0 || dialBinHigh <= 0 || dialBinWidth <= 0 || dialBinHigh <= 0 ||
                digitalStartX < 0 || digitalStartY < 0 ||
                digitalStartX >= dialBinWidth || digitalStartY >= dialBinHigh ||
                dateStartX >= dialBinWidth || dateStartY >= dialBinHigh ||
                weekStartX >= dialBinWidth
        ) {
            // Rejects non-positive sizes, negative digit positions and any position at or past the
            // right or bottom edge. Date and week coordinates are checked only against the upper
            // bound, so negative values pass.
            throw new IllegalArgumentException("参数非法");
        }
        // Besides returning the map, this call replaces numList and colonBitmap, which the binary
        // build relies on later.
        Map<Integer, Bitmap> bitmapMap = createWidgetBitmap(dialBinWidth, fontColor, screenType);
        Bitmap zoomBitmap = Bitmap.createBitmap(dialBinWidth, dialBinHigh,
                Bitmap.Config.ARGB_8888);
        Canvas zoomCanvas = new Canvas(zoomBitmap);
        //数字的宽高
        int digitalWidth = numList.get(0).getWidth();
        // Every digit cell has the size of element 0, since all ten come from the same fixed-size
        // method.
        int digitalHigh = numList.get(0).getHeight();
        //冒号的宽
        int colonWidth = colonBitmap.getWidth();
        // Pulls the four-digit block left so it fits: with 36-pixel digits and an 8-pixel colon
        // the block is 152 wide, so a start of 100 on a 240-wide dial becomes 240 - 152 = 88. A
        // block wider than the dial gives a negative start.
        int calculateDigitalStartX;
        if (digitalStartX + digitalWidth * 4 + colonWidth > dialBinWidth) {
            calculateDigitalStartX = dialBinWidth - digitalWidth * 4 - colonWidth;
        } else {
            calculateDigitalStartX = digitalStartX;
        }
        int calculateDigitalStartY;
        // Same clamp vertically: a 48-pixel digit starting at y 220 on a 240-high dial moves up to
        // 192.
        if (digitalStartY + digitalHigh > dialBinHigh) {
            calculateDigitalStartY = dialBinHigh - digitalHigh;
        } else {
            calculateDigitalStartY = digitalStartY;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Both branches draw the same sequence from left to right: glyph 1, glyph 0, colon, glyph
        // 0, glyph 8. Each step moves right by one digit width, except the step after the colon,
        // which moves by colonWidth.
        if (null != bitmapMap && !bitmapMap.isEmpty()) {
            //设置时间数据
            zoomCanvas.drawBitmap(bitmapMap.get(1), calculateDigitalStartX, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(bitmapMap.get(0), calculateDigitalStartX + digitalWidth, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(colonBitmap, calculateDigitalStartX + digitalWidth * 2, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(bitmapMap.get(0),
                    calculateDigitalStartX + digitalWidth * 2 + colonWidth, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(bitmapMap.get(8),
                    calculateDigitalStartX + digitalWidth * 3 + colonWidth, calculateDigitalStartY, paint);
            // Clearing the map drops only its references; the bitmaps stay in numList.
            bitmapMap.clear();
        } else {
            //设置时间数据
            zoomCanvas.drawBitmap(numList.get(1), calculateDigitalStartX, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(numList.get(0), calculateDigitalStartX + digitalWidth, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(colonBitmap, calculateDigitalStartX + digitalWidth * 2, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(numList.get(0),
                    calculateDigitalStartX + digitalWidth * 2 + colonWidth, calculateDigitalStartY, paint);
            zoomCanvas.drawBitmap(numList.get(8),
                    calculateDigitalStartX + digitalWidth * 3 + colonWidth, calculateDigitalStartY, paint);
        }
        //设置日期数据
        if (null != currentTypeFace) {
            paint.setTypeface(currentTypeFace);
        }
        // Logs whether the paint still uses the default face.
        Log.e(TAG, "字体:" + (paint.getTypeface() == Typeface.DEFAULT));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fontColor);
        if (dialBinWidth == 240 && screenType == 1) {
            paint.setTextSize(24);
        } else {
            paint.setTextSize(24);
        }
        zoomCanvas.drawText("23", dateStartX, dateStartY + 18, paint);
        // Date and week text share one baseline 18 pixels below dateStartY; the week text starts
        // at weekStartX.
        zoomCanvas.drawText("FRI", weekStartX, dateStartY + 18, paint);
        return zoomBitmap;
    }

    /**
     * Crops the source into a circle whose diameter is the shorter dial side, trimmed per
     * platform. The source is drawn unscaled from the top-left corner, so pixels outside the
     * circle become transparent.
     */
    private Bitmap getCircleBitmap(Bitmap soureBitmap, int dialBinWidth, int dialHigh) {
        try {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.CYAN);

            int isEnvironment = dialBinWidth > dialHigh ? dialHigh : dialBinWidth;
            //按平台要求减掉多余的像素
            int findex;
            int endex;
            // A 361 by 400 dial on platform 2 has a shorter side of 361, which is trimmed to 360
            // by 360; on platform 1 both sides also become 360.
            if (platform == 1) {
                findex = isEnvironment % 2;
                endex = isEnvironment % 2;
            } else if (platform == 2) {
                findex = isEnvironment % 4;
                endex = isEnvironment % 2;
            } else {
                findex = 0;
                endex = 0;
            }
            Bitmap outBitmap = Bitmap.createBitmap(isEnvironment - findex, isEnvironment - endex, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outBitmap);
            // Integer division puts the centre at half the trimmed sizes, and the radius is half
            // the trimmed width.
            canvas.drawCircle((isEnvironment - findex) / 2, (isEnvironment - endex) / 2,
                    (isEnvironment - findex) / 2, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(soureBitmap, 0, 0, paint);
            return outBitmap;
        } catch (Exception e) {
            // On failure the stack trace is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-static inner task, so it reads and writes the outer instance's fields; its result is the
     * written file path or null.
     */
    public class DialCreate extends AsyncTask<CustomDiffTxtColorDialParam, Void, String> {
        CustomDialCallback customDialCallback;

        public DialCreate(CustomDialCallback customDialCallback) {
            this.customDialCallback = customDialCallback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(CustomDiffTxtColorDialParam... customParams) {
            // Only the first parameter is used.
            CustomDiffTxtColorDialParam customParam = customParams[0];
            // The content area is zero-filled, so layer bytes that are never set stay zero in the
            // file.
            contentByte = new byte[8192];
            // Starting from null matters for every append below, because each image offset is the
            // blob length at the moment that image is added.
            imageDataByte = null;
            long startTime = System.currentTimeMillis();
            // This call must come before addContentData: drawing the preview runs
            // createWidgetBitmap, which fills the numList and colonBitmap that the digit and colon
            // records are built from. It also receives the background before any circular crop.
            Bitmap bitmapThumbnail = createDialThumbnail(customParam.getBackBitmap(),
                    customParam.getScreenWidth(), customParam.getScreenHigh(), customParam.getCornerRadius(),
                    customParam.getScreenType(), customParam.getStartX(), customParam.getStartY(),
                    customParam.getWx(), customParam.getWy(), customParam.getTxtColor(),
                    customParam.getDateX(), customParam.getpWidth(),
                    customParam.getpHigh());
            // A failed preview ends the build with a null path, and no file is written.
            if (null == bitmapThumbnail) {
                return null;
            }
            // Header blocks in file order: 4 + 8 + 6 + 90 + 32 + 4 + 40 = 184 bytes.
            byte[] fileHead = addAddressHead();
            byte[] startBytes = addCrc();
            byte[] startBytes1 = addWatchType();
            byte[] startBytes2 = addUndeterminedByte();
            byte[] startBytes3 = addWatchId();
            byte[] startBytes4 = addOffsetAddr();
            byte[] startBytes5 = addDataType();
            //需要处理原图，制作成圆形的图片
            if (customParam.getScreenType() == 1) {
                // Round screens replace the background with its circular crop only after the
                // preview is made, so the stored background is cropped while the preview came from
                // the original.
                customParam.setBackBitmap(getCircleBitmap(customParam.getBackBitmap(),
                        customParam.getScreenWidth(), customParam.getScreenHigh()));
            }
            // Fills contentByte with the records and appends the background, glyph and colon
            // images after the thumbnail in imageDataByte. The 20-pixel shift that
            // createDialThumbnail applies for 360-wide dials does not reach these position
            // arguments.
            addContentData(bitmapThumbnail, customParam.getBackBitmap(),
                    customParam.getScreenWidth(), customParam.getScreenHigh(),
                    customParam.getScreenType() == 1, customParam.getTxtColor(),
                    customParam.getStartX(), customParam.getStartY(),
                    customParam.wx, customParam.getWy(),
                    customParam.getDateX());
            //组头文件
            byte[] everything = new byte[fileHead.length + startBytes.length + startBytes1.length +
                    startBytes2.length + startBytes3.length + startBytes4.length + startBytes5.length +
                    contentByte.length + imageDataByte.length];
            // Blocks are copied back to back; after the 184-byte header the record area starts at
            // offset 184 and the image blob at 184 + 8192 = 8376.
            System.arraycopy(fileHead, 0, everything, 0, fileHead.length);
            System.arraycopy(startBytes, 0, everything, fileHead.length, startBytes.length);
            System.arraycopy(startBytes1, 0, everything, fileHead.length + startBytes.length,
                    startBytes1.length);
            System.arraycopy(startBytes2, 0, everything, fileHead.length + startBytes.length + startBytes1.length,
                    startBytes2.length);
            System.arraycopy(startBytes3, 0, everything,
                    fileHead.length + startBytes.length + startBytes1.length + startBytes2.length,
                    startBytes3.length);
            System.arraycopy(startBytes4, 0, everything,
                    fileHead.length + startBytes.length + startBytes1.length + startBytes2.length +
                            startBytes3.length,
                    startBytes4.length);
            System.arraycopy(startBytes5, 0, everything,
                    fileHead.length + startBytes.length + startBytes1.length + startBytes2.length +
                            startBytes3.length + startBytes4.length,
                    startBytes5.length);
            System.arraycopy(contentByte, 0, everything,
                    fileHead.length + startBytes.length + startBytes1.length + startBytes2.length +
                            startBytes3.length + startBytes4.length + startBytes5.length,
                    contentByte.length);
            System.arraycopy(imageDataByte, 0, everything,
                    fileHead.length + startBytes.length + startBytes1.length + startBytes2.length +
                            startBytes3.length + startBytes4.length + startBytes5.length +
                            contentByte.length,
                    imageDataByte.length);

            String fileOverPath = "";
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // The file goes to the external cache directory when external storage is mounted,
                // otherwise to the internal cache. The name dial.bin is fixed, so each build
                // replaces the previous file.
                fileOverPath = mContext.getExternalCacheDir().getAbsolutePath() + "/dial.bin";
            } else {
                fileOverPath = mContext.getCacheDir().getAbsolutePath() + "/dial.bin";
            }
            // A failed write is logged and the callback receives null.
            try {
                writeFile(everything, fileOverPath);
            } catch (Exception e) {
                e.printStackTrace();
                fileOverPath = null;
            }

            long durationTime2 = System.currentTimeMillis() - startTime;
            Log.e(TAG, " 处理数据完成耗时 " + durationTime2 + " 豪秒");

            //释放内存
            imageDataByte = null;
            // The large arrays are dropped once written, while numList and colonBitmap stay until
            // the next glyph rebuild or destroy.
            contentByte = null;
            return fileOverPath;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread; a null s means the preview failed or the write threw.
            if (null != customDialCallback) {
                Log.e(TAG, "将bin地址发送给页面:" + s);
                customDialCallback.dialPath(s);
            }
        }
    }

    /**
     * Drops the references this helper holds. A build started afterwards reaches a null mContext
     * when it chooses the output directory.
     */
    public void destroy() {
        mContext = null;
        numList = null;
        colonBitmap = null;
        contentByte = null;
        imageDataByte = null;
    }

    /**
     * Deletes any existing file first, so opening in append mode still writes the bytes into an
     * empty file.
     */
    private void writeFile(byte[] bytes, String path) throws Exception {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fout = new FileOutputStream(new File(path), true);
        try {
            fout.write(bytes);
            fout.flush();
        } finally {
            // Closing in finally releases the stream even when write or flush throws; the
            // exception still propagates to doInBackground.
            fout.close();
        }
    }

    /**
     * 小时高位层的头信息，第3、4字节为x，第5、6字节为y
     */
    private byte[] getTimeHighContent(int w, int h) {
        //每个界面长度132byte
        byte startBytes[] = new byte[132];
        // Layer record of 132 bytes: byte 0 is 6, byte 1 is 1 here and 2, 3 or 4 in the sibling
        // builders, and bytes 2-3 and 4-5 hold x and y as 16-bit little-endian values. Callers
        // place the offset table at bytes 8 to 127.
        startBytes[0] = 6;
        startBytes[1] = 1;
        // For example, x = 300 is stored as 0x2C then 0x01; values above 65535 lose their upper
        // bits.
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        return startBytes;
    }

    /**
     * 小时低位层的头信息
     *
     * @return
     */
    private byte[] getTimeLowContent(int w, int h) {
        // Same layout as the previous builder, with 2 in byte 1.
        byte startBytes[] = new byte[132];
        startBytes[0] = 6;
        startBytes[1] = 2;
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        return startBytes;
    }

    /**
     * 分钟高位层的头信息
     */
    private byte[] getMinuteHighContent(int w, int h) {
        // Same layout, with 3 in byte 1.
        byte startBytes[] = new byte[132];
        startBytes[0] = 6;
        startBytes[1] = 3;
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        return startBytes;
    }

    /**
     * 分钟低位层的头信息
     */
    private byte[] getMinuteLowContent(int w, int h) {
        // Same layout, with 4 in byte 1.
        byte startBytes[] = new byte[132];
        startBytes[0] = 6;
        startBytes[1] = 4;
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        return startBytes;
    }

    private byte[] getTextContent(int type, int w, int h, int size,
                                  int lineNum, int colorR, int colorB, int colorG) {
        // 32-byte text record: byte 0 is 5, byte 1 the given type, bytes 2-5 x and y as 16-bit
        // little-endian values, byte 6 the size, bytes 7-9 red, green and blue, byte 10 fixed at 2
        // and byte 11 lineNum. The remaining bytes stay zero.
        byte startBytes[] = new byte[32];
        startBytes[0] = 5;
        startBytes[1] = (byte) (type);
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        startBytes[6] = (byte) (size);
        // The parameters come in red, blue, green order but are stored as red, green, blue; addTxt
        // passes them in parameter order.
        startBytes[7] = (byte) (colorR);
        startBytes[8] = (byte) (colorG);
        startBytes[9] = (byte) (colorB);
        startBytes[10] = 2;
        startBytes[11] = (byte) lineNum;
        return startBytes;
    }

    private byte[] getColonContent(int sizeOffset, int w, int h) {
        // 12-byte record: byte 0 is 1, x and y are at bytes 2-5, and the colon image's offset in
        // the blob is at bytes 8-11 as a 32-bit little-endian value. Byte 1 and bytes 6-7 stay
        // zero.
        byte startBytes[] = new byte[12];
        startBytes[0] = 1;
        startBytes[2] = (byte) (w);
        startBytes[3] = (byte) (w >> 8);
        startBytes[4] = (byte) (h);
        startBytes[5] = (byte) (h >> 8);
        byte[] sizeByte = new byte[4];
        sizeByte[0] = (byte) (sizeOffset);
        sizeByte[1] = (byte) (sizeOffset >> 8);
        sizeByte[2] = (byte) (sizeOffset >> 16);
        sizeByte[3] = (byte) (sizeOffset >> 24);
        System.arraycopy(sizeByte, 0, startBytes, 8, sizeByte.length);
        return startBytes;
    }

    /**
     * Converts each of the ten glyphs, appends it to imageDataByte and records its start offset in
     * a 4-byte little-endian slot of a 120-byte table, of which the first 40 bytes are used.
     * addContentData uses element 0 of the returned list as the hour-high record for offset
     * arithmetic and element 1 as the table shared by the other digit layers.
     */
    private List<byte[]> addTimeHigh(final int starW, final int starH, byte[] backByte) {
        //每个数字图片在图片数据中的偏移
        byte[] arrayOfs = new byte[120];
        byte[] arrayOfFs = null;
        byte[] addressByte;
        for (int i = 0; i < numList.size(); i++) {
            Bitmap bitmap = numList.get(i);
            // The record is created on the first pass and filled after the loop.
            if (arrayOfFs == null) {
                arrayOfFs = getTimeHighContent(starW, starH);
            }
            //主体内容
            addressByte = new ImageTransformUtils().imageConvertRgb565(bitmap, true, platform);
            // Reached only with an empty blob. In a normal build the thumbnail and background
            // already come first, so the else branch stores their running length.
            if (null == imageDataByte) {
                arrayOfs[i * 4] = 0;
                arrayOfs[i * 4 + 1] = 0;
                arrayOfs[i * 4 + 2] = 0;
                arrayOfs[i * 4 + 3] = 0;
                imageDataByte = addressByte;
            } else {
                // The slot holds the blob length before this glyph is appended: a 20000-byte blob
                // gives 0x20, 0x4E, 0x00, 0x00. The mask clears the top four bits first.
                arrayOfs[i * 4] = (byte) (imageDataByte.length & 0x0FFFFFFF);
                arrayOfs[i * 4 + 1] = (byte) ((imageDataByte.length & 0x0FFFFFFF) >> 8);
                arrayOfs[i * 4 + 2] = (byte) ((imageDataByte.length & 0x0FFFFFFF) >> 16);
                arrayOfs[i * 4 + 3] = (byte) ((imageDataByte.length & 0x0FFFFFFF) >> 24);
                byte[] everything = new byte[imageDataByte.length + addressByte.length];
                System.arraycopy(imageDataByte, 0, everything, 0, imageDataByte.length);
                System.arraycopy(addressByte, 0, everything, imageDataByte.length, addressByte.length);
                imageDataByte = everything;
            }
        }
        // The table lands at bytes 8 to 127 of the 132-byte record, after the fields in bytes 0 to
        // 5.
        System.arraycopy(arrayOfs, 0, arrayOfFs, 8, arrayOfs.length);
        // The record and the table are appended after whatever copyBytesToList returns.
        List<byte[]> dataList = DialHelpers.copyBytesToList(arrayOfFs, 0, backByte.length,
                contentByte, arrayOfFs.length);
        dataList.add(arrayOfFs);
        dataList.add(arrayOfs);
        return dataList;
    }

    private byte[] addMinuteHigh(byte[] backByte, byte[] timeHIghByte,
                                 byte[] timeLowByte, byte[] colonByte,
                                 byte[] array2, final int starW, final int starH) {
        byte[] arrayOfF = getMinuteHighContent(starW, starH);
        // Reuses the hour-high table at offset 128 - 120 = 8, so every digit layer points at the
        // same ten glyph images.
        System.arraycopy(array2, 0, arrayOfF, 128 - array2.length, array2.length);
        // Placed after the background, hour-high, hour-low and colon records; with a 132-byte
        // hour-high record this is 12 + 132 + 132 + 12 = 288.
        System.arraycopy(arrayOfF, 0, contentByte,
                (backByte.length + timeHIghByte.length + timeLowByte.length + colonByte.length),
                arrayOfF.length);
        return arrayOfF;
    }

    private byte[] addTimeLow(byte[] backByte, byte[] timeHIghByte,
                              byte[] array2, final int starW, final int starH) {
        byte[] arrayOfF = getTimeLowContent(starW, starH);
        System.arraycopy(array2, 0, arrayOfF, 128 - array2.length, array2.length);
        // Follows the background and hour-high records: 12 + 132 = 144 when the hour-high record
        // is 132 bytes.
        System.arraycopy(arrayOfF, 0, contentByte,
                (backByte.length + timeHIghByte.length),
                arrayOfF.length);
        return arrayOfF;
    }

    private byte[] addMinuteLow(byte[] backByte, byte[] timeHIghByte,
                                byte[] timeLowByte, byte[] colonByte,
                                byte[] minuteHighByte, byte[] array2,
                                final int starW, final int starH) {
        byte[] arrayOfF = getMinuteLowContent(starW, starH);
        System.arraycopy(array2, 0, arrayOfF, 128 - array2.length, array2.length);
        // Follows the minute-high record: 288 + 132 = 420 with the sizes above.
        System.arraycopy(arrayOfF, 0, contentByte,
                (backByte.length + timeHIghByte.length + timeLowByte.length + colonByte.length +
                        minuteHighByte.length),
                arrayOfF.length);
        return arrayOfF;
    }

    private byte[] addColon(byte[] backByte, byte[] timeHighByte,
                            byte[] timeLowByte, final int starW, final int starH) {
        ImageTransformUtils imageTransform = new ImageTransformUtils();
        byte[] addressByte = imageTransform.imageConvertRgb565(colonBitmap, true, platform);
        // The offset is the blob length taken before the colon image is appended, which is exactly
        // where that image will start.
        byte[] arrayOfF = getColonContent(imageDataByte.length, starW, starH);
        // The colon record follows the background and both hour records.
        System.arraycopy(arrayOfF, 0, contentByte,
                (backByte.length + timeHighByte.length + timeLowByte.length),
                arrayOfF.length);
        if (null == imageDataByte) {
            imageDataByte = addressByte;
        } else {
            byte[] everything = new byte[imageDataByte.length + addressByte.length];
            System.arraycopy(imageDataByte, 0, everything, 0, imageDataByte.length);
            System.arraycopy(addressByte, 0, everything, imageDataByte.length, addressByte.length);
            imageDataByte = everything;
        }
        return arrayOfF;
    }

    /**
     * Writes two 32-byte text records right after the minute-low record, choosing type order, size
     * and lineNum from the dial width and shape. Widths other than 240, 356, 360 and 368 write
     * nothing. Both records use startH as y; starW is the date x and dateW the x of the second
     * record.
     */
    private void addTxt(byte[] contentByte, byte[] backByte, byte[] timeHIghByte, byte[] timeLowByte,
                        byte[] colonByte, byte[] minuteHighByte, byte[] minuteLowByte, int fontColor,
                        int screeWidth, boolean isCircule,
                        int starW, int startH, int dateW, int screenHigh) {

        //字体色值
        int digitalColorG = (fontColor & 0xff00) >> 8;
        // For fontColor 0xFF3366 this gives red 255, green 51 and blue 102; the alpha byte is
        // ignored.
        int digitalColorR = (fontColor & 0xff0000) >> 16;
        int digitalColorB = (fontColor & 0xff);

        // 240-wide dials use size 60 when the height is 296, size 40 for other non-round heights,
        // and sizes 30 and 50 with lineNum 2 when round.
        if (screeWidth == 240) {
            if (!isCircule) {
                if (screenHigh == 296) {
                    byte[] textTimeByte = getTextContent(8, starW, startH, 60, 4, digitalColorR, digitalColorB, digitalColorG);
                    System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                            colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
                    byte[] textDateByte = getTextContent(9, dateW, startH, 60, 4, digitalColorR, digitalColorB, digitalColorG);
                    System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                            colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                            textDateByte.length);
                } else {
                    byte[] textTimeByte = getTextContent(8, starW, startH, 40, 4, digitalColorR, digitalColorB, digitalColorG);
                    System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                            colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
                    byte[] textDateByte = getTextContent(9, dateW, startH, 40, 4, digitalColorR, digitalColorB, digitalColorG);
                    System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                            colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                            textDateByte.length);
                }
            } else {
                byte[] textTimeByte = getTextContent(8, starW, startH, 30, 2, digitalColorR, digitalColorB, digitalColorG);
                System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                        colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
                byte[] textDateByte = getTextContent(9, dateW, startH, 50, 2, digitalColorR, digitalColorB, digitalColorG);
                System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                        colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                        textDateByte.length);
            }
        } else if (screeWidth == 356) {
            // For 356 the first record gets type 9 and the second type 8, the reverse of the 240
            // and 360 cases; 368 does the same with size 125.
            byte[] textTimeByte = getTextContent(9, starW, startH, 100, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
            byte[] textDateByte = getTextContent(8, dateW, startH, 100, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                    textDateByte.length);
        } else if (screeWidth == 360) {
            // 360-wide dials use size 100 and lineNum 4 for both records.
            byte[] textTimeByte = getTextContent(8, starW, startH, 100, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
            byte[] textDateByte = getTextContent(9, dateW, startH, 100, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                    textDateByte.length);
        } else if (screeWidth == 368) {
            byte[] textTimeByte = getTextContent(9, starW, startH, 125, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textTimeByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length), textTimeByte.length);
            byte[] textDateByte = getTextContent(8, dateW, startH, 125, 4, digitalColorR, digitalColorB, digitalColorG);
            System.arraycopy(textDateByte, 0, contentByte, (backByte.length + timeHIghByte.length + timeLowByte.length +
                    colonByte.length + minuteHighByte.length + minuteLowByte.length + textTimeByte.length),
                    textDateByte.length);
        }

    }

    /**
     * Builds every record in contentByte and the rest of the image blob for one dial. The image
     * order is fixed: thumbnail, background, ten glyphs, colon, and each record's offset depends
     * on what was appended before it. numList and colonBitmap must already hold this build's
     * glyphs.
     */
    private void addContentData(@NonNull Bitmap thumbnailBitmap,
                                @NonNull Bitmap middleBitmap,
                                int dialBinWidth, int dialHigh,
                                boolean isCircle, final int fontColor,
                                int digitalStartX, int digitalStartY,
                                int dateStartX, int dateStartY,
                                final int dateMarginRight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        ImageTransformUtils imageTransform = new ImageTransformUtils();
        //预览图数据
        byte[] thumbnailByte = imageTransform.imageConvertRgb565(thumbnailBitmap, true, platform);
        // The thumbnail must be the first image in imageDataByte. The background record stores the
        // thumbnail length as its own image offset, and that only holds if nothing comes before
        // the thumbnail. doInBackground resets imageDataByte to null, so this branch runs on every
        // build.
        if (null == imageDataByte) {
            imageDataByte = thumbnailByte;
        }

        // Appends the background image and writes its 12-byte record at offset 0 of contentByte.
        byte[] startBytes = backImageConvert(middleBitmap, thumbnailByte, dialBinWidth, dialHigh);

        // Clamps the digit block with the same rule as the preview, so stored positions match what
        // was drawn. The layers then go in the order hour high, hour low, colon, minute high,
        // minute low, each moving right by one glyph width, or by the colon width after the colon.
        int digitalBlockWidth = numList.get(0).getWidth() * 4 + colonBitmap.getWidth();
        if (digitalStartX + digitalBlockWidth > dialBinWidth) {
            digitalStartX = dialBinWidth - digitalBlockWidth;
        }
        // Same vertical clamp as the preview.
        if (digitalStartY + numList.get(0).getHeight() > dialHigh) {
            digitalStartY = dialHigh - numList.get(0).getHeight();
        }

        //第一层 数字时钟高位 例如 0 ，1
        List<byte[]> lists = addTimeHigh(digitalStartX, digitalStartY, startBytes);

        //第二层低位
        byte[] timeLowByte = addTimeLow(startBytes, lists.get(0), lists.get(1),
                digitalStartX + numList.get(0).getWidth(), digitalStartY);

        //冒号
        byte[] colonByte = addColon(startBytes, lists.get(0), timeLowByte,
                digitalStartX + numList.get(0).getWidth() * 2,
                digitalStartY);

        //第3层 分钟高位
        byte[] timeMinuteHighByte = addMinuteHigh(startBytes, lists.get(0), timeLowByte,
                colonByte, lists.get(1), digitalStartX + numList.get(0).getWidth() * 2 +
                        colonBitmap.getWidth(),
                digitalStartY);

        //第四层 分钟低位
        byte[] timeMinutetLowByte = addMinuteLow(startBytes, lists.get(0), timeLowByte,
                colonByte, timeMinuteHighByte,
                lists.get(1), digitalStartX + numList.get(0).getWidth() * 3 +
                        colonBitmap.getWidth(),
                digitalStartY);

        //文字的绘制
        addTxt(contentByte, startBytes, lists.get(0), timeLowByte, colonByte, timeMinuteHighByte, timeMinutetLowByte,
                fontColor,
                dialBinWidth, isCircle,
                dateStartX, dateStartY, dateMarginRight, dialHigh);
    }

    /**
     * Converts the background, appends it after the thumbnail and copies its record to the start
     * of contentByte; the record's image offset is the thumbnail length, or 0 when there is no
     * thumbnail.
     */
    private byte[] backImageConvert(Bitmap _backBitmap, byte[] thumbnailByte, int dialBinWidth, int dialHigh) {
        ImageTransformUtils imageTransform = new ImageTransformUtils();
        byte[] backBinByte = imageTransform.imageConvertRgb565(_backBitmap, true, platform);
        byte[] startBytes = getBackContent(_backBitmap, thumbnailByte == null ? 0 : thumbnailByte.length,
                dialBinWidth, dialHigh);
        if (null == imageDataByte) {
            imageDataByte = backBinByte;
        } else {
            byte[] everything = new byte[imageDataByte.length + backBinByte.length];
            System.arraycopy(imageDataByte, 0, everything, 0, imageDataByte.length);
            System.arraycopy(backBinByte, 0, everything, imageDataByte.length, backBinByte.length);
            imageDataByte = everything;
        }
        System.arraycopy(startBytes, 0, contentByte, 0, startBytes.length);
        return startBytes;
    }

    private byte[] getBackContent(Bitmap backgroundBitmap, int compressLength, int dialBinWidth, int dialHigh) {
        byte middleStartW[] = new byte[2];
        byte middleStartH[] = new byte[2];

        // Without a bitmap the position stays at 0, 0.
        if (null != backgroundBitmap) {
            int middleWidth = backgroundBitmap.getWidth();
            int middleHigh = backgroundBitmap.getHeight();

            // Centres the background on the dial: a 240-wide image on a 360-wide dial starts at
            // (360 - 240) / 2 = 60. A larger image gives a negative start, stored as its low 16
            // bits.
            int middleStartVaule = (dialBinWidth - middleWidth) / 2;
            middleStartW[1] = (byte) (middleStartVaule >> 8);
            middleStartW[0] = (byte) (middleStartVaule);

            middleStartVaule = (dialHigh - middleHigh) / 2;
            middleStartH[1] = (byte) (middleStartVaule >> 8);
            middleStartH[0] = (byte) (middleStartVaule);
        }

        byte[] values = new byte[4];
        values[0] = (byte) (compressLength);
        values[1] = (byte) (compressLength >> 8);
        values[2] = (byte) (compressLength >> 16);
        values[3] = (byte) (compressLength >> 24);

        byte[] startBytes = new byte[12];
        // 12-byte record: type 1 at byte 0, x at bytes 2-3, y at bytes 4-5 and the image offset at
        // bytes 8-11, all little-endian.
        startBytes[0] = 1;
        System.arraycopy(middleStartW, 0, startBytes, 2, middleStartW.length);
        System.arraycopy(middleStartH, 0, startBytes, 4, middleStartH.length);
        System.arraycopy(values, 0, startBytes, 8, values.length);
        return startBytes;
    }

    /**
     * Renders the preview stored in the file at pWidth by pHigh from the original background and
     * the widget layout. Unlike produceDialThumbnail it does no platform trimming, and on round
     * screens cornerRadius sets the circle radius.
     */
    private Bitmap createDialThumbnail(Bitmap bitmap,
                                       final int dialBinWidth, final int dialBinHigh,
                                       final int cornerRadius, int screenType,
                                       int digitalStartX, int digitalStartY, int dateStartX,
                                       int dateStartY, final int fontColor,
                                       int dateMarginRight, final int cameraThumbnailWidth,
                                       final int cameraThumbnailHigh) {
        try {
            // For 360-wide dials the date and week text move 20 pixels to the right, in the
            // preview only.
            if (dialBinWidth == 360) {
                dateStartX += 20;
                dateMarginRight += 20;
            }
            Bitmap widgetBitmap = getWidgetShowBitmap(dialBinWidth, dialBinHigh, digitalStartX, digitalStartY, dateStartX,
                    dateStartY, screenType, fontColor, mContext, dateMarginRight);

            // Both layers are stretched to the preview size, so positions given in dial pixels
            // scale with it.
            Bitmap androidBitmap = Bitmap.createBitmap(cameraThumbnailWidth, cameraThumbnailHigh,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(androidBitmap);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0,
                    cameraThumbnailWidth, cameraThumbnailHigh), new Paint());
            canvas.drawBitmap(widgetBitmap, new Rect(0, 0, widgetBitmap.getWidth(), widgetBitmap.getHeight()), new Rect(0, 0,
                    cameraThumbnailWidth, cameraThumbnailHigh), new Paint());

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setAlpha(200);
            // Fill plus a 2-pixel stroke grows the mask by about one pixel on each side.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.CYAN);
            paint.setStrokeWidth(2);

            if (screenType == 1) {
                Bitmap outBitmap;
                int cornerRealRadius;
                if (androidBitmap.getWidth() > androidBitmap.getHeight()) {
                    outBitmap = Bitmap.createBitmap(androidBitmap.getHeight(), androidBitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    cornerRealRadius = androidBitmap.getHeight() / 2;
                } else {
                    outBitmap = Bitmap.createBitmap(androidBitmap.getWidth(), androidBitmap.getWidth(),
                            Bitmap.Config.ARGB_8888);
                    cornerRealRadius = androidBitmap.getWidth() / 2;
                }
                Canvas circleCanvas = new Canvas(outBitmap);
                // The centre is half the shorter side, but the radius is cornerRadius - 2: a
                // 240-wide preview with cornerRadius 120 gets a circle of radius 118 around 120,
                // 120.
                circleCanvas.drawCircle(cornerRealRadius, cornerRealRadius, cornerRadius - 2, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                circleCanvas.drawBitmap(androidBitmap, 0f, 0f, paint);
                return outBitmap;
            } else {
                Bitmap outBitmap = Bitmap.createBitmap(androidBitmap.getWidth(), androidBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

                final Rect rect = new Rect(0, 0, androidBitmap.getWidth(), androidBitmap.getHeight());
                final RectF rectF = new RectF(rect);
                final int pixel = cornerRadius;
                Canvas canvasOut = new Canvas(outBitmap);
                canvasOut.drawRoundRect(rectF, pixel, pixel, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvasOut.drawBitmap(androidBitmap, null, rect, paint);
                return outBitmap;
            }
        } catch (Exception e) {
            // Any failure is logged and returns null.
            Log.e(TAG, "生成预览图时产生错误:" + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 生成资源定义文件地址
     */
    private byte[] addAddressHead() {
        // Index 0 and index 1 stay zero; the array order is the order on disk, so the file begins
        // with these four bytes.
        byte startBytes[] = new byte[4];
        startBytes[1] = 0x00;
        startBytes[0] = 0x00;
        startBytes[2] = (byte) 0xA0;
        startBytes[3] = 0x06;
        return startBytes;
    }
}
