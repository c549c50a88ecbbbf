package com.caldatro.hayloufun.sport.v2

import android.app.Activity
import android.view.View

/**
 * The title bar's back action: finishes the activity that shows the clicked view. Kind 0 is the
 * only kind.
 */
class TitleBackClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (v.context as? Activity)?.finish()
    }
}
