/*
 * Creates a view of type V and supplies layout defaults: rotation 0, alpha 0, centered gravity,
 * zero top and left padding.
 */
package app.ui.builder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface ViewFactory<V extends View> {

    V createView(Context context);

    default float getRotation() {
        return 0F;
    }

    default float getAlpha() {
        return 0F;
    }

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getPaddingTop() {
        return 0;
    }

    default int getPaddingLeft() {
        return 0;
    }
}
