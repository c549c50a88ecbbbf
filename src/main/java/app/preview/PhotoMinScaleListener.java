package app.preview;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;

/**
 * Implements d_2.h for a BasePhotoFragment. Its a() closes the preview with transformOut once the
 * fragment's j reports checkMinScale as true.
 */
public final class PhotoMinScaleListener implements uk.co.senab2.photoview2.d_2.h {

    public final BasePhotoFragment fragment;

    public PhotoMinScaleListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        BasePhotoFragment fragmentRef = this.fragment;
        if (fragmentRef.j.checkMinScale()) {
            ((GPreviewActivity) fragmentRef.getActivity()).transformOut();
        }
    }
}
