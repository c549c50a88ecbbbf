/*
 * Lists all stored weight records grouped by year in a two-level node list, and lets the user open
 * a record's detail screen or delete a record. Init asks the view model to load every record, then
 * observes its year-grouped LiveData and hands each emission to the adapter, which diffs it
 * against the current list. Tapping a record remembers it and launches the detail screen; if that
 * screen returns OK with the delete flag, the remembered record is deleted. A record's delete
 * button goes through a confirmation dialog that first checks how many records the database holds.
 */
package com.caldatro.module_home.v2.weight

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.AppDatabase
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_home.databinding.ActivityWeightAllDataBinding
import com.caldatro.module_home.v2.weight.adapter.WeightDataAdapter
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.module_home.v2.weight.bean.WeightYearRoot
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import home.WeightNodeProvider
import home.WeightTitleProvider

class WeightAllDataActivity : BaseActivity(R.layout.activity_weight_all_data) {

    private val mBinding: ActivityWeightAllDataBinding by viewBinding(ActivityWeightAllDataBinding::bind)

    val viewModel by viewModels<WeightViewModel>()

    private lateinit var nodeAdapter: WeightDataAdapter

    /**
     * Set on every record tap and never cleared, so the result callback deletes whichever record
     * was opened most recently.
     */
    private var lastClickWeightNodeItem: WeightNodeItem? = null

    override fun init() {
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        mBinding.titleBar.setTitle(getString(R.string.all_data))
        mBinding.titleLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun initView() {
        // Load starts before the observer is attached; LiveData still delivers its latest value to
        // an observer added later, so no emission is lost.
        viewModel.loadAllWeightForDb()

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WeightAllDataActivity)
            // 配置适配器：定义点击事件与 Diff 逻辑
            nodeAdapter = WeightDataAdapter().apply {
                addFullSpanNodeProvider(WeightTitleProvider())
                // The provider passes the record whose delete control was pressed, and the dialog
                // decides whether deleting is allowed.
                addNodeProvider(WeightNodeProvider { item ->
                    showDelDialog(item)
                })

                // 设置节点点击监听
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    if (item is WeightNodeItem) {
                        lastClickWeightNodeItem = item
                        val intent = Intent(this@WeightAllDataActivity, WeightItemInfoActivity::class.java)
                        intent.putExtra("key_weight_item", item)
                        mActivityLauncher.launch(intent)
                    }
                }

                // Year roots match by year and records match by weightItem.time, so two records
                // with the same time are treated as one item; a root and a record never match.
                setDiffCallback(object : DiffUtil.ItemCallback<BaseNode>() {
                    override fun areItemsTheSame(
                        oldItem: BaseNode,
                        newItem: BaseNode
                    ): Boolean {
                        return when {
                            oldItem is WeightYearRoot && newItem is WeightYearRoot -> {
                                oldItem.year == newItem.year
                            }

                            oldItem is WeightNodeItem && newItem is WeightNodeItem -> {
                                oldItem.weightItem.time == newItem.weightItem.time
                            }

                            else -> false
                        }
                    }

                    override fun areContentsTheSame(
                        oldItem: BaseNode,
                        newItem: BaseNode
                    ): Boolean {
                        return if (oldItem is WeightYearRoot && newItem is WeightYearRoot) {
                            // A root counts as unchanged when its year and child count match, so a
                            // year whose record changed but kept the same count is not redrawn
                            // through this check.
                            oldItem.year == newItem.year && oldItem.childNode.size == newItem.childNode.size
                        } else if (oldItem is WeightNodeItem && newItem is WeightNodeItem) {
                            // Only time and weight are compared, so a change in any other field of
                            // the record does not redraw its row.
                            oldItem.weightItem.time == newItem.weightItem.time &&
                                    oldItem.weightItem.weight == newItem.weightItem.weight
                        } else {
                            false
                        }
                    }
                })
            }
            adapter = nodeAdapter
        }

        // 观察 ViewModel 数据
        viewModel.yearMonthData.observe(this) { rootList->
            if (rootList == null) {
                // A null emission empties the list and redraws everything instead of diffing.
                nodeAdapter.setList(emptyList())
                nodeAdapter.notifyDataSetChanged()
            } else {
                // toMutableList hands the adapter a new list, separate from the one the LiveData
                // holds.
                nodeAdapter.setDiffNewData(rootList.toMutableList())
            }
        }
    }

    /**
     * 注册 Activity 结果回调，用于处理从详情页返回的数据修改请求（如删除）
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val intent = activityResult.data
                // A missing intent or a missing flag both fall back to false, so only an explicit
                // true deletes.
                if (intent?.getBooleanExtra("key_is_del", false) == true) {
                    lastClickWeightNodeItem?.let { viewModel.delWeightForDb(it, null) }
                }
            }
        }

    private fun showDelDialog(item: WeightNodeItem) {
        // The count query runs on the calling thread; with one record or none, an info-only dialog
        // is shown and returns early, so the last record cannot be deleted from this screen.
        if (AppDatabase.getInstance().weightDao().getWeightCount().toInt() <= 1) {
            CommonDialog(
                this,
                null,
                getString(R.string.weight_del_tips2),
                null,
                null,
                {},
                null,
                0,
                0,
                true,
                true,
                true,
                true).show()
            return
        }
        CommonDialog(
            this,
            getString(R.string.tips),
            getString(R.string.weight_del_tips),
            getString(R.string.my_fat_weight_history_delete),
            null,
            {
                // Runs only when the user confirms, deleting the exact item passed to the dialog.
                viewModel.delWeight(item, null)
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }

    override fun navigationBarColor(): Int {
        return getColor(R.color.backgroundMain4);
    }
}
