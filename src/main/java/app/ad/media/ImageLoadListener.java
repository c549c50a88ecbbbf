/*
 * Glide request listener for an ad image: when a load fails it logs an error, passes the
 * AdImageView to ViewExtKt.hide and runs the failure callback, and when a load succeeds it runs
 * the success callback.
 */
package app.ad.media;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.caldatro.lib_common.ktx.ViewExtKt;
import com.caldatro.module_ad.view.AdImageView;

import kotlin.jvm.functions.Function0;

/**
 * 图片加载监听器
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final AdImageView view;
    public final Function0<?> failCallback;
    public final Function0<?> successCallback;

    public ImageLoadListener(
        AdImageView view,
        Function0<?> failCallback,
        Function0<?> successCallback
    ) {
        this.view = view;
        this.failCallback = failCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        LogUtils.e("Glide 加载图片失败");
        ViewExtKt.hide(view);
        failCallback.invoke();
        // Returning true tells Glide the failure is handled, so the target's own failure handling,
        // such as an error drawable, is skipped.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        successCallback.invoke();
        // Returning false lets Glide go on to put the drawable into the target as usual.
        return false;
    }
}
