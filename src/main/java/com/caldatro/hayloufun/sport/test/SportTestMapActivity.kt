/*
 * A test screen with one button that switches between a content panel and a map panel, and another
 * button that empties a string buffer. The isShowData flag records which panel is currently
 * showing.
 */
package com.caldatro.hayloufun.sport.test

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportTestMapBinding
import com.brarivia.lib_base.ui.BaseActivity

class SportTestMapActivity : BaseActivity(R.layout.activity_sport_test_map) {
    private val mBinding: ActivitySportTestMapBinding by viewBinding()
    private var sb = StringBuilder()
    override fun init() {
        mBinding.btnShowData.setOnClickListener {
            // isShowData starts false, so the first tap shows rlContent and hides rlMapView. The
            // flag flips after every tap, so later taps alternate between the two panels.
            if (!isShowData) {
                mBinding.rlContent.show()
                mBinding.rlMapView.hide()
            } else {
                mBinding.rlMapView.show()
                mBinding.rlContent.hide()
            }
            isShowData = !isShowData
        }

        mBinding.btnConfirm.setOnClickListener {

        }

        mBinding.btnClear.setOnClickListener {
            // setLength(0) empties the buffer in place and keeps the same StringBuilder instance.
            sb.setLength(0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
    /**
     * This flag is declared after init() but is a property, so it is already false when the first
     * click is handled.
     */
    private var isShowData = false
}
