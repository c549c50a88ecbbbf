/*
 * Extends the adapter library's view holder with helpers that find a child view by id and change
 * it: replacing a FrameLayout's content, setting a checked state, image level or enabled flag, and
 * loading an image from a resource, URL or file. Each image load goes to the shared ImageLoader
 * instance with the caller's options. Most setters return the holder so calls can be chained;
 * addView and setChecked return nothing.
 */
package com.brarivia.lib_base.base

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.Keep

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.lib_base.utils.imageloader.IImageLoader

import java.io.File

import loader.ImageLoader

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class BaseRecyclerViewHolder : BaseViewHolder {
    constructor(view: View) : super(view) {}


    /**
     * The container is cleared first, so childView ends up as its only child and repeated calls on
     * a recycled row don't stack views; childView must not already have a parent, or
     * FrameLayout.addView throws.
     */
    fun addView(viewId: Int, childView: View) {
        val view = getView<FrameLayout>(viewId)
        view.removeAllViews()
        view.addView(childView)
    }

    /**
     * Views that aren't a CompoundButton are left untouched, without error.
     */
    fun setChecked(viewId: Int, isChecked: Boolean) {
        val view = getView<View>(viewId)
        if (view is CompoundButton) {
            val compoundButton = view
            compoundButton.isChecked = isChecked
        }
    }

    fun setImageLevel(viewId: Int, level: Int): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        view.imageLevel = level
        return this@BaseRecyclerViewHolder
    }

    fun setImageResource(
        viewId: Int,
        imageResId: Int,
        options: IImageLoader.ImageOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoader.getInstance().loadResource(view, imageResId, options)
        return this@BaseRecyclerViewHolder
    }

    fun setImageUrl(
        viewId: Int,
        imageUrl: String?,
        options: IImageLoader.ImageOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoader.getInstance().loadNet(view, imageUrl, options)
        return this@BaseRecyclerViewHolder
    }

    /**
     * Only wraps filePath in a File and loads it as a file, the same way the File overload below
     * does.
     */
    fun setImageWithVideo(
        viewId: Int,
        filePath: String?,
        options: IImageLoader.ImageOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoader.getInstance().loadFile(view, File(filePath), options)
        return this@BaseRecyclerViewHolder
    }

    /**
     * Overrides the base setter only to return this subclass type, so chained calls can keep using
     * the helpers here.
     */
    override fun setEnabled(viewId: Int, enabled: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        view.isEnabled = enabled
        return this@BaseRecyclerViewHolder
    }

    fun setImageResource(
        viewId: Int,
        file: File?,
        options: IImageLoader.ImageOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoader.getInstance().loadFile(view, file, options)
        return this@BaseRecyclerViewHolder
    }
}
