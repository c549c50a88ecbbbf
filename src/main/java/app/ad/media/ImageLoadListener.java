package app.ad.media;

import android.graphics.drawable.Drawable;

import androidx.navigation.serialization.d_2;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivenor.module_mine.ui.activity.DispatchingSupplier;
import com.caldatro.lib_common.ktx.ViewExtKt;
import com.caldatro.module_ad.view.AdImageView;

/**
 * 图片加载监听器
 */
public final class ImageLoadListener implements RequestListener {
    public final AdImageView view;
    public final d_2 failCallback;
    public final DispatchingSupplier successCallback;

    public ImageLoadListener(
        AdImageView view,
        d_2 failCallback,
        DispatchingSupplier successCallback
    ) {
        this.view = view;
        this.failCallback = failCallback;
        this.successCallback = successCallback;
    }

    /**
     * On failure the view is hidden and the failure callback runs. Returning true tells Glide the
     * failure is handled, so the target gets no error callback.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        LogUtils.e("Glide 加载图片失败");
        ViewExtKt.hide(view);
        failCallback.invoke();
        return true;
    }

    /**
     * The cast assumes the request loads a Drawable. Returning false lets Glide still deliver the
     * image to its target after the success callback runs.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        successCallback.invoke();
        return false;
    }
}
