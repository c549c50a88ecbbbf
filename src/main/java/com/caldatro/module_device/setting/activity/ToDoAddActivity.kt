package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.utils.DeviceUtils
import com.caldatro.module_device.databinding.DeviceAddTodoBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.dialog.ToDoRepeatTimeContinueDialog
import com.caldatro.module_device.dialog.ToDoRepeatTimeDialog
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.caldatro.module_device.util.ToDoRepeatTimeUtil
import com.caldatro.module_device.util.ToDoWeekItem
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity

import util.formatTwoDigits

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

class ToDoAddActivity : BaseActivity(R.layout.device_add_todo) {

    /**
     * True while the inline calendar is expanded; the date row flips it after switching the arrow
     * and the calendar's visibility.
     */
    private var dateShowFlag: Boolean = false

    /**
     * Date chosen in the calendar; read by the day binder to highlight its cell, by the date label
     * and by saveData. Null only until initData sets it.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Localized weekday names loaded in initData and passed to every repeat-text formatting call,
     * so it must be set before any repeat dialog opens.
     */
    private lateinit var weekNameList: List<ToDoWeekItem>

    // 按UTF-8字节数截取，返回字节数和截取后的字符串
    private fun getLimitSubstring(inputStr: String?, maxNum: Int): Pair<Int, String> {
        // Returns the UTF-8 byte count and the longest prefix whose bytes do not exceed maxNum;
        // null or empty input gives (0, ""). Example with maxNum 5 on "abc中": a, b and c reach 3
        // bytes, 中 adds 3 to make 6, so the result is (3, "abc").
        if (inputStr.isNullOrEmpty()) {
            return Pair(0, "")
        }
        var count = 0
        var index = 0
        while (index < inputStr.length) {
            // A high surrogate followed by another char is measured together with it as one code
            // point, so a 4-byte emoji is never split; a lone high surrogate at the very end is
            // measured alone.
            val end = if (Character.isHighSurrogate(inputStr[index]) && index + 1 < inputStr.length) index + 2 else index + 1
            val char = inputStr.substring(index, end)
            val byteLength = try {
                char.toByteArray(Charset.forName("utf-8")).size
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                1
            }
            val total = byteLength + count
            // Landing exactly on the limit keeps the current code point: ten 3-byte characters
            // against a limit of 30 return (30, all ten).
            if (total == maxNum) {
                return Pair(total, inputStr.substring(0, end))
            }
            // Overshooting drops the current code point and returns the count before it, so the
            // prefix can end up to three bytes short of the limit.
            if (total > maxNum) {
                return Pair(count, inputStr.substring(0, index))
            }
            index = end
            count = total
        }
        return Pair(count, inputStr)
    }

    private fun initData() {
        weekNameList = ToDoRepeatTimeUtil.getToDoWeekNameList(this)
        mEditToDoChildBean = intent.getParcelableExtra<ToDoChildBean>("todo")!!
        isAdd = intent.getBooleanExtra("type", false)
        mBinder.includeTitle.titleBar.setTitle(if (isAdd) getString(R.string.device_add_todo_tip) else getString(R.string.device_edit_todo_tip))
        mEditToDoChildBean?.run {
            // The save icon starts active only when the stored bean already has both a title and a
            // remark.
            val enableSaveClick = !title.isNullOrEmpty() && !remark.isNullOrEmpty()
            resetSaveButtonView(enableSaveClick)
            mBinder.addTodoContent.editTodoTitle.setText(title ?: "")
            if (!remark.isNullOrEmpty()) {
                mBinder.addTodoContent.editTodoRemark.setText(remark)
                // The remark counter shows UTF-8 bytes, not characters, matching the limit the
                // remark watcher enforces.
                val limitRemark = getLimitSubstring(remark, MAX_REMARK_NUM)
                mBinder.addTodoContent.tvRemarkNum.text = limitRemark.first.toString() + "/" + MAX_REMARK_NUM
            } else {
                mBinder.addTodoContent.editTodoRemark.setText("")
                mBinder.addTodoContent.tvRemarkNum.text = "0/" + MAX_REMARK_NUM
            }
            mBinder.addTodoContent.tvRepeatTime.text =
                ToDoRepeatTimeUtil.getToDoRepeatText(this@ToDoAddActivity, repeatType, repeatWeekDayMulti, weekNameList)
            val now = LocalDateTime.now().plusHours(1)
            // An hour outside 0..23, including the 24 that saveData stores for no time, is
            // replaced by the next hour on the hour: opened at 14:20, the item defaults to 15:00.
            if (hour < 0 || minute < 0 || hour >= 24 || minute >= 60) {
                val h = mEditToDoChildBean?.hour ?: 0
                val m = mEditToDoChildBean?.minute ?: 0
                if (h in 0..23) {
                    hour = h
                    minute = m
                } else {
                    hour = now.hour
                    minute = 0
                }
            }
            // Runs after the fallback, so tvTime gets an hour in 0..23 formatted for the device's
            // 12- or 24-hour setting.
            handleInitTime(this)
            // A zero year, month or day marks a bean with no date yet, which defaults to today.
            if ((year == 0 || month == 0 || day == 0)) {
                selectedDate = LocalDate.now()
                // 一打开页面就是今天的日期
                mBinder.addTodoContent.tvDate.text =
                    selectedDate?.format(DateTimeFormatter.ofPattern(getString(R.string.device_yyyyMMDD)))
            } else {
                mBinder.addTodoContent.tvDate.text = year.toString() + "/" + month.formatTwoDigits() + "/" + day.formatTwoDigits()
                selectedDate = LocalDate.of(year, month, day)
            }
            // The calendar spans 72 months before and after the current month, with weeks starting
            // on Monday.
            val currentMonth = YearMonth.now()
            val firstMonth = currentMonth.minusMonths(6 * 12)
            val endMonth = currentMonth.plusMonths(6 * 12)
            val firstDayOfWeek = DayOfWeek.MONDAY
            mBinder.addTodoContent.calendarView.setup(
                firstMonth, endMonth, firstDayOfWeek
            )
            // Scrolls to the selected month and redraws that date's cell so the binder paints the
            // highlight.
            mBinder.addTodoContent.calendarView.scrollToDate(selectedDate!!)
            mBinder.addTodoContent.calendarView.notifyDateChanged(selectedDate!!)

            // This month shadows the bean's month inside the run block and is used only for the
            // header title, which starts at the current month rather than the selected one;
            // monthScrollListener rewrites it after scrolling.
            val month = currentMonth.month.value
            val currentMonthStr = if (month >= 10) month.toString() else "0$month"
            mBinder.addTodoContent.calendarHeaderBinding.tvCalendarTitle.setText(
                currentMonth.year.toString() + "/" + currentMonthStr
            )
        }
    }

    /**
     * View binding for device_add_todo; all view access in this class goes through it.
     */
    internal val mBinder by viewBinding(DeviceAddTodoBinding::bind)
    /**
     * True when adding; decides the title text and whether saveData stamps a fresh creation time.
     */
    private var isAdd = true
    /**
     * Fixed when the activity is created; the day binder gives dates before it the grey text
     * colour.
     */
    val todayDate = LocalDate.now()
    /**
     * Moves the highlight by redrawing both the previous and the new date cells, so the binder
     * clears one and paints the other, and rewrites the date label as yyyy/MM/dd. Passing the date
     * already selected does nothing; null clears the selection without touching the label.
     */
    fun refreshCalendarView(date: LocalDate?) {
        if (selectedDate != date) {
            val oldDate = selectedDate
            oldDate?.let { mBinder.addTodoContent.calendarView.notifyDateChanged(it) }
            selectedDate = date
            date?.let { mBinder.addTodoContent.calendarView.notifyDateChanged(it) }
            date?.let { mBinder.addTodoContent.tvDate.text = it.year.toString() + "/" + it.monthValue.formatTwoDigits() + "/" + it.dayOfMonth.formatTwoDigits() }
        }
    }

    /**
     * Only swaps the icon; saveData runs its own empty checks, so a grey icon does not block the
     * click.
     */
    fun resetSaveButtonView(clickAble: Boolean) {
        mBinder.saveToDo.setImageResource(if (clickAble) R.drawable.device_svg_confirm else R.drawable.device_svg_confirm_black)
    }

    /**
     * Formats the bean's hour and minute into tvTime, whose 12-hour text saveData and
     * showStartTimeDialog later parse back. Hour 0 shows as "AM 12", 12 as "PM 12" and 15 as "PM
     * 03".
     */
    private fun handleInitTime(todoBean: ToDoChildBean) {
        if (DeviceUtils.is12HourFormat(this)) {
            // 用户当前时间是12小时制
            if (todoBean.hour < 12) {
                val hour12 = if (todoBean.hour == 0) {
                    12
                } else {
                    todoBean.hour
                }
                mBinder.addTodoContent.tvTime.text = "AM " + hour12.formatTwoDigits() + ":" + todoBean.minute.formatTwoDigits()
                return
            }
            val hour24 = if (todoBean.hour == 12) {
                12
            } else {
                todoBean.hour - 12
            }
            mBinder.addTodoContent.tvTime.text = "PM " + hour24.formatTwoDigits() + ":" + todoBean.minute.formatTwoDigits()
            return
        }
        val hour24 = todoBean.hour.formatTwoDigits()
        val minute = todoBean.minute.formatTwoDigits()
        mBinder.addTodoContent.tvTime.text = "$hour24:$minute"
    }

    private fun hideKeyBoard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Validates title and remark, copies the view state into the bean and finishes through
     * setResult; either empty field shows a toast and keeps the screen open.
     */
    private fun saveData() {
        val title = mBinder.addTodoContent.editTodoTitle.text
        if (title.isNullOrEmpty()) {
            showToastWithDuration(getString(R.string.device_todo_notitle), true)
            return
        }

        val remark = mBinder.addTodoContent.editTodoRemark.text
        if (remark.isNullOrEmpty()) {
            showToastWithDuration(getString(R.string.device_todo_noremark), true)
            return
        }
        mEditToDoChildBean?.run {
            this.title = mBinder.addTodoContent.editTodoTitle.text.toString()
            this.remark = mBinder.addTodoContent.editTodoRemark.text.toString()
            val timeText = mBinder.addTodoContent.tvTime.text
            // The no-time label is stored as hour 24, a marker that the timestamp code below turns
            // into 23:59 of the chosen day.
            if (timeText == getString(R.string.device_todo_no_time)) {
                hour = 24
                minute = 0
            } else {
                if (DeviceUtils.is12HourFormat(this@ToDoAddActivity)) {
                    //比如 AM 08:30
                    //    PM 07:30
                    if (timeText.contains("AM")) {
                        // AM 12 maps to hour 0, and PM hours add 12 except PM 12: "PM 07:30" gives
                        // 19:30 and "AM 12:15" gives 0:15. The trim removes the one or two spaces
                        // that handleInitTime and handleTime put after the prefix.
                        val split = timeText.toString().replace("AM", "").trim().split(":")
                        val hours = split[0].toInt()
                        hour = if (hours == 12) {
                            0
                        } else {
                            hours
                        }
                        minute = split[1].toInt()
                    } else if (timeText.contains("PM")) {
                        val split = timeText.toString().replace("PM", "").trim().split(":")
                        val hours = split[0].toInt()
                        hour = if (hours == 12) {
                            12
                        } else {
                            hours + 12
                        }
                        minute = split[1].toInt()
                    } else {
                        // Time text without an AM/PM prefix is read as 24-hour even in 12-hour
                        // mode.
                        val split = timeText.split(":")
                        hour = split[0].toInt()
                        minute = split[1].toInt()
                    }
                } else {
                    val split = timeText.split(":")
                    hour = split[0].toInt()
                    minute = split[1].toInt()
                }
            }

            val now = LocalDate.now()
            val dateTime = LocalDateTime.of(now.year, now.monthValue, now.dayOfMonth, 23, 59, 59) //这个设置年月日为今天的23点59分59秒，比较用
            // A null selectedDate leaves the bean's own date fields as they were.
            if (selectedDate != null) {
                this.year = selectedDate!!.year
                this.month = selectedDate!!.monthValue
                this.day = selectedDate!!.dayOfMonth
            }
            // Choosing tomorrow gives type 2, today 1 and yesterday 0, because the end of the
            // chosen day is compared with the end of today.
            this.type = if (LocalDateTime.of(this.year, this.month, this.day, 23, 59, 59)
                    .isAfter(dateTime)
            ) {
                // 以后时间
                2
            } else {
                // 今天或者之前时间
                if (now.year == this.year && now.monthValue == this.month && now.dayOfMonth == this.day) {
                    1
                } else {
                    0
                }
            }

            // createTimeStamps is set in epoch seconds on every add, and on edit only when it is
            // still 0, so an edited item keeps its creation time.
            if (isAdd || createTimeStamps == 0L) {
                createTimeStamps = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            }
            // 获取当前时区的偏移量（包括夏令时修正）
            // The offset is the one the system zone has at the chosen date and time, including
            // daylight saving and non-whole-hour offsets.
            val zoneOffset = ZoneId.systemDefault().rules.getOffset(LocalDateTime.of(year, month, day, if (hour != 24) hour else 23, if (hour != 24) minute else 59))
            // timestamps is the chosen local date and time in epoch seconds; hour 24 stands for
            // 23:59:00 of that day.
            timestamps = if (hour != 24) {
                LocalDateTime.of(year, month, day, hour, minute)
                    .toInstant(zoneOffset)
                    .toEpochMilli() / 1000
            } else {
                //23点59分0秒
                LocalDateTime.of(year, month, day, 23, 59, 0)
                    .toInstant(zoneOffset)
                    .toEpochMilli() / 1000
            }

            // Repeat type 4 reads repeatWeekDayMulti as a bitmask with bit i for weekday i, Sunday
            // being 0: a mask of 34 (binary 100010) selects Monday and Friday. The list is filled
            // in ascending order, which the Sunday branch below relies on.
            if (repeatType == 4) {
                val selectWeekDaysList: MutableList<Int> = ArrayList<Int>()
                if (repeatWeekDayMulti > 0) {
                    for (i in 0..<7) {
                        //从周日到周六，周日是0
                        val isCheck = ((repeatWeekDayMulti shr i) and 1) == 1
                        if (isCheck) {
                            selectWeekDaysList.add(i)
                        }
                    }
                }

                // With no time set, the weekday is taken from createTimeStamps instead of the
                // chosen date.
                val timestampsTime = if (hour == 24) {
                    createTimeStamps
                } else {
                    timestamps
                }

                val cal = Calendar.getInstance().apply {
                    timeInMillis = timestampsTime * 1000
                }
                // Calendar counts Sunday as 1, so subtracting 1 gives the mask's Sunday-0
                // numbering; the weekday is read in the system time zone.
                val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 //周日是0，周一是1
                // Nothing moves when the mask is empty or the weekday is already selected;
                // otherwise maxDay becomes the number of days to the nearest selected weekday
                // after it.
                if (selectWeekDaysList.isNotEmpty() && selectWeekDaysList.indexOf(dayOfWeek) == -1) {
                    //去遍历查询到最近的那个周几，把 year、month、day 往后挪，把 type 修改为2，也就是以后时间代办
                    var maxDay = 0
                    // From Sunday, the first selected weekday's number is also its distance, since
                    // 0 cannot be in the list here: with [3, 5] selected, the date moves 3 days to
                    // Wednesday.
                    if (dayOfWeek == 0) {
                        //说明创建的时间是周日
                        maxDay = selectWeekDaysList.first()
                    } else {
                        // A single selected weekday before the current one wraps into next week:
                        // Friday (5) with only Tuesday (2) selected gives 2 + 7 - 5 = 4 days.
                        if (selectWeekDaysList.size == 1) {
                            maxDay = selectWeekDaysList.first()
                            if (maxDay < dayOfWeek) {
                                maxDay += 7
                            }
                            maxDay -= dayOfWeek
                        } else {
                            // Walks forward from the current weekday and stops at the first
                            // selected one: Wednesday (3) with [1, 5] selected reaches 5 at i = 2,
                            // so 2 days.
                            for (i in 0..6) {
                                val nextDay = (dayOfWeek + i) % 7
                                val iswait = selectWeekDaysList.indexOf(nextDay)
                                if (iswait != -1) {
                                    //找到了最近的一个选中的周几
                                    val limitDay = if (nextDay < dayOfWeek) {
                                        nextDay + 7
                                    } else {
                                        nextDay
                                    }
                                    maxDay = limitDay - dayOfWeek
                                    break
                                }
                            }
                        }
                    }

                    // 创建 LocalDate 对象
                    val originalDate = LocalDate.of(year, month, day)
                    // 增加 n 天
                    val newDate = originalDate.plusDays(maxDay.toLong())
                    // maxDay is at least 1 on every branch, so the new date is always later; the
                    // item becomes a later-date one, and timestamps are recomputed with the offset
                    // at the new date.
                    this.year = newDate.year
                    this.month = newDate.monthValue
                    this.day = newDate.dayOfMonth
                    this.type = 2

                    //顺便更新下下时间戳
                    val zoneOffset = ZoneId.systemDefault().rules.getOffset(LocalDateTime.of(year, month, day, if (hour != 24) hour else 23, if (hour != 24) minute else 59))
                    timestamps = if (hour != 24) {
                        LocalDateTime.of(year, month, day, hour, minute)
                            .toInstant(zoneOffset)
                            .toEpochMilli() / 1000
                    } else {
                        //23点59分0秒
                        LocalDateTime.of(year, month, day, 23, 59, 0)
                            .toInstant(zoneOffset)
                            .toEpochMilli() / 1000
                    }
                }
            }
        }

        setResult()
    }

    private fun setResult() {
        val intent = Intent()
        intent.putExtra("todo", mEditToDoChildBean)
        Log.i(TAG, "发送给手环的bean=" + mEditToDoChildBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Custom weekday picker, preselected from the current mask. A resulting mask of 0 changes
     * nothing; a nonzero one sets repeatType to the custom value, stores the mask and updates
     * tvRepeatTime.
     */
    private fun showContinueSelectRepeatTimeDialog() {
        val ids = resources.getIntArray(R.array.device_repeat_id_sort)
        ToDoRepeatTimeContinueDialog(
            this, R.string.clock_reminder_custom, ids, ToDoRepeatTimeEnum.Normal(mEditToDoChildBean?.repeatWeekDayMulti ?: 0)
        ) { data, _ ->
            if (data.time > 0) {
                mBinder.addTodoContent.tvRepeatTime.text =
                    ToDoRepeatTimeUtil.getToDoRepeatText(this, ToDoRepeatTimeEnum.Other().time, data.time, weekNameList)
                mEditToDoChildBean?.repeatType = ToDoRepeatTimeEnum.Other().time
                mEditToDoChildBean?.repeatWeekDayMulti = data.time
            }
        }.show()
    }

    /**
     * Lists the six repeat choices with the current one checked, worked out from repeatType and
     * the mask. Choosing custom leaves this dialog open and opens the weekday picker; any other
     * choice clears the mask, shows the new text and dismisses.
     */
    private fun showSelectRepeatTimeDialog() {
        val items = arrayListOf(
            Pair(
                ToDoRepeatTimeEnum.OnlyOne(), getString(
                    R.string.device_only_one_time_remind
                )
            ),
            Pair(ToDoRepeatTimeEnum.Everyday(), getString(R.string.device_everyday)),
            Pair(ToDoRepeatTimeEnum.EveryWeek(), getString(R.string.device_todo_every_week)),
            Pair(ToDoRepeatTimeEnum.EveryMonth(), getString(R.string.device_todo_every_month)),
            Pair(ToDoRepeatTimeEnum.EveryYear(), getString(R.string.device_every_year)),
            Pair(ToDoRepeatTimeEnum.Other(), getString(R.string.device_custom))
        )
        val checked = ToDoRepeatTimeEnum.getRepeatTime(
            mEditToDoChildBean?.repeatType ?: 0, mEditToDoChildBean?.repeatWeekDayMulti ?: 0
        )
        ToDoRepeatTimeDialog(this, R.string.device_alarm_recycle_time, items, checked) { data, _, dialog ->
            if (data.time == ToDoRepeatTimeEnum.Other().time) {
                showContinueSelectRepeatTimeDialog()
            } else {
                mEditToDoChildBean?.repeatType = data.time
                mEditToDoChildBean?.repeatWeekDayMulti = 0
                mBinder.addTodoContent.tvRepeatTime.text =
                    ToDoRepeatTimeUtil.getToDoRepeatText(this, data.time, 0, weekNameList)
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Opens the time picker from the text in tvTime; text that does not split into exactly two
     * parts on ':' opens nothing. type is -1 for 24-hour text, 0 for AM and 1 for PM.
     */
    @SuppressLint("SetTextI18n")
    private fun showStartTimeDialog() {
        var type = -1
        var currentHour: Int
        val timeText = mBinder.addTodoContent.tvTime.text.toString()
        val times = timeText.split(":")
        if (times.size != 2) {
            return
        }

        // For AM/PM text the picker gets the shown hour minus one, so "PM 07:30" gives 6, while
        // 24-hour text passes the hour unchanged.
        if (mBinder.addTodoContent.tvTime.text.contains("AM")) {
            type = 0
            currentHour = times[0].replace("AM", "").trim().toInt() - 1
        } else if (mBinder.addTodoContent.tvTime.text.contains("PM")) {
            type = 1
            currentHour = times[0].replace("PM", "").trim().toInt() - 1
        } else {
            currentHour = times[0].toInt()
        }

        val currentMinute = times[1].toInt()
        // The picker's type, hour and minute are formatted by handleTime straight into tvTime; the
        // bean is not changed until saveData.
        SelectTimeDialog(this, R.string.device_todo_remind_time, type, currentHour, currentMinute, 0, 0) { type, hour, min ->
            mBinder.addTodoContent.tvTime.text = handleTime(type, hour, min)
        }.show()
    }

    /**
     * Listeners and calendar binders are attached before initData, so the calendar has its binders
     * when initData sets it up, and the text watchers also run for the text initData writes.
     */
    override fun init() {
        initListener()
        initData()
    }

    private fun initListener() {
        mBinder.apply {
            saveToDo.setOnClickListener {
                saveData()
            }
            // Tints for the previous-month arrow: the active colour, and the greyed one used while
            // the calendar shows the current month or an earlier one.
            val daySelectColor = getColor(R.color.textDarkGrey4)
            val dayDisSelectColor = getColor(R.color.arrow_disable)
            // Toggles the inline calendar, hiding the keyboard first. On opening, the
            // previous-month arrow is greyed when the selected date is in the current month of the
            // current year, and the calendar scrolls to the selected month.
            addTodoContent.dateLinearLayout.setOnClickListener {
                hideKeyBoard(addTodoContent.editTodoTitle)
                if (dateShowFlag) {
                    addTodoContent.ivDateArrow.setImageResource(R.drawable.icon_v4_right_arrow)
                    addTodoContent.calendarView.visibility = View.GONE
                } else {
                    addTodoContent.ivDateArrow.setImageResource(R.drawable.icon_v4_arrow_24_bottom)
                    addTodoContent.calendarView.visibility = View.VISIBLE

                    selectedDate?.let {
                        val nowDate = LocalDate.now()
                        if (it.year == nowDate.year) {
                            // 设置日历选择的月份等
                            if (it.month == nowDate.month) {
                                addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(dayDisSelectColor)
                            } else {
                                addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(daySelectColor)
                            }
                        } else {
                            addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(daySelectColor)
                        }
                        val month = YearMonth.of(it.year, it.month)
                        addTodoContent.calendarView.scrollToMonth(month)
                        refreshCalendarView(it)
                    }
                }
                dateShowFlag = !dateShowFlag
            }

            // Binds each day on the calendar.
            addTodoContent.calendarView
                .dayBinder = object : DayBinder<DayContainer> {
                    // Called for each visible day cell, including recycled ones. Only days of the
                    // displayed month are shown: the selected date gets white text, dot and
                    // background, other days before todayDate get grey text, and today or later
                    // get dark text.
                    override fun bind(container: DayContainer, day: CalendarDay) {
                        val bgView = container.bgView
                        val dotView = container.dotView
                        val textView = container.dayText
                        // Must be set on every bind, since DayContainer's click listener reads it.
                        container.day = day
                        container.binding.tvDay.text = day.date.dayOfMonth.toString()

                        when (day.position) {
                            DayPosition.MonthDate -> {
                                textView.visibility = View.VISIBLE

                                if (day.date.isBefore(todayDate)) {
                                    if (day.date == selectedDate) {
                                        textView.setTextColor(getColor(R.color.text_white))
                                        dotView.visibility = View.VISIBLE
                                        bgView.visibility = View.VISIBLE
                                    } else {
                                        bgView.visibility = View.GONE
                                        dotView.visibility = View.GONE
                                        textView.setTextColor(getColor(R.color.textGrey4))
                                    }
                                } else {
                                    if (day.date == selectedDate) {
                                        dotView.visibility = View.VISIBLE
                                        bgView.visibility = View.VISIBLE
                                        textView.setTextColor(getColor(R.color.text_white))
                                    } else {
                                        bgView.visibility = View.GONE
                                        dotView.visibility = View.GONE
                                        textView.setTextColor(getColor(R.color.textDarkGrey4))
                                    }
                                }
                            }
                            // Leading and trailing days of neighbouring months are hidden, and
                            // DayContainer ignores taps on them.
                            DayPosition.InDate, DayPosition.OutDate -> {
                                textView.visibility = View.GONE
                            }
                        }

                    }

                    override fun create(view: View): DayContainer {
                        return DayContainer(this@ToDoAddActivity, view)
                    }
                }

            //上一个月点击
            addTodoContent.calendarHeaderBinding.imagePrev.setOnClickListener {
                // Goes one month back from the first visible month; the arrow is only tinted, so
                // taps still scroll back past the current month.
                val calendarMonth = addTodoContent.calendarView.findFirstVisibleMonth()
                calendarMonth?.let {
                    val month = it.yearMonth
                    val currentCalendar = Calendar.getInstance()
                    addTodoContent.calendarView.let {
                        it.smoothScrollToMonth(month.previousMonth)
                        if (month.previousMonth.year <= currentCalendar[Calendar.YEAR] && month.monthValue <= currentCalendar[Calendar.MONTH] + 1) {
                            addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(
                                dayDisSelectColor
                            )
                        }
                    }
                }
            }

            //下一个月点击
            addTodoContent.calendarHeaderBinding.imageNext.setOnClickListener {
                // Moving forward always leaves an earlier month to return to, so the
                // previous-month arrow gets the active tint before scrolling.
                addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(daySelectColor)
                val calendarMonth = addTodoContent.calendarView.findFirstVisibleMonth()
                calendarMonth?.let {
                    val month = it.yearMonth
                    addTodoContent.calendarView.smoothScrollToMonth(month.plusMonths(1))
                }
            }

            // Binds the month to the month header.
            addTodoContent.calendarView
                .monthHeaderBinder = MonthHeaderBinder()
            //拖动CalendarView监听器
            addTodoContent.calendarView
                .monthScrollListener = {
                    val month = it.yearMonth
                    val currentMonthStr = if (month.month.value >= 10) {
                        // Single-digit months are zero-padded, so month 5 shows as 05 in the
                        // yyyy/MM title of the first visible month.
                        month.month.value.toString()
                    } else {
                        "0" + month.month.value
                    }
                    addTodoContent.calendarHeaderBinding.tvCalendarTitle.text =
                        month.year.toString() + "/" + currentMonthStr

                    val currentCalendar = Calendar.getInstance()
                    if (month.year > currentCalendar[Calendar.YEAR]) {
                        // The previous-month arrow gets the active tint only for months after the
                        // current one, in a later year or later in this year; the current month
                        // and earlier get the greyed tint.
                        addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(daySelectColor)
                    } else if (month.year == currentCalendar[Calendar.YEAR] && month.monthValue > currentCalendar[Calendar.MONTH] + 1) {
                        addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(daySelectColor)
                    } else {
                        addTodoContent.calendarHeaderBinding.imagePrev.setColorFilter(dayDisSelectColor)
                    }
                }

            addTodoContent.timeLinearLayout.setOnClickListener {
                showStartTimeDialog()
            }
            addTodoContent.repeatLinearLayout.setOnClickListener {
                showSelectRepeatTimeDialog()
            }

            addTodoContent.editTodoTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    tempTitle = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Caps the title at MAX_TITLE_NUM UTF-8 bytes: an over-long edit is replaced by
                // the fitting prefix with the cursor at the end, and that setText runs this
                // watcher again with text that already fits.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val pair = getLimitSubstring(text, MAX_TITLE_NUM)
                    val result = pair.first
                    val limitLength = pair.second
                    val temp: CharSequence = limitLength

                    if (temp.isNotEmpty() && temp != text) {
                        addTodoContent.editTodoTitle.setText(temp)
                        addTodoContent.editTodoTitle.setSelection(temp.length)
                    }

                    // An empty title greys the save icon; a non-empty one activates it only if the
                    // remark also has text.
                    if (result == 0) {
                        resetSaveButtonView(false)
                    } else if (result != 0) {
                        val remark = addTodoContent.editTodoRemark.text
                        if (!remark.isNullOrEmpty()) {
                            resetSaveButtonView(true)
                        }
                    }
                }
            })

            addTodoContent.editTodoRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // The remark text before this edit, read in afterTextChanged.
                    tempRemark = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val pair = getLimitSubstring(text, MAX_REMARK_NUM)
                    val result = pair.first
                    val limitLength = pair.second
                    val temp: CharSequence = limitLength

                    // When the field was empty before this edit and the text fits, only the counter is updated.
                    if (tempRemark.isEmpty() && temp == text) {
                        addTodoContent.tvRemarkNum.text = result.toString() + "/" + MAX_REMARK_NUM
                    } else {
                        // An over-long remark is cut to its MAX_REMARK_NUM-byte prefix, and the
                        // counter is updated by the watcher call this setText triggers; text that
                        // fits only updates the counter.
                        if (temp.isNotEmpty() && temp != text) {
                            addTodoContent.editTodoRemark.setText(temp)
                            addTodoContent.editTodoRemark.setSelection(temp.length)
                        } else {
                            addTodoContent.tvRemarkNum.text = result.toString() + "/" + MAX_REMARK_NUM
                        }
                    }

                    // Same save-icon rule as the title watcher, with the two fields' roles
                    // swapped.
                    if (result == 0) {
                        resetSaveButtonView(false)
                    } else if (result != 0) {
                        val remark = addTodoContent.editTodoTitle.text
                        if (!remark.isNullOrEmpty()) {
                            resetSaveButtonView(true)
                        }
                    }
                }
            })
        }
    }

    /**
     * The bean being edited: received in initData, changed in place by the dialogs and saveData,
     * and returned by setResult.
     */
    private var mEditToDoChildBean: ToDoChildBean? = null
    /**
     * Set in the remark watcher's beforeTextChanged.
     */
    private var tempRemark = ""
    private var tempTitle = ""

    companion object {
        const val TAG = "ToDoAddActivity"

        /**
         * Both limits count UTF-8 bytes as measured by getLimitSubstring, so 30 bytes hold ten
         * 3-byte characters.
         */
        private const val MAX_TITLE_NUM = 30
        private const val MAX_REMARK_NUM = 210

        /**
         * @param type     为true是添加，为false是编辑
         */
        fun start(context: ToDoListActivity, todoBean: ToDoChildBean, type: Boolean) {
            val intent = Intent(context, ToDoAddActivity::class.java)
            intent.putExtra("todo", todoBean)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 1001)
        }
    }

    /**
     * Formats the picker result for tvTime: type 0 gives "AM  hh:mm" and 1 gives "PM  hh:mm", each
     * with two spaces, and a negative type gives 24-hour "HH:mm"; saveData trims the spaces when
     * parsing.
     */
    private fun handleTime(type: Int, hour: Int, minute: Int): String {
        return if (type >= 0) {
            //12小时制
            if (type == 0) {
                "AM  " + DbUtils.padZero(hour) + ":" + DbUtils.padZero(minute)
            } else {
                "PM  " + DbUtils.padZero(hour) + ":" + DbUtils.padZero(minute)
            }
        } else {
            //24小时制
            DbUtils.padZero(hour) + ":" + DbUtils.padZero(minute)
        }
    }
}
