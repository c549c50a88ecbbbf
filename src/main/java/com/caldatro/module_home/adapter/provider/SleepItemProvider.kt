/*
 * Fills the home-screen sleep card in one of three states and opens SleepDetailsActivity on tap.
 * With no sleep segments and no naps, it shows a prompt subtitle and an empty quality view. With
 * naps only, it shows the nap group, a window label from the previous day to the record day, the
 * summed nap time and the nap view. With main sleep, it turns each segment into a SleepDay for the
 * quality view and shows bed and wake times, total and deep durations, and a score with a matching
 * icon. onCreateViewHolder inflates the view binding, and convert re-binds it to the holder being
 * filled.
 */
package com.caldatro.module_home.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.databinding.ItemSleepViewBinding
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.wight.SleepNapHomeView
import com.caldatro.module_home.wight.SleepQualityHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.DateFormatUtils
import java.util.Calendar

class SleepItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int = 8
    override val layoutId: Int = R.layout.item_sleep_view
    /**
     * A single field shared by every holder; it is reassigned to the current holder's root at the
     * start of each convert so writes land on the right row.
     */
    private var binding: ItemSleepViewBinding? = null

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        // Without this line, the field would still point at whichever holder was inflated last.
        binding = DataBindingUtil.bind(helper.itemView)
        val mSleepGroup = helper.getView<Group>(R.id.sleepGroup)
        val mTvTitle = helper.getView<TextView>(R.id.tvRightTime)
        val mSleepQualityHomeView =
            helper.getView<SleepQualityHomeView>(R.id.sleepQualityView)
        val mSleepNapHomeView = helper.getView<SleepNapHomeView>(R.id.sleepNapHomeView)
        val mTvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
        val mTvSleepStartTime = helper.getView<TextView>(R.id.tvSleepStart)
        val mTvSleepEndTime = helper.getView<TextView>(R.id.tvSleepEnd)
        val mTvSleepTimeHour = helper.getView<TextView>(R.id.tvSleepTimeHour)
        val mTvSleepTimeMinute = helper.getView<TextView>(R.id.tvSleepTimeMinute)
        val mTvSleepDeepTimeHour = helper.getView<TextView>(R.id.tvSleepDeepTimeHour)
        val mTvSleepDeepTimeMinute = helper.getView<TextView>(R.id.tvSleepDeepTimeMinute)
        val mTvSleepScoreValue = helper.getView<TextView>(R.id.tvSleepScoreValue)
        val mIvSleepScore = helper.getView<ImageView>(R.id.ivSleepScore)

        // Stays empty in the no-data branch, so the quality view gets a SleepDay with zero
        // duration and no segments, which clears earlier bars.
        val sleepDayList = arrayListOf<SleepDay.SleepDayItem>() //睡眠质量视图 data

        // 检查睡眠数据
        if (item.sleepDetails.sleepDetails.isEmpty()) {
            // 检查午睡数据
            val napData = item.sleepDetails.napDetails
            // Treats a null nap list the same as an empty one.
            if (napData.isNullOrEmpty()) {
                // 没有任何睡眠或午睡数据
                binding!!.tvSleepType.visibility = View.GONE
                mSleepGroup.visibility = View.GONE

                // Nap labels and guide lines are hidden and blanked because a recycled holder may
                // still show nap-only content.
                binding!!.sleepNapGroup.hide()
                mSleepQualityHomeView.show()
                mSleepNapHomeView.hide()

                binding!!.vEndLine.hide()
                binding!!.vStartLine.hide()
                binding!!.tvNapStartTime.text = ""
                binding!!.tvTitle.text = ""

                mTvSubTitle.visibility = View.VISIBLE
                mTvSubTitle.text = context.getString(R.string.home_sleep_sub_title)

                val totalDuration = sleepDayList.sumOf { it.duration }
                val sleepDay = SleepDay(totalDuration, sleepDayList)
                mSleepQualityHomeView.sleepDay = sleepDay
                mSleepQualityHomeView.unitWidth = (mSleepQualityHomeView.viewWidth
                        / sleepDay.total.toFloat())
                mSleepQualityHomeView.postInvalidate()
            } else {
                // 只有午睡数据
                mTvTitle.setText(DateUtils2.formatDateWithPattern(
                    DateUtils2.parseIsoDate(item.sleepDetails.recordDate),
                    "yyyy/MM/dd"
                ))
                // In the nap-only state, the type label reads as nap and the main sleep group and
                // subtitle are hidden.
                binding!!.tvSleepType.visibility = View.VISIBLE

                mSleepGroup.visibility = View.GONE
                mTvSubTitle.visibility = View.GONE
                // invisible rather than hide keeps the guide lines' space in the layout.
                binding!!.vEndLine.invisible()
                binding!!.vStartLine.invisible()

                binding!!.sleepNapGroup.show()
                binding!!.tvSleepType.text = (AppGlobals.getString(R.string.home_sleep_nap))

                // 午睡统计区间：前一天 20:00 至记录日 20:00
                val dateObject = DateUtils2.parseIsoDate(item.sleepDetails.recordDate)
                // The calendar starts at the parsed record date; " 20:00" is literal text, not
                // read from the calendar, so for record day D the labels read D-1 20:00 and D
                // 20:00.
                val calendar = Calendar.getInstance()
                calendar.time = dateObject

                // 记录日的 20:00
                val timestamp = calendar.timeInMillis
                binding!!.tvTitle.text = DateFormatUtils.formatTime(timestamp,"MM/dd") + " 20:00"

                // 前一天的 20:00
                calendar.add(Calendar.DAY_OF_YEAR, -1)

                // 获取时间戳
                val rightTimestamp = calendar.timeInMillis
                // The calendar was moved back one day just above, so this label shows the day
                // before the record date.
                binding!!.tvNapStartTime.text = DateFormatUtils.formatTime(rightTimestamp,"MM/dd") + " 20:00"

                // For example, naps of 30 and 65 minutes give 95, shown as "1" and "35".
                val totalMinutes = item.sleepDetails.napDetails!!.sumOf { it.duration }
                binding!!.tvNapTimeHour.text = (totalMinutes / 60).toString()
                binding!!.tvNapTimeMinute.text = (totalMinutes % 60).toString()

                mSleepQualityHomeView.hide()
                mSleepNapHomeView.show()
                mSleepNapHomeView.setValue(item.sleepDetails.napDetails!!)
            }
        } else {
            // The main sleep state restores everything the nap and empty states hide or blank.
            mSleepGroup.visibility = View.VISIBLE
            mTvSubTitle.visibility = View.GONE

            binding!!.sleepNapGroup.hide()
            binding!!.tvNapStartTime.text = ""
            binding!!.tvTitle.text = ""
            binding!!.tvSleepType.visibility = View.VISIBLE
            binding!!.tvSleepType.text = (AppGlobals.getString(R.string.home_sleep_time))
            binding!!.vEndLine.show()
            binding!!.vStartLine.show()
            mSleepQualityHomeView.show()
            mSleepNapHomeView.hide()

            // 正常睡眠数据展示逻辑
            val sleepDetails = item.sleepDetails.sleepDetails
            // Each inner entry must be non-empty because first() and last() are read. Each segment
            // gets the record's startTime and that time plus last() times 60.
            sleepDetails.forEachIndexed { _, sleepInfo ->
                sleepDayList.add(
                    SleepDay.SleepDayItem(
                        sleepInfo.first(),
                        sleepInfo.last(),
                        item.sleepDetails.startTime,
                        item.sleepDetails.startTime + sleepInfo.last() * 60
                    )
                )
            }
            // unitWidth is view pixels per unit of the summed segment durations, so the bars fill
            // the view width.
            val totalDuration = sleepDayList.sumOf { it.duration }
            val sleepDay = SleepDay(totalDuration, sleepDayList)
            sleepDay.startTime = item.sleepDetails.startTime
            sleepDay.endTime = item.sleepDetails.endTime
            mSleepQualityHomeView.sleepDay = sleepDay
            mSleepQualityHomeView.unitWidth =
                (mSleepQualityHomeView.viewWidth / sleepDay.total.toFloat())
            mSleepQualityHomeView.postInvalidate()

            // 设置入睡和起床时间
            mTvSleepStartTime.text = DateFormatUtils.formatTime(item.sleepDetails.startTime * 1000, "HH:mm")
            mTvSleepEndTime.text = DateFormatUtils.formatTime(item.sleepDetails.endTime * 1000, "HH:mm")

            // 计算并设置总睡眠时间和深睡时间
            val totalSleepMinutes =
                item.sleepDetails.awakeSleepMinutes + item.sleepDetails.lightSleepMinutes + item.sleepDetails.deepSleepMinutes + item.sleepDetails.remSleepMinutes
            // Awake minutes count toward the total; for example, 30 awake, 200 light, 90 deep and
            // 100 REM give 420, shown as "7" and "0".
            mTvSleepTimeHour.text = (totalSleepMinutes / 60).toString()
            mTvSleepTimeMinute.text = (totalSleepMinutes % 60).toString()

            // Deep sleep is split into hours and minutes the same way.
            mTvSleepDeepTimeHour.text =
                (item.sleepDetails.deepSleepMinutes / 60).toString()
            mTvSleepDeepTimeMinute.text =
                (item.sleepDetails.deepSleepMinutes % 60).toString()

            mTvTitle.setText(DateUtils2.formatDateWithPattern(
                DateUtils2.parseIsoDate(item.sleepDetails.recordDate),
                "yyyy/MM/dd"
            ))

            // 计算并设置睡眠评分
            val sleepScore = item.sleepDetails.sleepScore.let { score ->
                if (score == 0) {
                    // A stored score of 0 is treated as absent, and a score is computed from
                    // total, awake and deep minutes, awake count and sleep time.
                    SleepScoreCalculator.INSTANCE.calculateSleepScore(
                        item.sleepDetails.totalMinutes,
                        item.sleepDetails.awakeSleepMinutes,
                        item.sleepDetails.deepSleepMinutes,
                        item.sleepDetails.awakeTimes,
                        item.sleepDetails.sleepTime
                    )
                } else {
                    score
                }
            }
            mTvSleepScoreValue.text = sleepScore.toString()

            // 根据睡眠评分设置表情图标
            mIvSleepScore.setImageResource(
                when {
                    // Score bands: below 60 is bad, 60 to 79 is generally, 80 to 89 is good, and
                    // 90 or more is great; for example, 85 gives the good icon.
                    sleepScore < 60 -> R.mipmap.ic_home_sleep_bad
                    sleepScore in 60..79 -> R.mipmap.ic_home_sleep_generally
                    sleepScore in 80..89 -> R.mipmap.ic_home_sleep_good
                    else -> R.mipmap.ic_home_sleep_great
                }
            )
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        // Opens the same detail screen whichever of the three states the card is in.
        ActivityUtils.startActivity(SleepDetailsActivity::class.java)
    }

    /**
     * 主要用来创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Replaces layoutId-based inflation so the generated binding exists for the holder; its
        // root becomes the holder's itemView, which convert binds again.
        binding = ItemSleepViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding!!.root)
    }
}
