/*
 * Adjusts the profile header as the app bar scrolls. AppBarLayout reports each vertical offset,
 * and the listener compares it with the last one held on the fragment. From that offset it hides
 * or shows the title arrow, shrinks the avatar and shrinks the nickname text. The fragment's
 * selectedIndex and pendingCount hold state between calls.
 */
package com.brivenor.module_mine.ui.fragment

import com.google.android.material.appbar.AppBarLayout
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class MineAppBarOffsetListener(
    private val fragment: MineFragment,
) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Repeated offsets are ignored, so the layout is only rebuilt when the scroll position
        // really changes.
        if (fragment.selectedIndex == verticalOffset) return
        fragment.selectedIndex = verticalOffset
        // The llPhoto height is read lazily on the first call that finds pendingCount unset, after
        // layout has run.
        if (fragment.pendingCount <= 0) {
            fragment.pendingCount = fragment.mBinding.llPhoto.height
            fragment.mBinding.llPhoto.width
        }
        // The arrow disappears once the bar has moved past half that height.
        if (abs(verticalOffset) > fragment.pendingCount / 2) {
            fragment.mBinding.ivTitleArrow.invisible()
        } else {
            fragment.mBinding.ivTitleArrow.show()
        }
        // Shrink the avatar and the name text as the app bar collapses
        val calCount = (abs(verticalOffset) / 15 * 0.05f).coerceAtMost(0.5f)
        // The integer division steps the scale in 15-pixel bands. An offset of -29 gives 1 × 0.05,
        // so the ratio is 0.95. An offset of -150 or beyond reaches the 0.5 cap, giving a 32dp
        // avatar and 17sp text.
        val ratio: Float = 1 - calCount
        val lpAvatar = fragment.mBinding.ivPhoto.layoutParams
        lpAvatar.width = (AutoSizeUtils.dp2px(fragment.context, 64f) * ratio).toInt()
        lpAvatar.height = (AutoSizeUtils.dp2px(fragment.context, 64f) * ratio).toInt()
        fragment.mBinding.ivPhoto.layoutParams = lpAvatar
        fragment.mBinding.tvNickname.textSize = 20f - 6 * (1 - ratio)
    }
}
