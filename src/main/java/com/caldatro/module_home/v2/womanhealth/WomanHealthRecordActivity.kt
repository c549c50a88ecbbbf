/*
 * Lists the stored menstrual period records and opens the edit screen, either for a new record or
 * for a tapped one. In init, the adapter is created before flow collection starts, because
 * WomanHealthRecordCollector writes into this activity's adapter. Each resume calls
 * loadWomanMenstrualBeanByDb with the view model. Rows change only when menstrualFlow emits to the
 * collector.
 */
package com.caldatro.module_home.v2.womanhealth

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.haylou.db.toLocalDate2
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.module_home.bean.WomanMenstrualUiBean
import com.caldatro.module_home.databinding.ActivityWomanHealthRecordBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import app.device.AppRegistry as ActivityLauncher
import java.time.format.DateTimeFormatter
import java.util.ArrayList

class WomanHealthRecordActivity : BaseActivity(R.layout.activity_woman_health_record) {
    /**
     * This is public because WomanHealthRecordCollector reads it. It must be assigned in init
     * before the collection below starts, or emit would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: WomanHealthRecordListAdapter
    private val mBinding: ActivityWomanHealthRecordBinding by viewBinding(ActivityWomanHealthRecordBinding::bind)
    val mViewModel: WomanHealthViewModel by viewModels()

    override fun init() {
        // Starts empty, and rows appear only once the collector swaps in an emitted list.
        adapter = WomanHealthRecordListAdapter(arrayListOf())
        mBinding.rvMenstrualPeriod.adapter = adapter
        mBinding.apply {
            titleBar.setTitle(getString(R.string.common_edit))
            // 开始记录，进入经期编辑页
            rootLayout.setOnClickListener {
                // No WomanMenstrualBean extra is attached here, unlike an item tap, so the edit
                // screen opens with no record passed in.
                ActivityLauncher.start(
                    Intent(this@WomanHealthRecordActivity, WomanHealthEditActivity::class.java),
                    this@WomanHealthRecordActivity
                )
            }
        }

        // Every list menstrualFlow emits goes to the collector, which replaces the adapter's whole
        // data set.
        lifecycle.launchRepeatOnResumed {
            mViewModel.menstrualFlow.collect(
                WomanHealthRecordCollector(
                    activity = this@WomanHealthRecordActivity
                )
            )
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val womanMenstrualUiBean = adapter.getItem(position) as? WomanMenstrualUiBean
            val intent = Intent(this, WomanHealthEditActivity::class.java)
            if (womanMenstrualUiBean != null) {
                intent.putExtra("WomanMenstrualBean", womanMenstrualUiBean)
            }
            ActivityLauncher.start(intent, this)
        }

        mBinding.rvMenstrualPeriod.apply {
            val manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.VERTICAL
            layoutManager = manager
        }

        mBinding.rvMenstrualPeriod.addVerticalDivider(
            dividerColor = ContextCompat.getColor(this , R.color.backgroundDivider),
            dividerHeight = 20.dpToPx().toInt()
        )
    }

    class WomanHealthRecordListAdapter(dataList: ArrayList<WomanMenstrualUiBean>?) :
        BaseQuickAdapter<WomanMenstrualUiBean, BaseViewHolder>(
            R.layout.item_woman_health_record, dataList
        ) {

        /**
         * One lazy formatter is shared by all rows. The "MM-dd" pattern drops the year, so a
         * period from March 5 to March 10 shows as "03-05-03-10".
         */
        val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MM-dd") }

        override fun convert(holder: BaseViewHolder, item: WomanMenstrualUiBean) {
            holder.getView<TextView>(R.id.tvDate).apply {
                val startDate = item.menstruationStartMs.toLocalDate2()
                val originalText =
                    "${startDate.format(dateFormatter)}-${item.menstruationEndMs.toLocalDate2().format(dateFormatter)}"
                text = originalText
            }
            holder.getView<TextView>(R.id.tvMenstrualPeriod).apply {
                // The cycle length and the period days are passed as strings into their format
                // resources, then joined with a single space, e.g. cycle text, a space, then
                // period text.
                val originalText = context.getString(
                    R.string.home_record_menstrual_cycle_count,
                    item.periodLength.toString()
                )

                val newText = "$originalText ${
                    context.getString(
                        R.string.home_record_menstrual_period_count,
                        item.periodDays.toString()
                    )
                }"
                text = newText
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, the first one after init included, so the load is repeated
        // after returning from WomanHealthEditActivity.
        lifecycleScope.launch { loadWomanMenstrualBeanByDb(mViewModel) }
    }
}
