/*
 * Preview screen from the image preview library, shown with this app's own layout instead of the
 * library's default.
 */
package com.caldatro.haylou.ui.setting

import com.previewlibrary.GPreviewActivity
import com.brarivia.hayloufun.R

class ActivityTransitionToActivity : GPreviewActivity() {

    override fun setContentLayout(): Int {
        return R.layout.activity_img_preview
    }
}
