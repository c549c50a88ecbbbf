/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. A repeating ValueAnimator
 * supplies the angle through onAnimationUpdate, which triggers a redraw. draw rebuilds the spoke
 * shape only when the bounds change and paints each spoke with its own alpha, while start and stop
 * attach and detach the update listener around the animator.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends TintableDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int DURATION = 10000;
    private static final int INTERVAL = 30;
    public int angle;
    public final ValueAnimator animator;
    public int lastHeight;
    public int lastWidth;
    public final Path spokePath;

    public SpinnerDrawable() {
        this.lastWidth = 0;
        this.lastHeight = 0;
        this.angle = 0;
        this.spokePath = new Path();
        // Runs from 30 to 3600 over 10 seconds, which is ten full turns or one per second; -1
        // repeats forever, 1 restarts from the beginning, and a null interpolator makes progress
        // linear.
        ValueAnimator spin = ValueAnimator.ofInt(INTERVAL, 12 * INTERVAL * 10);
        this.animator = spin;
        spin.setDuration(DURATION);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness is width/22 but at least 1 pixel; at width 44 it is 2.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        if (!(this.lastWidth == width && this.lastHeight == height)) {
            this.spokePath.reset();
            // Each spoke is a capsule at the right edge on the vertical centre: two circles of
            // radius max joined by a rectangle, spanning x from width-6·max to width.
            this.spokePath.addCircle(((float) width) - max, ((float) height) / 2.0f, max, Path.Direction.CW);
            this.spokePath.addRect(((float) width) - (max * 5.0f), (((float) height) / 2.0f) - max, ((float) width) - max, (((float) height) / 2.0f) + max, Path.Direction.CW);
            this.spokePath.addCircle(((float) width) - (max * 5.0f), ((float) height) / 2.0f, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        canvas.rotate((float) this.angle, ((float) width) / 2.0f, ((float) height) / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha grows by 17 per spoke, starting at 85, so the spokes fade around the circle.
            this.paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(this.spokePath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Integer division snaps the angle down to a multiple of 30, so 47 becomes 30 and the
        // image jumps spoke by spoke.
        this.angle = ((Integer) valueAnimator.getAnimatedValue()).intValue() / INTERVAL * INTERVAL;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!this.animator.isRunning()) {
            // The listener is added only when the animator is not running, and stop removes all
            // listeners, so repeated start calls do not register it twice.
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
