/*
 * Builds the profile screen. initView attaches the app bar offset listener, the click listeners,
 * each given an integer, and two LiveData observers wrapped in FunctionObserver. onResume refills
 * the profile fields from the stored user info whenever the fragment resumes. mBinding is public
 * because AppBarOffsetListener and FragmentCallback reach the views through it; it binds to the
 * fragment's view, so it may only be used while that view exists.
 */
package com.brivenor.module_mine.ui.v2

import android.os.Build
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ble.train.WatchUiUtils
import app.context.UnitFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.ClickRouterListener
import com.brivenor.module_mine.ui.activity.DispatchClickListener
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.DispatchingClickListener
import com.brivenor.module_mine.ui.activity.MineClickHandler2
import com.brivenor.module_mine.ui.activity.MineIndexedClickListener
import com.brivenor.module_mine.ui.activity.RoutingClickListener
import com.brivenor.module_mine.ui.activity.StateCallbackRouter
import com.brivenor.module_mine.viewmodel.MineViewModel
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineFragmentV2Binding
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.FunctionAdapter

class MineFragment : BleStateFragment(R.layout.mine_fragment_v2) {

    /**
     * Scoped to this fragment.
     */
    private val viewModel by viewModels<MineViewModel>()

    /**
     * Scoped to the activity, so fragments of the same activity share it.
     */
    internal val updateViewModel by activityViewModels<UpdateViewModel>()
    val mBinding by viewBinding(MineFragmentV2Binding::bind)

    override fun initView() {

        // isForceDarkAllowed only exists from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            mBinding.ivNotification.isForceDarkAllowed = false
        }
        // The dark mode flag is read once here, so the listener keeps that colour until the view
        // is created again.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(DeviceUtils2.isDarkMode(), this))

        mBinding.rlBarPhoto.setOnClickListener(MineIndexedClickListener(this, 1))

        mBinding.itemViewAbout.setOnClickListener(DispatchingClickListener(this, 2))

        mBinding.itemViewFeedback.setOnClickListener(DispatchClickListener(this, 3))
        mBinding.itemViewTarget.setOnClickListener(RoutingClickListener(this, 2))
        mBinding.itemViewHelp.setOnClickListener(ClickDispatcher(this, 0))

        mBinding.itemViewSetting.setOnClickListener(MineClickHandler2(this, 2))

        mBinding.rlProtect.setOnClickListener(DispatchClickListener2(this, 2))
        mBinding.rlUpdate.setOnClickListener(ClickRouterListener(this, 2))

        // viewLifecycleOwner removes the observers when the view is destroyed, so they never touch
        // a released binding.
        viewModel.userInfo.observe(
            viewLifecycleOwner,
            FunctionObserver(StateCallbackRouter(this, 1))
        )
        updateViewModel.updateAvailable.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentCallback(this, 0))
        )

    }

    override fun onResume() {
        super.onResume()

        // A null result leaves every profile field as it was.
        val mUserInfoDataBean = UserSessionManager.instance.loadUserInfo()
        mUserInfoDataBean?.let {
            mBinding.tvAge.text = it.nickName
            mBinding.tvHeight.text = if (it.sex == 1) getString(R.string.male) else getString(R.string.female)
            // The view ids and their content differ: tvAge holds the nickname, tvHeight the sex
            // label, tvNickname the age and tvSex the height.
            mBinding.tvNickname.text = "${it.age}${getString(R.string.years_old)}"
            // A null or non-numeric stature is formatted as 0.
            mBinding.tvSex.text = UnitFormatter.formatHeightFeetInches((it.stature?.toFloatOrNull() ?: 0f))
            // Sex 1 selects the boy default image; any other value, null included, selects the
            // girl one, matching the label above.
            if (it.sex == 1) {
                WatchUiUtils.loadImageOrResource(
                    mBinding.ivPhoto,
                    R.mipmap.common_photo_boy,
                    UserSessionManager.instance.loadUserInfo()?.avatar
                )

            } else {
                WatchUiUtils.loadImageOrResource(
                    mBinding.ivPhoto,
                    R.mipmap.common_photo_girl,
                    UserSessionManager.instance.loadUserInfo()?.avatar
                )
            }
        }

        // The key defaults to true when absent.
        val isDarkMode = CommonUtils.mmkv.decodeBool("key_fun_tips_dark_mode", true)
        mBinding.itemViewFeedback.setShowDot(isDarkMode)
    }

    /**
     * Lets a plain Function1 serve as a LiveData Observer by forwarding each value to it.
     */
    private class FunctionObserver(
        private val function: Function1<Any?, Any?>
    ) :
        Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Two wrappers are equal when their wrapped functions are equal; with FragmentCallback,
         * which keeps the default equals, that means the same instance.
         */
        override fun equals(other: Any?) =
            (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())

        override fun hashCode() = getFunctionDelegate().hashCode()
    }
}
