// Stand-in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary.enitity, not served by the
// registry): one picture handed to the preview screen, with the thumbnail's place on screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
