/*
 * Displays the long share image stored in SportShareMainActivity.longImage and returns it through
 * PosterHost.getBitmap. It hides the scroll container when no image is present.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.brarivia.hayloufun.databinding.FragmentSportShareLongBinding
import com.brarivia.lib_base.ui.BaseBindingFragment

class SportShareLongFragment : BaseBindingFragment<FragmentSportShareLongBinding>(
    FragmentSportShareLongBinding::inflate
), PosterHost {
    private var longImage: Bitmap? = null

    override fun initView() {
        // The bitmap is read only here, so later changes to the activity field appear only when
        // initView runs again.
        longImage = SportShareMainActivity.longImage
        binding!!.image.setImageBitmap(longImage)
        binding!!.scroll.visibility = if (longImage == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // This releases this fragment's references to the bitmap, but the activity's field still
        // refers to it.
        binding!!.image.setImageDrawable(null)
        longImage = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getBitmap(): Bitmap? {
        return longImage
    }

    override fun getShareTemplateId(): Int = 0

    override fun getShareTitle(): String? = null
}
