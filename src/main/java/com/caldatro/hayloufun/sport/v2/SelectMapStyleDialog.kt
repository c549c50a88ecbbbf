/*
 * Offers three map styles as tappable images, marking the chosen one with a selected background
 * and keeping its code in selectedType. The starting code comes from the "selected_type" argument,
 * each image tap replaces it, and Confirm reports the current code to the host activity, which
 * must implement OnSelectMapStyleListener.
 */
package com.caldatro.hayloufun.sport.v2

import android.os.Bundle
import android.view.View
import com.caldatro.lib_common.base.BaseDialogFragment
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.DialogSelectMapStyleBinding

class SelectMapStyleDialog : BaseDialogFragment<DialogSelectMapStyleBinding>(
    R.layout.dialog_select_map_style,
    null
) {
    private val mBinding get() = binding!!
    private var selectedType = 0

    /**
     * Resets all three backgrounds, then highlights one: 1001 default, 1003 gone, 1004 satellite;
     * any other code, such as 0, is still stored but leaves none highlighted.
     */
    fun setSelectedType(type: Int) {
        selectedType = type
        mBinding.ivDefault.setBackgroundResource(R.drawable.shape_square_un_select)
        mBinding.ivSatellite.setBackgroundResource(R.drawable.shape_square_un_select)
        mBinding.ivGone.setBackgroundResource(R.drawable.shape_square_un_select)
        when (type) {
            1003 -> {
                mBinding.ivGone.setBackgroundResource(R.drawable.shape_square_select_22)
            }

            1001 -> {
                mBinding.ivDefault.setBackgroundResource(R.drawable.shape_square_select_22)
            }

            1004 -> {
                mBinding.ivSatellite.setBackgroundResource(R.drawable.shape_square_select_22)
            }

            else -> {}
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because setSelectedType reads binding, which is only non-null once the view
        // exists.
        setSelectedType(arguments?.getInt("selected_type") ?: 0)
        with(mBinding) {
            tvCancel.setOnClickListener { dismiss() }
            // Confirming does not dismiss the dialog.
            tvConfirm.setOnClickListener { (activity as OnSelectMapStyleListener).onSelectedMapStyle(selectedType) }
            ivSatellite.setOnClickListener {
                setSelectedType(1004)
            }
            ivGone.setOnClickListener {
                setSelectedType(1003)
            }
            ivDefault.setOnClickListener {
                setSelectedType(1001)
            }
        }
    }

}
