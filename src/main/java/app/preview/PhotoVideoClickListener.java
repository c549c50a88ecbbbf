/*
 * Click listener that opens GPVideoPlayerActivity with the fragment's video URL.
 */
package app.preview;

import android.view.View;

import com.previewlibrary.GPVideoPlayerActivity;
import com.previewlibrary.view.BasePhotoFragment;

public final class PhotoVideoClickListener implements View.OnClickListener {

    public final BasePhotoFragment fragment;

    public PhotoVideoClickListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BasePhotoFragment fragmentRef = this.fragment;
        String videoUrl = fragmentRef.h.getVideoUrl();
        // A null or empty URL makes the click do nothing, so photos without video open no player.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            GPVideoPlayerActivity.startActivity(fragmentRef.getContext(), videoUrl);
        }
    }
}
