/*
 * Adapts a map-module cancelable callback to the Google Maps callback interface by forwarding
 * onCancel and onFinish unchanged to the wrapped delegate.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.caldatro.maps.map.HaylouMap;

public final class CancelableCallbackWrapper implements GoogleMap.CancelableCallback {
    public final HaylouMap.CancelableCallback delegate;
    public CancelableCallbackWrapper(HaylouMap.CancelableCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCancel() {
        delegate.onCancel();
    }

    @Override
    public void onFinish() {
        delegate.onFinish();
    }
}
