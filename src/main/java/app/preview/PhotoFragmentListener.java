package app.preview;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Keeps a final BasePhotoFragment reference and implements SmoothImageView.h, declaring no methods
 * of its own.
 */
public final class PhotoFragmentListener implements SmoothImageView.h {

    public final BasePhotoFragment fragment;

    public PhotoFragmentListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}
