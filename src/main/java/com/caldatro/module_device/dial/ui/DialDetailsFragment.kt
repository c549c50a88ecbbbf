/*
 * Shows the details of one watch face, lets the user sync it to the watch, and hands the chosen
 * face back to the host activity as its result. initView reads the DialDetail argument and
 * lowercases its plateId. It binds that detail at once, then asks the view model for a fresh copy
 * using a zero-padded id, and binds the copy again when dialDetailData emits. The view model
 * drives the sync button through progress and loadingState, and blocks leaving while pendingState
 * is nonzero. When it emits closeDialog, the face is saved as recent and the activity closes. The
 * dialDetail field is shared by the binder, the like and back handlers and the recent-dial save.
 */
package com.caldatro.module_device.dial.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.base.DeviceWatchUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.databinding.DeviceDialDetailsBinding
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.caldatro.module_device.dial.viewmodel.FcDialDetailViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandAndBitmap
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchband
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.ble.train.WatchUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class DialDetailsFragment : BaseFragment(R.layout.device_dial_details) {

    private val bindingProperties =
        viewBinding<DialDetailsFragment, DeviceDialDetailsBinding>(
            { fragment: DialDetailsFragment -> DeviceDialDetailsBinding.bind(fragment.requireView()) },
            emptyVbCallback()
        )

    internal val binding: DeviceDialDetailsBinding by bindingProperties

    /**
     * The view model class is picked once, when the delegate is created, from
     * CommonUtil.isLs24Watch(). Both branches are typed as DialDetailViewModel.
     */
    internal val viewModel: DialDetailViewModel by if (CommonUtil.isLs24Watch())
        viewModels<FcDialDetailViewModel>() else viewModels<DialDetailViewModel>()
    internal var dialDetail: DialDetail? = null
    /**
     * Set by pendingState and true only when it emits 0. While it is false, back shows a tip
     * dialog instead of leaving.
     */
    internal var finishOnBack = true

    companion object {
        /**
         * Runs on lifecycleScope. When a detail is held, it is set as the RESULT_OK result under
         * bundle key "DialDetail" inside extra "centerDial". The activity finishes either way. Any
         * exception, such as requireActivity after detach, is swallowed, so closing is best
         * effort.
         */
        private fun finishHostActivity(fragment: DialDetailsFragment) {
            fragment.lifecycleScope.launch {
                try {
                    fragment.dialDetail?.let { dialDetail ->
                        val activity = fragment.requireActivity()
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("DialDetail", dialDetail)
                        intent.putExtra("centerDial", bundle)
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                    fragment.requireActivity().finish()
                } catch (e: Exception) {
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 默认设置按钮为不可点击，等待数据加载
        binding.btnSyn.isEnabled = false
        binding.llLike.invisible()
        binding.textview39.invisible()
        viewModel.connectStateObs()
        arguments?.let { bundle ->
            val dialDetail = bundle.getSerializable("DialDetail") as DialDetail
            val plateId: String = dialDetail.plateId.lowercase(Locale.getDefault())
            dialDetail.plateId = plateId
            this.dialDetail = dialDetail
            // Pads ids shorter than four characters with leading zeros, e.g. "a" becomes "000a"
            // and "1f" becomes "001f". Longer ids pass unchanged and an empty id gives "". Only
            // the request uses the padded id; the held detail keeps the lowercased one.
            var strPlateId = if (dialDetail.plateId.length > 3) {
                dialDetail.plateId
            } else when (dialDetail.plateId.length) {
                1 -> "000" + dialDetail.plateId
                2 -> "00" + dialDetail.plateId
                3 -> "0" + dialDetail.plateId
                else -> ""
            }

            // Bound with finishIfMissing false, so a detail with no plate file is still shown
            // rather than closing the screen before the fetched copy arrives.
            bindDetail(dialDetail, false)
            viewModel.getDialDetail(strPlateId)
        }

        viewModel.progress.observe(viewLifecycleOwner) { binding.btnSyn.setProgress(it.toFloat()) }
        viewModel.loadingState.observe(viewLifecycleOwner) { binding.btnSyn.isEnabled = !it }
        // 同步完成后保存到最近使用的表盘并关闭页面
        viewModel.closeDialog.observe(viewLifecycleOwner) {
            // saveRecentDial writes to the database, so it runs on IO; it returns to the main
            // thread itself for the window.
            lifecycleScope.launch(Dispatchers.IO) {
                saveRecentDial()
            }
        }

        // Toggles the favourite flag: a nonzero isFavorite sends 0, zero sends 1, together with
        // plateCode.
        binding.llLike.setOnClickListener { dialDetail?.let { viewModel.actionLikeWatch(if (it.isFavorite != 0) 0 else 1, it.plateCode) } }

        viewModel.pendingState.observe(viewLifecycleOwner) { finishOnBack = it == 0 }

        binding.btnSyn.setOnClickListener {
            viewModel.synDialFile()
        }

        // Registered with the fragment as lifecycle owner, so it is removed with the fragment.
        // While enabled, it consumes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (finishOnBack) {
                    finishHostActivity(this@DialDetailsFragment)
                } else {
                    with(requireContext()) {
                        CommonDialog(
                            this@with,
                            null,
                            getString(R.string.device_syn_dial_tip),
                            getString(R.string.device_understood),
                            null,
                            null,
                            null,
                            0,
                            0,
                            true,
                            true,
                            true,
                            true
                        ).show()
                    }
                }
            }
        })

        // Null emissions are ignored. A non-null detail is rebound with finishIfMissing true, so a
        // fetched face with no plate file closes the screen.
        viewModel.dialDetailData.observe(viewLifecycleOwner) {
            it?.let { detail -> bindDetail(detail, true) }
        }
    }

    /**
     * Replaces the held detail, then fills the image, name, size, download count and like state.
     * When finishIfMissing is set and plateFile is null or empty, it finishes the host and returns
     * early, which skips the current-face check below.
     */
    internal fun bindDetail(dialDetail: DialDetail, finishIfMissing: Boolean) {
        this.dialDetail = dialDetail

        dialDetail.plateImg2?.let { plateImg2 ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) binding.icIcon.isForceDarkAllowed = false
            // With a custom watchband, the default icon shows first. A composite preview is then
            // built off the main thread from the band drawable's bitmap, or from the large icon
            // URL when there is no drawable. If building fails, the default icon stays.
            if (WatchDataHelper.getWatchData().watchConfig.isCustomWatchband) {
                val largeIconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
                binding.icIcon.setImageResource(getWatchDefaultIconResId())
                val drawable = DeviceWatchUtils.getWatchBandDrawable()
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val createBitmap = if (drawable != null) {
                            requireActivity().getWatchPreviewWithWatchbandAndBitmap(
                                drawable.bitmap,
                                plateImg2
                            )
                        } else {
                            requireActivity().getWatchPreviewWithWatchband(
                                largeIconUrl,
                                plateImg2
                            )
                        }
                        // A child coroutine on Main sets the bitmap, since views must be touched
                        // on the main thread.
                        launch(Dispatchers.Main) {
                            binding.icIcon.setImageBitmap(createBitmap)
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                WatchUiUtils.loadImageOrResource(
                    binding.icIcon, getWatchDefaultIconResId(),
                    plateImg2
                )
            }
        }
        binding.tvName.text = dialDetail.name

        if (AppConfig.debugFlag) {
            // 调试模式下显示表盘ID
            val toInt = try {
                // The id is read as hex for the debug suffix, e.g. "1f" gives "(0x1f)(31)"; an id
                // that is not hex shows 0.
                dialDetail.plateId.toIntOrNull(16) ?: 0
            } catch (e: java.lang.Exception) {
                0
            }
            binding.tvName.append("(0x${dialDetail.plateId})(${toInt})")
        }

        // A zero size hides the label, though its text is still set.
        binding.tvPlateSize.isVisible = dialDetail.plateSize != 0L
        binding.tvPlateSize.text = Formatter.formatFileSize(requireContext(), dialDetail.plateSize)

        if (dialDetail.plateFile.isNullOrEmpty()) {
            binding.tvDownloadCount.text = "--"
            if (finishIfMissing) {
                finishHostActivity(this@DialDetailsFragment)
                return
            }
        } else {
            val downloadCount = dialDetail.downloadCount
            // A null, zero or negative count shows "--".
            if (downloadCount != null && downloadCount > 0) {
                binding.tvDownloadCount.text = downloadCount.toString()
            } else {
                binding.tvDownloadCount.text = "--"
            }

            // 数据加载完成后启用按钮
            binding.btnSyn.isEnabled = true

            // The view model receives the detail only in this branch, so a detail without a plate
            // file is never handed to it.
            viewModel.dialDetail = dialDetail
            with(binding) {
                val imageResId = if (dialDetail.isFavorite != 0) {
                    R.drawable.icon_v4_star
                } else {
                    R.drawable.icon_v4_star_out
                }
                imgLike.setImageResource(imageResId)
                llLike.show()
                textview39.show()
            }
        }

        val watchModel = CommonUtil.getWatchModel()
        // For these models and the LS16 family, a face that matches the watch's current face id
        // (ignoring case) gets a disabled, reset button with the current-face label. This runs
        // after the enable above, so it overrides it.
        if (watchModel == "HSS02" || watchModel == "HSR03" || CommonUtil.getLs16Family()) {
            val value = WatchDataHelper.currentWatchFaceIdObserver.value
            if (dialDetail.plateId.equals(value as String?, ignoreCase = true)) {
                binding.btnSyn.isEnabled = false
                binding.btnSyn.reset()
                binding.btnSyn.setText(R.string.device_cur_dial)
            }
        }
    }

    /**
     * Runs on an IO thread. It changes the held detail itself: projectNo becomes the firmware
     * model and plateId loses its padding before the detail is turned into the recent-dial entity.
     * With no detail held, nothing is stored, but the screen is still cleared and closed.
     */
    private fun saveRecentDial() {
        dialDetail?.let { dialDetail ->
            dialDetail.projectNo = getFirmwareModel()
            val plateId = dialDetail.plateId
            // Round-trips through a number to strip the zero padding before storing, e.g. "000a"
            // parses to 10 and is stored as "a". An id that is not hex is stored as it is.
            val parseInt = plateId.toLongOrNull(16)
            val toString = parseInt?.toString(16) ?: plateId
            dialDetail.plateId = toString
            val recentDialPlate = dialDetail.toRecentDialPlate()
            AppDatabase.getInstance().recentDialPlateDao()
                .insertRecentDialPlate(listOf(recentDialPlate))
        }

        // The insert runs on an IO thread; the window is touched on the main thread.
        activity?.runOnUiThread { clearKeepScreenOn() }
        // Because the held detail was changed above, the result sent back carries the unpadded
        // plateId.
        finishHostActivity(this)
    }

}
