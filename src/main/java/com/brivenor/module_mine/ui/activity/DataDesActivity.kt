/*
 * Shows a screen that binds its layout and sets the title bar text, left-aligned, in init. It also
 * holds a blocking coroutine demo that runs a number range through a flow.
 */
package com.brivenor.module_mine.ui.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout.POSITION
import com.caldatro.module_mine.databinding.MineActivityDataDesBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataDesActivity : BaseActivity(R.layout.mine_activity_data_des) {
    private val mBinding: MineActivityDataDesBinding by viewBinding(MineActivityDataDesBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.mine_data_des),POSITION.LEFT_OLD
        )
    }

    /**
     * Blocks the calling thread until the flow completes. Of 1..5, only 2 and 4 pass the even
     * filter, so it prints "string 2" and then "string 4".
     */
    fun testFlowContinuation() = runBlocking {
        //Flow 延续
        (1..5).asFlow()
            .filter { it % 2 == 0 }
            .map { "string $it" }
            .collect { println(it) }
    }
}
