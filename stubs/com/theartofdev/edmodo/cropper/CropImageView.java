// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served by
// the registry): shows the picture and crops it to the set rectangle (in the picture's pixels),
// oval or rectangular, resized as the options ask.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * The library's CropImageView extends FrameLayout and holds its own image and overlay views,
 * rather than extending ImageView.
 */
public class CropImageView extends ImageView {
    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    private Bitmap mBitmap;
    private Rect mCropRect;
    private CropShape mCropShape = CropShape.RECTANGLE;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        mBitmap = bitmap;
        mCropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void setCropShape(CropShape shape) {
        mCropShape = shape;
    }

    /** The largest centred rectangle of the given aspect ratio. */
    public void setAspectRatio(int x, int y) {
        int w = mBitmap.getWidth(), h = mBitmap.getHeight();
        if ((long) w * y > (long) h * x) {
            w = h * x / y;
        } else {
            h = w * y / x;
        }
        setCropRect(new Rect((mBitmap.getWidth() - w) / 2, (mBitmap.getHeight() - h) / 2,
                (mBitmap.getWidth() + w) / 2, (mBitmap.getHeight() + h) / 2));
    }

    public void setCropRect(Rect rect) {
        mCropRect = new Rect(rect);
        mCropRect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        invalidate();
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        Bitmap crop = Bitmap.createBitmap(mBitmap, mCropRect.left, mCropRect.top, mCropRect.width(), mCropRect.height());
        int w = crop.getWidth(), h = crop.getHeight();
        if (options == RequestSizeOptions.RESIZE_EXACT && reqWidth > 0 && reqHeight > 0) {
            w = reqWidth;
            h = reqHeight;
        } else if ((options == RequestSizeOptions.RESIZE_INSIDE && (w > reqWidth || h > reqHeight))
                || (options == RequestSizeOptions.RESIZE_FIT && reqWidth > 0 && reqHeight > 0)) {
            float scale = Math.min(reqWidth / (float) w, reqHeight / (float) h);
            w = Math.max(1, Math.round(w * scale));
            h = Math.max(1, Math.round(h * scale));
        }
        if (w != crop.getWidth() || h != crop.getHeight()) {
            crop = Bitmap.createScaledBitmap(crop, w, h, true);
        }
        if (mCropShape == CropShape.OVAL) {
            Bitmap oval = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, w, h), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(crop, 0, 0, paint);
            crop = oval;
        }
        return crop;
    }
}
