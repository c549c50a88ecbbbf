/*
 * Shows one day's AI health analysis. It reads an optional record time from the launching intent,
 * asks AiHealthViewModel for the matching HealthAnalysisTable, and renders the result. The
 * todayAnalysis observer either shows the no-data view or passes the row to submitData. submitData
 * builds one AiHealthBean per AiHealthType, puts the summary into a header card and puts the rest
 * into the RecyclerView. aiHealthBeanList is shared with the adapter, so it is refilled in place
 * before the adapter is notified. Separately, an app bar offset listener fades the title bar in
 * and the header date text out as the page scrolls.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.module_home.databinding.HomeAiHealthAnalysisActivityBinding
import com.brarivia.hayloufun.R
import app.context.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceAiHealthAnalysisActivity : BleStateActivity(R.layout.home_ai_health_analysis_activity) {

    private val mBinding: HomeAiHealthAnalysisActivityBinding by viewBinding(HomeAiHealthAnalysisActivityBinding::bind)

    private val viewModel by viewModels<AiHealthViewModel>()

    private lateinit var multipleItemAdapter: AiHealthAdapter
    /**
     * This list is handed to the adapter by reference, so submitData clears and refills this same
     * instance instead of replacing it.
     */
    private val aiHealthBeanList = ArrayList<AiHealthBean>()

    override fun init() {
        super.init()
        // The adapter must exist before initObserver runs, because the observer's submitData calls
        // notifyDataSetChanged on it.
        multipleItemAdapter = AiHealthAdapter(aiHealthBeanList).apply {
            this.registerItemType(1, R.layout.item_ai_health_layout)
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvList.adapter = multipleItemAdapter
        initTitle()
        initObserver()

        // Record time is given in seconds; 0 means today's analysis
        var recordTime = intent.getLongExtra(RECORD_TIME, 0)

        val todayAnalysis = recordTime == 0L
        if (todayAnalysis) {
            mBinding.titleBar.setRightIcon(R.drawable.icon_v4_history)
            mBinding.titleBar.setOnRightClickListener { openHistory(it) }
            // Converts the current time to seconds so both branches share one unit; the title
            // formatting below multiplies by 1000 to get back to milliseconds.
            recordTime = System.currentTimeMillis() / 1000
        } else {
            // History entries replace the header text with a history label, while today's view
            // keeps the layout's text and gains a history button instead.
            mBinding.timeText.text = getString(R.string.ai_health_history)
        }
        mBinding.titleText.text =
            SimpleDateFormat(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD), Locale.ENGLISH).format(Date(1000 * recordTime))
        if (todayAnalysis) {
            // Today's row is looked up by the range from the start to the end of the current day,
            // while a history row is fetched by its exact record time in seconds.
            viewModel.fetchHealthAnalysisTableByTime(DateUtils2.startOfDay(Date()), DateUtils2.endOfDay(Date()))
        } else {
            viewModel.fetchHealthAnalysisTableByTime(recordTime)
        }
    }

    private fun initObserver() {
        viewModel.todayAnalysis.observe(this) { data ->
            if (data == null) {
                mBinding.llNodata.show()
                mBinding.summaryBinding.root.hide()
            } else {
                mBinding.llNodata.hide()
                mBinding.summaryBinding.root.show()
                submitData(data)
            }

        }
    }

    private fun initTitle() {
        val alphaColor = getColor(R.color.white)
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, offset ->
            // Fade in the title bar while the header text fades out and shrinks
            val alpha: Float = if (appbar.totalScrollRange == 0) 0f else (1.3f * (-offset / (appbar.totalScrollRange.toFloat() / 2))).coerceIn(0f, 1f)
            mBinding.titleBar.setBackgroundColor(Color.argb((255 * alpha).toInt(), Color.red(alphaColor), Color.green(alphaColor), Color.blue(alphaColor)))
            // The header text is copied into the title bar only once the bar is fully opaque, so
            // both are never visible at the same time.
            if (alpha >= 1f) {
                mBinding.titleBar.setTitle(mBinding.timeText.text.toString())
            } else {
                mBinding.titleBar.setTitle("")
            }
            mBinding.timeText.alpha = 1 - alpha
            // At full alpha the header text is shrunk to half size as well as made transparent.
            mBinding.timeText.scaleX = 1 - 0.5f * alpha
            mBinding.timeText.scaleY = 1 - 0.5f * alpha
        })
    }

    internal fun openHistory(view: View) {
        startActivity(Intent(this, DeviceAiHealthHistoryActivity::class.java))
    }

    private fun submitData(data: HealthAnalysisTable) {
        aiHealthBeanList.clear()
        val beanList = ArrayList<AiHealthBean>()
        var aiHealthBean: AiHealthBean? = null
        // List order follows the order returned by getAllHealthType, minus the summary entry.
        for (type in AiHealthType.getAllHealthType()) {
            val (titleRes, iconRes) = when (type) {
                AiHealthType.STEP -> {
                    R.string.home_step_title to R.drawable.icon_health_step
                }

                AiHealthType.HEART_RATE -> {
                    R.string.home_sleep_heart_rate to R.drawable.icon_health_heart
                }

                AiHealthType.SLEEP -> {
                    R.string.home_sleep to R.drawable.icon_health_sleep
                }

                AiHealthType.BLOOD_OXYGEN -> {
                    R.string.home_spo2 to R.drawable.icon_health_spo2
                }

                AiHealthType.PRESSURE -> {
                    R.string.watch_menu_pressure to R.drawable.icon_health_stress
                }

                AiHealthType.PAI -> {
                    R.string.home_pai to R.drawable.icon_health_pai
                }

                AiHealthType.WEIGHT -> {
                    R.string.home_weight_title to R.drawable.icon_health_weight
                }

                AiHealthType.SUMMARY -> {
                    R.string.home_summary to R.drawable.icon_health_summary
                }
            }
            var context = when (type) {
                AiHealthType.STEP -> {
                    data.step
                }

                AiHealthType.HEART_RATE -> {
                    data.heartRate
                }

                AiHealthType.SLEEP -> {
                    data.sleep
                }

                AiHealthType.BLOOD_OXYGEN -> {
                    data.spO2
                }

                AiHealthType.PRESSURE -> {
                    data.stress
                }

                AiHealthType.PAI -> {
                    data.pai
                }

                AiHealthType.WEIGHT -> {
                    data.weight
                }

                AiHealthType.SUMMARY -> {
                    data.summary
                }
            }
            if (TextUtils.isEmpty(context)) {
                // An empty text becomes a localized no-data message built from the section's
                // title.
                context = this.getString(R.string.home_ai_health_no_data, this.getString(titleRes))
            }
            if (type == AiHealthType.PAI) {
                // Replaces the literal, case-sensitive "PAI" with the localized PAI title.
                context = context.replace("PAI", this.getString(titleRes), false)
            }
            if (type == AiHealthType.SUMMARY) {
                context = context.replace("PAI", this.getString(R.string.home_pai), false)
            }
            val healthBean = AiHealthBean(type, titleRes, iconRes, context)
            // The summary is shown in its own header card, not in the list
            if (type == AiHealthType.SUMMARY) {
                aiHealthBean = healthBean
                continue
            }
            beanList.add(healthBean)
        }
        // Items are collected in a separate list first and then copied into the adapter's list.
        aiHealthBeanList.addAll(beanList)
        multipleItemAdapter.notifyDataSetChanged()
        // If no SUMMARY type was produced, the header card keeps whatever it showed before.
        aiHealthBean?.let {
            mBinding.summaryBinding.tvType.text = this.getString(it.healthTitleRes)
            mBinding.summaryBinding.tvContext.text = it.context
            mBinding.summaryBinding.ivIcon.setImageResource(it.iconRes)
        }
    }

    companion object {

        private const val RECORD_TIME = "recordTime"

        @JvmStatic
        fun newIntent(activity: Context, recordTime: Long?): Intent {
            val intent = Intent(activity, DeviceAiHealthAnalysisActivity::class.java)
            recordTime?.let {
                intent.putExtra(RECORD_TIME, it)
            }
            return intent
        }
    }


}
