/*
 * Builds a binary watch-face file from a user background plus bundled dial artwork, and renders
 * matching preview bitmaps. produceDialBin checks its parameter and starts a DialCreate task. That
 * task renders a thumbnail, assembles a 184-byte header and fills an 8192-byte record area through
 * addContentData, then appends a growing blob of converted images. The add helpers share two
 * instance fields, contentByte and imageDataByte. Each helper writes its record at an offset
 * summed from earlier record lengths and stores the blob length at the moment its image is
 * appended, so they must run in the order addContentData calls them. The result goes to dial.bin
 * in the app cache, and the path or null reaches the callback on the main thread.
 */
package com.example.custom_dial;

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
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BinUtils {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Resource ids of the ten digit images for the black text dial at the small size, indexed by
     * digit value. addTimeHigh walks this array in order, so the image at index i gets the i-th
     * four-byte slot of the address table.
     */
    private final int[] blackNumber_240_240 = new int[]{
            R.drawable.black_txt_0_240_240,
            R.drawable.black_txt_1_240_240,
            R.drawable.black_txt_2_240_240,
            R.drawable.black_txt_3_240_240,
            R.drawable.black_txt_4_240_240,
            R.drawable.black_txt_5_240_240,
            R.drawable.black_txt_6_240_240,
            R.drawable.black_txt_7_240_240,
            R.drawable.black_txt_8_240_240,
            R.drawable.black_txt_9_240_240};

    /**
     * White counterpart of the small rectangular digit set, used when sWidth is under 300 and the
     * dial is not circular.
     */
    private final int[] whiteNumber_240_240 = new int[]{
            R.drawable.white_txt_0_240_240,
            R.drawable.white_txt_1_240_240,
            R.drawable.white_txt_2_240_240,
            R.drawable.white_txt_3_240_240,
            R.drawable.white_txt_4_240_240,
            R.drawable.white_txt_5_240_240,
            R.drawable.white_txt_6_240_240,
            R.drawable.white_txt_7_240_240,
            R.drawable.white_txt_8_240_240,
            R.drawable.white_txt_9_240_240
    };

    /**
     * Black digit set used for dials whose sWidth is 300 or more, whatever the shape.
     */
    private final int[] blackNumber_360_400 = new int[]{
            R.drawable.black_txt_0_360_400,
            R.drawable.black_txt_1_360_400,
            R.drawable.black_txt_2_360_400,
            R.drawable.black_txt_3_360_400,
            R.drawable.black_txt_4_360_400,
            R.drawable.black_txt_5_360_400,
            R.drawable.black_txt_6_360_400,
            R.drawable.black_txt_7_360_400,
            R.drawable.black_txt_8_360_400,
            R.drawable.black_txt_9_360_400};
    /**
     * White digit set used for dials whose sWidth is 300 or more.
     */
    private final int[] whiteNumber_360_400 = new int[]{
            R.drawable.white_txt_0_360_400,
            R.drawable.white_txt_1_360_400,
            R.drawable.white_txt_2_360_400,
            R.drawable.white_txt_3_360_400,
            R.drawable.white_txt_4_360_400,
            R.drawable.white_txt_5_360_400,
            R.drawable.white_txt_6_360_400,
            R.drawable.white_txt_7_360_400,
            R.drawable.white_txt_8_360_400,
            R.drawable.white_txt_9_360_400};


    /**
     * White digit set for circular dials under 300 wide; these digits are placed at y 37 rather
     * than 20.
     */
    private final int[] whiteNumberCircle_240_240 = new int[]{  //圆形
            R.drawable.white_txt_circle_0_240_240,
            R.drawable.white_txt_circle_1_240_240,
            R.drawable.white_txt_circle_2_240_240,
            R.drawable.white_txt_circle_3_240_240,
            R.drawable.white_txt_circle_4_240_240,
            R.drawable.white_txt_circle_5_240_240,
            R.drawable.white_txt_circle_6_240_240,
            R.drawable.white_txt_circle_7_240_240,
            R.drawable.white_txt_circle_8_240_240,
            R.drawable.white_txt_circle_9_240_240};

    /**
     * Black digit set for circular dials under 300 wide, paired with y 37 like the white circular
     * set.
     */
    private final int[] blackNumberCircle_240_240 = new int[]{  //圆形
            R.drawable.black_txt_circle_0_240_240,
            R.drawable.black_txt_circle_1_240_240,
            R.drawable.black_txt_circle_2_240_240,
            R.drawable.black_txt_circle_3_240_240,
            R.drawable.black_txt_circle_4_240_240,
            R.drawable.black_txt_circle_5_240_240,
            R.drawable.black_txt_circle_6_240_240,
            R.drawable.black_txt_circle_7_240_240,
            R.drawable.black_txt_circle_8_240_240,
            R.drawable.black_txt_circle_9_240_240};

    /**
     * Selects size trimming in getRoundedCornerBitmap and getCircleBitmap. Value 1 trims width and
     * height to even numbers, and value 2 trims width to a multiple of 4 and height to an even
     * number. Any other value leaves sizes unchanged. The value is also passed to every RGB565
     * conversion.
     */
    int platform;
    /**
     * Blob of converted images for the current run. The thumbnail comes first, then each image in
     * the order the add helpers run. A record stores this array's length just before its image is
     * appended, which is that image's start offset in the blob. Null outside a run.
     */
    byte[] imageDataByte;
    /**
     * Record area for the current run, allocated in doInBackground. Helpers write fixed-size
     * records into it at offsets summed from the lengths of earlier records, starting with the
     * background record at offset 0. Null outside a run.
     */
    byte[] contentByte;

    /**
     * Stores only the platform value; both buffers are created per run by DialCreate, so one
     * instance can produce several files in turn.
     */
    public BinUtils(int platform) {
        this.platform = platform;
    }

    /**
     * 根据平台类型生成字节码
     */
    public void produceDialBin(@NonNull CustomDialParam param, CustomDialCallback callback) {
        // A missing param, style, background or context is reported as null at once, on the
        // calling thread, without starting a task. @NonNull does not stop a null at run time.
        // Sizes and other param fields are not checked here.
        if (param == null || param.getDialStyle() == null || param.getBackBitmap() == null || param.getmContext() == null) {
            if (callback != null) callback.dialPath(null);
            return;
        }
        // Generation runs on an AsyncTask, so this returns before the file exists. The path
        // arrives later through the callback; if the callback is null, the result is dropped.
        new DialCreate(callback).execute(param);
    }

    /**
     * 根据平台类型生成表盘预览图。如果合并的图层是叠加形式的，那第一个图层必须是实际图片
     */
    public Bitmap produceDialThumbnail(@NonNull Bitmap backBitmap, boolean isCorner, int previewWidth, int previewHigh, @NonNull DialStyle dialStyle, @NonNull Context mContext, int cornerRadius, boolean isCircle) {
        // The style and shape pick one overlay drawable, which is stretched over the background at
        // the preview size. blackPointer and whitePointer ignore isCircle and use their
        // rectangular art in both cases. The four pointer-with-marks styles have circular art only
        // for a 240-wide preview.
        if (dialStyle == null) return null;
        Bitmap bitmapOne = null, bitmapTwo = null;
        if (dialStyle == DialStyle.blackTxt) {  //黑色游标数字表盘
            if (!isCircle) { //360y*400x
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_360_400_dial)).getBitmap();
            } else {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_circle_240_240_dial)).getBitmap();
            }
        } else if (dialStyle == DialStyle.whiteTxt) {  //白色游标数字表盘
            if (!isCircle) {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_360_400_dial)).getBitmap();
            } else {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_circle_240_240_dial)).getBitmap();
            }
        } else if (dialStyle == DialStyle.blackPointer) { //黑色纯指针
            bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_360_400_dial)).getBitmap();
        } else if (dialStyle == DialStyle.whitePointer) { //白色纯指针
            bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_360_400_dial)).getBitmap();
        } else if (dialStyle == DialStyle.blackPointerWithBlackTxt) { //黑色指针带数字
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_black_txt_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                // previewWidth stands in for the dial width when picking the circular asset here;
                // createDialThumbnail makes the same test on sWidth instead.
                if (previewWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.whitePointerWithWhiteTxt) { //白色指针带数字
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_white_txt_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (previewWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.blackPointerWithBlackScale) { //黑色指针带黑色刻度
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_black_scale_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (previewWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.whitePointerWithWhiteScale) { //白色指针带白色刻度
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_white_scale_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (previewWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_scale_frame_240_240_circle)).getBitmap();
                }
            }
        }


        // Reached for a style and shape with no drawable, such as a circular pointer-with-text
        // dial whose preview width is not 240, or a style matching none of the branches.
        if (bitmapOne == null) return null;

        // 生成预览图
        Bitmap resultMap = Bitmap.createBitmap(previewWidth, previewHigh, Bitmap.Config.ARGB_8888);
        // Both layers use a source rectangle covering the whole bitmap and a destination covering
        // the whole preview. Neither keeps its aspect ratio, so a 480×360 background drawn into a
        // 240×240 preview is squeezed horizontally more than vertically.
        Canvas canvas = new Canvas(resultMap);
        Paint paint = new Paint();
        //添加背景
        canvas.drawBitmap(backBitmap, new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight()),
                new Rect(0, 0, previewWidth, previewHigh),
                paint);
        //添加表盘
        canvas.drawBitmap(bitmapOne, new Rect(0, 0, bitmapOne.getWidth(), bitmapOne.getHeight()),
                new Rect(0, 0, previewWidth, previewHigh),
                paint);

        //如果是圆形表盘，需要添加圆环边框
        if (isCircle && previewWidth == 240) {
            // The ring layer is drawn only for circular 240 dials of the four pointer-with-marks
            // styles; the circular text-only styles get none, and bitmapTwo stays null for them.
            if (dialStyle == DialStyle.blackPointerWithBlackTxt || dialStyle == DialStyle.blackPointerWithBlackScale) {
                bitmapTwo = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_scale_frame_point_240_240_circle_thumbnail)).getBitmap();
            } else if (dialStyle == DialStyle.whitePointerWithWhiteScale || dialStyle == DialStyle.whitePointerWithWhiteTxt) {
                bitmapTwo = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_scale_frame_point_240_240_circle_thumbnail)).getBitmap();
            }
            if (bitmapTwo != null) {
                canvas.drawBitmap(bitmapTwo, new Rect(0, 0, bitmapTwo.getWidth(), bitmapTwo.getHeight()),
                        new Rect(0, 0, previewWidth, previewHigh),
                        paint);
            }

        }

        //添加圆角
        if (isCorner) {
            // With isCorner set, the preview is trimmed for the platform and masked to rounded
            // corners, or to a circle when isCircle is true. That step returns null on any
            // exception, so a caller must allow a null result.
            return getRoundedCornerBitmap(resultMap, cornerRadius, isCircle);
        } else {
            return resultMap;
        }
    }

    /**
     * 生成写入bin文件的表盘预览图，圆形表盘按照手表表盘宽度选择边框
     */
    private Bitmap createDialThumbnail(@NonNull Bitmap backBitmap, boolean isCorner, int previewWidth, int previewHigh, @NonNull DialStyle dialStyle, @NonNull Context mContext, int cornerRadius, boolean isCircle, int sWidth) {
        // Same layer choice as produceDialThumbnail, except the circular assets are chosen by the
        // watch width sWidth and the paint is anti-aliased. The output size still follows
        // previewWidth and previewHigh. doInBackground places this bitmap first in the image blob.
        if (dialStyle == null) return null;
        Bitmap bitmapOne = null, bitmapTwo = null;
        if (dialStyle == DialStyle.blackTxt) {  //黑色游标数字表盘
            if (!isCircle) {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_360_400_dial)).getBitmap();
            } else {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_circle_240_240_dial)).getBitmap();
            }
        } else if (dialStyle == DialStyle.whiteTxt) {  //白色游标数字表盘
            if (!isCircle) {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_360_400_dial)).getBitmap();
            } else {
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_circle_240_240_dial)).getBitmap();
            }
        } else if (dialStyle == DialStyle.blackPointer) { //黑色纯指针
            bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_360_400_dial)).getBitmap();
        } else if (dialStyle == DialStyle.whitePointer) { //白色纯指针
            bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_360_400_dial)).getBitmap();
        } else if (dialStyle == DialStyle.blackPointerWithBlackTxt) { //黑色指针带数字
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_black_txt_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (sWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.whitePointerWithWhiteTxt) { //白色指针带数字
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_white_txt_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (sWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.blackPointerWithBlackScale) { //黑色指针带黑色刻度
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_point_black_scale_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (sWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_txt_scale_frame_240_240_circle)).getBitmap();
                }
            }
        } else if (dialStyle == DialStyle.whitePointerWithWhiteScale) { //白色指针带白色刻度
            if (!isCircle) {  //矩形表盘
                bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_point_white_scale_360_400_dial)).getBitmap();
            } else {  //圆形表盘
                if (sWidth == 240) {
                    bitmapOne = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_txt_scale_frame_240_240_circle)).getBitmap();
                }
            }
        }

        if (bitmapOne == null) return null;

        // 生成预览图
        Bitmap resultMap = Bitmap.createBitmap(previewWidth, previewHigh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultMap);
        Paint paint = new Paint();
        // Anti-aliasing smooths the stretched layers in the thumbnail stored in the file; the
        // public preview draws with a default paint.
        paint.setAntiAlias(true);
        //添加背景
        canvas.drawBitmap(backBitmap, new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight()),
                new Rect(0, 0, previewWidth, previewHigh),
                paint);
        //添加表盘
        canvas.drawBitmap(bitmapOne, new Rect(0, 0, bitmapOne.getWidth(), bitmapOne.getHeight()),
                new Rect(0, 0, previewWidth, previewHigh),
                paint);

        //如果是圆形表盘，需要添加圆环边框
        if (isCircle && sWidth == 240) {
            // For the four pointer-with-marks styles the base layer and this ring are present
            // together, because a missing base layer already returned above.
            if (dialStyle == DialStyle.blackPointerWithBlackTxt || dialStyle == DialStyle.blackPointerWithBlackScale) {
                bitmapTwo = ((BitmapDrawable) mContext.getDrawable(R.drawable.black_scale_frame_point_240_240_circle_thumbnail)).getBitmap();
            } else if (dialStyle == DialStyle.whitePointerWithWhiteScale || dialStyle == DialStyle.whitePointerWithWhiteTxt) {
                bitmapTwo = ((BitmapDrawable) mContext.getDrawable(R.drawable.white_scale_frame_point_240_240_circle_thumbnail)).getBitmap();
            }
            if (bitmapTwo != null) {
                canvas.drawBitmap(bitmapTwo, new Rect(0, 0, bitmapTwo.getWidth(), bitmapTwo.getHeight()),
                        new Rect(0, 0, previewWidth, previewHigh),
                        paint);
            }
        }

        //添加圆角
        if (isCorner) {
            return getRoundedCornerBitmap(resultMap, cornerRadius, isCircle);
        } else {
            return resultMap;
        }
    }

    /**
     * 获取圆角的位图
     * 根据平台将宽度和高度修正为2或4的整数倍
     *
     * @param bitmap           需要转化成圆角的位图
     * @param roundPixels：圆角的度数，数值越大，圆角越大
     * @return 处理后的圆角位图
     */
    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPixels, boolean isCircle) {
        // The source is first copied unscaled into a bitmap shrunk to the platform's size
        // multiple. A mask, either a rounded rectangle or a circle, is then painted into a fresh
        // bitmap. The copy is drawn over it with SRC_IN so only pixels under the mask survive. Any
        // exception is printed and yields null.
        try {
            int revisionX = 0, revisionY = 0;
            // Example on platform 2: a 243×241 bitmap gives revisionX 243 % 4 = 3 and revisionY
            // 241 % 2 = 1, so the copy is 240×240. On platform 1 the same bitmap becomes 242×240.
            if (platform == 1) {
                revisionX = bitmap.getWidth() % 2;
                revisionY = bitmap.getHeight() % 2;
            } else if (platform == 2) {
                revisionX = bitmap.getWidth() % 4;
                revisionY = bitmap.getHeight() % 2;
            }

            Paint paint = new Paint();
            paint.setAntiAlias(true);//抗锯齿
            paint.setAlpha(200);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.CYAN);
            paint.setStrokeWidth(2);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth() - revisionX, bitmap.getHeight() - revisionY, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            // Drawn at the origin without scaling, so the trimmed columns and rows are lost from
            // the right and bottom edges.
            canvas1.drawBitmap(bitmap, 0, 0, null);


            RectF rectF;
            Rect rect;

            Log.e(TAG, "圆角值:" + roundPixels);

            if (!isCircle) {
                Bitmap bitmap2 = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                rect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
                rectF = new RectF(rect);
                // roundPixels serves as both the horizontal and the vertical corner radius, in
                // pixels, of a rectangle covering the whole trimmed bitmap.
                canvas2.drawRoundRect(rectF, roundPixels, roundPixels, paint);
                // SRC_IN keeps the incoming bitmap only where the mask already has alpha, so
                // everything outside the rounded rectangle ends up transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas2.drawBitmap(bitmap1, null, rect, paint);
                return bitmap2;
            } else {
                Log.e(TAG, "转换成圆形");
                int min;
                // The circle fits the shorter side. A 240×280 copy gives min 240 and a 240×240
                // result, and the extra 40 rows are dropped.
                if (bitmap1.getWidth() > bitmap1.getHeight()) {
                    min = bitmap1.getHeight();
                } else {
                    min = bitmap1.getWidth();
                }
                Bitmap bitmap2 = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap2);
                // Centre and radius are both min / 2 in integer division. After platform 1 or 2
                // trimming min is even, so 240 gives a circle of radius 120 centred at 120.
                canvas.drawCircle(min / 2, min / 2, min / 2, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // The copy is drawn at the origin, not centred. On a non-square copy the circle
                // keeps the top or left part and cuts off the rest.
                canvas.drawBitmap(bitmap1, 0, 0, paint);
                return bitmap2;
            }


        } catch (Exception e) {
            // Any failure, including one in bitmap allocation, makes the caller receive null
            // instead of a preview.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 构建头部文件标识
     *
     * @return byte[] 添加了图片文件头说明后的字节码数组
     */
    private byte[] addAddressHead() {
        // Fixed four-byte marker at file offsets 0 to 3; nothing in it depends on the dial or the
        // platform.
        byte[] addressHead = new byte[4]; //表盘bin标识符长度为4
        addressHead[0] = 0x00;
        addressHead[1] = 0x00;
        addressHead[2] = (byte) 0xA0;
        addressHead[3] = 0x06;
        return addressHead;
    }

    /**
     * 构建CRC验证码
     *
     * @return 添加了CRC验证码后的字节码数组
     */
    private byte[] addCrc() {
        // Eight zero bytes at file offsets 4 to 11. The length matters because it fixes the
        // position of every later header field.
        byte[] crc = new byte[8];
        return crc;
    }


    /**
     * 构建表盘文件头内容类型
     *
     * @return 添加了图片类型后的字节码数组
     */
    private byte[] addWatchType() {
        // Six zero bytes at file offsets 12 to 17.
        byte[] watchType = new byte[6];
        return watchType;
    }

    /**
     * 不确定字节
     */
    private byte[] addUndeterminedByte() {
        // Ninety zero bytes at file offsets 18 to 107.
        byte[] undetermined = new byte[90];
        return undetermined;
    }

    /**
     * 构建表盘ID， 使用当前时间[ 长度32字节]
     *
     * @return 添加了表盘ID后的字节码数组
     */
    private byte[] addWatchId() {
        // 32-byte id at file offsets 108 to 139, built from the local clock when the task runs.
        // Two files generated in the same second get identical ids. Bytes 0 to 5 and 15 to 31 stay
        // zero.
        byte[] watchIdBytes = new byte[32];
        //使用当前时间立马数字
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 stores January as 1 and December as 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //获取24 小时数
        int hourTwo = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // The year is stored little-endian in bytes 6 to 9, low byte first. Any four-digit year
        // fits in bytes 6 and 7, leaving 8 and 9 zero. Month, day, hour, minute and second each
        // fit in one byte.
        watchIdBytes[6] = (byte) year;
        watchIdBytes[7] = (byte) (year >> 8);
        watchIdBytes[8] = (byte) (year >> 16);
        watchIdBytes[9] = (byte) (year >> 24);
        watchIdBytes[10] = (byte) month;
        watchIdBytes[11] = (byte) day;
        watchIdBytes[12] = (byte) hourTwo;
        watchIdBytes[13] = (byte) minute;
        watchIdBytes[14] = (byte) second;

        return watchIdBytes;
    }

    /**
     * 构建OFFSET地址
     *
     * @return 添加了OFFSET地址后的字节码数组
     */
    private byte[] addOffsetAddr() {
        // Four zero bytes at file offsets 140 to 143.
        byte[] addOffsetAddr = new byte[4];
        return addOffsetAddr;
    }

    /**
     * 构建数据类型：   总的长度是40
     *
     * @return 包含所有数据类型字节码的数组
     */
    private byte[] addDataType(@NonNull DialStyle mDialStyle) {
        // 40-byte descriptor at file offsets 144 to 183; the record area begins right after it at
        // 184. The two text styles set the first eight bytes. Every other style, including a null
        // one, ends in a branch writing the same four leading bytes, so the pointer branches
        // differ only in which styles reach them.
        byte[] dataType = new byte[40];
        if (mDialStyle == DialStyle.blackTxt || mDialStyle == DialStyle.whiteTxt) {  //纯数字时间表盘
            dataType[0] = 0x01;
            dataType[1] = 0x06;
            dataType[2] = 0x06;
            dataType[3] = 0x01;
            dataType[4] = 0x06;
            dataType[5] = 0x06;
            dataType[6] = 0x05;
            dataType[7] = 0x05;
        } else if (mDialStyle == DialStyle.blackPointer || mDialStyle == DialStyle.whitePointer) { //纯指针表盘
            dataType[0] = 0x01;
            dataType[1] = 0x02;
            dataType[2] = 0x02;
            dataType[3] = 0x02;
        } else if (mDialStyle == DialStyle.blackPointerWithBlackTxt || mDialStyle == DialStyle.whitePointerWithWhiteTxt) { //指针带数字表盘
            dataType[0] = 0x01;
            dataType[1] = 0x02;
            dataType[2] = 0x02;
            dataType[3] = 0x02;
        } else if (mDialStyle == DialStyle.blackPointerWithBlackScale) { //刻度表盘
            dataType[0] = 0x01;
            dataType[1] = 0x02;
            dataType[2] = 0x02;
            dataType[3] = 0x02;
        } else {
            dataType[0] = 0x01;
            dataType[1] = 0x02;
            dataType[2] = 0x02;
            dataType[3] = 0x02;
        }

        return dataType;
    }


    /**
     * 构建数据内容指标
     *
     * @param thumbBitmap      预览图
     * @param imageBackBitmap  背景图片
     * @param sWidth：手表表盘像素对应的宽度
     * @param sHigh：手表表盘像素对应的高度
     * @param mContext:上下文参数 ，用于解析资源文件
     */
    private void addContentData(@NonNull DialStyle mDialStyle, @NonNull Bitmap thumbBitmap, @NonNull Bitmap imageBackBitmap, int sWidth, int sHigh, @NonNull Context mContext, boolean isCircle) {

        // Converts the thumbnail and seeds the blob with it. Then, by style, writes a background
        // record at offset 0 and the style's own records after it, appending each image to the
        // blob as its record is written. Text styles fill records up to offset 552, plus two
        // 32-byte text records up to 616 for widths 240, 356 and 368. Pointer styles use 12 + 3 ×
        // 24 = 84 bytes. Dials under 300 wide take the small asset set.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置位图按照实际大小解码，避免因为手机屏幕密度造成的缩放，手机密度是由手机分辨率与屏幕尺寸共同来决定
        options.inScaled = false;


        // The thumbnail must be the first image in the blob. DialCreate.doInBackground sets
        // imageDataByte to null, so in a run this assignment always happens, and every later
        // offset is counted past the thumbnail.
        byte[] thumbContentByte = new ImageTransformUtils().imageConvertRgb565(thumbBitmap, true, platform);
        // Assigned by whichever style branch runs. For a style matching none of them, the record
        // area stays empty and the blob holds only the thumbnail.
        byte[] backContentByte = null;
        //添加预览图在数据字节数组的前面
        if (imageDataByte == null) {
            imageDataByte = thumbContentByte;
        }

        // Text dials write the background, the four digit slots with the colon between them, and
        // the text records. Both hour slots and both minute slots point at the same ten digit
        // images, which appear in the blob only once.
        if (mDialStyle == DialStyle.blackTxt) {  //黑色游标数字表盘

            //按照添加图片顺序：  预览-》背景-》小时高位-》小时低位-》冒号-》分钟高位-》分钟低位
            //背景图：
            backContentByte = backImageConvert(imageBackBitmap, thumbContentByte, sWidth, sHigh);

            // Only sWidth is tested here, so sHigh plays no part in choosing between the small and
            // large asset sets.
            if (sWidth < 300) {
                if (!isCircle) {  //矩形表盘
                    //小时高位：
                    Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.black_colon_240_240, options);
                    // The last argument becomes the y coordinate of every digit and of the colon:
                    // 20 on rectangular dials, 37 on circular ones.
                    List<byte[]> byteList = addTimeHigh(mContext, blackNumber_240_240, bitmap4A, sWidth, options, backContentByte, 20);

                    //小时低位：
                    byte[] byteTwo = addTimeLow(mContext, blackNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 20);

                    //冒号：
                    byte[] byteColon = addColon(mContext, blackNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 20);

                    //分钟高位：
                    byte[] byteThree = addMinuteHigh(mContext, blackNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 20);

                    //分钟低位：
                    byte[] byteFour = addMinuteLow(mContext, blackNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 20);

                    //月、日、星期
                    addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 0, 0, 0, sWidth, false);
                } else {
                    //小时高位：
                    Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.black_colon_circle_240_240, options);
                    // Circular assets at y 37; addTxt is told the dial is circular so it uses the
                    // circular text positions.
                    List<byte[]> byteList = addTimeHigh(mContext, blackNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, 37);

                    //小时低位：
                    byte[] byteTwo = addTimeLow(mContext, blackNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 37);

                    //冒号：
                    byte[] byteColon = addColon(mContext, blackNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 37);

                    //分钟高位：
                    byte[] byteThree = addMinuteHigh(mContext, blackNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 37);

                    //分钟低位：
                    byte[] byteFour = addMinuteLow(mContext, blackNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 37);

                    //月、日、星期
                    addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 0, 0, 0, sWidth, true);
                }
            } else {
                //小时高位：
                Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.black_colon_360_400, options);
                // Dials 300 wide or more use the large digit set. addTxt writes text records for
                // them only when sWidth is exactly 356 or 368.
                List<byte[]> byteList = addTimeHigh(mContext, blackNumber_360_400, bitmap4A, sWidth, options, backContentByte, 20);

                //小时低位：
                byte[] byteTwo = addTimeLow(mContext, blackNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 20);

                //冒号：
                byte[] byteColon = addColon(mContext, blackNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 20);

                //分钟高位：
                byte[] byteThree = addMinuteHigh(mContext, blackNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 20);

                //分钟低位：
                byte[] byteFour = addMinuteLow(mContext, blackNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 20);

                //月、日、星期
                addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 0, 0, 0, sWidth, false);
            }


        } else if (mDialStyle == DialStyle.whiteTxt) {  //白色游标数字表盘

            //按照添加图片顺序：  预览-》背景-》小时高位-》小时低位-》冒号-》分钟高位-》分钟低位

            backContentByte = backImageConvert(imageBackBitmap, thumbContentByte, sWidth, sHigh);
            // Same sequence as the black branch with white assets; the text records carry colour
            // 255, 255, 255 instead of 0, 0, 0.
            if (sWidth < 300) {
                if (!isCircle) {   //240 × 240
                    //小时高位：
                    Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.white_colon_240_240, options);
                    List<byte[]> byteList = addTimeHigh(mContext, whiteNumber_240_240, bitmap4A, sWidth, options, backContentByte, 20);


                    //小时低位：
                    byte[] byteTwo = addTimeLow(mContext, whiteNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 20);

                    //冒号：
                    byte[] byteColon = addColon(mContext, whiteNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 20);

                    //分钟高位：
                    byte[] byteThree = addMinuteHigh(mContext, whiteNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 20);

                    //分钟低位：
                    byte[] byteFour = addMinuteLow(mContext, whiteNumber_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 20);

                    //月、日、星期
                    addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 255, 255, 255, sWidth, false);
                } else {
                    //小时高位：
                    Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.white_colon_circle_240_240, options);
                    List<byte[]> byteList = addTimeHigh(mContext, whiteNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, 37);

                    //小时低位：
                    byte[] byteTwo = addTimeLow(mContext, whiteNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 37);

                    //冒号：
                    byte[] byteColon = addColon(mContext, whiteNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 37);

                    //分钟高位：
                    byte[] byteThree = addMinuteHigh(mContext, whiteNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 37);

                    //分钟低位：
                    byte[] byteFour = addMinuteLow(mContext, whiteNumberCircle_240_240, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 37);

                    //月、日、星期
                    addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 255, 255, 255, sWidth, true);
                }
            } else {
                //小时高位：
                Bitmap bitmap4A = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.white_colon_360_400, options);
                List<byte[]> byteList = addTimeHigh(mContext, whiteNumber_360_400, bitmap4A, sWidth, options, backContentByte, 20);

                //小时低位：
                byte[] byteTwo = addTimeLow(mContext, whiteNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteList.get(1), 20);

                //冒号：
                byte[] byteColon = addColon(mContext, whiteNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, 20);

                //分钟高位：
                byte[] byteThree = addMinuteHigh(mContext, whiteNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteList.get(1), 20);

                //分钟低位：
                byte[] byteFour = addMinuteLow(mContext, whiteNumber_360_400, bitmap4A, sWidth, options, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteList.get(1), 20);

                //月、日、星期
                addTxt(contentByte, backContentByte, byteList.get(0), byteTwo, byteColon, byteThree, byteFour, 255, 255, 255, sWidth, false);
            }


        } else if (mDialStyle == DialStyle.blackPointer) {
            // Plain pointer dials do not consult isCircle here. The circular case differs only in
            // the background, which doInBackground has already masked to a circle.
            backContentByte = backImageConvert(imageBackBitmap, thumbContentByte, sWidth, sHigh);

            // Hand images are chosen from sWidth, while the hand records are filled from sHigh.
            // Those records get positions only for heights 240, 280, 400 and 448.
            if (sWidth < 300) {
                //按照添加图片顺序：  预览-》背景-》时针图片-》分钟图片-》秒针图片

                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.black_hour_point_240_240, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            } else {
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.black_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }

        } else if (mDialStyle == DialStyle.whitePointer) {
            backContentByte = backImageConvert(imageBackBitmap, thumbContentByte, sWidth, sHigh);
            if (sWidth < 300) {
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.white_hour_point_240_240, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            } else {
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.white_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }

        } else if (mDialStyle == DialStyle.blackPointerWithBlackTxt) {  //黑色指针带数字
            // Pointer-with-text dials merge the mark layer into the background. addTxtScaleFrame
            // draws background and frame into one sWidth×sHigh image, which takes the background's
            // place in the blob and in record 0. The small rectangular case stretches the large
            // frame asset down to the dial size.
            if (sWidth < 300) {
                //矩形
                if (!isCircle) {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.black_txt_scale_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.black_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                } else {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.black_scale_frame_240_240_circle, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.black_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                }
            } else {
                //添加刻度图片
                backContentByte = addTxtScaleFrame(mContext, R.drawable.black_txt_scale_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.black_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }
        } else if (mDialStyle == DialStyle.whitePointerWithWhiteTxt) {  //白色指针白色数字
            // White variant of the branch above; the small circular case uses the white circular
            // frame instead of the large frame asset.
            if (sWidth < 300) {
                if (!isCircle) {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.white_txt_scale_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.white_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                } else {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.white_scale_frame_240_240_circle, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.white_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                }
            } else {
                //添加刻度图片
                backContentByte = addTxtScaleFrame(mContext, R.drawable.white_txt_scale_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.white_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }
        } else if (mDialStyle == DialStyle.blackPointerWithBlackScale) {  //黑色指针黑刻度
            // Scale dials follow the same steps as the pointer-with-text branch, with a scale
            // frame merged into the background before the three hand records.
            if (sWidth < 300) {
                if (!isCircle) {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.black_scale_frame_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.black_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                } else {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.black_txt_scale_frame_240_240_circle, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.black_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                }
            } else {
                //添加刻度图片
                backContentByte = addTxtScaleFrame(mContext, R.drawable.black_scale_frame_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                Log.e(TAG, "添加黑色刻度");
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.black_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.black_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }

        } else if (mDialStyle == DialStyle.whitePointerWithWhiteScale) {  //白色指针白刻度
            // White scale dial: same record layout as the black scale branch, with white frame and
            // hand assets.
            if (sWidth < 300) {
                if (!isCircle) {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.white_scale_frame_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.white_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                } else {
                    //添加刻度图片
                    backContentByte = addTxtScaleFrame(mContext, R.drawable.white_txt_scale_frame_240_240_circle, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                    //时针图片 1
                    byte[] byteOne = addHourPoint(R.drawable.white_hour_point_240_240, mContext, sHigh, options, backContentByte);

                    //分钟图片 2
                    byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_240_240, mContext, sHigh, options, backContentByte, byteOne);

                    //秒针图片     3
                    addSecondPoint(R.drawable.second_point_240_240, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
                }
            } else {
                Log.e(TAG, "添加白色刻度");
                //添加刻度图片
                backContentByte = addTxtScaleFrame(mContext, R.drawable.white_scale_frame_360_400, options, sWidth, sHigh, imageBackBitmap, thumbContentByte);
                //时针图片 1
                byte[] byteOne = addHourPoint(R.drawable.white_hour_point_360_400, mContext, sHigh, options, backContentByte);

                //分钟图片 2
                byte[] byteTwo = addMinutePoint(R.drawable.white_minute_point_360_400, mContext, sHigh, options, backContentByte, byteOne);

                //秒针图片     3
                addSecondPoint(R.drawable.second_point_360_400, mContext, sHigh, options, backContentByte, byteOne, byteTwo);
            }

        }

    }

    /**
     * 构建背景图片
     */
    private byte[] backImageConvert(Bitmap imageBackBitmap, byte[] thumbContentByte, int sWidth, int sHigh) {
        // Converts the background, appends it right after the thumbnail and writes its 12-byte
        // record at offset 0. The record's offset field is the thumbnail's converted length, which
        // is where the background starts. That holds only because the blob holds just the
        // thumbnail at this point, so this must be the first image appended after it.
        byte[] backContentByte;
        byte[] backImageByteArray = new ImageTransformUtils().imageConvertRgb565(imageBackBitmap, true, platform);
        // Centring uses the background's own size. A 240×240 bitmap on a 240×240 dial gives x = y
        // = 0. A 240×240 circular crop on a 242×242 dial gives x = y = 1.
        backContentByte = getBackContent(imageBackBitmap, thumbContentByte == null ? 0 : thumbContentByte.length, sWidth, sHigh);

        if (imageDataByte == null) {
            imageDataByte = backImageByteArray;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + backImageByteArray.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(backImageByteArray, 0, byteSum, imageDataByte.length, backImageByteArray.length);
            imageDataByte = byteSum;
        }
        // Written at offset 0, so the records that follow start at backContentByte.length, which
        // is 12.
        System.arraycopy(backContentByte, 0, contentByte, 0, backContentByte.length);


        return backContentByte;
    }

    /**
     * 生成数字高位
     */
    private List<byte[]> addTimeHigh(@NonNull Context mContext, int[] blackNumber, Bitmap bitmap4A, int sWidth, BitmapFactory.Options options, byte[] backContentByte, int offsety) {
        // Appends all ten digit images to the blob and records each start offset in a 120-byte
        // table. Each digit takes four little-endian bytes in digit order, so bytes 0 to 39 are
        // filled and 40 to 119 stay zero. The slot-1 record goes to contentByte[12]. The table is
        // returned with it so the other three slots reuse the same offsets without adding images
        // again.
        byte[] byteOne = null;
        byte[] bytesImagetimeOne = new byte[120];  //存放各个数字图片地址信息的数组
        for (int index = 0; index < blackNumber.length; index++) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), blackNumber[index], options);

            if (byteOne == null) {
                // The record's x is computed once, from digit 0's width and the colon's width. The
                // layout assumes all ten digit images share that width.
                byteOne = getTimeHighContent(bitmap1.getWidth(), bitmap4A.getWidth(), sWidth, offsety);
            }
            byte[] imageDataOne = new ImageTransformUtils().imageConvertRgb565(bitmap1, true, platform);

            // Taken only when the blob is empty, in which case that digit sits at offset 0 and is
            // the blob's first image.
            if (imageDataByte == null) {
                bytesImagetimeOne[index * 4] = (byte) 0;
                bytesImagetimeOne[index * 4 + 1] = (byte) 0;
                bytesImagetimeOne[index * 4 + 2] = (byte) 0;
                bytesImagetimeOne[index * 4 + 3] = (byte) 0;
                imageDataByte = imageDataOne;
            } else {
                //记录当前数字图片在图片数据中的地址，每个地址占4个字节
                bytesImagetimeOne[index * 4] = (byte) (imageDataByte.length & 0xfffffff);
                // Example: if the blob is 70000 bytes long just before digit 3, bytes 12 to 15 of
                // the table receive 0x70, 0x11, 0x01, 0x00.
                bytesImagetimeOne[index * 4 + 1] = (byte) ((imageDataByte.length & 0xfffffff) >> 8);
                bytesImagetimeOne[index * 4 + 2] = (byte) ((imageDataByte.length & 0xfffffff) >> 16);
                bytesImagetimeOne[index * 4 + 3] = (byte) ((imageDataByte.length & 0xfffffff) >> 24);
                // The blob grows by copying into a new array, so the next digit's offset is the
                // old length plus this image's length. A 70000-byte blob plus a 2000-byte digit
                // puts the next digit at 72000.
                byte[] byteSum = new byte[imageDataByte.length + imageDataOne.length];
                System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
                System.arraycopy(imageDataOne, 0, byteSum, imageDataByte.length, imageDataOne.length);
                imageDataByte = byteSum;
            }
        }
        // Offset 8 plus 120 table bytes reaches 128, inside the 132-byte record, so bytes 128 to
        // 131 stay zero.
        System.arraycopy(bytesImagetimeOne, 0, byteOne, 8, bytesImagetimeOne.length);
        // Slot-1 record follows the background record directly, at offset 12.
        System.arraycopy(byteOne, 0, contentByte, backContentByte.length, byteOne.length);

        List<byte[]> byteList = new ArrayList<>();
        //添加小时高位的信息
        byteList.add(byteOne);
        byteList.add(bytesImagetimeOne);
        return byteList;
    }

    /**
     * 构建数字低位
     */
    private byte[] addTimeLow(@NonNull Context mContext, int[] blackNumber, Bitmap bitmap4A, int sWidth, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne, byte[] bytesImagetimeOne, int offsety) {
        // Builds the slot-2 record from digit 0's width. It appends no images and reuses the table
        // from addTimeHigh, so the hour's second digit draws from the same ten images as the
        // first.
        byte[] byteTwo = null;

        if (blackNumber.length > 0) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), blackNumber[0], options);

            byteTwo = getTimeLowContent(bitmap1.getWidth(), bitmap4A.getWidth(), sWidth, offsety);
        }
        // 32 × 4 − 120 = 8, the same table position that slot 1 uses. The record is then placed at
        // 12 + 132 = 144.
        System.arraycopy(bytesImagetimeOne, 0, byteTwo, (32 * 4 - bytesImagetimeOne.length), bytesImagetimeOne.length);
        System.arraycopy(byteTwo, 0, contentByte, backContentByte.length + byteOne.length, byteTwo.length);
        return byteTwo;
    }

    /**
     * 构建冒号
     */
    private byte[] addColon(@NonNull Context mContext, int[] blackNumber, Bitmap bitmap4A, int sWidth, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne, byte[] byteTwo, int offsety) {
        //分割点的位图
        byte[] byteColon = new ImageTransformUtils().imageConvertRgb565(bitmap4A, true, platform);
        //分割点内容
        byte[] colonContent = getColonContent(bitmap4A.getWidth(), BitmapFactory.decodeResource(mContext.getResources(), blackNumber[0], options).getWidth(), imageDataByte.length, sWidth, offsety);
        // Colon record at 12 + 132 + 132 = 276. Its offset field was taken from the blob length
        // before the colon is appended, which is where the colon will start. That length is read
        // before the null check below, so the blob must already hold the thumbnail.
        System.arraycopy(colonContent, 0, contentByte, backContentByte.length + byteOne.length + byteTwo.length, colonContent.length);
        if (imageDataByte == null) {
            imageDataByte = byteColon;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + byteColon.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(byteColon, 0, byteSum, imageDataByte.length, byteColon.length);
            imageDataByte = byteSum;
        }
        return colonContent;
    }

    /**
     * 构建分钟高位
     */
    private byte[] addMinuteHigh(@NonNull Context mContext, int[] blackNumber, Bitmap bitmap4A, int sWidth, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne, byte[] byteTwo, byte[] byteColon, byte[] bytesImageTimeTwo, int offsety) {
        // Slot-3 record at 276 + 12 = 288, with x past two digits and the colon. It reuses the
        // hour table, so minutes draw from the same ten images as hours.
        byte[] byteThree = null;
        if (blackNumber.length > 0) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), blackNumber[0], options);

            byteThree = getMinuteHighContent(bitmap1.getWidth(), bitmap4A.getWidth(), sWidth, offsety);
        }
        System.arraycopy(bytesImageTimeTwo, 0, byteThree, 32 * 4 - bytesImageTimeTwo.length, bytesImageTimeTwo.length);
        System.arraycopy(byteThree, 0, contentByte, backContentByte.length + byteOne.length + byteTwo.length + byteColon.length, byteThree.length);
        return byteThree;
    }

    /**
     * 添加分钟低位
     */
    private byte[] addMinuteLow(@NonNull Context mContext, int[] blackNumber, Bitmap bitmap4A, int sWidth, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne, byte[] byteTwo, byte[] byteColon, byte[] byteThree, byte[] bytesImageTimeTwo, int offsety) {
        // Slot-4 record at 288 + 132 = 420; its x lies one digit width right of slot 3.
        byte[] byteFour = null;
        if (blackNumber.length > 0) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), blackNumber[0], options);
            byteFour = getMinuteLowContent(bitmap1.getWidth(), bitmap4A.getWidth(), sWidth, offsety);
        }

        System.arraycopy(bytesImageTimeTwo, 0, byteFour, 32 * 4 - bytesImageTimeTwo.length, bytesImageTimeTwo.length);
        System.arraycopy(byteFour, 0, contentByte, backContentByte.length + byteOne.length + byteTwo.length + byteColon.length + byteThree.length, byteFour.length);
        return byteFour;
    }

    /**
     * 添加月、日、星期的文字内容，颜色为传入的RGB值
     */
    private void addTxt(byte[] targetByte, byte[] backContentByte, byte[] byteOne, byte[] byteTwo, byte[] byteColon, byte[] byteThree, byte[] byteFour, int colorR, int colorG, int colorB, int sWidth, boolean isCircle) {
        // The preceding records sum to 12 + 132 + 132 + 12 + 132 + 132 = 552, so the two text
        // records fill bytes 552 to 615. Widths other than 240, 356 and 368 write nothing here,
        // leaving those bytes zero.
        int startIndex = backContentByte.length + byteOne.length + byteTwo.length + byteColon.length + byteThree.length + byteFour.length;
        if (sWidth == 240) {
            if (!isCircle) {
                // Rectangular 240 dial: text records of type 9 and 8 on one row at y 70, x 60 and
                // 146, each 40 wide, style value 4.
                byte[] textContent = getTextContent(9, 60, 70, 40, 4, colorR, colorG, colorB, sWidth);
                System.arraycopy(textContent, 0, targetByte, startIndex, textContent.length);
                byte[] textContentTwo = getTextContent(8, 146, 70, 40, 4, colorR, colorG, colorB, sWidth);
                System.arraycopy(textContentTwo, 0, targetByte, startIndex + textContent.length, textContentTwo.length);
            } else {
                // Circular 240 dial: one row at y 94, x 80 and 133, widths 50 and 30, style value
                // 2.
                byte[] textContent = getTextContent(9, 80, 94, 50, 2, colorR, colorG, colorB, sWidth);
                System.arraycopy(textContent, 0, targetByte, startIndex, textContent.length);
                byte[] textContentTwo = getTextContent(8, 133, 94, 30, 2, colorR, colorG, colorB, sWidth);
                System.arraycopy(textContentTwo, 0, targetByte, startIndex + textContent.length, textContentTwo.length);
            }
        } else if (sWidth == 356) {
            // For widths 356 and 368 isCircle is not consulted, so circular and rectangular dials
            // get the same positions.
            byte[] textContent = getTextContent(9, 75, 95, 100, 4, colorR, colorG, colorB, sWidth);
            System.arraycopy(textContent, 0, targetByte, startIndex, textContent.length);
            byte[] textContentTwo = getTextContent(8, 155, 95, 100, 4, colorR, colorG, colorB, sWidth);
            System.arraycopy(textContentTwo, 0, targetByte, startIndex + textContent.length, textContentTwo.length);
        } else if (sWidth == 368) {
            byte[] textContent = getTextContent(9, 95, 95, 125, 4, colorR, colorG, colorB, sWidth);
            System.arraycopy(textContent, 0, targetByte, startIndex, textContent.length);
            byte[] textContentTwo = getTextContent(8, 220, 95, 125, 4, colorR, colorG, colorB, sWidth);
            System.arraycopy(textContentTwo, 0, targetByte, startIndex + textContent.length, textContentTwo.length);
        }
    }

    /**
     * 构建文字内容，共32个字节
     */
    private byte[] getTextContent(int type, int x, int y, int width, int textStyle, int colorR, int colorG, int colorB, int sWidth) {
        // Layout: byte 0 is tag 0x05 and byte 1 the type. Bytes 2–3 hold x and 4–5 hold y,
        // little-endian. Byte 6 holds the width as a single byte, so widths above 255 wrap. Bytes
        // 7, 8 and 9 take the red, blue and green values in that order. Byte 10 is a fixed 0x02
        // and byte 11 the style; bytes 12 to 31 stay zero.
        byte[] byteArrTemp = new byte[32];
        byteArrTemp[0] = 0x05;
        byteArrTemp[1] = (byte) type;
        byteArrTemp[2] = (byte) x;
        byteArrTemp[3] = (byte) (x >> 8);
        byteArrTemp[4] = (byte) y;
        byteArrTemp[5] = (byte) (y >> 8);
        byteArrTemp[6] = (byte) width;
        //356、368宽度的表盘使用固定的纵坐标和宽度
        if (sWidth != 240) {
            // These overrides write the same y 95 and the same widths, 100 or 125, that addTxt
            // already passes for these dial widths. For the current callers the record does not
            // change.
            if (sWidth == 356) {
                byteArrTemp[4] = (byte) 95;
                byteArrTemp[5] = (byte) 0;
                byteArrTemp[6] = (byte) 100;
            } else if (sWidth == 368) {
                byteArrTemp[4] = (byte) 95;
                byteArrTemp[5] = (byte) 0;
                byteArrTemp[6] = (byte) 125;
            }
        }
        byteArrTemp[7] = (byte) colorR;
        byteArrTemp[8] = (byte) colorB;
        byteArrTemp[9] = (byte) colorG;
        byteArrTemp[10] = 0x02;
        byteArrTemp[11] = (byte) textStyle;
        return byteArrTemp;
    }

    /**
     * 指定需要添加分割线的行数及字节数
     */
    private byte[] getColonContent(int colonWith, int numberWidth, int length, int sWidth, int offset) {
        // 12-byte record: tag 0x01 at byte 0, x at 2–3, y at 4–5 and the colon's blob offset at
        // 8–11, all little-endian. x skips the left margin and two digits. With sWidth 240, digits
        // 40 wide and a colon 20 wide: (240 − 160 − 20) / 2 + 80 = 110.
        byte[] contentByte12;
        contentByte12 = new byte[12];
        contentByte12[0] = 0x01;
        contentByte12[1] = 0x00;
        int startX = (sWidth - numberWidth * 4 - colonWith) / 2 + numberWidth * 2;
        contentByte12[2] = (byte) startX;
        contentByte12[3] = (byte) (startX >> 8);
        //纵坐偏移量
        int offsetY = offset;
        contentByte12[4] = (byte) offsetY;
        contentByte12[5] = (byte) (offsetY >> 8);
        byte[] contentByte32_8_11;
        contentByte32_8_11 = new byte[4];
        contentByte32_8_11[0] = (byte) length;
        contentByte32_8_11[1] = (byte) (length >> 8);
        contentByte32_8_11[2] = (byte) (length >> 16);
        contentByte32_8_11[3] = (byte) (length >> 24);
        System.arraycopy(contentByte32_8_11, 0, contentByte12, 8, 4);
        return contentByte12;
    }

    /**
     * 构建游标数字小时高位
     */
    private byte[] getTimeHighContent(int imageWidth, int colonWidth, int sWidth, int offset) {
        // 132-byte slot record: tag 0x06, slot number 1 to 4 in byte 1, x and y, and bytes 8 to
        // 127 left for the address table. The four slots split a centred row of four digits and a
        // colon. With sWidth 240, digit 40 and colon 20, the margin is (240 − 160 − 20) / 2 = 30,
        // so slot 1 starts at x 30.
        byte[] byteArrTemp = new byte[132];
        byteArrTemp[0] = 0x06;
        byteArrTemp[1] = 0x01;
        //计算开始添加图片的 X坐标
        int x = (sWidth - imageWidth * 4 - colonWidth) / 2;
        byteArrTemp[2] = (byte) x;
        byteArrTemp[3] = (byte) (x >> 8);
        //Y坐标开始位置
        int startY = offset;
        byteArrTemp[4] = (byte) startY;
        byteArrTemp[5] = (byte) (startY >> 8);

        return byteArrTemp;
    }

    /**
     * 构建游标数字小时低位
     */
    private byte[] getTimeLowContent(int bitmapWidth, int colonWidth, int sWidth, int offset) {
        byte[] byteArrTemp = new byte[132];
        byteArrTemp[0] = 0x06;
        byteArrTemp[1] = 0x02;
        //计算开始添加图片的 X坐标
        int x = (sWidth - bitmapWidth * 4 - colonWidth) / 2 + bitmapWidth;
        byteArrTemp[2] = (byte) x;
        byteArrTemp[3] = (byte) (x >> 8);
        //Y坐标开始位置
        int startY = offset;
        byteArrTemp[4] = (byte) startY;
        byteArrTemp[5] = (byte) (startY >> 8);

        return byteArrTemp;
    }


    /**
     * 构建游标数字分钟高位
     */
    private byte[] getMinuteHighContent(int bitmapWidth, int colonWidth, int sWidth, int offset) {
        byte[] byteArrTemp = new byte[132];
        byteArrTemp[0] = 0x06;
        byteArrTemp[1] = 0x03;
        //计算开始添加图片的 X坐标
        int x = (sWidth - bitmapWidth * 4 - colonWidth) / 2 + bitmapWidth * 2 + colonWidth;
        byteArrTemp[2] = (byte) x;
        byteArrTemp[3] = (byte) (x >> 8);
        //Y坐标开始位置
        int startY = offset;
        byteArrTemp[4] = (byte) startY;
        byteArrTemp[5] = (byte) (startY >> 8);

        return byteArrTemp;
    }

    /**
     * 构建游标数字分钟低位
     */
    private byte[] getMinuteLowContent(int bitmapWidth, int colonWidth, int sWidth, int offset) {
        byte[] byteArrTemp = new byte[132];
        byteArrTemp[0] = 0x06;
        byteArrTemp[1] = 0x04;
        //计算开始添加图片的 X坐标
        int x = (sWidth - bitmapWidth * 4 - colonWidth) / 2 + bitmapWidth * 3 + colonWidth;
        byteArrTemp[2] = (byte) x;
        byteArrTemp[3] = (byte) (x >> 8);
        //Y坐标开始位置
        int startY = offset;
        byteArrTemp[4] = (byte) startY;
        byteArrTemp[5] = (byte) (startY >> 8);
        return byteArrTemp;
    }

    /**
     * 构建时针
     */
    private byte[] addHourPoint(int imageResourceId, Context context, int sHigh, BitmapFactory.Options options, byte[] backContentByte) {
        //时针图片 1
        Bitmap bitmapTwo = BitmapFactory.decodeResource(context.getResources(), imageResourceId, options);
        //构建add one content
        byte[] byteOne = getTimePointHour(sHigh, imageDataByte.length);
        // Hour-hand record at offset 12, right after the background. Its offset field is the blob
        // length just before the hand image is appended below, that is, where the image starts.
        System.arraycopy(byteOne, 0, contentByte, backContentByte.length, byteOne.length);

        //图片转化为字节数组
        byte[] imageByte1 = new ImageTransformUtils().imageConvertRgb565(bitmapTwo, true, platform);

        //图片数组  1
        if (imageDataByte == null) {
            imageDataByte = imageByte1;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + imageByte1.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(imageByte1, 0, byteSum, imageDataByte.length, imageByte1.length);
            imageDataByte = byteSum;

        }
        return byteOne;
    }

    /**
     * 构建分钟
     */
    private byte[] addMinutePoint(int imageResourceId, Context context, int sHigh, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne) {
        //分钟图片 2
        Bitmap bitmapTwo = BitmapFactory.decodeResource(context.getResources(), imageResourceId, options);
        //构建add two content
        byte[] byteTwo = getTimePointMunite(sHigh, imageDataByte.length);
        // Minute-hand record at 12 + 24 = 36, with its offset taken the same way before the image
        // is appended.
        System.arraycopy(byteTwo, 0, contentByte, backContentByte.length + byteOne.length, byteTwo.length);

        //图片转化为字节数组
        byte[] imageByte2 = new ImageTransformUtils().imageConvertRgb565(bitmapTwo, true, platform);
        //图片数组  2
        if (imageDataByte == null) {
            imageDataByte = imageByte2;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + imageByte2.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(imageByte2, 0, byteSum, imageDataByte.length, imageByte2.length);
            imageDataByte = byteSum;

        }
        return byteTwo;
    }

    /**
     * 构建秒针
     */
    private void addSecondPoint(int imageResourceId, Context context, int sHigh, BitmapFactory.Options options, byte[] backContentByte, byte[] byteOne, byte[] byteTwo) {//秒针图片 3
        // Second-hand record at 36 + 24 = 60. The record is not returned because nothing is placed
        // after it.
        Bitmap bitmapThree = BitmapFactory.decodeResource(context.getResources(), imageResourceId, options);
        //构建秒针内容
        byte[] byteThree = getTimePointSecond(sHigh, imageDataByte.length);
        System.arraycopy(byteThree, 0, contentByte, backContentByte.length + byteOne.length + byteTwo.length, byteThree.length);


        //图片转化为字节数组
        byte[] imageByte3 = new ImageTransformUtils().imageConvertRgb565(bitmapThree, true, platform);
        //图片数组  3
        if (imageDataByte == null) {
            imageDataByte = imageByte3;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + imageByte3.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(imageByte3, 0, byteSum, imageDataByte.length, imageByte3.length);
            imageDataByte = byteSum;
        }
    }

    /**
     * 获取背景图片内容
     */
    private byte[] getBackContent(Bitmap bitmap, int dataLength, int sWidth, int sHigh) {
        // x and y centre the bitmap on the dial, and a null bitmap leaves both at 0. A bitmap
        // larger than the dial gives a negative offset: 250 wide on a 240 dial gives −5, stored as
        // 0xFB, 0xFF.
        byte[] byte2X = new byte[2];
        byte[] byte2Y = new byte[2];
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHigh = bitmap.getHeight();
            int x = (sWidth - bitmapWidth) / 2;
            byte2X[1] = (byte) (x >> 8);
            byte2X[0] = (byte) x;
            int y = (sHigh - bitmapHigh) / 2;
            byte2Y[1] = (byte) (y >> 8);
            byte2Y[0] = (byte) y;
        }


        byte[] imageDataByte4the12 = new byte[4];
        // dataLength is the image's start offset in the blob, written little-endian into what
        // become bytes 8 to 11 of the record.
        imageDataByte4the12[0] = (byte) dataLength;
        imageDataByte4the12[1] = (byte) (dataLength >> 8);
        imageDataByte4the12[2] = (byte) (dataLength >> 16);
        imageDataByte4the12[3] = (byte) (dataLength >> 24);

        //内容共12个字节,  按照顺序：第0个字节是：01     第2-3个字节是 X坐标的数值     第4-5个字节是 Y坐标的数值       第8-11个字节是 数据长度值
        byte[] backContentByte = new byte[12];
        backContentByte[0] = 0x01;
        System.arraycopy(byte2X, 0, backContentByte, 2, 2);
        System.arraycopy(byte2Y, 0, backContentByte, 4, 2);
        System.arraycopy(imageDataByte4the12, 0, backContentByte, 8, 4);

        return backContentByte;
    }

    /**
     * 获取表盘游标数字背景图片内容
     */
    private byte[] getFrameContent(int frameWidth, int frameHigh, int dataLength, int sWidth, int sHigh) {
        // Same 12-byte layout as getBackContent, but sized from explicit frame dimensions with no
        // null case. addTxtScaleFrame passes the dial size itself, so x and y come out as 0.
        byte[] byte2X = new byte[2];
        byte[] byte2Y = new byte[2];

        int x = (sWidth - frameWidth) / 2;
        byte2X[1] = (byte) (x >> 8);
        byte2X[0] = (byte) x;
        int y = (sHigh - frameHigh) / 2;
        byte2Y[1] = (byte) (y >> 8);
        byte2Y[0] = (byte) y;

        byte[] imageDataByte4the12 = new byte[4];
        imageDataByte4the12[0] = (byte) dataLength;
        imageDataByte4the12[1] = (byte) (dataLength >> 8);
        imageDataByte4the12[2] = (byte) (dataLength >> 16);
        imageDataByte4the12[3] = (byte) (dataLength >> 24);

        //内容共12个字节,  按照顺序：第0个字节是：01     第2-3个字节是 X坐标的数值     第4-5个字节是 Y坐标的数值       第8-11个字节是 数据长度值
        byte[] backContentByte = new byte[12];
        backContentByte[0] = 0x01;
        System.arraycopy(byte2X, 0, backContentByte, 2, 2);
        System.arraycopy(byte2Y, 0, backContentByte, 4, 2);
        System.arraycopy(imageDataByte4the12, 0, backContentByte, 8, 4);

        return backContentByte;
    }

    /**
     * 获取时针内容
     */
    private byte[] getTimePointHour(int sHigh, int length) {
        // 24-byte hand record: tag 0x02, hand number in byte 1, x at 2–3, y at 4–5 and the image
        // offset at 8–11. Two 16-bit pairs sit at 12–15 and 20–23, with 0 and 360 at 16–19.
        // Positions and pairs are set only for sHigh 240, 280, 400 and 448. Any other height
        // leaves them zero, while the tag, offset and bytes 16–19 are still written.
        byte[] byteArrTemp = new byte[24];
        byteArrTemp[0] = 0x02;
        byteArrTemp[1] = 0x01;
        // The 240 and 280 tables share every value except y, which is 20 larger at 280 (56 against
        // 76).
        if (sHigh == 240) {
            byteArrTemp[2] = (byte) (108);
            byteArrTemp[3] = (byte) (108 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (56);
            byteArrTemp[5] = (byte) (56 >> 8);
            byteArrTemp[12] = (byte) 24;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 76;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 12;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 64;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 280) {
            byteArrTemp[2] = (byte) (108);
            byteArrTemp[3] = (byte) (108 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (76);
            byteArrTemp[5] = (byte) (76 >> 8);
            byteArrTemp[12] = (byte) 24;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 76;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 12;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 64;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 400) {
            byteArrTemp[2] = (byte) (170);
            byteArrTemp[3] = (byte) (170 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (121);
            byteArrTemp[5] = (byte) (121 >> 8);
            byteArrTemp[12] = (byte) 16;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 79;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 8;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 79;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 448) {
            byteArrTemp[2] = (byte) (175);
            byteArrTemp[3] = (byte) (175 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (145);
            byteArrTemp[5] = (byte) (145 >> 8);
            byteArrTemp[12] = (byte) 16;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 79;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 8;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 79;
            byteArrTemp[23] = (byte) 0;
        }
        //固定值
        byteArrTemp[16] = (byte) (0);
        byteArrTemp[17] = (byte) (0 >> 8);
        // 360 does not fit a byte: (byte) 360 is 104 and 360 >> 8 is 1, so bytes 18 and 19 read
        // 0x68, 0x01.
        byteArrTemp[18] = (byte) (360);
        byteArrTemp[19] = (byte) (360 >> 8);

        byte[] imageTimeHourTableOne = new byte[4];
        imageTimeHourTableOne[0] = (byte) length;
        imageTimeHourTableOne[1] = (byte) (length >> 8);
        imageTimeHourTableOne[2] = (byte) (length >> 16);
        imageTimeHourTableOne[3] = (byte) (length >> 24);
        // The offset goes to bytes 8 to 11 little-endian; the pairs above are written byte by byte
        // with high bytes 0 because every value is under 256.
        System.arraycopy(imageTimeHourTableOne, 0, byteArrTemp, 8, 4);
        return byteArrTemp;
    }

    /**
     * 获取分钟针内容
     */
    private byte[] getTimePointMunite(int sHigh, int length) {
        // Same layout with hand number 2. Height 280 again sits 20 below 240 (y 30 against 50),
        // and 448 sits 24 below 400 and 5 to the right (75 against 99, 167 against 172).
        byte[] byteArrTemp = new byte[24];
        byteArrTemp[0] = 0x02;
        byteArrTemp[1] = 0x02;
        if (sHigh == 240) {
            byteArrTemp[2] = (byte) (108);
            byteArrTemp[3] = (byte) (108 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (30);
            byteArrTemp[5] = (byte) (30 >> 8);
            byteArrTemp[12] = (byte) 24;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 102;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 12;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 90;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 280) {
            byteArrTemp[2] = (byte) (108);
            byteArrTemp[3] = (byte) (108 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (50);
            byteArrTemp[5] = (byte) (50 >> 8);
            byteArrTemp[12] = (byte) 24;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 102;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 12;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 90;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 400) {
            byteArrTemp[2] = (byte) (167);
            byteArrTemp[3] = (byte) (167 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (75);
            byteArrTemp[5] = (byte) (75 >> 8);
            byteArrTemp[12] = (byte) 22;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 136;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 11;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 125;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 448) {
            byteArrTemp[2] = (byte) (172);
            byteArrTemp[3] = (byte) (172 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (99);
            byteArrTemp[5] = (byte) (99 >> 8);
            byteArrTemp[12] = (byte) 22;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 136;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 11;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 125;
            byteArrTemp[23] = (byte) 0;
        }
        //固定值
        byteArrTemp[16] = (byte) (0);
        byteArrTemp[17] = (byte) (0 >> 8);
        byteArrTemp[18] = (byte) (360);
        byteArrTemp[19] = (byte) (360 >> 8);


        byte[] imageTimeHourTableOne = new byte[4];
        imageTimeHourTableOne[0] = (byte) length;
        imageTimeHourTableOne[1] = (byte) (length >> 8);
        imageTimeHourTableOne[2] = (byte) (length >> 16);
        imageTimeHourTableOne[3] = (byte) (length >> 24);


        System.arraycopy(imageTimeHourTableOne, 0, byteArrTemp, 8, 4);
        return byteArrTemp;
    }

    /**
     * 获取秒针内容
     */
    private byte[] getTimePointSecond(int sHigh, int length) {
        // Hand number 3. The same shifts between heights hold: y 12 against 32 for 240 and 280,
        // and x 172 to 177 with y 49 to 73 for 400 and 448.
        byte[] byteArrTemp = new byte[24];
        byteArrTemp[0] = 0x02;
        byteArrTemp[1] = 0x03;

        if (sHigh == 240) {
            byteArrTemp[2] = (byte) (112);
            byteArrTemp[3] = (byte) (112 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (12);
            byteArrTemp[5] = (byte) (12 >> 8);
            byteArrTemp[12] = (byte) 16;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 138;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 8;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 108;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 280) {
            byteArrTemp[2] = (byte) (112);
            byteArrTemp[3] = (byte) (112 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (32);
            byteArrTemp[5] = (byte) (32 >> 8);
            byteArrTemp[12] = (byte) 16;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 138;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 8;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 108;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 400) {
            byteArrTemp[2] = (byte) (172);
            byteArrTemp[3] = (byte) (172 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (49);
            byteArrTemp[5] = (byte) (49 >> 8);
            byteArrTemp[12] = (byte) 12;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 192;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 6;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 151;
            byteArrTemp[23] = (byte) 0;
        } else if (sHigh == 448) {
            byteArrTemp[2] = (byte) (177);
            byteArrTemp[3] = (byte) (177 >> 8);
            //纵坐标,这个根据实际的进行测试
            byteArrTemp[4] = (byte) (73);
            byteArrTemp[5] = (byte) (73 >> 8);
            byteArrTemp[12] = (byte) 12;
            byteArrTemp[13] = (byte) 0;
            byteArrTemp[14] = (byte) 192;
            byteArrTemp[15] = (byte) 0;
            byteArrTemp[20] = (byte) 6;
            byteArrTemp[21] = (byte) 0;
            byteArrTemp[22] = (byte) 151;
            byteArrTemp[23] = (byte) 0;
        }

        //固定值
        byteArrTemp[16] = (byte) (0);
        byteArrTemp[17] = (byte) (0 >> 8);
        byteArrTemp[18] = (byte) (360);
        byteArrTemp[19] = (byte) (360 >> 8);


        byte[] imageTimeHourTableOne = new byte[4];
        imageTimeHourTableOne[0] = (byte) length;
        imageTimeHourTableOne[1] = (byte) (length >> 8);
        imageTimeHourTableOne[2] = (byte) (length >> 16);
        imageTimeHourTableOne[3] = (byte) (length >> 24);
        System.arraycopy(imageTimeHourTableOne, 0, byteArrTemp, 8, 4);
        return byteArrTemp;
    }


    /**
     * 指针图片表盘游标数字刻度
     */
    private byte[] addTxtScaleFrame(Context mContext, int frameResource, BitmapFactory.Options options, int mWidth, int mHigh, Bitmap backgroundBitmap, byte[] thumbContentByte) {
        // Draws the background, then the frame, both stretched to mWidth×mHigh, into one image
        // that takes the background's place. It is appended after the thumbnail and its record
        // goes to offset 0, with the thumbnail length as offset, so it too must be the first image
        // after the thumbnail. This conversion passes false as its second argument where the
        // others pass true.
        Bitmap bitmap_frame = BitmapFactory.decodeResource(mContext.getResources(), frameResource, options);
        Bitmap resultMap = Bitmap.createBitmap(mWidth, mHigh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultMap);
        //添加背景
        canvas.drawBitmap(backgroundBitmap, new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight()),
                new Rect(0, 0, mWidth, mHigh),
                new Paint());
        //添加刻度图片
        canvas.drawBitmap(bitmap_frame, new Rect(0, 0, bitmap_frame.getWidth(), bitmap_frame.getHeight()),
                new Rect(0, 0, mWidth, mHigh),
                new Paint());

        byte[] frameImageByte = new ImageTransformUtils().imageConvertRgb565(resultMap, false, platform);
        // The frame size equals the dial size, so getFrameContent yields x = y = 0 for this
        // record.
        byte[] frameContentByte = getFrameContent(resultMap.getWidth(), resultMap.getHeight(), thumbContentByte.length, mWidth, mHigh);
        if (imageDataByte == null) {
            imageDataByte = frameImageByte;
        } else {
            byte[] byteSum = new byte[imageDataByte.length + frameImageByte.length];
            System.arraycopy(imageDataByte, 0, byteSum, 0, imageDataByte.length);
            System.arraycopy(frameImageByte, 0, byteSum, imageDataByte.length, frameImageByte.length);
            imageDataByte = byteSum;
        }
        System.arraycopy(frameContentByte, 0, contentByte, 0, frameContentByte.length);

        return frameContentByte;
    }

    /**
     * Crops to a circle sized to the watch, not the bitmap. The watch size is trimmed per
     * platform, and its shorter side sets a square output into which the bitmap is drawn unscaled
     * through a circular SRC_IN mask. Example on platform 2 with a 242×242 watch: width 242 % 4 =
     * 2 trims to 240, height stays 242, giving a 240×240 output centred at 120. On any exception
     * it returns null.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap, int dialWidth, int dialHigh) {
        try {
            Paint paint = new Paint();
            paint.setAntiAlias(true);//抗锯齿
            paint.setAlpha(200);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2);
            paint.setColor(Color.CYAN);
            //背景
            Bitmap canvasBitmap;
            //画布
            Canvas canvas1;
            int revisionX = 0, revisionY = 0;
            if (platform == 1) {
                revisionX = dialWidth % 2;
                revisionY = dialHigh % 2;
            } else if (platform == 2) {
                revisionX = dialWidth % 4;
                revisionY = dialHigh % 2;
            }
            canvasBitmap = Bitmap.createBitmap(dialWidth - revisionX, dialHigh - revisionY, Bitmap.Config.ARGB_8888);
            canvas1 = new Canvas(canvasBitmap);
            int radius;
            if (canvasBitmap.getWidth() > canvasBitmap.getHeight()) {
                radius = canvasBitmap.getHeight();
            } else {
                radius = canvasBitmap.getWidth();
            }
            //绘制圆形遮罩，再按SRC_IN模式绘制原图
            Bitmap outCircleBitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outCircleBitmap);
            canvas.drawCircle(radius / 2, radius / 2, radius / 2, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


            // Unscaled draw at the origin: a bitmap larger than the square is cut at the right and
            // bottom, and a smaller one leaves transparent area inside the circle.
            canvas.drawBitmap(bitmap, 0, 0, paint);
            return outCircleBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将数据写到本地
     */
    private void writeFile(byte[] binContent, String filePath) throws Exception {
        // Replaces any file already at the path. Opening or write errors go to the caller, and the
        // stream is closed even when the write fails.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        // After the deletion above the file is new, so append mode writes from its start.
        FileOutputStream outInput = new FileOutputStream(new File(filePath), true);
        try {
            outInput.write(binContent);
            outInput.flush();
        } finally {
            outInput.close();
        }
    }

    /**
     * 生成表盘bin文件
     */
    public class DialCreate extends AsyncTask<CustomDialParam, Void, String> {

        /**
         * Receives the path or null in onPostExecute; may itself be null, in which case the result
         * is dropped.
         */
        CustomDialCallback customDialCallback;

        public DialCreate(CustomDialCallback customDialCallback) {
            this.customDialCallback = customDialCallback;
        }

        /**
         * No setup is needed before the background step, since the buffers are reset inside
         * doInBackground.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Steps, in order: build the thumbnail from the uncropped background, make the header
         * pieces, crop the background for circular dials, add records and images, then concatenate
         * and write. The file is the 184-byte header, the 8192-byte record area and the blob, so
         * the blob starts at byte 8376. Every image offset in the records counts from that start.
         */
        @Override
        public String doInBackground(CustomDialParam... params) {
            // This runs off the main thread and resets the two shared buffers first.
            CustomDialParam mCustomDialParam = params[0];
            // Records are written into a fixed 8 KB area that is always copied whole into the
            // file. The largest layout here uses 616 bytes.
            //先初始化的时候，将字节码以及图像数集合重置
            contentByte = new byte[1024 * 8];
            imageDataByte = null;

            // Timing spans thumbnail, conversion and the file write, and is used only for the log
            // line below.
            long startTimeLong = System.currentTimeMillis();
            //构建预览图
            Bitmap thumbBitmap = createDialThumbnail(mCustomDialParam.getBackBitmap(), mCustomDialParam.isCorner(), mCustomDialParam.getPreviewWidth(),
                    mCustomDialParam.getPreviewHigh(), mCustomDialParam.getDialStyle(), mCustomDialParam.getmContext(), mCustomDialParam.getCornerRadius(), mCustomDialParam.isCircle(), mCustomDialParam.getsWidth());
            //头部信息
            byte[] byteOne = addAddressHead();  //标识    0 1 2 3      表盘BIN文件标识符
            // Header pieces in file order take 4, 8, 6, 90, 32, 4 and 40 bytes, 184 in all.
            byte[] byteTwo = addCrc();  //CRC校验码  8个字节
            byte[] byteThree = addWatchType();  //表盘类型  6个字节
            byte[] byteFour = addUndeterminedByte();  //不确定字节  90个字节
            byte[] byteFive = addWatchId();  //表盘ID 32个字节
            byte[] byteSix = addOffsetAddr();  //OFFSET地址
            byte[] byteSeven = addDataType(mCustomDialParam.getDialStyle());  //表盘文件数据内容属性 40个字节
            //如果是圆形表盘，背景图片需要转化
            if (mCustomDialParam.isCircle()) {
                // Replaces the background inside the caller's param object. The thumbnail above
                // was already drawn from the uncropped bitmap. Reusing the same param would crop
                // the cropped bitmap again, and a failed crop stores null.
                mCustomDialParam.setBackBitmap(getCircleBitmap(mCustomDialParam.getBackBitmap(), mCustomDialParam.getsWidth(), mCustomDialParam.getsHigh()));
            }
            //添加数据内容
            addContentData(mCustomDialParam.getDialStyle(), thumbBitmap, mCustomDialParam.getBackBitmap(), mCustomDialParam.getsWidth(), mCustomDialParam.getsHigh(), mCustomDialParam.getmContext(), mCustomDialParam.isCircle());

            //最终生成表盘的byte数组,包括头部信息文件、  文件内容字节表、 图片数据数组等
            byte[] binByte = new byte[byteOne.length + byteTwo.length + byteThree.length + byteFour.length + byteFive.length + byteSix.length + byteSeven.length + contentByte.length + imageDataByte.length];

            //将所有的部分文件内容写入byte数组
            System.arraycopy(byteOne, 0, binByte, 0, byteOne.length);
            // Each piece starts where the previous one ended: the CRC at 4, the type at 12, the id
            // at 108, the record area at 184 and the blob at 8376.
            System.arraycopy(byteTwo, 0, binByte, byteOne.length, byteTwo.length);
            System.arraycopy(byteThree, 0, binByte, byteOne.length + byteTwo.length, byteThree.length);
            System.arraycopy(byteFour, 0, binByte, byteOne.length + byteTwo.length + byteThree.length, byteFour.length);
            System.arraycopy(byteFive, 0, binByte, byteOne.length + byteTwo.length + byteThree.length + byteFour.length, byteFive.length);
            System.arraycopy(byteSix, 0, binByte, byteOne.length + byteTwo.length + byteThree.length + byteFour.length + byteFive.length, byteSix.length);
            System.arraycopy(byteSeven, 0, binByte, byteOne.length + byteTwo.length + byteThree.length + byteFour.length + byteFive.length + byteSix.length, byteSeven.length);
            System.arraycopy(contentByte, 0, binByte, byteOne.length + byteTwo.length + byteThree.length + byteFour.length + byteFive.length + byteSix.length + byteSeven.length, contentByte.length);
            System.arraycopy(imageDataByte, 0, binByte, byteOne.length + byteTwo.length + byteThree.length + byteFour.length + byteFive.length + byteSix.length + byteSeven.length + contentByte.length, imageDataByte.length);
            String path;
            //将bin数据写入到本地文件夹
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // Fixed file name, so each run overwrites the previous output. The external cache
                // is used only when shared storage reports itself mounted.
                path = mCustomDialParam.getmContext().getExternalCacheDir().getAbsolutePath() + "/dial.bin";
            } else {
                path = mCustomDialParam.getmContext().getCacheDir().getAbsolutePath() + "/dial.bin";
            }
            try {
                // A write failure is logged and the callback receives null instead of the path.
                writeFile(binByte, path);
            } catch (Exception e) {
                e.printStackTrace();
                path = null;
            }
            long endTimeLong = System.currentTimeMillis();
            long caseTimeLong = endTimeLong - startTimeLong;
            Log.e(TAG, " 处理数据完成耗时 " + caseTimeLong + " 豪秒");
            //清空临时数据
            imageDataByte = null;
            // Both buffers are released after the file is written; the next run resets them again.
            contentByte = null;
            // Handed to onPostExecute, which AsyncTask runs on the main thread.
            return path;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The callback receives whatever doInBackground returned, including null after a write
            // failure.
            if (customDialCallback != null) {
                Log.e(TAG, "将bin地址发送给页面:" + s);
                customDialCallback.dialPath(s);
            }
        }
    }

}
