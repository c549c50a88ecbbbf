/*
 * Shows sport-type groups in a four-column grid and draws the push progress of the selected sport
 * type onto its grid item, using the view model's DFU manager and push events. init builds the
 * adapter in initView before initData starts the observers, because every observer calls into
 * nodeAdapter. While the activity is at least started, two coroutines collect the DFU state and
 * progress stream and the view model's push events. Both feed updateProgress, which finds the
 * selected item by sportType and refreshes only that cell. Back navigation is blocked while the
 * view model reports a push in progress.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.sport.adapter.section.SportTypePushAdapter
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddItem
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddRoot
import com.caldatro.hayloufun.sport.viewmodel.SportTypePushViewModel
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivityDeviceSportTypeAddBinding
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import app.device.AppRegistry
import app.device.EphemerisManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import rf.LogExporter

/**
 * 运动类型添加页面
 */
class DeviceSportTypeAddActivity : BaseActivity(R.layout.activity_device_sport_type_add) {

    companion object {

    }

    /**
     * Holds sportTypeRoots, selectedItem and the pushing flag that this activity reads, and is
     * also handed to the adapter.
     */
    private val mViewModel by viewModels<SportTypePushViewModel>()

    private val mBinding by viewBinding(ActivityDeviceSportTypeAddBinding::bind)

   /**
    * Assigned only in initView, so updateProgress and the observers must not run before init has
    * called initView.
    */
   private lateinit var nodeAdapter:SportTypePushAdapter

    /**
     * Resolved lazily and may be null, in which case the release call in init is skipped through
     * the safe call.
     */
    private val mDeviceProvider: EphemerisManager? by lazy {
        AppRegistry.getServiceByClass(EphemerisManager::class.java)
    }

    /**
     * 推送中退出页面时的提示对话框
     */
    private fun showExitOtaWarnDialog() {
        CommonDialog(
            this@DeviceSportTypeAddActivity,
            null,
            "运动类型正在推送中，请勿退出页面",
            "我知道了",
            null,
            null,
            null,
            0,
            0,
            true,
            true,
            true,
            true).show()
    }

    /**
     * Takes progress as a fraction from 0 to 1, so a DFU progress of 45 arrives here as 0.45. It
     * does nothing when no item is selected.
     */
    fun updateProgress(progress:Float){
        val selected = mViewModel.selectedItem
        if (selected==null){
            return
        }
        // i is the group index and k the child index, and -1 means no match. The loop never
        // breaks, so if a sportType appears in several groups, the last match wins.
        var i=-1
        var k=-1
        // 查找当前推送的运动类型所在的分组及其位置
        mViewModel.sportTypeRoots.forEachIndexed { index, baseNode ->
            (baseNode as SportTypeAddRoot).childNode.map { it as SportTypeAddItem }.forEachIndexed { index2, item1 ->
                if (item1.sportType==selected.sportType){
                    i=index
                    k=index2

                }
            }

        }
        // Every child is cast to SportTypeAddItem, so any other node type in a group would throw
        // here.
        if (i!=-1){
            val root = mViewModel.sportTypeRoots[i] as SportTypeAddRoot
            val children = root.childNode
            LogUtils.d(logTag, "updateProgress ${children.map { it as SportTypeAddItem }}")
            LogUtils.d(logTag, "updateProgress $selected")
            if (k != -1) {
                val childNode = (children[k] as SportTypeAddItem)
                childNode.progress = progress
                // Copies the view model's pushing flag at the moment of the update, so the cell
                // shows whatever push state the view model currently holds.
                childNode.isPushSportType = mViewModel.pushing
                LogUtils.d(logTag, "updateProgress progress:$progress isPushSportType:${mViewModel.pushing} $children")
                // Replaces only child k of this group, which redraws that one cell instead of the
                // whole list.
                nodeAdapter.nodeSetData(root, k, childNode)
                return
            }
        }
    }

    override fun init() {
        initView()
        mDeviceProvider?.release()
        initData()
    }

    /**
     * Returning true consumes the back press, so the page stays open during a push.
     */
    override fun onBackIntercept(): Boolean {
        if (mViewModel.pushing) {
            showExitOtaWarnDialog()
            return true
        }
        return false
    }

    fun initData() {
        mViewModel.requestSportPushInfo()
        // Each selected type is given to the adapter's provider, and then the whole grid is
        // redrawn.
        mViewModel.sportTypeLiveData.observe(this){
            nodeAdapter.typeProvider.selectedUiType = it
            nodeAdapter.notifyDataSetChanged()
        }

        lifecycleScope.launchWhenStarted {
            launch {
                // Converts the Rx stream to a Flow. Progress arrives in percent and is divided by
                // 100 for updateProgress.
                mViewModel.dfuManager.value.observerStateProgress().asFlow().collect {
                    when (it.state) {
                        FcDfuManager.DfuState.NONE,
                        FcDfuManager.DfuState.DFU_FAIL,
                        FcDfuManager.DfuState.DFU_SUCCESS -> {
                            LogUtils.d(logTag, "ds_push_start")
                        }
                        FcDfuManager.DfuState.DOWNLOAD_FILE -> {
                            LogUtils.d(logTag, "ds_dfu_downloading")
                        }
                        FcDfuManager.DfuState.PREPARE_FILE,
                        FcDfuManager.DfuState.PREPARE_DFU -> {
                            LogUtils.d(logTag, "ds_dfu_preparing")
                        }
                        FcDfuManager.DfuState.DFU_ING -> {
                            LogUtils.d(logTag, "ds_dfu_pushing")
                        }
                    }

                    LogUtils.d(logTag,
                        "ds_dfu_ .progress" + it.progress)
                    // Updates with zero progress are skipped, so DFU states that report 0 never
                    // overwrite the cell; StartEvent and ErrorEvent reset it to 0 instead.
                    if (it.progress>0){
                        updateProgress(it.progress/100f)
                    }

                }
            }
            launch {
                mViewModel.eventFlow.collect { event ->
                    when (event) {
                        is SportTypePushViewModel.PushEvent.StartEvent -> {
                            updateProgress(0f)

                        }
                        is SportTypePushViewModel.PushEvent.StopEvent -> {
                            // The cell must be updated before selectedItem is cleared, because
                            // updateProgress needs the selection to find the cell; any progress
                            // that arrives afterwards is ignored.
                            updateProgress(1f)
                            mViewModel.selectedItem = null
                        }
                        is SportTypePushViewModel.PushEvent.ErrorEvent -> {
                            // Only an FcDfuException is logged and shown as a toast; any other
                            // exception only resets the cell and clears the selection.
                            when (val error = event.exception) {
                                is FcDfuException -> {
                                    val message = "DfuViewModel.DfuEvent.OnFail error $error  "
                                    LogExporter.writeLog(message, 1004)
                                    showToastWithDuration(error.errorMessage, true)
                                }
                            }
                            updateProgress(0f)
                            mViewModel.selectedItem = null
                        }
                    }
                }
            }
        }
    }


    fun initView() {
        mBinding.titleBar.setTitle(
            getString(R.string.device_add_sport_type),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        mBinding.titleBar.setOnLeftClickListener { onBackPressed() }
        // Lays the grid out in four columns.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        nodeAdapter= SportTypePushAdapter(mViewModel)
        mBinding.recyclerView.adapter=nodeAdapter
        nodeAdapter.setList(mViewModel.sportTypeRoots)
        mBinding.recyclerView.scheduleLayoutAnimation()
    }
}
