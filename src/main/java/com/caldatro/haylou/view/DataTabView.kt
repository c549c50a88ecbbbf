/*
 * A LinearLayout that shows day, week, month and year tabs, left and right arrows, a range label
 * and four horizontal paged RecyclerViews, one for each period. setIAdapterGet must be called to
 * give each list its adapter, snapping and scroll listener. When a list stops scrolling, its
 * listener reads the Int offset at the last visible position, turns it into dates with
 * getDateRanges, updates the label and the list's startDate/endDate, and reports the range to the
 * DateTabBaseBinder. currentTabDate is the shared state that decides which list the arrows scroll,
 * which list is visible and how the label is formatted. The companion's static click entries route
 * tab and arrow clicks into selectTab and lastOrNext.
 */
package com.caldatro.haylou.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import animators.BaseBindingView
import animators.DateRangeListener
import app.callbacks.ActionClickListener2
import app.callbacks.NavClickListener
import app.callbacks.PageClickListener
import com.brivenor.module_mine.ui.activity.ClickRouterListener
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.MixedIndexedClickListener
import com.caldatro.haylou.common.recycleView.CommonAdapter
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 日月年view
 */
class DataTabView : LinearLayout {
    lateinit var tvDay: UnderLineTextView
    private lateinit var tvWeek : UnderLineTextView
    private lateinit var tvMonth: UnderLineTextView
    private lateinit var tvYear: UnderLineTextView
    lateinit var ivLeft: ImageView
    lateinit var ivRight: ImageView
    lateinit var tvDataSection : TextView

    lateinit var listDay: TabDateRecycleView
    lateinit var listWeek : TabDateRecycleView
    lateinit var listMonth: TabDateRecycleView
    lateinit var listYear: TabDateRecycleView

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    @SuppressLint("SimpleDateFormat")
    private val dateFormat1 = SimpleDateFormat("yyyy/MM")


    /**
     * Tab views in day, week, month, year order, walked by setTabStyle to mark one tab selected.
     */
    private val dataTabList: List<UnderLineTextView>
    var selectTextColor : Int = 0
    var unSelectTextColor : Int = 0
    var currentTabDate: TabDateEnum = TabDateEnum.DAY
    /**
     * Receives range changes from selectTab; it stays null until initRecycleView runs, so
     * selectTab skips the notification before then.
     */
    private var tabSelect: DateRangeListener? = null
    var curaType : Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        selectTextColor = ContextCompat.getColor(context,R.color.white)
        unSelectTextColor = ContextCompat.getColor(context,R.color.color_e95c2a)
        curaType = 1;
        this.orientation = VERTICAL
        // addViewInLayout attaches the inflated layout without requesting a new layout pass, so
        // the child views exist before initView looks them up.
        addViewInLayout(LayoutInflater.from(context).inflate(R.layout.data_tab_view_layout,null,false),0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        initView()
        // Must come after initView, because reading an unset lateinit field here would throw
        // UninitializedPropertyAccessException.
        dataTabList = listOf(tvDay, tvWeek, tvMonth, tvYear)
        initViewEvent()
        // Fires the click listener set in initViewEvent, so it must come after that call.
        tvDay.performClick()
    }

    constructor(context: Context) : this(context,null)




    /**
     * 根据滚动位置检查右箭头隐藏
     */
    internal fun checkRightBtnVisible() {
        // With a null layout manager the arrow is left as it is. Otherwise the right arrow is
        // hidden only when the last visible position is the adapter's final item, which is the
        // newest period, because each list starts scrolled to its end.
        val currRecycleView = currRecycleView
        if (currRecycleView.layoutManager == null) return
        val lastPosition = (currRecycleView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val dataCount = currRecycleView.adapter!!.itemCount
        ivRight.visibility = if (lastPosition == dataCount - 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 初始化recycleView
     * @param iDataTabListenner 监听接口 提供adapter和TabSelect事件
     */
    private fun <V : ViewDataBinding> initRecycleView(iDataTabListenner: DateTabBaseBinder<V>) {
        // Each of the four lists gets its own adapter from createAdapter, and its own layout
        // manager. The layout managers are captured by the listeners below so they can read
        // visible positions.
        this.tabSelect = iDataTabListenner

        val dayDateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val weekDateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val monthDateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val yearDateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        //日
        val dateTabEnum = TabDateEnum.DAY
        val dayAdapter = iDataTabListenner.createAdapter()

        //周
        val weekDateTabEnum = TabDateEnum.WEEK
        val weekAdapter = iDataTabListenner.createAdapter()

        //月
        val monthDateTabEnum = TabDateEnum.MONTH
        val monthAdapter = iDataTabListenner.createAdapter()

        //年
        val yearDateTabEnum = TabDateEnum.YEAR
        val yearAdapter = iDataTabListenner.createAdapter()

        //日
        listDay.setItemViewCacheSize(5)
        listDay.layoutManager = dayDateLayoutManager
        listDay.adapter = dayAdapter

        // Offset 0 for DAY gives today as endDay, so the day list starts with today as both start
        // and end.
        val (dayEndDay, _, _, _) = getDateRanges(dateTabEnum, 0)
        //初始化选择&显示的起始日期
        listDay.startDate = dayEndDay
        listDay.endDate = dayEndDay


        // PagerSnapHelper makes a fling stop on a single item, so the last visible position names
        // the one page in view.
        PagerSnapHelper().attachToRecyclerView(listDay)

        // Starts on the final item. The listeners treat higher offsets as further back in time, so
        // this opens on the most recent period.
        listDay.scrollToPosition(dayAdapter.itemCount - 1)

        listDay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkRightBtnVisible()
                    var lastPosition = dayDateLayoutManager.findLastVisibleItemPosition()
                    // items holds period offsets, where 0 is the current day and each step back
                    // adds one.
                    val currIndex = dayAdapter.items[lastPosition]
                    listDay.currentIndex = currIndex!!
                    val (endDay) = getDateRanges(dateTabEnum, currIndex)
                    tvDataSection.text = dateFormat.format(endDay)
                    listDay.startDate = endDay
                    listDay.endDate = endDay
                    //通知回调选择日期范围变更
                    iDataTabListenner.onDateRangeChanged(dateTabEnum, endDay, endDay)
                    // At the first position a new, older offset is prepended. The scroll then
                    // moves one position on, so the same day stays in view and there is always
                    // room to page further back.
                    if (lastPosition == 0) {
                        dayAdapter.addItem(0, currIndex + 1)
                        dayAdapter.notifyItemInserted(0)
                        listDay.scrollToPosition(++lastPosition)
                    }
                    // There is nothing to fill past offset 0 or past the final item, and going on
                    // would read items beyond the list.
                    if (currIndex <= 0 || lastPosition >= dayAdapter.itemCount - 1) return
                    val lastIndex = currIndex
                    //判断下一位置的数据和当前数据差是否不为1
                    val nextPosition = lastPosition + 1
                    val nextIndex = dayAdapter.items[nextPosition]
                    // Fills a gap after a jump from selectDay. For example, with items [10, 3, 0]
                    // and offset 3 in view at position 1, 2 is inserted after it, giving [10, 3,
                    // 2, 0].
                    if (lastIndex - nextIndex > 1) {
                        dayAdapter.addItem(nextPosition, lastIndex - 1)
                        dayAdapter.notifyItemInserted(nextPosition)
                    }
                    val lastPrePosition = lastPosition - 1
                    val lastPreIndex = if (lastPosition <= 0) -1 else dayAdapter.items[lastPrePosition]
                    // Fills the gap before the current item. Continuing the example, 10 > 4, so 4
                    // is inserted at position 1, giving [10, 4, 3, 2, 0], and neighbouring pages
                    // are consecutive days again.
                    if (lastPreIndex > 0 && lastPreIndex > lastIndex + 1) {
                        dayAdapter.addItem(lastPosition, lastIndex + 1)
                        dayAdapter.notifyItemInserted(lastPosition)
                    }
                }
            }
        })

        //周
        listWeek.setItemViewCacheSize(12)
        listWeek.layoutManager = weekDateLayoutManager
        listWeek.adapter = weekAdapter

        // Week offset 0 ends yesterday and starts six days before that. The second array slot is
        // the date six days before endDay.
        val (weekEndDay, weekStartDay) = getDateRanges(weekDateTabEnum, 0)
        listWeek.startDate = weekStartDay
        listWeek.endDate = weekEndDay


        PagerSnapHelper().attachToRecyclerView(listWeek)
        listWeek.scrollToPosition(weekAdapter.itemCount - 1)


        listWeek.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkRightBtnVisible()
                    val lastPosition = weekDateLayoutManager.findLastVisibleItemPosition()
                    val currIndex = weekAdapter.items[lastPosition]
                    listWeek.currentIndex = currIndex!!
                    val (endDay, startDay) = getDateRanges(weekDateTabEnum, currIndex)
                    listWeek.startDate = startDay
                    listWeek.endDate = endDay
                    //通知回调选择日期范围变更
                    iDataTabListenner.onDateRangeChanged(weekDateTabEnum, startDay, endDay)
                    tvDataSection.text = dateFormat.format(startDay) + "~" + dateFormat.format(endDay)
                    // When the view reaches position 2, the value itemCount is prepended as an
                    // older offset. The scroll then moves one further, so the page in view keeps
                    // its item.
                    if (weekDateLayoutManager.findLastVisibleItemPosition() == 2) {
                        weekAdapter.addItem(0, weekAdapter.itemCount)
                        weekAdapter.notifyItemInserted(0)
                        listWeek.scrollToPosition(weekDateLayoutManager.findLastVisibleItemPosition() + 1)
                    }
                }
            }
        })

        //月
        listMonth.setItemViewCacheSize(12)
        listMonth.layoutManager = monthDateLayoutManager
        listMonth.adapter = monthAdapter

        // The month range uses the third array slot, which is 28 days before endDay.
        val (monthEndDay, _, monthStartDay) = getDateRanges(monthDateTabEnum, 0)
        listMonth.startDate = monthStartDay
        listMonth.endDate = monthEndDay


        PagerSnapHelper().attachToRecyclerView(listMonth)
        listMonth.scrollToPosition(monthAdapter.itemCount - 1)

        listMonth.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkRightBtnVisible()
                    val lastPosition = monthDateLayoutManager.findLastVisibleItemPosition()
                    val currIndex = monthAdapter.items[lastPosition]

                    listMonth.currentIndex = currIndex!!
                    val (endDay, _, startDay) = getDateRanges(monthDateTabEnum, currIndex)
                    listMonth.startDate = startDay
                    listMonth.endDate = endDay
                    //通知回调选择日期范围变更
                    iDataTabListenner.onDateRangeChanged(monthDateTabEnum, startDay, endDay)
                    tvDataSection.text = dateFormat.format(startDay) + "~" + dateFormat.format(endDay)
                    if (monthDateLayoutManager.findLastVisibleItemPosition() == 2) {
                        monthAdapter.addItem(0, monthAdapter.itemCount)
                        monthAdapter.notifyItemInserted(0)
                        listMonth.scrollToPosition(monthDateLayoutManager.findLastVisibleItemPosition() + 1)
                    }
                }
            }
        })
        //年
        listYear.setItemViewCacheSize(12)
        listYear.layoutManager = yearDateLayoutManager
        listYear.adapter = yearAdapter

        // The year range uses the fourth array slot, which is the first day of the month that
        // starts the twelve-month window.
        val (yearEndDay, _, _, yearStartDay) = getDateRanges(yearDateTabEnum, 0)
        listYear.startDate = yearStartDay
        listYear.endDate = yearEndDay

        PagerSnapHelper().attachToRecyclerView(listYear)


        listYear.scrollToPosition(yearAdapter.itemCount - 1)

        listYear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkRightBtnVisible()
                    val lastPosition = yearDateLayoutManager.findLastVisibleItemPosition()
                    val currIndex = yearAdapter.items[lastPosition]

                    listYear.currentIndex = currIndex!!
                    val (endDay, _, _, startDay) = getDateRanges(yearDateTabEnum, currIndex)
                    listYear.startDate = startDay
                    listYear.endDate = endDay

                    //通知回调选择日期范围变更
                    iDataTabListenner.onDateRangeChanged(yearDateTabEnum, startDay, endDay)

                    // The year label shows only year and month, for example 2023/06~2024/05.
                    tvDataSection.text = dateFormat1.format(startDay) + "~" + dateFormat1.format(endDay)
                    if (yearDateLayoutManager.findLastVisibleItemPosition() == 2) {
                        yearAdapter.addItem(0, yearAdapter.itemCount)
                        yearAdapter.notifyItemInserted(0)
                        listYear.scrollToPosition(yearDateLayoutManager.findLastVisibleItemPosition() + 1)
                    }
                }
            }
        })
        //初始化，执行一次回调选。。。
        iDataTabListenner.onDateRangeChanged(dateTabEnum, Date(), Date())
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Every view this class keeps is looked up here from the inflated layout, so all the
        // lateinit fields are set before anything else uses them.
        tvDay = findViewById(R.id.tv_day)
        tvWeek = findViewById(R.id.tv_week)
        tvMonth = findViewById(R.id.tv_month)
        tvYear = findViewById(R.id.tv_year)
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvDataSection = findViewById(R.id.tv_data_section)
        listDay = findViewById(R.id.listDay)
        listWeek = findViewById(R.id.listWeek)
        listMonth = findViewById(R.id.listMonth)
        listYear = findViewById(R.id.listYear)
    }

    private fun initViewEvent() {
        // Each listener is given this view and an integer. What the listeners then call is defined
        // by those listener classes.
        ivLeft.setOnClickListener(MixedIndexedClickListener(this, 19))
        ivRight.setOnClickListener(DispatchClickListener2(this, 22))
        tvDay.setOnClickListener(ClickRouterListener(this, 23))
        tvWeek.setOnClickListener(PageClickListener(this, 20))
        tvMonth.setOnClickListener(NavClickListener(this, 22))
        tvYear.setOnClickListener(ActionClickListener2(this, 25))
    }

    /**
     * isLast true scrolls toward older items and false toward newer ones. Each scroll covers one
     * page, which is the content width without padding, and does nothing when the list is already
     * at that end. When the scroll settles, the list's idle listener updates the range.
     */
    private fun lastOrNext(isLast: Boolean) {
        val recycleView = when (currentTabDate) {
            TabDateEnum.DAY -> listDay
            TabDateEnum.WEEK -> listWeek
            TabDateEnum.MONTH -> listMonth
            TabDateEnum.YEAR -> listYear
        }

        val lastVisible = (recycleView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // For example, a 1080-pixel list with 20 pixels of padding on each side scrolls by 1040
        // pixels.
        val perWidth = recycleView.width - recycleView.paddingLeft - recycleView.paddingRight
        if (isLast) {
            if (lastVisible > 0) {
                recycleView.smoothScrollBy(-perWidth, 0)
            }
        } else {
            if (lastVisible < recycleView.adapter!!.itemCount - 1) {
                recycleView.smoothScrollBy(perWidth, 0)
            }
        }
    }

    /**
     * Builds a list of copies of calendar, each moved by i units of field for every i in
     * indexList, going backward unless isReduce is false. For example, 0..2 with DAY_OF_MONTH
     * gives today, yesterday and the day before. The default calendar is taken when the method is
     * called, and the source calendar is never changed.
     */
    private fun produceCanlendarList(
            indexList: IntRange,
            field: Int,
            isReduce: Boolean = true,
            calendar: Calendar = Calendar.getInstance()
    ): List<Calendar> {
        val changePno = if (isReduce) -1 else 1
        val list = ArrayList<Calendar>(10)
        for (i in indexList) {
            val instance = Calendar.getInstance()
            instance.timeInMillis = calendar.timeInMillis
            instance.add(field, i * changePno)
            list.add(instance)
        }
        return list
    }

    /**
     * 选择年月日周
     * @param tabDateEnum
     */
    private fun selectTab(tabDateEnum: TabDateEnum = TabDateEnum.DAY, viewId : Int = R.id.tv_day, start : Date?, end : Date?) {
        // The listener is notified before the guard below, so it hears about a tab switch even
        // when nothing is redrawn.
        currentTabDate = tabDateEnum
        tabSelect?.onDateRangeChanged(tabDateEnum,start,end)

        val currRecycleView = currRecycleView;
        // Returns before any styling or visibility change while the selected list has no
        // startDate. endDate is then assumed to be set along with it.
        if (currRecycleView.startDate == null) return
        showDateSection(currRecycleView.startDate!!,currRecycleView.endDate!!)
        //颜色选中设置
        setTabStyle(viewId)
        // All lists are hidden first, so exactly one list is visible after the when below.
        listDay.visibility = View.INVISIBLE
        listWeek.visibility = View.INVISIBLE
        listMonth.visibility = View.INVISIBLE
        listYear.visibility = View.INVISIBLE
        when (tabDateEnum) {
            TabDateEnum.DAY -> listDay.visibility = View.VISIBLE
            TabDateEnum.WEEK -> listWeek.visibility = View.VISIBLE
            TabDateEnum.MONTH -> listMonth.visibility = View.VISIBLE
            TabDateEnum.YEAR -> listYear.visibility = View.VISIBLE
        }
        // The newly shown list may be at a different scroll position, so the right arrow is
        // checked again.
        checkRightBtnVisible()
    }

    /**
     * 设置选中样式
     */
    private fun setTabStyle(viewId: Int) {
        for (underLineTextView in dataTabList) {
            // Only the tab whose id matches gets the underline and the selected colour. Every
            // other tab is reset, so at most one tab looks selected.
            val b = underLineTextView.id == viewId
            underLineTextView.isDrawUnderLine = b
            underLineTextView.setTextColor(if (b) selectTextColor else unSelectTextColor)
        }
    }

    /**
     * 顶部技术周期
     */
    private fun showDateSection(startDate: Date,endDate: Date) {
        // Day shows a single date, year shows year-month pairs, and week and month show full dates
        // joined by a tilde.
        if (currentTabDate == TabDateEnum.DAY)
            tvDataSection.text = dateFormat.format(startDate)
        else
            if (currentTabDate == TabDateEnum.YEAR) {
                tvDataSection.text = dateFormat1.format(startDate) + "~" + dateFormat1.format(endDate)
            } else {
                tvDataSection.text = dateFormat.format(startDate) + "~" + dateFormat.format(endDate)
            }

        val recycleView =  when (currentTabDate) {
            TabDateEnum.DAY -> listDay
            TabDateEnum.WEEK -> listWeek
            TabDateEnum.MONTH -> listMonth
            TabDateEnum.YEAR -> listYear
        }
        // Writes the dates back to the current list, so a later tab switch shows this same range.
        recycleView.startDate = startDate
        recycleView.endDate = endDate
    }

    /**
     * Maps currentTabDate to its list. Arrow checks and selectTab read the current list through
     * this getter.
     */
    val currRecycleView : TabDateRecycleView
        get() = when (currentTabDate) {
            TabDateEnum.DAY -> listDay
            TabDateEnum.WEEK -> listWeek
            TabDateEnum.MONTH -> listMonth
            TabDateEnum.YEAR -> listYear
        }

    fun requestDisallowInterceptTouchEventList(disallowIntercept: Boolean) {
        // ViewGroup passes this request up to its parents, so any of the four lists stops an
        // ancestor from taking over horizontal swipes.
        listDay.requestDisallowInterceptTouchEvent(disallowIntercept)
        listWeek.requestDisallowInterceptTouchEvent(disallowIntercept)
        listMonth.requestDisallowInterceptTouchEvent(disallowIntercept)
        listYear.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun selectDay(date: Date) {
        val currentDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Offset in whole days from today to date. Rounding absorbs days of 23 or 25 hours, for
        // example 47 hours becomes 2.
        val beforeIndex = Math.round((DateUtils2.stripTime(currentDate).time - DateUtils2.stripTime(date).time) / 86400000.0).toInt()
        val adapter = listDay.adapter as DataTabAdapter<ViewDataBinding>
        val indexList = adapter.items
        var index: Int
        // If the offset is already in the list, the view only scrolls to its position.
        if (indexList.contains(beforeIndex)) {
            index = indexList.indexOf(beforeIndex)
            adapter.notifyDataSetChanged()
            listDay.smoothScrollToPosition(index)
            return
        }
        index = 0
        // Counts the items greater than the new offset to find where it goes while keeping the
        // list in descending order. For example, [5, 3, 0] with offset 4 gives position 1 and
        // becomes [5, 4, 3, 0]. The day scroll listener then fills the gaps around it.
        for (i in indexList.indices) {
            if (indexList[i] > beforeIndex) index++
        }
        indexList.add(index, beforeIndex)
        adapter.notifyDataSetChanged()
        listDay.smoothScrollToPosition(index)
    }

    fun <V : ViewDataBinding> setDataLoad(value: BaseBindingView<V>, curaType: Int = 1) {
        // Always fails; no data is loaded here
        throw NullPointerException()
    }

    fun <V : ViewDataBinding> setIAdapterGet(iDataTabListenner: DateTabBaseBinder<V>) {
        initRecycleView(iDataTabListenner)
    }


    /**
     * Sets the select and unselect colours on each tab view, then calls invalidate so each tab is
     * redrawn with them.
     */
    fun setTabColor(selectColor: Int, unSelectColor: Int) {
        tvDay.selectColor = selectColor
        tvDay.unselectColor = unSelectColor
        tvDay.invalidate()
        tvWeek.selectColor = selectColor
        tvWeek.unselectColor = unSelectColor
        tvWeek.invalidate()
        tvMonth.selectColor = selectColor
        tvMonth.unselectColor = unSelectColor
        tvMonth.invalidate()
        tvYear.selectColor = selectColor
        tvYear.unselectColor = unSelectColor
        tvYear.invalidate()
    }

    /**
     * 设置日月年字体选中未选中颜色
     * @param selectTextColor 选中字体颜色
     * @param unSelectTextColor 未选中字体颜色
     */
    fun setTabTextColor(selectTextColor: Int, unSelectTextColor: Int) {
        // The new colours are stored first and then applied straight away to the tab that matches
        // currentTabDate.
        this.selectTextColor = selectTextColor
        this.unSelectTextColor = unSelectTextColor
        var id = R.id.tv_day
        when (currentTabDate) {
            TabDateEnum.DAY -> id = R.id.tv_day
            TabDateEnum.WEEK -> id = R.id.tv_week
            TabDateEnum.MONTH -> id = R.id.tv_month
            TabDateEnum.YEAR -> id = R.id.tv_year
        }
        setTabStyle(id)
    }

    companion object {
        /**
         * 上一个添加时间，获得date的前一个日期
         * @param index 对应日月年的position
         */
        @JvmStatic
        fun getDateRanges(tabType: TabDateEnum,index : Int) : Array<Date> {
            // For YEAR, endDay is the last day of a month. The code uses element 0 of
            // dateDaysAgo(1) as a year, minus index, and element 1 as a 1-based month. The other
            // periods step back from now by index days, or by index*7+1 or index*29+1 days.
            var endDay = Date()
            when(tabType) {
                TabDateEnum.DAY ->  endDay = DateUtils2.subtractDays(endDay,index)
                TabDateEnum.WEEK ->  endDay = DateUtils2.subtractDays(endDay,index * 7  + 1)
                TabDateEnum.MONTH -> endDay = DateUtils2.subtractDays(endDay,index * 29 + 1)
                TabDateEnum.YEAR ->{
                    val year = DateUtils2.dateDaysAgo(1)[0] - index
                    val montn = DateUtils2.dateDaysAgo(1)[1]
                    val instance = Calendar.getInstance()
                    instance[Calendar.YEAR] = year
                    instance[Calendar.MONTH] = montn - 1
                    instance[Calendar.DAY_OF_MONTH] = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                    endDay = instance.time
                }
            }
            // Array slot 1, six days before endDay, is the start of a seven-day range.
            val startDay = DateUtils2.subtractDays(endDay, 6)
            // Array slot 2, 28 days before endDay, is the start of a 29-day range.
            val monthStartDay = DateUtils2.subtractDays(endDay, 28)
            val date = DateUtils2.splitDate(endDay)
            val year = date[0]
            val month = date[1]
            var startYear = year
            var startMonth: Int
            // Finds the month that opens a twelve-month window ending at endDay's month. For
            // December the window starts in January of the same year. For May 2024, month - 11 is
            // -6, so it becomes month + 1, which gives June 2023.
            startYear = if (month == 12) {
                year
            } else {
                year-1
            }
            startMonth = month - 12 + 1
            if (startMonth <= 0) {
                startMonth = month + 1
            }
            val instance = Calendar.getInstance()
            instance[Calendar.YEAR] = startYear
            instance[Calendar.MONTH] = startMonth - 1
            // The day is set to 1. The time of day still comes from Calendar.getInstance().
            instance[Calendar.DAY_OF_MONTH] = instance.getMinimum(Calendar.DAY_OF_MONTH)
            // The order is endDay, week start, month start, year start. Callers take the slots
            // they need by destructuring in this order.
            return arrayOf(endDay,startDay,monthStartDay,instance.time)
        }


        /**
         * Static entry points that take the view and the clicked View. Each one calls a private
         * helper that works on the given DataTabView.
         */
        @JvmStatic
        fun onWeekClick(view: DataTabView, v: View) {
            selectWeekTab(view,v)
        }

        @JvmStatic
        fun onMonthClick(view: DataTabView, v: View) {
            selectMonthTab(view,v)
        }

        @JvmStatic
        fun onYearClick(view: DataTabView, v: View) {
            selectYearTab(view,v)
        }

        @JvmStatic
        fun onLeftClick(view: DataTabView, v: View) {
            scrollToLast(view,v)
        }

        @JvmStatic
        fun onRightClick(view: DataTabView, v: View) {
            scrollToNext(view,v)
        }

        @JvmStatic
        fun onDayClick(view: DataTabView, v: View) {
            selectDayTab(view,v)
        }

        private fun scrollToLast(view: DataTabView, v: View) {
            view.lastOrNext(true)
        }

        private fun scrollToNext(view: DataTabView, v: View) {
            view.lastOrNext(false)
        }

        private fun selectDayTab(view: DataTabView, v: View) {
            // Passes the day list's stored range, so switching tabs restores the range last picked
            // on that tab.
            view.selectTab(TabDateEnum.DAY,v.id,view.listDay.startDate,view.listDay.endDate)
        }

        private fun selectWeekTab(view: DataTabView, v: View) {
            view.selectTab(TabDateEnum.WEEK,v.id,view.listWeek.startDate,view.listWeek.endDate)
        }

        private fun selectMonthTab(view: DataTabView, v: View) {
            view.selectTab(TabDateEnum.MONTH,v.id,view.listMonth.startDate,view.listMonth.endDate)
        }

        private fun selectYearTab(view: DataTabView, v: View) {
            view.selectTab(TabDateEnum.YEAR,v.id,view.listYear.startDate,view.listYear.endDate)
        }
    }

    /**
     * Adapter whose items are Int period offsets, as read by the scroll listeners and selectDay.
     */
    abstract class DataTabAdapter<V : ViewDataBinding> protected constructor() : CommonAdapter<Int, V>(null, null) {
        fun onBindItem(binding: V, item: Int?) {
            getDateRanges(null!!,item!!)
        }
    }
}
