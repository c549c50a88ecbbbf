/*
 * Drives the custom watch dial editor: a view model shared with the host activity, chosen from the
 * watch model, builds the previews and sends the dial, and this screen renders them. Three
 * horizontal lists are built here: recent custom dials streamed from the database, style templates
 * fetched from the view model, and colour swatches. Picking a recent dial or a style sets the view
 * model's plate id and style, switches the swatches between the font palette and the pointer
 * palette according to dialHelper, and moves the highlight through the delegates' displayName and
 * sortOrder fields. Swatch taps go straight to the view model, and the view model's LiveData both
 * updates the preview image and decides whether Back may close the activity. The palettes are
 * loaded at the start of initView, and the selection methods dereference them with !!, so they
 * must not run before initView.
 */
package com.caldatro.module_device.dial.ui

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.google.common.base.DeviceWatchUtils
import com.caldatro.AppDatabase
import com.caldatro.core.utils.withAlpha
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceDiyDialBinding
import app.device.dial.DiyPlateColorItem
import com.caldatro.module_device.dial.ui.item.RecentDiyDialDelegate
import com.caldatro.module_device.dial.ui.item.SelectColorViewDelegate
import com.caldatro.module_device.dial.viewmodel.BesDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.DongxinDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.FcDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.PrisaVanDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.LordaNixDiyWatchFaceViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.util.ext.getWatchPreviewWithBitmap
import com.caldatro.module_device.util.ext.getWatchPreviewWithDrawableWatchband
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.ble.train.WatchUiUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialDiyFragment : BaseFragment(R.layout.device_diy_dial) {
    val mBinding by viewBinding(DeviceDiyDialBinding::bind)

    /**
     * The run block runs while the fragment object is constructed, so the watch model is read
     * once, at that point, and only the returned activityViewModels delegate is lazy. Branches are
     * tried in order and the first match wins. LS16 and LS18 are compared ignoring case, while the
     * three LS11 names must match exactly. Because the instance is scoped to the activity, other
     * fragments of the same activity share its state.
     */
    val viewModel: DiyWatchFaceViewModel by run {
        when {
            "LS16".equals(
                CommonUtil.getWatchModel(),
                true
            ) || "LS18".equals(
                CommonUtil.getWatchModel(),
                true
            ) -> {
                activityViewModels<PrisaVanDiyWatchFaceViewModel>()
            }

            TextUtils.equals(CommonUtil.getWatchModel(), "LS11") ||
                    TextUtils.equals(CommonUtil.getWatchModel(), "LS11-U") ||
                    TextUtils.equals(CommonUtil.getWatchModel(), "LS11_OP") -> {
                activityViewModels<LordaNixDiyWatchFaceViewModel>()
            }

            CommonUtil.getLs17Watch() -> {
                activityViewModels<BesDiyWatchFaceViewModel>()
            }

            CommonUtil.getR001Compatible() -> {
                activityViewModels<DongxinDiyWatchFaceViewModel>()
            }

            CommonUtil.isLs24Watch() -> {
                activityViewModels<FcDiyWatchFaceViewModel>()
            }

            else -> {
                activityViewModels<DiyWatchFaceViewModel>()
            }
        }
    }

    /**
     * When true, Back finishes the activity. It turns false on any syncProgress emission or when
     * busy is true, and back to true on syncFailed or when busy is false or null.
     */
    var finishOnBack = true

    /**
     * fontColors is laid out two colours per swatch and fontColors2 one colour per swatch. Both
     * stay null until initView fills them.
     */
    var fontColors: IntArray? = null
    var fontColors2: IntArray? = null

    val recentAdapter = MultiTypeAdapter()
    val styleAdapter = MultiTypeAdapter()

    val colorAdapter = MultiTypeAdapter()
    /**
     * Records which palette colorAdapter currently holds, so a selection rebuilds the list only
     * when the palette has to change.
     */
    var showingFontColors = false

    val colorList = arrayListOf<DiyPlateColorItem>()
    val recentPlates = arrayListOf<DialDetail>()
    val stylePlates = arrayListOf<DialDetail>()
    /**
     * A copy of recentPlates, refreshed after every database emission.
     */
    val recentSnapshot = arrayListOf<DialDetail>()

    var selectedIndex: Int = 0

    /**
     * A swatch tap passes its colour straight to changeFontColor. sortOrder and selectedItem hold
     * the highlighted swatch, and only selectColorItem keeps them in step.
     */
    val colorDelegate = SelectColorViewDelegate().apply {
        navigator = { viewModel.changeFontColor(it) }
    }
    /**
     * displayName holds the plate id that is drawn as selected, and sortOrder holds the adapter
     * position that was last highlighted.
     */
    val styleDelegate = RecentDiyDialDelegate().apply {
        dialClickListener = { detail, position -> onStyleSelect(detail, position) }
    }
    /**
     * A delete only asks the view model to remove the dial. The row disappears when the database
     * flow collected in initView emits again and the list is rebuilt.
     */
    val recentDelegate = RecentDiyDialDelegate().apply {
        onDeleteClicked = { viewModel.deleteRecentDialPlate(it) }
        dialClickListener = { detail, position ->
            onRecentPlateSelect(detail, detail.otherConfig?.fontColor, position)
        }
    }

    override fun initView() {
        // The LS24 font palette takes the place of the shared one. The first colour of whichever
        // array is shown becomes the view model's default font colour.
        fontColors =
            resources.getIntArray(if (CommonUtil.isLs24Watch()) R.array.device_diy_dial_font_color_ls24 else R.array.device_diy_dial_font_color_list)
        fontColors2 = resources.getIntArray(R.array.device_diy_dial_font_color_list2)

        colorAdapter.register(colorDelegate)
        mBinding.recyclerviewTimeColor.apply {
            adapter = colorAdapter
            // Set before showColorList so the flag matches the font palette that is about to be
            // shown.
            showingFontColors = true
            showColorList(fontColors!!, true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addHorizontalSpace(25)
        }

        recentAdapter.register(recentDelegate)
        styleAdapter.register(styleDelegate)
        mBinding.recyclerViewCustom.apply {
            addHorizontalSpace(12)
            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        mBinding.styleRecyclerView.apply {
            adapter = styleAdapter
            addHorizontalSpace(12)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        val watchModel = CommonUtil.getWatchModel()
        // The listed models, compared ignoring case, hide editLayout, and every other model shows
        // it.
        if ("LS02".equals(watchModel, true) || "LS04".equals(watchModel, true) ||
            "LS05".equals(watchModel, true) || "LS05s".equals(watchModel, true) ||
            "LS02-GPS".equals(watchModel, true) || "LS09A".equals(watchModel, true) ||
            "LS09B".equals(watchModel, true) || "LS10".equals(watchModel, true) ||
            "LS12".equals(watchModel, true) || "LS13".equals(watchModel, true)
        ) {
            mBinding.editLayout.visibility = View.GONE
        } else {
            mBinding.editLayout.visibility = View.VISIBLE
        }

        // A 50% white fill is drawn behind the blurred bar, and the bar's height follows
        // onNavigationBarHeightChanged.
        val dimColorDrawable = ColorDrawable(withAlpha(0.5f, requireContext().getColor(R.color.white)))
        mBinding.blurView.setupWith(mBinding.blurTarget)
            .setFrameClearDrawable(dimColorDrawable)
            .setBlurRadius(15F)
        mBinding.confirmButton.setOnClickListener { viewModel.synData() }
        // Both photo paths in HostActivity, the media picker and the photo dialog, hand the chosen
        // image to changeWatchBg. The new preview then comes back through previewBitmap.
        mBinding.selectPicView.setOnClickListener { (requireActivity() as HostActivity).showSelectPhotoDialog() }
        mBinding.opeTextView.setOnClickListener {
            mBinding.opeTextView.visibility = View.INVISIBLE
            mBinding.cancelTextView.visibility = View.VISIBLE
            // Edit mode shows each recent dial's delete button.
            recentDelegate.editMode = true
            recentAdapter.notifyDataSetChanged()
        }
        mBinding.cancelTextView.setOnClickListener {
            mBinding.cancelTextView.visibility = View.INVISIBLE
            mBinding.opeTextView.visibility = View.VISIBLE
            recentDelegate.editMode = false
            recentAdapter.notifyDataSetChanged()
        }
        (requireActivity() as HostActivity).pickMediaResultCallaback = { viewModel.changeWatchBg(it) }
        (requireActivity() as HostActivity).selectPhotoCallback = { viewModel.changeWatchBg(it) }
        // A null preview is ignored, so clearing previewBitmap leaves the last image on screen.
        viewModel.previewBitmap.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let { handPreviewBitmap(it) }
        }

        viewModel.syncProgress.observe(viewLifecycleOwner) { finishOnBack = false }

        // Only an explicit true blocks Back. Both false and null allow it again.
        viewModel.busy.observe(viewLifecycleOwner) { finishOnBack = it != true }
        viewModel.syncFailed.observe(viewLifecycleOwner) { finishOnBack = true }
        // The style row is filled only once initWatchConfig calls its callback, not straight away.
        viewModel.initWatchConfig { loadStyleDialPlate() }
        // Registered with the fragment as owner, so the callback is removed along with the
        // fragment. During a sync, Back shows a one-button notice and stays on the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (finishOnBack) {
                    requireActivity().finish()
                    return
                }
                val context = requireContext()
                val message = context.getString(R.string.device_syn_dial_tip)
                val positive = context.getString(R.string.device_understood)
                CommonDialog(
                    context, null, message, positive, null, null, null,
                    0, 0, true, true, true, true
                ).show()
            }
        })
        //加载历史自定义表盘
        lifecycleScope.launchWhenCreated {
            // The flow is filtered by the current firmware model. Every emission rebuilds the list
            // from scratch, clearing it even when the new list is empty.
            AppDatabase.getInstance().recentDialPlateDao()
                .getAllRecentCustomDialPlateFlow(getFirmwareModel())
                .collect { list ->
                    recentPlates.clear()
                    if (list.isNotEmpty()) {
                        mBinding.emptyLayout.hide()
                        mBinding.recyclerViewCustom.show()
                        // While the dials are being edited (a delete leaves the others listed), Cancel stands in Edit's place.
                        mBinding.opeTextView.visibility = if (recentDelegate.editMode) View.INVISIBLE else View.VISIBLE
                        val details = list.map { it.toDialDetail() }
                        recentPlates.addAll(details)
                        recentAdapter.items = recentPlates
                        recentAdapter.notifyDataSetChanged()
                        recentSnapshot.clear()
                        recentSnapshot.addAll(recentPlates)
                        // Choosing the dial to select: first an exact plateId match with the
                        // watch's current face, then, for listed built-in ids, the first dial, and
                        // finally the first dial anyway. Example: on LS11 with face id "9" and no
                        // plate of that id, the match gives null, "9" is in the list, and
                        // details[0] is chosen.
                        val watchFaceId = WatchDataHelper.currentWatchFaceIdObserver.value
                        viewModel.getDefaultRecentDialPlate()
                        val model = CommonUtil.getWatchModel()
                        // Built-in watch face ids that fall back to the first recent custom dial
                        var defaultPlateIds: ArrayList<String>? =
                            if ("LS11" == model) arrayListOf("9", "0") else null
                        // HSS02 replaces the list. It does not add to it.
                        if ("HSS02" == model) {
                            defaultPlateIds = arrayListOf("9f7451")
                        }
                        var detail = details.firstOrNull { it.plateId == watchFaceId }
                        if (detail == null && defaultPlateIds != null && details.isNotEmpty() &&
                            defaultPlateIds.indexOf(watchFaceId) >= 0
                        ) {
                            detail = details[0]
                        }
                        if (detail == null) {
                            detail = details.firstOrNull()
                        }
                        if (detail != null) {
                            // The page index is set from the dial's styleId before the selection
                            // is applied to the lists.
                            viewModel.dialHelper?.setPageIndex(detail.styleId)
                            // The index comes from details, which holds the same order as
                            // recentPlates, so it is the dial's adapter position.
                            onRecentPlateSelect(detail, detail.otherConfig?.fontColor, details.indexOf(detail))
                            detail.otherConfig?.let {
                                viewModel.changeConfig(it)
                            }
                        }
                    } else {
                        mBinding.emptyLayout.show()
                        mBinding.recyclerViewCustom.hide()
                        mBinding.cancelTextView.visibility = View.INVISIBLE
                        mBinding.opeTextView.visibility = View.INVISIBLE
                        recentDelegate.editMode = false
                        // With no recent dials, the current plate id and preview are cleared, and
                        // the default style is selected as if it had been tapped. The preview is
                        // cleared after the wait for the setup's first one: cleared before, a preview
                        // that had already come would never come again, and the wait would not end.
                        viewModel.customPlateId = ""
                        val detail = viewModel.getDefaultRecentDialPlate()
                        // A picture picked during the wait is the user's dial: the default style
                        // would reset it (and the dial then stored after its push) to the template.
                        if (!viewModel.isDirty) {
                            viewModel.previewBitmap.value = null
                            // The default detail gets this plate id before onStyleSelect, so both
                            // delegates' displayName take it.
                            detail.plateId = "20000"
                            onStyleSelect(detail, 0)
                        }
                        // recentPlates was cleared at the start of this emission, so the recent
                        // adapter is emptied here.
                        recentSnapshot.clear()
                        recentSnapshot.addAll(recentPlates)
                        recentAdapter.items = recentPlates
                        recentAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * Also sets the view model's default font colour to colors[0], so an empty array throws here.
     */
    fun showColorList(colors: IntArray, isFontColor: Boolean) {
        if (isFontColor) {
            mBinding.textView40.text = resources.getString(R.string.device_font_color)
        } else {
            mBinding.textView40.text = resources.getString(R.string.device_pointer_color)
        }
        // onStyleSelect later highlights this value, which is the first swatch of the palette now
        // shown.
        viewModel.defaultFontColor = colors[0]

        val newList = mutableListOf<DiyPlateColorItem>()
        // Pointer palette: one swatch per colour, with no lower colour (-1). Only swatches equal
        // to colors[0] are pre-marked.
        if (!isFontColor) {
            for (color in colors.iterator()) {
                val curFontColorItem =
                    DiyPlateColorItem(
                        color,
                        -1,
                        color == colors[0],
                        false
                    )
                newList.add(curFontColorItem)
            }
        } else {
            // Font palette: consecutive colours are paired into upper and lower halves. Example:
            // [a,b,c,d,e] gives (a,b,hasNext true), (c,d,true) and (e,-1,false).
            val iterator = colors.iterator()
            while (iterator.hasNext()) {
                val colorUp = iterator.nextInt()
                var colorDown = -1
                val hasNext = if (iterator.hasNext()) {
                    colorDown = iterator.nextInt();
                    true
                } else {
                    false
                }
                val curFontColorItem =
                    DiyPlateColorItem(
                        colorUp,
                        colorDown,
                        colorUp == colors[0],
                        hasNext
                    )
                newList.add(curFontColorItem)
            }
        }
        colorAdapter.items = newList
        colorAdapter.notifyDataSetChanged()
    }

    override fun onNavigationBarHeightChanged(paddingBottom: Int) {
        val originParams = mBinding.blurView.layoutParams
        // The bar is 80 dp tall plus the navigation bar padding, so its content sits above the
        // system bar.
        originParams.height = dpIntToPx(80).toInt() + paddingBottom
        mBinding.blurView.layoutParams = originParams
    }

    /**
     * Selects a recent custom dial: it sets the view model's ids, switches the palette, applies
     * the dial's saved config, moves the highlights in both rows, and highlights and reapplies the
     * saved colour.
     */
    fun onRecentPlateSelect(detail: DialDetail, colorValue: Int?, index: Int) {
        viewModel.customPlateId = detail.plateId
        viewModel.plateStyle = detail.styleId

        // A dial counts as pointer-colour capable only when dialHelper exists and enables this
        // style. A null helper keeps the font palette.
        var isSupportSetPointerColor = false
        viewModel.dialHelper?.let {
            if (it.isEnabled(detail.styleId)) {
                isSupportSetPointerColor = true
            }
        }

        if (isSupportSetPointerColor) {
            if (showingFontColors) {
                showColorList(fontColors2!!, false)
            }
            showingFontColors = false
        } else {
            if (!showingFontColors) {
                showColorList(fontColors!!, true)
            }
            showingFontColors = true
        }

        // Only these device groups get the page index from this method. The initial selection in
        // initView sets it beforehand for every model.
        if (DeviceModelHelper.isR001Group() || TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS17")
            || DeviceModelHelper.isCustomModel() || CommonUtil.isLs24Watch()
        ) {
            viewModel.dialHelper?.setPageIndex(detail.styleId)
        }

        //设置字体颜色或表针颜色
        detail.otherConfig?.let {
            viewModel.changeConfig(it)
        }

        //选中当前自定义表盘的表盘并高亮显示
        styleDelegate.displayName = detail.plateId
        // The previously highlighted style is redrawn against the new displayName, which clears it
        // unless its plate id matches. sortOrder itself is kept.
        styleDelegate.sortOrder?.let {
            if (it >= 0) {
                styleAdapter.notifyItemChanged(it)
            }
        }
        //选中当前自定义表盘并高亮显示
        recentDelegate.displayName = detail.plateId
        // Redraws the previously selected recent dial, then the new one, and records the new
        // position.
        recentDelegate.sortOrder?.let {
            recentAdapter.notifyItemChanged(it)
        }
        //选中对应历史自定义表盘
        recentAdapter.notifyItemChanged(index)
        recentDelegate.sortOrder = index

        //选中最新改变的颜色表盘颜色背景
        colorValue?.let { fontColor ->
            colorAdapter.items.forEachIndexed { index, any ->
                val item = any as DiyPlateColorItem
                // Each swatch half holding the saved colour is selected in turn. Since
                // selectColorItem clears the previous pick, the last match stays highlighted.
                if (item.colorUp == fontColor) {
                    selectColorItem(true, index, item)
                } else if (item.colorDown == fontColor) {
                    selectColorItem(false, index, item)
                }
            }
            // The saved colour is sent to the view model 200 ms later, in a coroutine bound to the
            // fragment, after the config applied above.
            lifecycleScope.launch {
                delay(200.toDuration(DurationUnit.MILLISECONDS))
                viewModel.changeFontColor(fontColor)
            }
        }
    }

    /**
     * Selects a style template: it restores that template's default preview, switches the palette,
     * moves the style highlight, clears the recent highlight, and highlights the default font
     * colour.
     */
    fun onStyleSelect(detail: DialDetail, index: Int) {
        styleDelegate.displayName = detail.plateId
        // Called before plateStyle is updated, so the view model still holds the previous style
        // while it restores the preview.
        viewModel.restoreDefaultPreview(detail)
        viewModel.plateStyle = detail.styleId
        if (viewModel.dialHelper?.isEnabled(detail.styleId) == true) {
            if (showingFontColors) {
                showColorList(fontColors2!!, false)
            }
            showingFontColors = false
        } else {
            if (!showingFontColors) {
                showColorList(fontColors!!, true)
            }
            showingFontColors = true
        }

        // Only a non-negative previous position is redrawn, so a missing or negative sortOrder is
        // skipped.
        styleDelegate.sortOrder?.let {
            if (it >= 0) {
                styleAdapter.notifyItemChanged(it)
            }
        }
        styleDelegate.sortOrder = index
        styleDelegate.displayName = detail.plateId
        styleAdapter.notifyItemChanged(index)

        // No recent dial shares a template's plate id unless ids collide, so redrawing the old
        // recent position removes its highlight.
        recentDelegate.displayName = detail.plateId
        recentDelegate.sortOrder?.let { sortOrder ->
            if (sortOrder >= 0) {
                recentAdapter.notifyItemChanged(sortOrder)
            }
        }
        //选中默认字体色
        colorAdapter.items.forEachIndexed { index, any ->
            val item = any as DiyPlateColorItem
            // defaultFontColor is colors[0] of the palette now shown, so in practice the first
            // swatch is selected.
            if (item.colorUp == viewModel.defaultFontColor) {
                selectColorItem(true, index, item);
            } else if (item.colorDown == viewModel.defaultFontColor) {
                selectColorItem(false, index, item);
            }
        }
    }

    /**
     * Keeps a single highlighted swatch. The previous one has both flags cleared and is redrawn,
     * then the new item is marked on its upper or lower half and stored with its position.
     */
    fun selectColorItem(
        isUpColor: Boolean,
        index: Int,
        item: DiyPlateColorItem,
    ) {
        val selectedPosition = colorDelegate.sortOrder
        if (selectedPosition != null) {
            val selectedItem = colorDelegate.selectedItem
            if (selectedItem != null) {
                selectedItem.isDownCurColor = false
                selectedItem.isUpCurColor = false
                colorAdapter.notifyItemChanged(selectedPosition)
            }
        }
        // The two flags are always opposites, so a selected swatch highlights exactly one half.
        item.isUpCurColor = isUpColor
        item.isDownCurColor = !isUpColor
        colorDelegate.selectedItem = item
        colorDelegate.sortOrder = index
        colorAdapter.notifyItemChanged(index)
    }

    /**
     * Frames the raw preview inside a watch image before showing it: the watch band drawable when
     * one exists, otherwise the large watch icon from its URL. Models without DIY support show the
     * bitmap as it is.
     */
    private fun handPreviewBitmap(bitmap: Bitmap) {
        lifecycleScope.launch {
            val largeIconUrl = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
            try {
                if (DeviceWatchUtils.isDiyDialSupported()) {
                    val watchBand =
                        DeviceWatchUtils.getWatchBandDrawable()
                    val resultBitmap = if (watchBand != null) {
                        watchBand.getWatchPreviewWithDrawableWatchband(bitmap)
                    } else {
                        requireActivity().getWatchPreviewWithBitmap(
                            largeIconUrl,
                            bitmap
                        )
                    }
                    mBinding.imageView.setImageBitmap(resultBitmap)
                } else {
                    mBinding.imageView.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                // On any exception, the default watch icon, or the large icon URL, is shown
                // instead of a preview.
                e.printStackTrace()
                WatchUiUtils.loadImageOrResource(
                    mBinding.imageView,
                    getWatchDefaultIconResId(),
                    largeIconUrl
                )
            }
        }
    }

    /**
     * Replaces the style row with the view model's template list. The list is fetched in a
     * coroutine bound to the fragment.
     */
    private fun loadStyleDialPlate() {
        lifecycleScope.launch {
            val list = viewModel.getDefaultRecentDialPlateList()
            stylePlates.clear()
            stylePlates.addAll(list)
            styleAdapter.items = stylePlates
            styleAdapter.notifyDataSetChanged()
        }
    }

}
