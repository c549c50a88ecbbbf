/*
 * Adapts a ShareCallback to the BaseShareListener hooks: success and error are forwarded, cancel
 * is dropped, and a null callback turns every hook into a no-op.
 */
package app.share;

import sharebase.BaseShareListener;

public class ShareCallbackAdapter extends BaseShareListener {
    public final ShareCallback listener;

    public ShareCallbackAdapter(ShareCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Exception e) {
        if (listener == null) return;
        listener.onFailure(e);
    }

    @Override
    public void onSuccess() {
        if (listener == null) return;
        listener.onSuccess();
    }


}
