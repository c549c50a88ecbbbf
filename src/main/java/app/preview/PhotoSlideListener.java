package app.preview;

import android.view.View;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Responds to slide alpha changes on a photo fragment. It shows the n_2 view only at full alpha
 * and only when a video URL exists, and it fades the k background as black whose alpha matches the
 * slide.
 */
public final class PhotoSlideListener implements SmoothImageView.g_2 {

    public final BasePhotoFragment fragment;

    public PhotoSlideListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(int alpha) {
        BasePhotoFragment fragmentRef = this.fragment;
        // At any alpha below 255, n_2 is hidden whatever the URL.
        if (alpha == 255) {
            String videoUrl = fragmentRef.h.getVideoUrl();
            if (videoUrl != null && !videoUrl.isEmpty()) {
                fragmentRef.n_2.setVisibility(View.VISIBLE);
            } else {
                fragmentRef.n_2.setVisibility(View.GONE);
            }
        } else {
            fragmentRef.n_2.setVisibility(View.GONE);
        }
        // The value is clamped to 0 to 255, so 300 becomes 255 and -5 becomes 0.
        int alphaBlack = Math.min(255, Math.max(0, (int) ((alpha / 255.0f) * 255)));
        // Shifting into the top byte gives black with that alpha, so 128 gives 0x80000000, which
        // is half-transparent black.
        fragmentRef.k.setBackgroundColor(alphaBlack << 24);
    }
}
