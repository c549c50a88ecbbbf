/*
 * Value holder for one colour option in the custom dial colour picker. It holds an upper and a
 * lower colour, whether the lower one exists, and two mutable selection flags, and its equality
 * and hashing cover all five fields.
 */
package app.device.dial;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DiyPlateColorItem {
    public final int colorUp;
    public final int colorDown;
    public boolean isUpCurColor;
    /**
     * Starts false regardless of the constructor arguments.
     */
    public boolean isDownCurColor;
    public final boolean hasDown;

    public DiyPlateColorItem(int colorUp, int colorDown, boolean isUpCurColor, boolean hasDown) {
        this.colorUp = colorUp;
        this.colorDown = colorDown;
        this.isUpCurColor = isUpCurColor;
        this.isDownCurColor = false;
        this.hasDown = hasDown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiyPlateColorItem)) {
            return false;
        }
        DiyPlateColorItem diyPlateColorItem = (DiyPlateColorItem) obj;
        // Because the mutable flags take part here and in hashCode, changing them after the item
        // is put into a hash-based set or map leaves it stored under a stale hash.
        return this.colorUp == diyPlateColorItem.colorUp && this.colorDown == diyPlateColorItem.colorDown && this.isUpCurColor == diyPlateColorItem.isUpCurColor && this.isDownCurColor == diyPlateColorItem.isDownCurColor && this.hasDown == diyPlateColorItem.hasDown;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order with the usual multiply-by-31 scheme.
        return (((Integer.hashCode(this.colorUp) * 31 + Integer.hashCode(this.colorDown)) * 31 + Boolean.hashCode(this.isUpCurColor)) * 31 + Boolean.hashCode(this.isDownCurColor)) * 31 + Boolean.hashCode(this.hasDown);
    }

    @Override
    public final String toString() {
        boolean isUpCurColor = this.isUpCurColor;
        boolean isDownCurColor = this.isDownCurColor;
        return "DiyPlateColorItem(colorUp=" + this.colorUp + ", colordown=" + this.colorDown + ", isUpCurColor=" + isUpCurColor
                + ", isDownCurColor=" + isDownCurColor + ", hasDown=" + this.hasDown + ")";
    }
}
