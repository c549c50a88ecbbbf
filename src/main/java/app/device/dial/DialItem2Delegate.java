/*
 * Dial list item delegate that keeps all behaviour of its parent and only swaps in a second item
 * layout resource.
 */
package app.device.dial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.caldatro.module_device.dial.ui.item.DialViewDelegate;
import com.brarivia.hayloufun.R;

@StabilityInferred(parameters = 0)
public final class DialItem2Delegate extends DialViewDelegate {
    @Override // com.caldatro.module_device.dial.ui.item.DialViewDelegate
    public final int getLayoutId() {
        return R.layout.device_item2_dial;
    }
}
