/*
 * Supplies the shared pieces of the detail screens: today's date, the account creation day, an
 * "MM.dd" formatter, helpers that animate or set TextView text, a binder for the description bar,
 * and a launcher for the day calendar sheet. Subclasses call bindBar from their setup and
 * showCalendar from their title tap. They override onDateSelected to load data for a chosen day.
 */
package com.caldatro.module_home.view.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.caldatro.module_device.setting.viewmodel.MultiActionClickListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

abstract class BaseDetailsFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Initialized without synchronization, so it assumes main-thread access. It is fixed at first
     * read and does not change if the fragment outlives midnight.
     */
    private val dateLazy =lazy(LazyThreadSafetyMode.NONE) {
        LocalDate.now()
    }
    val date2: LocalDate by dateLazy

    /** The account's creation day (stored in seconds), where the details' day calendar starts. */
    val registerDay: LocalDate
        get() = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
    /**
     * Built once on first use and reused by animateValue on every call.
     */
    private val formatterLazy =lazy(LazyThreadSafetyMode.NONE) { DateTimeFormatter.ofPattern("MM.dd") }
    val formatter:DateTimeFormatter by formatterLazy
    /**
     * The default does nothing, so a subclass that does not override it ignores selections.
     */
    open fun onDateSelected(localDate: LocalDate) {
        // 子类应重写此方法以加载数据
    }

    companion object {
        /**
         * Same bar binding as bindBar, but with the fixed stress icon, the stress description and
         * black text.
         */
        fun bindStressBar(fragment: BaseDetailsFragment, binding: ItemDetailsBarLayoutBinding, url: String) {
            fragment.bindBar(
                binding,
                R.mipmap.ic_details_bar_stress,
                R.string.home_describe_stress,
                url,
                null,
                R.color.black
            )
        }
    }
    /** Counts the text up to value, shown as "<value> <unit> <on> <MM.dd of date>". */
    fun TextView.animateValue(value: Float, @StringRes unitRes: Int, @StringRes onRes: Int, date: Date) {
        // Formatted once, before the animation starts, in the device's zone, so every frame shows
        // the same day.
        val day = formatter.format(date.toInstant().atZone(ZoneId.systemDefault()))
        ValueAnimator.ofFloat(0f, value).apply {
            // Each frame truncates toward zero: an animated value of 12.9 shows as 12, and a
            // negative target counts down from 0.
            addUpdateListener { text = "${(it.animatedValue as Float).toInt()} ${getString(unitRes)} ${getString(onRes)} $day" }
        }.start()
    }

    /** The average over its label, e.g. "8000" over "Average\nSteps". */
    fun TextView.setCenterAvgText(label: String, average: String) {
        text = "$average\n$label"
    }

     /**
      * Calls requireActivity, so it throws unless the fragment is attached. Because params sits
      * before colorResId, callers pass null explicitly or name the color argument.
      */
     fun bindBar(
        detailsBarBinding: ItemDetailsBarLayoutBinding,
        @DrawableRes iconResId: Int,
        @StringRes textResId: Int,
        url: String,
        params: LinkedHashMap<String, String>? = null,
        @ColorRes colorResId: Int,
    ) {
        detailsBarBinding.apply {
            ivBgBar.setImageResource(iconResId)
            tvDescription.text = getString(textResId)
            tvDescription.setTextColor(ContextCompat.getColor(requireActivity(), colorResId))
            // The click listener gets this fragment, the url, the constant 2 and params.
            root.setOnClickListener(MultiActionClickListener(this@BaseDetailsFragment, url, 2, params))
        }
    }
    /**
     * Each call creates a new sheet under the same tag. The date travels as a Serializable under
     * "select_day_date", the same key the subclasses' result launchers read back.
     */
    fun showCalendar(current: LocalDate, dateType: String?) {
        val listener=DayCalendarSelectListener(this)
        SelectDayCalendarFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putSerializable("select_day_date", current)
                putString("dateType", dateType)
            }
        }.show(childFragmentManager, "calendar_bottom_sheet")
    }
}
