package app.preview;

import com.previewlibrary.view.BasePhotoFragment;

/**
 * Keeps a final BasePhotoFragment reference and implements d_2.e_2 without adding methods.
 */
public final class PhotoTapListener implements uk.co.senab2.photoview2.d_2.e_2 {

    public final BasePhotoFragment fragment;

    public PhotoTapListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}
