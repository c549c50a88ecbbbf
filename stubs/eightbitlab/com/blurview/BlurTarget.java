// Stand-in for BlurView v3's BlurTarget (eightbitlab.com.blurview, not served by the registry): the
// container whose drawing a BlurView blurs.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
