/*
 * Glide target that puts a loaded drawable into one fixed ImageView and does nothing on clear or
 * failure.
 */
package app.rx;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewTarget extends CustomTarget<Drawable>
{
    public final ImageView imageView;

    public ImageViewTarget(ImageView view)
    {
        this.imageView = view;
    }

    /**
     * On clear the view keeps whatever it already shows, and the given drawable is ignored.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable)
    {
    }

    /**
     * On failure the view is left unchanged and the error drawable is not used.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable drawable)
    {
    }

    @Override
    public final void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition)
    {
        // Any exception thrown while setting the drawable is caught and dropped, so the load ends
        // silently.
        try
        {
            this.imageView.setImageDrawable(drawable);
        }
        catch (Exception ignored)
        {
        }
    }
}
