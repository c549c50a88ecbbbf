/*
 * On click, hands the series name of a liked-dials group to the delegate's series callback,
 * together with the canonical class name of the liked-dials fragment and an empty string.
 */
package app.device.dial;

import android.view.View;

import com.caldatro.module_device.dial.ui.DialDialogHandler;
import com.caldatro.module_device.dial.ui.LikeDialsFragment;
import com.caldatro.module_device.dial.ui.item.LikeDialViewDelegate;
import com.caldatro.module_device.entity.LikeDials;

public final class LikeDialClickListener implements View.OnClickListener {
    public final LikeDials likeDials;
    public final LikeDialViewDelegate delegate;

    public LikeDialClickListener(LikeDials likeDials, LikeDialViewDelegate likeDialViewDelegate) {
        this.likeDials = likeDials;
        this.delegate = likeDialViewDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String seriesName = this.likeDials.getSeriesName();
        String canonicalName = LikeDialsFragment.class.getCanonicalName();
        // The callback is fetched at click time; if none is set the click is ignored, even though
        // the name values were already computed.
        DialDialogHandler seriesListener = this.delegate.seriesListener;
        if (seriesListener != null) {
            seriesListener.invoke(seriesName, canonicalName, "");
        }
    }
}
