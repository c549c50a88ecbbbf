package app.preview;

import android.graphics.Color;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Implements SmoothImageView.j for a BasePhotoFragment, and its a() makes the fragment's k view
 * background opaque black.
 */
public final class BlackBackgroundListener implements SmoothImageView.j {

    public final BasePhotoFragment fragment;

    public BlackBackgroundListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Color.BLACK is fully opaque, so no earlier partial transparency remains.
        fragment.k.setBackgroundColor(Color.BLACK);
    }
}
