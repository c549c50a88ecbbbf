/*
 * Base activity that inflates a layout holding a ComposeView, binds it, and sets the subclass's
 * Content as its composition under the M3 theme. The composition is disposed when the activity's
 * lifecycle is destroyed, not when the view is detached.
 */
package com.caldatro.lib_common.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.databinding.ActivityComposeBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import theme.setContentWithM3Theme

abstract class BaseComposeActivity : BaseActivity(R.layout.activity_compose) {
    val mBinding: ActivityComposeBinding by viewBinding(ActivityComposeBinding::bind)

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContentWithM3Theme {
                // The activity's Content: inside run, a bare Content() is the ComposeView's own, which draws itself again.
                this@BaseComposeActivity.Content()
            }
        }
    }
}
