/*
 * Lets the user choose follow-system, light or dark appearance. The choice is stored in MMKV under
 * key_dark_mode as 0, 1 or 2. On init the stored value is read and normalised, the matching
 * checkbox is ticked and click handlers are wired. Init also writes false to
 * key_fun_tips_dark_mode. A new choice is saved and then applied app-wide through
 * AppCompatDelegate.
 */
package com.brivenor.module_mine.ui.v2

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineDarkModeActivityBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class DarkModeSettingActivity : BaseActivity(R.layout.mine_dark_mode_activity) {
    /**
     * Holds 0, 1 or 2 and mirrors the stored setting.
     */
    private var currentMode = 0
    private val mBinding by viewBinding(MineDarkModeActivityBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.setting_dark))
        val decodeInt = CommonUtils.mmkv.decodeInt("key_dark_mode", 0)
        // Any stored value other than 1 or 2 falls back to 0. A stored 5, for example, means
        // follow-system.
        currentMode = if (decodeInt == 1 || decodeInt == 2) decodeInt else 0
        updateModeChecked(currentMode)
        initClick()
        CommonUtils.putValue("key_fun_tips_dark_mode", false)
    }

    private fun initClick() {
        // Each row and its checkbox share one handler, so tapping either one selects the same
        // mode.
        mBinding.rlSystemMode.setOnClickListener(this::onFollowSystemClick)
        mBinding.checkBoxSystem.setOnClickListener(this::onFollowSystemClick)
        mBinding.rlLightMode.setOnClickListener(this::onLightModeClick)
        mBinding.checkBoxLight.setOnClickListener(this::onLightModeClick)
        mBinding.rlDarkMode.setOnClickListener(this::onDarkModeClick)
        mBinding.checkBoxDark.setOnClickListener(this::onDarkModeClick)
    }

    internal fun onFollowSystemClick(v: View) {
        selectMode(0)
    }

    private fun onLightModeClick(v: View) {
        selectMode(1)
    }

    internal fun onDarkModeClick(v: View) {
        selectMode(2)
    }


    private fun selectMode(mode: Int) {
        // Tapping the already-selected checkbox toggles it off before this listener runs, so the
        // check states are reapplied instead of being left blank.
        if (currentMode == mode) {
            updateModeChecked(mode)
            return
        }
        currentMode = mode
        updateModeChecked(mode)
        // The mode is normalised before saving, so only 0, 1 or 2 is ever written.
        var storeMode = if (mode == 1 || mode == 2) mode else 0
        CommonUtils.putValue("key_dark_mode", storeMode)
        // Stored mode: 0 follows the system, 1 is light, 2 is dark
        var currentMode = if (storeMode == 1 || storeMode == 2) storeMode else 0
        // MODE_NIGHT_NO is only a default, because the when below covers all three normalised
        // values.
        var curNightMode = AppCompatDelegate.MODE_NIGHT_NO
        when (currentMode) {
            0 -> curNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            1 -> curNightMode = AppCompatDelegate.MODE_NIGHT_NO
            2 -> curNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        // The night mode is set for the whole app, not just this activity, and AppCompat may
        // recreate running activities to apply it.
        AppCompatDelegate.setDefaultNightMode(curNightMode)
    }

    private fun updateModeChecked(mode: Int) {
        // Exactly one box ends up checked for modes 0 to 2.
        mBinding.checkBoxSystem.setChecked(mode == 0)
        mBinding.checkBoxLight.setChecked(mode == 1)
        mBinding.checkBoxDark.setChecked(mode == 2)
    }

}
