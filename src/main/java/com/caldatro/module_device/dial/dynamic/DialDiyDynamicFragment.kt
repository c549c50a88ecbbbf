/*
 * Edits a custom watch dial with the activity-scoped DiyDynamicViewModel as the holder of the
 * edited state. Taps on colors, styles, widgets and recent dials go into the view model, and its
 * LiveData emissions come back through the observers in initView to refresh the lists, the four
 * widget selectors and the preview. isSaved is cleared by background and config emissions and set
 * by a succeeded dialState; the back callback reads it. A picked photo path comes back through
 * HostActivity callbacks and is passed to HostActivity's crop with the watch face's size and
 * shape.
 */
package com.caldatro.module_device.dial.dynamic

import android.graphics.drawable.ColorDrawable
import com.caldatro.module_device.dial.dynamic.DiyDynamicViewModel.Companion.getDefaultColorList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.brivenor.module_mine.ui.activity.ActionDispatcher
import com.brivenor.module_mine.ui.activity.MineActionClickListener
import com.caldatro.core.utils.withAlpha
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.hayloufun.sport.ui.new_.ResultHandler
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceFragmentDiyDialDynamicBinding
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.dial.dynamic.viewholder.DialStyleViewDelegate
import com.caldatro.module_device.dial.ui.item.RecentDiyDialDelegate
import com.caldatro.module_device.entity.DialDetail
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.protocol.config.WatchConfig
import java.io.File
import com.caldatro.module_device.dial.dynamic.viewholder.DialColorViewDelegate as ColorDelegate

class DialDiyDynamicFragment : BaseFragment(R.layout.device_fragment_diy_dial_dynamic) {

    /**
     * Bound from the fragment's view on first access, so it may be read only while that view
     * exists.
     */
    val mBinding by viewBinding(DeviceFragmentDiyDialDynamicBinding::bind)

    /**
     * Scoped to the hosting activity, so other fragments of the same activity see the same dial
     * state.
     */
    val viewModel: DiyDynamicViewModel by activityViewModels()

    /**
     * True means nothing is waiting to be saved. Background and config changes set it false and
     * a succeeded dialState emission sets it true. Back press reads it to choose between leaving and
     * warning.
     */
    internal var isSaved: Boolean = true

    /**
     * Shows the recent dials in firstList; its items are replaced on each myDialList emission.
     */
    internal val detailAdapter = MultiTypeAdapter()

    internal val styleAdapter = MultiTypeAdapter()

    /**
     * Holds the font colors in recyclerviewTimeColor; the highlight comes from selectedColorIndex,
     * not from the tap itself.
     */
    internal val colorAdapter = MultiTypeAdapter()

    /**
     * Filled only by onDeleteClicked below.
     */
    internal val pendingItems = arrayListOf<Any>()

    /**
     * onDeleteClicked moves a dial from here into pendingItems.
     */
    internal val recentItems = arrayListOf<Any>()

    internal val colorViewDelegate = ColorDelegate().apply {
        // A tap changes nothing on screen directly; the highlight and preview follow only when the
        // view model emits a new selectedColorIndex.
        onColorSelected = { viewModel.selectColor(it) }
    }

    private val styleViewDelegate = DialStyleViewDelegate().apply {
        // Style taps go straight to the view model; this fragment keeps no selected style of its
        // own.
        selectStyle = {
            viewModel.selectStyle(it)
        }
    }

    internal val detailViewDelegate = RecentDiyDialDelegate().apply {
        showShare = { model -> }
        // Tapping a recent dial loads its plate id and saved config into the view model through
        // applyDialDetail.
        dialClickListener = { detail: DialDetail, _ ->
            applyDialDetail(detail)
        }
        // A delete mark takes the dial off the edited list; Finish deletes the marked ones.
        onDeleteClicked = { detail ->
            pendingItems.add(detail)
            recentItems.remove(detail)
            detailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Kept in slot order, so selector i shows widget i of the current config.
     */
    private val widgetSelectors = arrayListOf<WidgetSelectorView>()

    private var pendingPhotoPath = ""

    internal var pendingDialType = 0

    internal var aiInputDialog: AiInputDialog? = null

    /**
     * Called with each widget that a selector reports.
     */
    private val widgetSelectListener = ResultHandler(this, 1)

    /**
     * Sets up adapters before their lists receive items, attaches the observers, then requests
     * watch info and the recent dial list last, once the observers are in place.
     */
    override fun initView() {
        colorAdapter.apply {
            register(colorViewDelegate)
            items = viewModel.getDefaultColorList(6)
        }
        mBinding.recyclerviewTimeColor.apply {
            adapter = colorAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addHorizontalSpace(24)
        }
        detailAdapter.apply {
            register(detailViewDelegate)
        }
        styleAdapter.apply {
            register(styleViewDelegate)
        }
        mBinding.firstList.apply {
            adapter = detailAdapter
            addHorizontalSpace(12)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        mBinding.secondList.apply {
            adapter = styleAdapter
            addHorizontalSpace(12)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        widgetSelectors.apply {
            add(mBinding.firstSelector)
            add(mBinding.secondSelector)
            add(mBinding.thirdSelector)
            add(mBinding.fourthSelector)
        }.forEach {
            val colors = viewModel.getDefaultColorList(7)
            // Widget types offered in every selector slot
            val widgetTypes = arrayListOf(
                WidgetType.NONE,
                WidgetType.STEP,
                WidgetType.HEART_RATE,
                WidgetType.CALORIE,
                WidgetType.DISTANCE,
                WidgetType.TEMPERATURE,
                WidgetType.BATTERY,
                WidgetType.DURATION
            )
            // Every selector gets the same eight widget types, NONE included.
            it.initView(colors, widgetTypes)
            it.selectWidgetListener = { widget -> widgetSelectListener(widget) }
        }

        // Blurs blurTarget behind blurView, clearing each frame with white at half alpha before a
        // blur of radius 15.
        mBinding.blurView.setupWith(mBinding.blurTarget)
            .setFrameClearDrawable(ColorDrawable(withAlpha(0.5f, requireContext().getColor(R.color.white))))
            .setBlurRadius(15f)

        // Sending starts here; the button's progress and reset are driven by the dialState
        // observer below.
        mBinding.progressButton.setOnClickListener(SendDialClickListener(this))

        // The picked file does not come back here but through pickMediaResultCallaback or
        // selectPhotoCallback, both set below.
        mBinding.selectPic.setOnClickListener { (requireActivity() as HostActivity).showSelectPhotoDialog() }
        val config: WatchConfig = WatchDataHelper.getWatchData().watchConfig
        // The AI picture button appears only when the connected watch's config reports AI dial
        // support.
        mBinding.selectPicByAi.visibility = if (!config.isSupportAiDial) View.GONE else View.VISIBLE
        // The AI dialog's text comes back as the drawn picture, which becomes the background.
        mBinding.selectPicByAi.setOnClickListener(MineActionClickListener(this, 6))
        mBinding.secondaryText.setOnClickListener(EditToggleClickListener(this))
        // Saving the dial is sending it: SendDiyDialAction keeps it among the recent dials once the watch takes it.
        mBinding.primaryText.setOnClickListener(SendDialClickListener(this))
        (requireActivity() as HostActivity).pickMediaResultCallaback = { startCropPhoto(it) }
        (requireActivity() as HostActivity).selectPhotoCallback = { path -> ActionDispatcher(this, 4)(path) }
        // applyDialDetail posts the id, so this redraw happens on a later main-thread pass, not
        // during the tap.
        viewModel.dialId.observe(viewLifecycleOwner) {
            detailAdapter.notifyDataSetChanged()
        }
        // Hidden once during setup; nothing in this class shows it again.
        mBinding.emptyLayout.hide()
        viewModel.myDialList.observe(viewLifecycleOwner) {
            detailAdapter.items = it
            detailAdapter.notifyDataSetChanged()
        }
        viewModel.styleList.observe(viewLifecycleOwner) {
            styleAdapter.items = it
            styleAdapter.notifyDataSetChanged()
        }
        // LiveData replays its current value to a new observer, so a background already set before
        // this point marks the dial unsaved right away.
        // Each value reaches one observer only (SingleLiveEvent), so these observers also draw the
        // preview.
        val preview = DialPreviewDrawer(mBinding.previewBinding)
        viewModel.bgPathLiveData.observe(viewLifecycleOwner) {
            isSaved = false
            preview.drawBackground(it)
        }
        // The same index drives both the color highlight and the preview font color, and
        // applyDialDetail feeds it a saved dial's fontColor.
        viewModel.selectedColorIndex.observe(viewLifecycleOwner) {
            colorViewDelegate.selectedColor = it
            colorAdapter.notifyDataSetChanged()
            preview.drawFontColor(it)
        }
        viewModel.otherConfigLiveData.observe(viewLifecycleOwner) { config ->
            isSaved = false
            // Each selector shows the config's widget of its place (its tag gives the title); a style with fewer
            // widgets hides the selectors left over.
            val widgets = config.widgetList.orEmpty()
            // With three widgets, selectors 0 to 2 show them, selector 2 is marked last and
            // selector 3 is hidden; with none, all four hide and none is last, since size - 1 is
            // -1.
            widgetSelectors.forEachIndexed { i, selector ->
                widgets.getOrNull(i)?.let { selector.setSelectWidget(it); selector.show() } ?: selector.hide()
                selector.setIsLast(i == widgets.size - 1)
            }
            // Looks up the style whose styleId matches the config; if styleList has no value yet
            // or no style matches, the preview gets null.
            preview.drawConfig(viewModel.styleList.value?.firstOrNull { it.config.styleId == config.styleId }, config)
        }
        // This is registered after the two observers that clear the flag, so a succeeded dialState
        // value already held sets it back to true during setup.
        viewModel.dialState.observe(viewLifecycleOwner) {
            if (it.state == PushDialState.SUCCEEDED) isSaved = true
            when (it.state) {
                // A missing progress value is drawn as 0.
                PushDialState.PROGRESS -> mBinding.progressButton.setProgress((it.progress ?: 0).toFloat())
                // Both end states reset the button, clear keep-screen-on and dismiss loading, but
                // only SUCCEEDED sets isSaved, so after a failure back still warns.
                PushDialState.SUCCEEDED, PushDialState.FAILURE -> {
                    mBinding.progressButton.reset()
                    clearKeepScreenOn()
                    dismissLoading()
                }
                else -> {}
            }
        }

        // startCropPhoto does nothing while viewModel.watchFaceInfo is null.
        viewModel.initWatchConfig(DialInfoCallback(this))

        // Bound to this fragment's lifecycle and always enabled. With nothing to save it finishes
        // the whole activity; otherwise it only shows the tip dialog and stays.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isSaved) {
                    requireActivity().finish()
                } else {
                    val context = requireContext()
                    CommonDialog(
                        context,
                        null,
                        context.getString(R.string.device_syn_dial_tip),
                        context.getString(R.string.device_understood),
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
        })
        viewModel.initMyDiyDialList()
    }

    /**
     * The bar is 80 dp plus the navigation bar; at density 3 with a 48 px bar it becomes 240 + 48
     * = 288 px.
     */
    override fun onNavigationBarHeightChanged(height: Int) {
        mBinding.blurView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = dpIntToPx(80).toInt() + height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isForceDarkAllowed exists from API 29; turning it off keeps system force-dark from
        // recoloring this view tree and its dial preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = false
        }
    }

    /**
     * The authority packageName + ".provider" must match the app's declared FileProvider, or
     * getUriForFile throws. The URI is built before the watchFaceInfo check, so it is built even
     * when no crop follows. Type 0 gives an oval crop and any other value a rectangle, sized to
     * the face's width and height.
     */
    fun startCropPhoto(path: String) {
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(path))
        val info = viewModel.watchFaceInfo ?: return
        val height = info.height

        val width = info.width

        val code = info.type
        val shape = if (code == 0) {
            CropImageView.CropShape.OVAL
        } else {
            CropImageView.CropShape.RECTANGLE
        }
        (requireActivity() as HostActivity).doStartCropPhoto(uri, width, height, shape)
    }

    /**
     * Every update here is asynchronous through postValue, so the observers apply it later. A dial
     * without otherConfig changes only the dial id, and a blank dialPlateBg leaves the current
     * background as it is.
     */
    private fun applyDialDetail(detail: DialDetail) {
        viewModel.dialId.postValue(detail.plateId)
        detail.otherConfig?.also { other ->
            viewModel.updateOtherConfig(other)
            if (other.dialPlateBg.isBlank().not()) {
                viewModel.updateBackground(other.dialPlateBg)
            }
            viewModel.selectedColorIndex.postValue(other.fontColor)
        }
    }

}
