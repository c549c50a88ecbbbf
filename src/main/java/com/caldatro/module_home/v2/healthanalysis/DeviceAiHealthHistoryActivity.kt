/*
 * Shows the health analysis history as a two-level expandable list, with month headers
 * (HealthHistoryMonthRoot) holding one row per record (HealthHistoryNodeItem). The view model
 * loads the records and publishes grouped nodes through historyGroups. handleDataLoaded pushes
 * those nodes into HealthHistoryAdapter as a diff, or switches to the no-data view when there are
 * none. Tapping a record opens DeviceAiHealthAnalysisActivity for its recordDate; tapping a header
 * expands or collapses it.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.databinding.ActivityHealthAnalysisAllDataBinding
import com.brarivia.hayloufun.R

class DeviceAiHealthHistoryActivity : BleStateActivity(R.layout.activity_health_analysis_all_data) {
    private val mBinding: ActivityHealthAnalysisAllDataBinding by viewBinding(ActivityHealthAnalysisAllDataBinding::bind)

    private val viewModel: AiHealthViewModel by viewModels()
    /**
     * Assigned in initView before the observer and click listener are registered, so every
     * callback that reads it finds it set.
     */
    private lateinit var nodeAdapter: HealthHistoryAdapter

    override fun init() {
        super.init()
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        mBinding.titleBar.setTitle(getString(R.string.ai_health_history))
        mBinding.titleLayout.setBackgroundColor(Color.TRANSPARENT)
    }
    /*
    * level 1 根节点 title标题栏 | 2级  子节点 item项
    * 嵌套节点 ，选中父节点
    * 父节点 标题栏
    *  子节点 item项
    * */
    private fun initView() {
        // Loading starts before the adapter exists; results reach the screen only through the
        // historyGroups observer registered at the end of this method.
        viewModel.loadAllHealthAnalysisTable()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        nodeAdapter = HealthHistoryAdapter().apply {
            addFullSpanNodeProvider(HealthHistoryTitleProvider())
            // The record provider also gets handleNodeClick, so a long press on a record opens the
            // same screen as a tap.
            addNodeProvider(HealthHistoryItemProvider(this@DeviceAiHealthHistoryActivity::handleNodeClick))
        }
        nodeAdapter.setDiffCallback(object : DiffUtil.ItemCallback<BaseNode>() {
            override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return when {
                    // Headers match by month string and records by recordDate; a header and a
                    // record never match each other.
                    oldItem is HealthHistoryMonthRoot && newItem is HealthHistoryMonthRoot -> oldItem.yearMonth == newItem.yearMonth
                    oldItem is HealthHistoryNodeItem && newItem is HealthHistoryNodeItem -> oldItem.item.recordDate == newItem.item.recordDate
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return when {
                    // A header with the same month and the same child count counts as unchanged,
                    // so it is not rebound even if the records under it differ.
                    oldItem is HealthHistoryMonthRoot && newItem is HealthHistoryMonthRoot -> oldItem.yearMonth == newItem.yearMonth && oldItem.childNode.size == newItem.childNode.size
                    oldItem is HealthHistoryNodeItem && newItem is HealthHistoryNodeItem -> oldItem.item.recordDate == newItem.item.recordDate
                    else -> false
                }
            }
        })
        mBinding.recyclerView.adapter = nodeAdapter
        nodeAdapter.run {
            setOnItemClickListener { _, _, position ->
                handleItemClick(position)
            }
        }
        viewModel.historyGroups.observe(this, ::handleDataLoaded)
    }

    private fun handleItemClick(position: Int) {
        nodeAdapter.getItem(position).let {
            // Only records navigate; any other node, in practice a month header, toggles expansion
            // at the tapped position.
            when (it) {
                is HealthHistoryNodeItem -> handleNodeClick(it)
                else -> nodeAdapter.expandOrCollapse(position)
            }
        }
    }

    private fun handleNodeClick(nodeItem: HealthHistoryNodeItem) {
        startActivity(DeviceAiHealthAnalysisActivity.newIntent(this, nodeItem.item.recordDate))
    }

    /**
     * Null and empty lists are handled alike.
     */
    private fun handleDataLoaded(list: List<BaseNode>?) {
        if (!list.isNullOrEmpty()) {
            // setDiffNewData takes a MutableList, and toMutableList hands over a copy so the view
            // model's list is not shared with the adapter.
            nodeAdapter.setDiffNewData(list.toMutableList())
            mBinding.llNodata.hide()
        } else {
            nodeAdapter.setList(emptyList()) // 设置空列表
            nodeAdapter.notifyDataSetChanged() // 通知数据变化
            mBinding.llNodata.show()
        }
    }

    override fun navigationBarColor() = getColor(R.color.backgroundMain4)
}
