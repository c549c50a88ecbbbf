/*
 * Fills the home screen's daily activity card. Steps and calories always go to the third and
 * fourth value layouts, and the first two layouts show up to two of sport time, distance and
 * active count, depending on which the data reports as supported. convert draws through the
 * binding stored by onCreateViewHolder and picks the two slot types. It fills each layout through
 * the companion's bind functions, then passes the slot types and five integer percentages to
 * tetracyclicView. Tapping the card opens DailyActDetailsActivity.
 */
package com.caldatro.module_home.adapter.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValue2Binding
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding
import com.caldatro.module_home.databinding.ItemDayTaskViewNewBinding
import com.caldatro.module_home.utils.DataType
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.brarivia.hayloufun.R
import app.context.UnitFormatter.formatDistance
import app.context.UnitFormatter.truncateOneDecimal

class DailyTaskViewProvider : BaseItemProvider<ProviderMultiEntity>() {
    /**
     * Binding of the most recently created view holder. It stays null until onCreateViewHolder
     * runs, and while it is null convert changes nothing.
     */
    var binding: ItemDayTaskViewNewBinding? = null
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_day_task_view_new

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        binding?.apply {
            val layoutValueFirst = this.layoutValueFirst
            val layoutValueSecond = this.layoutValueSecond
            val layoutValueThird = this.layoutValueThird
            val layoutValueFourth = this.layoutValueFourth
            val data = item.todayStepHomeInfo
            val tetracyclicView = this.tetracyclicView
            val hasActiveHour = data.isSupportActiveByHour
            val hasSport = data.isSupportSportTime
            val hasDistance = data.isSupportHomeDistance
            val none = DataType.NONE
            // The two bottom slots take, in order, sport time, distance and active hours, as far as they are supported
            var slotFirst = if (hasSport) DataType.SPORT_TIME else none
            // Example: with no sport time but distance and active hours supported, distance moves
            // up into slotFirst and slotSecond stays none until the active-hour step below fills
            // it.
            var slotSecond = if (hasDistance) {
                if (slotFirst != none) DataType.DISTANCE else {
                    slotFirst = DataType.DISTANCE
                    none
                }
            } else none

            // Active count only takes a slot that is still empty. With all three metrics supported
            // it gets no slot: sport time and distance take both.
            if (hasActiveHour) {
                if (slotFirst == none) slotFirst = DataType.ACTIVE_COUNT
                else if (slotSecond == none) slotSecond = DataType.ACTIVE_COUNT
            }
            // Both slots are none only when none of the three optional metrics is supported.
            if (slotFirst == none && slotSecond == none) {
                bindStepValue(context, data.stepValue, layoutValueThird)
                bindCalorieValue(context, data.calorieValue, layoutValueFourth)
                layoutValueFirst.root.hide()
                layoutValueSecond.root.hide()
            } else {
                bindStepValue(context, data.stepValue, layoutValueThird)
                bindCalorieValue(context, data.calorieValue, layoutValueFourth)
                // In this branch slotFirst is always set, because slotSecond is only filled once
                // slotFirst is, so only the second layout can end up hidden.
                when (slotFirst) {
                    DataType.DISTANCE -> bindDistanceValue(context, data.distanceValue, layoutValueFirst)
                    DataType.SPORT_TIME -> bindSportTimeValue(context, data.sportTimeValue, layoutValueFirst)
                    DataType.ACTIVE_COUNT -> bindActiveCount(context, data.activeCount, layoutValueFirst)
                    else -> layoutValueFirst.root.hide()
                }
                // slotSecond stays none when exactly one optional metric is supported, and the
                // second layout is then hidden.
                when (slotSecond) {
                    DataType.DISTANCE -> bindDistanceValue(context, data.distanceValue, layoutValueSecond)
                    DataType.SPORT_TIME -> bindSportTimeValue(context, data.sportTimeValue, layoutValueSecond)
                    DataType.ACTIVE_COUNT -> bindActiveCount(context, data.activeCount, layoutValueSecond)
                    else -> layoutValueSecond.root.hide()
                }
            }
            // Each percentage uses integer division, so it is truncated and not capped: 4500 of
            // 9000 steps gives 50, 12000 of 9000 gives 133. A target of zero or less gives 0 and
            // avoids dividing by zero.
            val stepPercent = if (data.stepTarget <= 0) 0 else (data.stepValue *100/data.stepTarget)
            // The calorie value is truncated to an Int first: 250.9 against a target of 500 gives
            // 250*100/500 = 50.
            val calPercent = if (data.calorieTarget <= 0) 0 else (data.calorieValue.toInt()*100/data.calorieTarget)
            // The distance is multiplied by 1000 and truncated before it is compared with the
            // target: 2.5 against 5000 gives 2500*100/5000 = 50.
            val distPercent = if (data.distanceTarget <= 0) 0 else ((data.distanceValue * 1000).toInt()*100/data.distanceTarget)
            val timePercent = if (data.sportTimeTarget <= 0) 0 else (data.sportTimeValue*100/data.sportTimeTarget)
            // Here the guard checks the count itself, not a target, and the divisor is fixed at
            // 12: a count of 6 gives 50 and 3 gives 25.
            val activityPercent = if (data.activeCount <= 0 ) 0 else data.activeCount* 100/12
            tetracyclicView.setShowAnim(false)

            // Gets the same slot choice that was used for the value layouts, so the view and the
            // text rows name the same metrics.
            tetracyclicView.setData(slotFirst, slotSecond)
            // All five percentages are passed in this fixed order, whichever slots are actually
            // shown.
            tetracyclicView.setProgress(
                stepPercent,
                calPercent,
                distPercent,
                timePercent,
                activityPercent
            )
        }
    }

    /**
     * Any click on the card, whatever the data or position, starts DailyActDetailsActivity after
     * the base handling.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        super.onClick(helper, view, data, position)
        ActivityUtils.startActivity(DailyActDetailsActivity::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Each new holder replaces the stored binding, so later convert calls write to the views
        // of the latest created holder, not to those of helper.
        binding = DataBindingUtil.bind(viewHolder.itemView)
        return viewHolder
    }

     /**
      * The bind functions take a Context and a layout binding and need no provider instance. Each
      * one first maps the binding to its title, value and unit text views.
      */
     companion object DailyValueBinder {

    /**
     * If layoutBinding is neither of the two value-layout binding types, all three views stay
     * null. Then only root.show() has an effect, because every later call is null-safe.
     */
    fun bindActiveCount(context: Context, activeCount: Int, layoutBinding: ViewDataBinding) {
        layoutBinding.root.show()
        var titleView: TextView? = null
        var valueView: TextView? = null
        var unitView: TextView? = null
        // A binding has only one concrete type, so at most one of these two when blocks assigns
        // the views.
        when(layoutBinding) {
            is ItemDayTaskLayoutValueBinding -> {
                titleView = layoutBinding.titleView
                valueView = layoutBinding.valueView
                unitView = layoutBinding.unitView
            }
        }
        when(layoutBinding) {
            is ItemDayTaskLayoutValue2Binding -> {
                titleView = layoutBinding.tvTitle
                valueView = layoutBinding.tvValue
                unitView = layoutBinding.tvUnit
            }
        }
        titleView?.setText(context.getString(R.string.home_active))
        applyIcon(titleView, AppCompatResources.getDrawable(context, R.drawable.ic_home_daily_standing))
        // The view named valueView gets the label text and unitView gets the number. The same
        // split holds in every binder below.
        valueView?.setText(context.getString(R.string.home_sport_time))
        unitView?.setText("${activeCount}")
    }

    /**
     * Unlike the other binders, this one shows the root only after the views are looked up. The
     * value goes through truncateOneDecimal before display.
     */
    fun bindCalorieValue(context: Context, calorieValue: Float, layoutBinding: ViewDataBinding) {
        var titleView: TextView? = null
        var valueView: TextView? = null
        var unitView: TextView? = null
        when(layoutBinding) {
            is ItemDayTaskLayoutValueBinding -> {
                titleView = layoutBinding.titleView
                valueView = layoutBinding.valueView
                unitView = layoutBinding.unitView
            }
        }
        when(layoutBinding) {
            is ItemDayTaskLayoutValue2Binding -> {
                titleView = layoutBinding.tvTitle
                valueView = layoutBinding.tvValue
                unitView = layoutBinding.tvUnit
            }
        }
        layoutBinding.root.show()
        titleView?.setText(context.getString(R.string.home_consume))
        applyIcon(titleView, AppCompatResources.getDrawable(context, R.drawable.ic_home_daily_consume))
        valueView?.setText(context.getString(R.string.home_kcal_unit))
        unitView?.setText("${truncateOneDecimal(calorieValue)}")
    }

    /**
     * Fills a layout with the distance title and icon, a km or mile label, and the distance
     * formatted by formatDistance.
     */
    fun bindDistanceValue(context: Context, distanceValue: Float, layoutBinding: ViewDataBinding) {
        layoutBinding.root.show()
        var titleView: TextView? = null
        var valueView: TextView? = null
        var unitView: TextView? = null
        when(layoutBinding) {
            is ItemDayTaskLayoutValueBinding -> {
                titleView = layoutBinding.titleView
                valueView = layoutBinding.valueView
                unitView = layoutBinding.unitView
            }
        }
        when(layoutBinding) {
            is ItemDayTaskLayoutValue2Binding -> {
                titleView = layoutBinding.tvTitle
                valueView = layoutBinding.tvValue
                unitView = layoutBinding.tvUnit
            }
        }
        titleView?.setText(context.getString(R.string.home_distance_title))
        applyIcon(titleView, AppCompatResources.getDrawable(context, R.drawable.ic_home_daily_distance))

        valueView?.let { unitLabel ->
            // Kilometres unless the stored distance unit says otherwise; falls back to kilometres if it can't be read
            var unitRes = R.string.common_unit_km
            try {
                // Any stored value other than unit_km switches the label to miles. Only a thrown
                // exception keeps kilometres.
                if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                    unitRes = R.string.common_unit_mile
                }
            } catch (e: Exception) {
            }
            // The label string comes from the application context, not the context parameter.
            unitLabel.setText(Utils.getApp().getString(unitRes))
        }
        unitView?.setText(formatDistance(distanceValue, 3, false).toString())
    }

    /**
     * Shows the sport time as a plain integer next to the minute label.
     */
    fun bindSportTimeValue(context: Context, sportTimeValue: Int, layoutBinding: ViewDataBinding) {
        layoutBinding.root.show()

        var titleView: TextView? = null
        var valueView: TextView? = null
        var unitView: TextView? = null
        when(layoutBinding) {
            is ItemDayTaskLayoutValueBinding -> {
                titleView = layoutBinding.titleView
                valueView = layoutBinding.valueView
                unitView = layoutBinding.unitView
            }
        }
        when(layoutBinding) {
            is ItemDayTaskLayoutValue2Binding -> {
                titleView = layoutBinding.tvTitle
                valueView = layoutBinding.tvValue
                unitView = layoutBinding.tvUnit
            }
        }
        titleView?.setText(context.getString(R.string.home_exercise_title))
        applyIcon(titleView, AppCompatResources.getDrawable(context, R.drawable.ic_home_daily_time))
        valueView?.setText(context.getString(R.string.home_minute_unit))
        unitView?.setText("$sportTimeValue")
    }

    /**
     * Shows the step count as a plain integer. The icon is loaded with the layout root's context,
     * not the context parameter.
     */
    fun bindStepValue(context: Context, stepValue: Int, layoutBinding: ViewDataBinding) {
        layoutBinding.root.show()
        var titleView: TextView? = null
        var valueView: TextView? = null
        var unitView: TextView? = null
        when(layoutBinding) {
            is ItemDayTaskLayoutValueBinding -> {
                titleView = layoutBinding.titleView
                valueView = layoutBinding.valueView
                unitView = layoutBinding.unitView
            }
        }
        when(layoutBinding) {
            is ItemDayTaskLayoutValue2Binding -> {
                titleView = layoutBinding.tvTitle
                valueView = layoutBinding.tvValue
                unitView = layoutBinding.tvUnit
            }
        }
        titleView?.setText(context.getString(R.string.home_step_title))
        applyIcon(titleView, AppCompatResources.getDrawable(layoutBinding.root.context, R.drawable.ic_home_daily_step))
        valueView?.setText(context.getString(R.string.home_step_unit))
        unitView?.setText("$stepValue")
    }

    /**
     * setCompoundDrawablesRelative draws with the drawable's current bounds, so the bounds are set
     * here to its minimum size. Without them the icon could be drawn with zero size. A null
     * drawable skips this step and clears the start icon.
     */
    fun applyIcon(tv: TextView?, d: Drawable?) {
        d?.setBounds(
            0,
            0,
            d.minimumWidth,
            d.minimumHeight
        )
        // Puts the icon at the start side of the title, which is the left in left-to-right
        // layouts, and clears the other three positions.
        tv?.setCompoundDrawablesRelative(
            d,
            null,
            null,
            null
        )
    }
}
}
