/*
 * Renders the daily activities card: a step counter with a one-time Lottie intro, plus one, two or
 * three value rows built from the card list. convert rebinds the provider-wide binding field from
 * the current holder and stores the step data. It then either starts the animation or shows the
 * steps directly, and DayTaskAnimatorListener calls back into bindStep when the animation
 * finishes. The row area picks one of three view stubs by list size, inflates it on first use, and
 * hands its row bindings to DayTaskValueBinder, which fills titles, values, targets and progress
 * bars by card type. Because binding and currentStep are single fields, they reflect the holder
 * and data bound last.
 */
package com.caldatro.module_home.homeV2.provider

import android.content.Context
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
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.view.RoundedProgressBar
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewSingleBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewThreeBinding
import com.caldatro.module_home.databinding.ItemDayTaskValueViewTwoBinding
import com.caldatro.module_home.databinding.ItemDayTaskViewV2Binding
import com.caldatro.module_home.homeV2.widget.CardInfo
import com.caldatro.module_home.homeV2.widget.DailyActivitiesWidget
import com.caldatro.module_home.homeV2.widget.StepCardInfo
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.brarivia.hayloufun.R
import app.context.UnitFormatter

class DayTaskProvider : BaseItemProvider<Any>() {
    /**
     * Cleared when the intro starts, so it plays at most once per provider instance, however many
     * holders the provider binds.
     */
    private var shouldAnimate: Boolean = true

    /**
     * Latest step data. The animation listener reads it when playback finishes, so a value stored
     * during playback is the one that gets shown.
     */
    var currentStep: StepCardInfo? = null

    /**
     * Set by onCreateViewHolder and again by convert from the holder being bound.
     * DayTaskAnimatorListener uses this field, so it must be set before it runs.
     */
    lateinit var binding: ItemDayTaskViewV2Binding

    override val layoutId: Int = R.layout.item_day_task_view_v2
    override val itemViewType: Int
        get() = 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)
        // Bound immediately so the field is usable before any convert. This throws if the item
        // layout has no data binding.
        binding = DataBindingUtil.bind<ItemDayTaskViewV2Binding>(vh.itemView)!!
        return vh
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Re-bound on every convert because holders are recycled, so the field points at the
        // holder bound most recently.
        binding = DataBindingUtil.bind<ItemDayTaskViewV2Binding>(helper.itemView)!!
        // An item that is not a DailyActivitiesWidget throws ClassCastException, and a null item
        // throws at the !!.
        val data: DailyActivitiesWidget = (item as DailyActivitiesWidget?)!!
        val cardList = data.cardList
        val stepCard = data.stepCardInfo

        // 步数数据为空则不展示
        val curSteps = stepCard.currentSteps
        // Returns before touching any view, so the holder keeps what it showed before and
        // currentStep is not replaced.
        if (curSteps == -1) return

        currentStep = stepCard

        // The intro runs only when steps are exactly 0 while the flag is still set. For example, a
        // first bind with 120 steps skips it without clearing the flag, so a later bind at 0 can
        // still start it.
        if (shouldAnimate && curSteps == 0) {
            shouldAnimate = false
            // Clearing first keeps a recycled Lottie view from collecting several listeners that
            // would each rebind the steps on finish.
            binding.lottieView.removeAllAnimatorListeners()
            binding.lottieView.speed = 1.6f
            binding.lottieView.addAnimatorListener(DayTaskAnimatorListener(this))
            binding.lottieView.show()
            binding.lottieView.playAnimation()
        } else if (!binding.lottieView.isAnimating) {
            currentStep?.let { bindStep(it) }
        }

        // List sizes other than 1, 2 or 3 leave the row area untouched.
        when (cardList.size) {
            1 -> {
                binding.stubSingle.root?.show()
                binding.stubThree.root?.hide()
                binding.stubTwo.root?.hide()

                val viewStub = binding.stubSingle.viewStub
                // The stub proxy's viewStub is non-null only until it is inflated, so each holder
                // inflates its stub once and later binds reuse the inflated view.
                if (viewStub != null) {
                    val view = viewStub.inflate()!!
                    view.show()
                    DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemDayTaskValueViewSingleBinding
                }
                // Reads the binding the stub proxy holds after inflation, not the result of the
                // bind call above.
                val values = binding.stubSingle.binding as ItemDayTaskValueViewSingleBinding

                DayTaskValueBinder.bindValues(
                    binding.root.context,
                    listOf(values),
                    cardList,
                )
            }
            2 -> {
                binding.stubSingle.root?.hide()
                binding.stubThree.root?.show()
                binding.stubTwo.root?.hide()
                // Two cards use stubThree, whose content is read as
                // ItemDayTaskValueViewTwoBinding.
                val viewStub = binding.stubThree.viewStub
                if (viewStub != null) {
                    val view = viewStub.inflate()!!
                    view.show()
                    DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemDayTaskValueViewTwoBinding
                }
                val values = binding.stubThree.binding as ItemDayTaskValueViewTwoBinding

                DayTaskValueBinder.bindValues(
                    binding.root.context,
                    arrayListOf(values.firstItem, values.secondItem),
                    cardList,
                )
            }
            3 -> {
                binding.stubSingle.root?.hide()
                binding.stubThree.root?.hide()
                binding.stubTwo.root?.show()
                // Three cards use stubTwo, whose content is read as
                // ItemDayTaskValueViewThreeBinding.
                val viewStub = binding.stubTwo.viewStub
                if (viewStub != null) {
                    val view = viewStub.inflate()!!
                    view.show()
                    DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemDayTaskValueViewThreeBinding
                }

                val values = binding.stubTwo.binding as ItemDayTaskValueViewThreeBinding

                DayTaskValueBinder.bindValues(
                    binding.root.context,
                    arrayListOf(
                        values.firstItem,
                        values.secondItem,
                        values.thirdItem,
                    ),
                    cardList,
                )
            }
        }
    }

    /**
     * Fills row views from CardInfo by index: card i goes to values[i]. Cards without a matching
     * binding, or with a null one, are skipped.
     */
    object DayTaskValueBinder {
        fun bindValues(
            context: Context,
            values: List<ViewDataBinding?>,
            cardList: List<CardInfo>,
        ) {
            cardList.forEachIndexed { idx, item ->
                val valueBinding = values.getOrNull(idx) ?: return@forEachIndexed

                var titleTx: TextView? = null
                var unitTx: TextView? = null
                var valueTx: TextView? = null
                var progressBar: RoundedProgressBar? = null

                // 按绑定类型取出各个控件
                if (valueBinding is ItemDayTaskValueViewSingleBinding) {
                    titleTx = valueBinding.titleView
                    unitTx = valueBinding.unitView
                    valueTx = valueBinding.valueView
                    progressBar = valueBinding.progressBar
                }
                // Only these three binding types are matched. Any other type leaves all four views
                // null, so that row gets nothing set.
                if (valueBinding is ItemDayTaskValueViewBinding) {
                    titleTx = valueBinding.titleView
                    unitTx = valueBinding.unitView
                    valueTx = valueBinding.valueView
                    progressBar = valueBinding.progressBar
                }
                if (valueBinding is ItemDayTaskValueView2Binding) {
                    titleTx = valueBinding.titleView
                    unitTx = valueBinding.unitView
                    valueTx = valueBinding.valueView
                    progressBar = valueBinding.progressBar
                }

                // 2. 设置标题文本及左侧图标
                if (titleTx != null) {
                    titleTx.setText(item.titleRes)

                    val drawable = AppCompatResources.getDrawable(context, item.textDrawableRes)
                    // setCompoundDrawablesRelative does not size the drawable, so bounds are set
                    // to its minimum size first; without them the icon keeps empty bounds and does
                    // not show.
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight,
                    )
                    titleTx.setCompoundDrawablesRelative(drawable, null, null, null)
                }

                // 3. 根据类型设置当前数值文本
                if (unitTx != null) {
                    val value = item.value
                    // unitTx shows the current value. Ordinal 1 is truncated to one decimal,
                    // ordinal 3 goes through formatDistance with 3 and false, and every other
                    // ordinal prints the raw value.
                    unitTx.text = when (item.type.ordinal) {
                        1 -> UnitFormatter.truncateOneDecimal(value.toFloat()).toString()
                        3 -> UnitFormatter.formatDistance(value.toFloat(), 3, false)
                        else -> value.toString()
                    }
                }

                if (valueTx != null) {
                    val target = item.target

                    // 5. 获取单位文本（如“kcal”、“分钟”等）
                    val unit: String =
                        when (item.type.ordinal) {
                            // Unit suffix for ordinals 0 to 3 comes from string resources. Any
                            // higher ordinal throws NoWhenBranchMatchedException and aborts the
                            // rest of the bind.
                            0 -> {
                                context.getString(R.string.home_minute_unit)
                            }
                            1 -> {
                                context.getString(R.string.home_kcal_unit)
                            }
                            2 -> {
                                context.getString(R.string.home_sport_time)
                            }
                            3 -> {
                                val unit =
                                    try {
                                        // Any stored value other than exactly unit_km, including
                                        // the default when nothing is stored, selects the mile
                                        // resource. An exception while reading falls back to km.
                                        if ("unit_km" != CommonUtils.mmkv.decodeString(
                                                "key_unit_distance",
                                                "",
                                            )
                                        ) {
                                            R.string.common_unit_mile
                                        } else {
                                            R.string.common_unit_km
                                        }
                                    } catch (ignore: Exception) {
                                        R.string.common_unit_km
                                    }
                                Utils.getApp().getString(unit)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                    // 6. 计算目标值并格式化为文本（如“/2000kcal”）
                    val targetText =
                        "/${when (item.type.ordinal) {
                            3 -> if (CommonUtil.isImperialDistance()) (target.toFloat() / 1000).toString() else UnitFormatter.lookupStepsLong(target.toFloat() / 1000).toString()
                            else -> target.toInt().toString()
                        }}$unit"

                    // valueTx receives the target text. For ordinal 3 the target is divided by
                    // 1000 first, so 5000 becomes 5.0 and, with imperial distance, reads /5.0 plus
                    // the unit. Other types print the target as a whole number, so 2000 gives
                    // /2000 plus the unit.
                    valueTx.text = targetText
                }

                // 7. 颜色配置
                progressBar?.setColors(
                    item.progressBarColorRes.first,
                    item.progressBarColorRes.second,
                )

                // Progress is a truncated percentage: a value of 1500 against a target of 2000
                // gives 75. For ordinal 3 the value is scaled by 1000 first, so 2.5 against 5000
                // gives 50. A target of 0 makes the float division infinite or NaN, which toInt
                // turns into Int.MAX_VALUE or 0.
                progressBar?.progress =
                    when (item.type.ordinal) {
                        3 -> (item.value.toFloat() * 1000 / item.target.toFloat() * 100).toInt().toFloat()
                        else -> (item.value.toFloat() / item.target.toFloat() * 100).toInt().toFloat()
                    }
            }
        }
    }

    /**
     * Works on the shared binding field, so it must run after convert or onCreateViewHolder has
     * set it. It is called from convert directly, or from the listener once the animation ends.
     */
    fun bindStep(stepCardInfo: StepCardInfo) {
        binding.layoutStep.show()
        binding.lottieView.hide()

        val currentSteps = stepCardInfo.currentSteps
        binding.tvStep.text = if (currentSteps == 0) {
            "0"
        } else {
            currentSteps.toString()
        }
        binding.stepProgressView.setSteps(currentSteps, stepCardInfo.targetSteps)
    }

    /**
     * The cast only checks the type: a non-DailyActivitiesWidget item throws before the details
     * screen opens.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        val data: DailyActivitiesWidget = (data as DailyActivitiesWidget)
        ActivityUtils.startActivity(DailyActDetailsActivity::class.java)
    }
}
