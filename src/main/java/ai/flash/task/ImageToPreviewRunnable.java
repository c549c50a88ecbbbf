/*
 * Builds a watch-face preview on whichever thread runs it. It renders the handler's thumbnail at
 * the device's screen size and rounds its corners to the thumbnail size and radius. When the
 * device asks for it, the image is also wrapped in a colored rounded border. The result, or an
 * error code, goes back through the handler's makePreview. The PreviewImageHandler passed in is
 * shared state: its thumbnail and deviceInfo must be set before run, and its bitmap field is
 * overwritten at each stage.
 */
package ai.flash.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import app.fenvabex.FenvaBex;
import com.google.common.collect.BitmapFileUtils;

public final class ImageToPreviewRunnable implements Runnable {

    public final PreviewImageHandler imageToPreviewHandler;

    public ImageToPreviewRunnable(PreviewImageHandler imageToPreviewHandler) {
        this.imageToPreviewHandler = imageToPreviewHandler;
    }

    @Override
    public final void run() {
        Context context = FenvaBex.getInstance().getContext();
        //预览图裁剪成圆角
        Bitmap previewBitmap = BitmapFileUtils.generatePreviewImage(
                context,
                this.imageToPreviewHandler.thumbnail,
                this.imageToPreviewHandler.deviceInfo.getWidth(),
                this.imageToPreviewHandler.deviceInfo.getHeight());

        this.imageToPreviewHandler.bitmap = BitmapFileUtils.toRoundedCorners(
                previewBitmap,
                this.imageToPreviewHandler.deviceInfo.getThumbnailWidth(),
                this.imageToPreviewHandler.deviceInfo.getThumbnailHeight(),
                this.imageToPreviewHandler.deviceInfo.getThumbnailCornerRadius());

        // The border step works on the already rounded bitmap and replaces handler.bitmap with a
        // larger one, grown by two border widths in each dimension.
        if (this.imageToPreviewHandler.deviceInfo.isNeedPreviewBorder()) {
            // 给预览图加上圆角边框
            Bitmap source = this.imageToPreviewHandler.bitmap;
            float cornerRadius = this.imageToPreviewHandler.deviceInfo.getThumbnailCornerRadius();
            int borderWidth = this.imageToPreviewHandler.deviceInfo.getPreviewBorderWidth();
            int borderColor = this.imageToPreviewHandler.deviceInfo.getPreviewBorderColor();
            int sourceWidth = source.getWidth();
            int doubleBorder = borderWidth * 2;
            int outWidth = sourceWidth + doubleBorder;
            // For example, a 200x240 source with a 4-pixel border gives a 208x248 output.
            int outHeight = source.getHeight() + doubleBorder;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap borderedBitmap = Bitmap.createBitmap(outWidth, outHeight, config);
            Canvas borderCanvas = new Canvas(borderedBitmap);
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.FILL);
            // The whole output is first filled with the border color as one rounded rectangle; the
            // image is later drawn over its interior, so only a ring borderWidth wide keeps this
            // color.
            borderCanvas.drawRoundRect(new RectF(0.0F, 0.0F, outWidth, outHeight), cornerRadius, cornerRadius, borderPaint);
            Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            imagePaint.setFilterBitmap(true);
            Bitmap innerBitmap = Bitmap.createBitmap(outWidth, outHeight, config);
            Canvas innerCanvas = new Canvas(innerBitmap);
            float inset = borderWidth;
            RectF innerRect = new RectF(inset, inset, outWidth - borderWidth, outHeight - borderWidth);
            // The inner radius shrinks by the border width so the inner curve follows the outer
            // one; with radius 20 and border 4, the image corners use 16.
            float innerRadius = cornerRadius - inset;
            // This rounded rectangle serves only as an alpha mask; imagePaint has no color set, so
            // it fills with the paint's default opaque black.
            innerCanvas.drawRoundRect(innerRect, innerRadius, innerRadius, imagePaint);
            // 只在内侧圆角区域内绘制缩放后的原图
            imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The scaled size is outWidth and outHeight minus both borders, which is the source's
            // own size; with SRC_IN its pixels survive only where the mask is opaque, clipping it
            // to the inner rounded shape.
            innerCanvas.drawBitmap(Bitmap.createScaledBitmap(source, outWidth - doubleBorder, outHeight - doubleBorder, true), inset, inset, imagePaint);
            // The masked layer is composited over the border layer with default source-over, and
            // then the temporary layer is recycled because nothing else refers to it.
            borderCanvas.drawBitmap(innerBitmap, 0.0F, 0.0F, null);
            innerBitmap.recycle();
            this.imageToPreviewHandler.bitmap = borderedBitmap;
        }
        // A null or zero-sized bitmap is reported as error 80023 with the message looked up for
        // that code, instead of a bitmap.
        if (this.imageToPreviewHandler.bitmap == null || this.imageToPreviewHandler.bitmap.getWidth() == 0 || this.imageToPreviewHandler.bitmap.getHeight() == 0) {
            this.imageToPreviewHandler.makePreview(80023, null,
                    FenvaBex.getInstance().getErrorMessage(80023));
            return;
        }
        // Success is reported with code 0 and no message.
        this.imageToPreviewHandler.makePreview(0, this.imageToPreviewHandler.bitmap, null);
    }
}
