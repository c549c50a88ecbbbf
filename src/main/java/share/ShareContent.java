package share;

import android.graphics.Bitmap;

/** What one share hands to the target app: the image. */
public class ShareContent {
    public Bitmap image;
}
