/*
 * Weight details screen that shows four tabs: a day view, then three statistics views. A title-bar
 * overflow popup leads to the all-data screen. On init it asks the view model for the latest
 * weight from the database and from the network, and re-runs the database query whenever the
 * latest-weight row changes. It then pulls network weights and uploads weights to the service.
 */
package com.caldatro.module_home.v2.weight

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.KeyValueAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R

class WeightDetailsActivity : BaseDetailsActivity() {

    val viewModel: WeightViewModel by viewModels()

    //更多菜单
    val morePop: BasePopWindow<BasePopLayoutBinding> by lazy {
        // Built lazily, so the popup is created on the first tap. Its single entry ignores the
        // clicked position, opens the all-data screen and closes the popup.
        BasePopWindow<BasePopLayoutBinding>(R.layout.base_pop_layout, this) { binding, pop ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val keyValueAdapter = KeyValueAdapter(arrayListOf(KeyValueParam("1", getString(R.string.all_data))))
                keyValueAdapter.setOnItemClickListener { adapter, view, position ->
                    ActivityUtils.startActivity(WeightAllDataActivity::class.java)
                    pop.dismiss()
                }
                adapter = keyValueAdapter
            }
        }
    }

    /**
     * The order of these titles must match the positions handled in buildDetailsFragment.
     */
    override fun buildTabs() = arrayOf(
        getString(R.string.home_sleep_calendar_day),
        getString(R.string.home_sleep_calendar_week),
        getString(R.string.home_sleep_calendar_month),
        getString(R.string.home_sleep_calendar_year)
    )

    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            0 -> WeightDetailsDayFragment()
            // The statistics tabs pass mode 0 to 2, one below their tab position; for example the
            // month tab at position 2 gets mode 1.
            1 -> WeightStatisticsFragment.newInstance(0)
            2 -> WeightStatisticsFragment.newInstance(1)
            3 -> WeightStatisticsFragment.newInstance(2)
            else -> WeightDetailsDayFragment()
        }
    }

    override fun getHealthDataTitle(): String {
        return getString(R.string.home_weight_title)
    }

    override fun init() {
        super.init()

        mBinding.titleBar.setRightIcon(R.drawable.icon_v4_more)
        // The !! throws if the listener is handed a null view.
        mBinding.titleBar.setOnRightClickListener { morePop.showAtDropDownLeft(it!!) }

        viewModel.queryWeightLatestForDb()

        viewModel.queryWeightLatestForNet()

        // Tied to this activity's lifecycle; each emission of the latest-weight row repeats the
        // local query, so new rows refresh the view model.
        AppDatabase.getInstance().weightDao().getLatestLiveData().observe(this) {
            viewModel.queryWeightLatestForDb()
        }

        viewModel.pullNetWeight(false)

        viewModel.uploadWeightToService()
    }
}
