/*
 * Shows the watch's configurable key action and a preview image of the watch, and lets the user
 * pick a different action. initData takes the key list from SettingCustomKeyModel and shows its
 * first entry. Tapping the edit row opens SelCustomKeyActivity with the current key. The key it
 * returns is sent to the watch by keyType. Separately, syncResult updates the label by key type,
 * and two WatchDataHelper flows trigger setDeviceIcon to redraw the preview.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.base.DeviceWatchUtils
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.module_device.databinding.ActivityCustomkeyLayoutBinding
import com.caldatro.module_device.dial.viewmodel.MyDialViewModel
import com.caldatro.module_device.setting.bean.CustomKeyBean
import com.caldatro.module_device.setting.viewmodel.SettingCustomKeyModel
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchband
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandLocation
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Job
import app.ble.train.WatchUiUtils

class AddCustomKeyActivity : BleStateActivity(R.layout.activity_customkey_layout) {
    companion object {
        @JvmStatic
        fun startMe(activity: Activity) {
            activity.startActivity(
                Intent(activity, AddCustomKeyActivity::class.java)
            )
        }
    }

    private val mBinder: ActivityCustomkeyLayoutBinding by
    viewBinding(ActivityCustomkeyLayoutBinding::bind)

    private var currentKeyData: CustomKeyBean? = null

    private val mCustomKeyModel: SettingCustomKeyModel by viewModels()

    private val mMyDialViewModel: MyDialViewModel by viewModels()

    override fun init() {
        // initData runs before initObserver, so the first key is shown before any syncResult value
        // arrives.
        super.init()
        initData()
        initListener()
        initObserver()
    }

    private fun initData() {
        mCustomKeyModel.asyncCustomKeyToApp()
        // customKeys must not be empty here, since indexing [0] throws on an empty list and the !!
        // below throws if the entry is null.
        currentKeyData = mCustomKeyModel.customKeys[0]
        mBinder.tvType.text = currentKeyData?.name
        mBinder.imgType.setImageResource(currentKeyData!!.typeResId)
        lifecycleScope.launchWhenCreated {
            // Each watchInfoChange emission redraws the preview with the default empty id, so the
            // id is read from currentWatchFaceIdObserver at that moment.
            WatchDataHelper.watchInfoChange.collect {
                setDeviceIcon()
            }
        }
        lifecycleScope.launchWhenCreated {
            // Here the emitted face id is passed straight through, so the preview follows face
            // changes.
            WatchDataHelper.currentWatchFaceIdObserver.collect {
                setDeviceIcon(it)
            }
        }
    }

    private fun initListener() {
        mBinder.ivBack.setOnClickListener(::finishOnClick)
        mBinder.llEditKey.setOnClickListener(::openKeySelector)
    }

    internal fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSelectResult(it)
        }

    private fun openKeySelector(view: View) {
        Intent(this, SelCustomKeyActivity::class.java).apply {
            // The selector receives the current key under "DATA" and its result is read back under
            // the same extra name in handleSelectResult.
            putExtra("DATA", currentKeyData)
            mActivityLauncher.launch(this)
        }
    }

    private fun initObserver() {
        mCustomKeyModel.syncResult.observe(this) {
            onKeyTypeChanged(it)
        }
    }

    private fun onKeyTypeChanged(integer: Int?) {
        // If no key in customKeys has the synced type, find yields null and the label is cleared
        // rather than left stale.
        currentKeyData = mCustomKeyModel.customKeys.find { it.keyType == integer }
        mBinder.tvType.text = currentKeyData?.name
    }

    private fun handleSelectResult(result: ActivityResult) {
        val data = result.data
        // A cancelled result or one without data keeps the current key and label, and sends
        // nothing to the watch.
        currentKeyData = data?.getParcelableExtra<CustomKeyBean>("DATA") ?: return
        mBinder.tvType.text = currentKeyData?.name
        if (currentKeyData != null) {
            // Only the key's keyType is sent; the label is already updated locally before the
            // watch confirms.
            mCustomKeyModel.setCustomKeyToWatch(currentKeyData!!.keyType)
        }
    }

    // An empty dial id falls back to the watch face currently shown on the watch
    fun setDeviceIcon(tDialId: String = ""): Job {
        // Each call launches a separate coroutine. If emissions overlap, several loads can run at
        // once, and whichever finishes last sets the image.
        return lifecycleScope.launchWhenCreated {
            var dialId = tDialId
            if (dialId.isEmpty()) {
                dialId = WatchDataHelper.currentWatchFaceIdObserver.value
            }
            val mDialDetail = mMyDialViewModel.getDialDetail(dialId)
            // A dial detail with type 0 shows its plateImg2. A missing detail or any other type
            // falls through to the watch info large icon.
            if (mDialDetail != null && mDialDetail.type == 0) {
                WatchUiUtils.loadImageOrResource(
                    mBinder.imgKeyType,
                    getWatchDefaultIconResId(),
                    mDialDetail.plateImg2
                )
            } else {
                val currentDialPreviewUrl =
                    WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
                // WatchDataHelper.getWatchData().watchConfig.isCustomWatchband picks between the plain large-icon preview and a composed preview with
                // the watchband.
                if (!WatchDataHelper.getWatchData().watchConfig.isCustomWatchband) {
                    WatchUiUtils.loadImageOrResource(
                        mBinder.imgKeyType,
                        getWatchDefaultIconResId(),
                        currentDialPreviewUrl
                    )
                } else {
                    // Any exception while building the composed bitmap is printed, and the plain
                    // large-icon preview is loaded instead.
                    try {
                        val bandDrawable = DeviceWatchUtils.getWatchBandDrawable()
                        // iconUrl is null when no dial detail was found; it is passed to both
                        // composing helpers as is.
                        val iconUrl = mDialDetail?.iconUrl
                        var bitmap: Bitmap? = null
                        // With a band drawable, the preview is composed around that drawable's
                        // location. Without one, it is composed from the preview URL and the dial
                        // icon URL.
                        bitmap = if (bandDrawable != null) {
                            this@AddCustomKeyActivity.getWatchPreviewWithWatchbandLocation(
                                bandDrawable,
                                iconUrl
                            )
                        } else {
                            this@AddCustomKeyActivity.getWatchPreviewWithWatchband(
                                currentDialPreviewUrl,
                                iconUrl
                            )
                        }
                        mBinder.imgKeyType.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        WatchUiUtils.loadImageOrResource(
                            mBinder.imgKeyType,
                            getWatchDefaultIconResId(),
                            currentDialPreviewUrl
                        )
                    }
                }

            }
        }
    }
}
