/*
 * Immutable value holding two color resource ids, a type and a hasDown flag, with equals, hashCode
 * and toString built from all four fields.
 */
package dial;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DiyColorItem {
    public final int colorUp;
    public final int colorDown;
    public final boolean hasDown;
    public final int type;

    /**
     * The constructor takes type before hasDown, while equals, hashCode and toString list hasDown
     * first, so watch the argument order when creating items.
     */
    public DiyColorItem(@ColorRes int colorUp, @ColorRes int colorDown, int type, boolean hasDown) {
        this.colorUp = colorUp;
        this.colorDown = colorDown;
        this.hasDown = hasDown;
        this.type = type;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiyColorItem)) {
            return false;
        }
        DiyColorItem diyColorItem = (DiyColorItem) other;
        if (this.colorUp != diyColorItem.colorUp || this.colorDown != diyColorItem.colorDown || this.hasDown != diyColorItem.hasDown || this.type != diyColorItem.type) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, so items that are equal under equals give
        // equal hashes and work as map keys or set members.
        return ((Integer.hashCode(this.colorUp) * 31 + Integer.hashCode(this.colorDown)) * 31 + Boolean.hashCode(this.hasDown)) * 31 + Integer.hashCode(this.type);
    }


    @Override
    public final String toString() {
        return new StringBuilder("DiyColorItem(colorUp=").append(this.colorUp).append(", colorDown=").append(this.colorDown).append(", hasDown=").append(this.hasDown).append(", type=").append(this.type).append(")").toString();
    }
}
