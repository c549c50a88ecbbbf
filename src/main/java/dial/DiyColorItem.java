package dial;

import androidx.annotation.ColorRes;
import androidx.camera.camera2.internal.u0;
import androidx.camera.camera2.internal.compat.workaround.c;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DiyColorItem {
    public final int colorUp;
    public final int colorDown;
    public final boolean hasDown;
    public final int type;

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
        return Integer.hashCode(this.type) + androidx.appcompat.view.menu.a_2.a(c.b(this.colorDown, Integer.hashCode(this.colorUp) * 31, 31), 31, this.hasDown);
    }


    @Override
    public final String toString() {
        return u0.c(this.colorUp, this.colorDown, "DiyColorItem(colorUp=", ", colorDown=", ", hasDown=").append(this.hasDown).append(", type=").append(this.type).append(")").toString();
    }
}
