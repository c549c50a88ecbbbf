/*
 * Dial item delegate with a fixed square size of 94 dp on each side.
 */
package app.device.dial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.caldatro.lib_common.utils.ViewUtilsKt;
import com.caldatro.module_device.dial.ui.item.DialViewDelegate;

@StabilityInferred(parameters = 0)
public final class DialItemSizeDelegate extends DialViewDelegate {
    /**
     * Both sizes are converted to pixels once, when the delegate is created, and the getters below
     * return them unchanged.
     */
    public final float width = ViewUtilsKt.dpIntToPx(94);
    public final float height = ViewUtilsKt.dpIntToPx(94);

    @Override // com.caldatro.module_device.dial.ui.item.DialViewDelegate
    public final float getItemHeight() {
        return this.height;
    }

    @Override // com.caldatro.module_device.dial.ui.item.DialViewDelegate
    public final float getItemWidth() {
        return this.width;
    }
}
