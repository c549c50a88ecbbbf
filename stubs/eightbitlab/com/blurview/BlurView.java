// Stand-in for BlurView v3 (eightbitlab.com.blurview, not served by the registry): draws a
// box-blurred copy of its BlurTarget's content under its own children, over the frame-clear drawable.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private BlurTarget mTarget;
    private Drawable mFrameClear;
    private float mRadius = 16f;
    private boolean mDrawing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(BlurTarget target) {
        mTarget = target;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        mFrameClear = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrameClear != null) {
            mFrameClear.setBounds(0, 0, getWidth(), getHeight());
            mFrameClear.draw(canvas);
        }
        if (mTarget == null || mDrawing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Renders the target behind this view at 1/(radius/2) size, then scales it up: a cheap blur whose
        // strength grows with the radius.
        int scale = Math.max(2, (int) (mRadius / 2));
        int w = Math.max(1, getWidth() / scale), h = Math.max(1, getHeight() / scale);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(small);
        int[] me = new int[2], target = new int[2];
        getLocationInWindow(me);
        mTarget.getLocationInWindow(target);
        c.scale(1f / scale, 1f / scale);
        c.translate(target[0] - me[0], target[1] - me[1]);
        mDrawing = true;
        try {
            mTarget.draw(c);
        } finally {
            mDrawing = false;
        }
        canvas.drawBitmap(Bitmap.createScaledBitmap(small, getWidth(), getHeight(), true), 0, 0, null);
        small.recycle();
    }
}
