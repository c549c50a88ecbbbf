/*
 * Shows a list of AI tools in an added section and a hidden section, lets the user toggle and
 * drag-reorder them, and sends the result to the device. The view model's agent list LiveData
 * drives the screen: submitData turns each emission into tip rows, an optional empty placeholder
 * and AiBean rows, and the adapter diffs them in. Toggling a row does not edit the adapter
 * directly; it posts a rebuilt agent list back to the same LiveData. The confirm icon reads the
 * adapter's current order and added flags, and the screen closes when the send result is true. As
 * the app bar collapses, the title bar fades in and the large title shrinks.
 */
package com.caldatro.module_device.setting.aitools

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.permission.RecordAudioPermissionInterceptor
import com.caldatro.module_device.databinding.DeviceAiToolsCoordinatorActivityBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.bean.AiAgentBean
import androidx.core.math.MathUtils as MathUtil
import app.util.AppLogger
import app.util2.CollectionUtils

class DeviceAiToolsActivity :
    BleStateActivity(R.layout.device_ai_tools_coordinator_activity) {
    /**
     * Must be assigned in init before initObserver runs, since submitData and the toggle listener
     * both read it.
     */
    private lateinit var multipleItemAdapter: AiToolsAdapter
    override fun init() {
        super.init()
        multipleItemAdapter = AiToolsAdapter(
            onItemOptionClickListener = onItemOptionClickListener,
            arrayListOf()
        )
        // Long-press dragging reorders rows in adapter.data, and that order is what the confirm
        // click sends.
        multipleItemAdapter.draggableModule.isDragEnabled = true
        multipleItemAdapter.draggableModule.setOnItemDragListener(
            object : OnItemDragListener {
                override fun onItemDragStart(
                    viewHolder: RecyclerView.ViewHolder,
                    pos: Int
                ) {
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

                override fun onItemDragEnd(
                    viewHolder: RecyclerView.ViewHolder,
                    pos: Int
                ) {
                }
            })
        // Only vertical drags are allowed, matching the vertical LinearLayoutManager set next.
        multipleItemAdapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        mBinding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvList.setAdapter(multipleItemAdapter)
        // setDiffNewData in submitData uses this callback to compute row changes between rebuilt
        // lists.
        multipleItemAdapter.setDiffCallback(object :
            DiffUtil.ItemCallback<AiToolsItemEntity>() {
            override fun areItemsTheSame(
                oldItem: AiToolsItemEntity,
                newItem: AiToolsItemEntity
            ): Boolean {
                // Any two AiBean rows count as the same item whatever their type, so
                // areContentsTheSame alone decides whether an AiBean row is rebound; other rows
                // match by itemType.
                if (oldItem is AiBean && newItem is AiBean) {
                    return true
                } else {
                    return oldItem.itemType == newItem.itemType
                }
            }

            override fun areContentsTheSame(
                oldItem: AiToolsItemEntity,
                newItem: AiToolsItemEntity
            ): Boolean {
                // AiBean rows differ when the tool type or added flag differs, tip rows compare
                // their text, and any other pair is equal when itemType matches.
                if (oldItem is AiBean && newItem is AiBean) {
                    // 资源id、是否选中相等，认为是同一个item
                    if (oldItem.type != newItem.type || oldItem.isAdded != newItem.isAdded) {
                        return false
                    }
                } else if (oldItem is TipsBean && newItem is TipsBean) {
                    return oldItem.tips == newItem.tips
                } else {
                    if (oldItem.itemType != newItem.itemType) {
                        return false
                    }
                }
                return true
            }
        })
        initTitle()
        initObserver()
        // Starts loading the agent list; the observer registered in initObserver turns the result
        // into rows.
        viewModel.fetchAiAgentList()
    }

    private fun initObserver() {
        viewModel.aiAgentListLiveData.observe(this) {
            // A null emission becomes an empty list, which submitData renders as the two tips plus
            // the empty placeholder.
            submitData(it.orEmpty().toMutableList())
        }
        viewModel.sendResultLiveData.observe(this) {
            // Only a true result closes the screen; false leaves it open.
            if (it) finish()
        }
    }

    private fun initTitle() {
        mBinding.titleBar.setRightIcon(R.drawable.icon_v4_confirm)
        mBinding.titleBar.setRightIconTintColor(ColorStateList.valueOf(getColor(R.color.color_3e9dfb)))
        mBinding.titleBar.setOnRightClickListener {
            // Built from the adapter's current rows, so the order and added flags sent are the
            // ones on screen; tip and empty rows are skipped.
            val resultList = arrayListOf<AiAgentBean>()
            multipleItemAdapter.data.forEach {
                if (it is AiBean) {
                    resultList.add(AiAgentBean(it.type, it.isAdded))
                }
            }
            viewModel.sendAiAgentToDevice(resultList)
        }
        // Read once and reused for every offset callback.
        val themeColor = getColor(R.color.backgroundMain4)
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            updateTitleOnScroll(themeColor, appBar, verticalOffset)
        })
    }

    /**
     * Set on the first request and never cleared in this class, so requestRecordAudioPermission
     * asks at most once per activity instance.
     */
    private var isRequestRecordAudioPermission = false


    /**
     * The ratio reaches 1 at 1/1.3 of half the scroll range. With totalScrollRange 200 and
     * verticalOffset -50, ratio = 50 / 100 * 1.3 = 0.65, which gives background alpha 165, title
     * alpha 0.35 and scale 0.675. Full opacity arrives near offset -77.
     */
    private fun updateTitleOnScroll(
        themeColor: Int,
        appBar: AppBarLayout,
        verticalOffset: Int
    ) {
        // 1 ， 计算滑动比例，用于控制渐变
        var ratio = if (appBar.totalScrollRange == 0) 0f else -verticalOffset / (appBar.totalScrollRange / 2f) * 1.3f
        // The clamp holds the ratio at 1 when scrolled further, and a zero scroll range yields 0,
        // so the bar stays transparent.
        ratio = MathUtil.clamp(ratio, 0f, 1f)
        // 2 ， 根据滑动比例渐变背景透明度
        mBinding.titleBar.setBackgroundColor(
            Color.argb(
                (255 * ratio).toInt(),
                Color.red(themeColor),
                Color.green(themeColor),
                Color.blue(themeColor)
            )
        )
        // The small title copies tvTitle only once the bar is fully opaque and is cleared
        // otherwise, so both titles never show at once.
        if (ratio >= 1) {
            mBinding.titleBar.setTitle(mBinding.tvTitle.text.toString())
        } else {
            mBinding.titleBar.setTitle("")
        }
        mBinding.tvTitle.alpha = 1 - ratio
        // At ratio 1 the large title is half size and fully faded.
        mBinding.tvTitle.scaleX = 1 - 0.5f * ratio
        mBinding.tvTitle.scaleY = 1 - 0.5f * ratio
    }

    private val mBinding: DeviceAiToolsCoordinatorActivityBinding by viewBinding(
        DeviceAiToolsCoordinatorActivityBinding::bind
    )
    private val viewModel: AiToolsViewModel by viewModels()

    /**
     * Returns whether RECORD_AUDIO is already granted.
     */
    private fun checkRecordAudioPermission() :Boolean {
        return XXPermissions.isGranted(
            this,
            if (Build.VERSION.SDK_INT >= 34) CollectionUtils.arrayListOf(Manifest.permission.RECORD_AUDIO)
            else CollectionUtils.arrayListOf(Manifest.permission.RECORD_AUDIO)
        )
    }

    private fun requestRecordAudioPermission() {
        if (isRequestRecordAudioPermission) {
            return
        }
        isRequestRecordAudioPermission = true
        val permissions = if (Build.VERSION.SDK_INT >= 34) CollectionUtils.arrayListOf(Manifest.permission.RECORD_AUDIO)
        else CollectionUtils.arrayListOf(Manifest.permission.RECORD_AUDIO)
        // The request goes through RecordAudioPermissionInterceptor, and the result callback is
        // empty, so nothing here reacts to the outcome.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(RecordAudioPermissionInterceptor())
            .request { permissions, all -> }
    }

    val onItemOptionClickListener: AiToolSelectListener =
        object : AiToolSelectListener {
            // Turning a tool on is refused once 20 tools are already added. With 20 added, tapping
            // a hidden tool shows the toast and returns, while tapping an added one still removes
            // it.
            override fun onAiToolSelected(aiBean: AiBean) {
                val newStatus = aiBean.isAdded.not()
                // 统计已添加的 AiBean 数量
                val onCount = multipleItemAdapter.data.sumOf {
                    if (it is AiBean && it.isAdded) 1L else 0L
                }
                if (newStatus && onCount >= 20) {
                    showToastWithDuration(getString(R.string.device_async_album_max), true)
                    return
                }
                // Rebuilds the whole agent list in current adapter order with only the tapped type
                // flipped. postValue hands it to the observer on the main thread, and submitData
                // then moves that row to the other section.
                val aiAgentBeanList = mutableListOf<AiAgentBean>()
                multipleItemAdapter.data.forEach {
                    if (it !is AiBean) {
                        return@forEach
                    }
                    if (it.type == aiBean.type) {
                        aiAgentBeanList.add(AiAgentBean(it.type, newStatus))
                    } else {
                        aiAgentBeanList.add(AiAgentBean(it.type, it.isAdded))
                    }
                }
                viewModel.aiAgentListLiveData.postValue(
                    aiAgentBeanList
                )
            }
        }

    private fun submitData(aiAgentBeanList: MutableList<AiAgentBean>) {
        val aiList = aiAgentBeanList
        // Enabled and disabled tools keep their input order within each section.
        val enableAiList = aiList.filter {
            it.isOn
        }
        val disabledAiList = aiList.filter {
            !it.isOn
        }
        val multipleList = arrayListOf<AiToolsItemEntity>()
        multipleList.add(TipsBean(getString(R.string.device_max_can_added)))
        // The placeholder row appears under the first tip only when no tool is enabled.
        if (enableAiList.isEmpty()) {
            multipleList.add(EmptyBean())
        }
        enableAiList.forEach {
            val resInfo = AiResInfoRegistry.getResInfo(it.type)
            // Types without registered resource info are logged and left out, so they are also
            // missing from what the confirm click sends.
            if (resInfo != null) {
                multipleList.add(AiBean(it.type, resInfo, true))
            } else {
                AppLogger.log(it.type, 4, "ai资源未找到, type = ")
            }
        }
        multipleList.add(TipsBean(getString(R.string.device_ai_tools_hidden)))
        disabledAiList.forEach {
            val resInfo = AiResInfoRegistry.getResInfo(it.type)
            if (resInfo != null) {
                multipleList.add(AiBean(it.type, resInfo, false))
            } else {
                AppLogger.log(it.type, 4, "ai资源未找到, type = ")
            }
        }
        // Diffed against the previous rows using the callback set in init.
        multipleItemAdapter.setDiffNewData(multipleList)
    }
}
