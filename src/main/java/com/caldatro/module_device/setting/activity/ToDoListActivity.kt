package com.caldatro.module_device.setting.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.databinding.DeviceToDoActivityBinding
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.isSame
import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter
import com.caldatro.module_device.setting.viewmodel.ToDoListViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.util2.CollectionUtils

class ToDoListActivity :
    BleStateActivity(R.layout.device_to_do_activity) {
    companion object {
        const val TAG = "ToDoListActivity"
        private const val REQUEST_TODO_CODE = 1001
        /**
         * Category code shared by todayTypeName.second and a child's type; onActivityResult uses
         * it to choose between the today and future labels.
         */
        private const val TODO_TODAY_TYPE = 1

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ToDoListActivity::class.java))
        }
    }

    private val mBinder: DeviceToDoActivityBinding by viewBinding(DeviceToDoActivityBinding::bind)
    private val mViewModel: ToDoListViewModel by viewModels()
    private val mAdapter: DeviceToDoAdapter by lazy { DeviceToDoAdapter(0) }
    /**
     * One comparator instance, reused wherever the items inside a single category are re-sorted.
     */
    private val sortByToDoTipTime: ToDoTipTimeComparator = ToDoTipTimeComparator()

    /**
     * Set only by onEditModeClick and onCancelEditClick; notifyDeleteButtonStyle does nothing
     * while it is false. It is kept apart from mAdapter.editable, which showEmptyView can clear
     * without touching this flag.
     */
    private var isEdit = false
    /**
     * Incremented and decremented one toggle at a time in onChildCheckChanged; reset to 0 by
     * calculateListNum and set to the total or 0 by onSelectAllClick.
     */
    private var checkedToDoCount = 0
    /**
     * Total children across all categories of the copy, rebuilt by calculateListNum. When it
     * equals checkedToDoCount, the select-all box is ticked and deleting goes through the
     * delete-all dialog.
     */
    private var childToDoBeanCount = 0
    /**
     * The list as last emitted by the view model; the adapter shows it, and handlers only search
     * it to find positions.
     */
    private var mMultipleTodoList: MutableList<ToDoBean> = ArrayList()
    /**
     * Working copy made of separate bean objects; all edits happen here before the list is sent to
     * the watch. Positions found in mMultipleTodoList are used to index it.
     */
    private var mDeleteMultipleTodoList: MutableList<ToDoBean> = ArrayList()

    private var isFirstInit = true

    /**
     * Assigned in initData; each pair holds a display label and a category code. Categories are
     * matched by comparing the whole pair, so only these instances' values match.
     */
    private lateinit var todayTypeName: Pair<String, Int>
    private lateinit var outDateTypeName: Pair<String, Int>
    private lateinit var futureTypeName: Pair<String, Int>

    // clickParentPos == 1 且 clickChildPos == -1 表示新建待办
    private var clickParentPos = 0
    /**
     * Outside the new-item case, the two positions index
     * mDeleteMultipleTodoList[clickParentPos].list[clickChildPos]. They are set just before the
     * edit screen or a confirm dialog opens and are read when it returns.
     */
    private var clickChildPos = 0

    /**
     * initData must run before initObserver, because list callbacks and results use the type pairs
     * it assigns. Listeners are attached before the first sync is requested.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun navigationBarColor() = getColor(R.color.white)

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    /**
     * Pads the list container with 20dp on top and 12dp plus the navigation bar height at the
     * bottom; for example, if 12dp is 36px and the bar is 48px, the bottom padding is 84px.
     */
    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        mBinder.llRecycle.setPadding(
            0,
            20.dpToPx().toInt(),
            0,
            (12.dpToPx() + navigationBarHeight).toInt()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            try {
                var serializableExtra = data.getParcelableExtra<ToDoChildBean>("todo")
                if (serializableExtra != null) {
                    // The new-item sentinel set by newToDoAndJump; any other pair is treated as an
                    // edit of an existing item.
                    if (clickParentPos == 1 && clickChildPos == -1) {
                        val nowLocalDate = LocalDate.now()
                        // Cut-off for "today": 23:59:59 of the current date.
                        val nowDateTime = LocalDateTime.of(
                            nowLocalDate.year,
                            nowLocalDate.monthValue,
                            nowLocalDate.dayOfMonth,
                            23,
                            59,
                            59
                        )

                        // Hour 24 with minute 0 marks an item with no time of day. It is mapped to
                        // 23:59:59 because LocalDateTime.of rejects hour 24.
                        val settingDateTime = if (serializableExtra.hour == 24 && serializableExtra.minute == 0) {
                            LocalDateTime.of(
                                serializableExtra.year,
                                serializableExtra.month,
                                serializableExtra.day,
                                23,
                                59,
                                59
                            )
                        } else {
                            // Seconds are fixed at 59 so the whole chosen minute counts; for
                            // example, 23:59 today becomes 23:59:59, which is not after the
                            // cut-off and so stays today.
                            LocalDateTime.of(
                                serializableExtra.year,
                                serializableExtra.month,
                                serializableExtra.day,
                                serializableExtra.hour,
                                serializableExtra.minute,
                                59
                            )
                        }
                        val type: Pair<String, Int>
                        // Only two outcomes here: anything after tonight's cut-off is future (2),
                        // and everything else, including earlier days, is filed as today (1).
                        if (settingDateTime.isAfter(nowDateTime)) {
                            serializableExtra.type = 2
                            type = futureTypeName
                        } else {
                            serializableExtra.type = 1
                            type = todayTypeName
                        }

                        val arrayList = mutableListOf<ToDoChildBean>()
                        arrayList.add(serializableExtra)
                        val toDoBean = ToDoBean(type, arrayList)

                        if (mDeleteMultipleTodoList.isNotEmpty()) {
                            // Pair equality compares both the label and the code, so only a
                            // category built from the same pair matches.
                            val addToDoTypePos = mDeleteMultipleTodoList.indexOfFirst { it.typeName == type }

                            if (addToDoTypePos != -1) {
                                mDeleteMultipleTodoList[addToDoTypePos].list.add(serializableExtra)
                                mDeleteMultipleTodoList[addToDoTypePos].list.sortWith(sortByToDoTipTime)
                            } else {
                                mDeleteMultipleTodoList.add(toDoBean)
                                if (mDeleteMultipleTodoList.size > 1) {
                                    mDeleteMultipleTodoList.sortWith(ToDoResultComparator())
                                }
                            }
                        } else {
                            mDeleteMultipleTodoList.add(toDoBean)
                        }

                    } else {
                        // Edit branch: the old version of the item is read from the copy at the
                        // stored positions.
                        val childToDoBean = mDeleteMultipleTodoList[clickParentPos].list[clickChildPos]
                        // If the category code is unchanged, the item is replaced in place and its
                        // category re-sorted. Otherwise it moves to another category.
                        if (childToDoBean.type == serializableExtra.type) {
                            mDeleteMultipleTodoList[clickParentPos].list[clickChildPos] = serializableExtra
                            mDeleteMultipleTodoList[clickParentPos].list.sortWith(sortByToDoTipTime)
                        } else {
                            // Removing the only item drops the whole category, so no empty
                            // category is left in the copy.
                            if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                                mDeleteMultipleTodoList.removeAt(clickParentPos)
                            } else {
                                mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
                            }
                            // Finds the last category whose code equals the returned type. Codes
                            // are compared, not labels.
                            val index =
                                mDeleteMultipleTodoList.indexOfLast { serializableExtra.type == it.typeName.second }

                            if (index == -1) {
                                val arrayList = mutableListOf<ToDoChildBean>()
                                arrayList.add(serializableExtra)
                                val type = if (serializableExtra.type == TODO_TODAY_TYPE) {
                                    todayTypeName
                                } else {
                                    futureTypeName
                                }
                                val toDoBean = ToDoBean(type, arrayList)
                                mDeleteMultipleTodoList.add(toDoBean)
                                if (mDeleteMultipleTodoList.size > 1) {
                                    mDeleteMultipleTodoList.sortWith(ToDoTypeComparator())
                                }
                            } else {
                                mDeleteMultipleTodoList[index].list.add(serializableExtra)
                                mDeleteMultipleTodoList[index].list.sortWith(sortByToDoTipTime)
                            }
                        }
                    }
                    // Add, edit and completion paths pass false here; the delete paths pass true.
                    mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 添加未来的待办事项
     * futurePos：未来事项的位置，-1表示添加分类
     * newToDoBean: 添加数据
     */
    private fun addBeanToFutureType(futurePos: Int, newToDoBean: ToDoChildBean) {
        if (futurePos == -1) {
            // 待办分类不存在
            val toDoChildList = mutableListOf<ToDoChildBean>()
            toDoChildList.add(newToDoBean)
            val toDoBean = ToDoBean(futureTypeName, toDoChildList)
            mDeleteMultipleTodoList.add(toDoBean)
        } else {
            // 待办未来分类存在
            var hasUpdate = false
            // The scan runs over the whole list but only records whether any item isSame as the
            // new one. On a duplicate nothing is added, although the list is still re-sorted.
            for (mutableToDoChildBean in mDeleteMultipleTodoList[futurePos].list) {
                if (!hasUpdate && mutableToDoChildBean.isSame(newToDoBean)) hasUpdate = true
            }
            if (!hasUpdate) {
                mDeleteMultipleTodoList[futurePos].list.add(newToDoBean)
            }
            // 进行排序
            mDeleteMultipleTodoList[futurePos].list.sortWith(sortByToDoTipTime)
        }
    }

    /**
     * 计算数据数量
     */
    private fun calculateListNum() {
        // Checks are always cleared wherever this runs, so the checked count restarts at 0 while
        // the total is rebuilt from the copy. For example, categories of 2 and 3 items give 5.
        checkedToDoCount = 0
        childToDoBeanCount = 0

        if (mDeleteMultipleTodoList.isNotEmpty()) {
            for (i in mDeleteMultipleTodoList.size - 1 downTo 0) {
                childToDoBeanCount += mDeleteMultipleTodoList[i].list.size
            }
        }
    }

    private fun initView() {
        setDoubleClickEnable(false)
        mBinder.includeTitileBinding.titleBar.setText(R.string.device_todo)
        mBinder.includeTitileBinding.titleBar.visibility = View.VISIBLE

        val ctx: Context = this@ToDoListActivity
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        mBinder.recyclerView.layoutManager = LinearLayoutManager(ctx, 1, false)
        mBinder.recyclerView.adapter = mAdapter

        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        // Items are selectable only if Bluetooth is on at start; bleStateChange keeps this in step
        // afterwards.
        mAdapter.selectable = defaultAdapter.isEnabled
    }

    private fun initData() {
        // Codes 0, 1 and 2 match the child type values that onActivityResult and
        // onChildCheckChanged assign when they file items.
        outDateTypeName = Pair(getString(R.string.device_todo_out_of_date), 0)
        todayTypeName = Pair(getString(R.string.device_todo_today), 1)
        futureTypeName = Pair(getString(R.string.device_todo_future), 2)
    }

    private fun initListener() {
        // addButton acts as the delete-selected button and deleteIcon leaves edit mode. The
        // adapter's observer, childClickListener and callback feed delete, edit and check events.
        mBinder.modifyIcon.setOnClickListener(::onEditModeClick)
        mBinder.deleteIcon.setOnClickListener(::onCancelEditClick)
        mBinder.btnAdd.setOnClickListener(::onAddClick)
        mAdapter.observer = { bean, pos -> onChildDeleteRequest(bean, pos) }
        mAdapter.childClickListener = { bean, pos -> onChildEditRequest(bean, pos) }
        mBinder.tileEditLayout.titleCheckbox.setOnClickListener(::onSelectAllClick)
        mBinder.addButton.setOnClickListener(::onDeleteSelectedClick)
        mAdapter.callback = { bean, pos -> onChildCheckChanged(bean, pos) }
    }

    private fun initObserver() {
        // The observer is registered before the sync starts, so data that arrives from
        // syncTodoListFromWatch reaches onTodoListChanged.
        mViewModel.toDoListData.observe(this, TodoListObserver(::onTodoListChanged))

        LogUtil.log(TAG,"syncTodoListFromWatch 发起同步")
        mViewModel.syncTodoListFromWatch()
    }

    /**
     * 待办数据变化
     */
    internal fun onTodoListChanged(mMultipleTodoList: MutableList<ToDoBean>) {
        this.mMultipleTodoList = mMultipleTodoList

        deepCopyOriginList()
        if (mMultipleTodoList.isNotEmpty()) {
            // An empty list is not pushed to the adapter. Instead, showEmptyView hides the
            // RecyclerView and shows the placeholder.
            mAdapter.setNewInstance(this.mMultipleTodoList)
        }

        calculateListNum()
        notifyDeleteButtonStyle()
        showEmptyView()
    }

    /**
     * 展示空试图占位
     */
    private fun showEmptyView() {
        // With items present, the header follows mAdapter.editable. With none, the placeholder and
        // add button show and the adapter is forced out of edit mode.
        if (mMultipleTodoList.isNotEmpty()) {
            // 可编辑模式
            if (mAdapter.editable) {
                mBinder.includeTitileBinding.titleBar.visibility = View.GONE
                mBinder.tileEditLayout.titleLayout.visibility = View.VISIBLE
                mBinder.modifyIcon.visibility = View.GONE
                mBinder.btnAdd.visibility = View.GONE
                mBinder.addButton.visibility = View.VISIBLE
                mBinder.deleteIcon.visibility = View.VISIBLE
            }
            // 非编辑模式
            else {
                mBinder.tileEditLayout.titleLayout.visibility = View.GONE
                mBinder.modifyIcon.visibility = View.VISIBLE
                mBinder.btnAdd.visibility = View.VISIBLE
                mBinder.deleteIcon.visibility = View.GONE
                mBinder.addButton.visibility = View.GONE
            }

            mBinder.recyclerView.visibility = View.VISIBLE
            mBinder.includeTodoBinding.rootLayout.visibility = View.GONE

        } else {
            // 不展示顶部最右边的选项
            mBinder.includeTitileBinding.titleBar.visibility = View.VISIBLE
            mBinder.tileEditLayout.titleLayout.visibility = View.GONE
            mBinder.deleteIcon.visibility = View.GONE

            mBinder.recyclerView.visibility = View.GONE
            mBinder.includeTodoBinding.rootLayout.visibility = View.VISIBLE
            mBinder.addButton.visibility = View.GONE
            mBinder.btnAdd.visibility = View.VISIBLE

            mAdapter.editable = false

        }
    }

    /**
     * 进入编辑模式
     */
    internal fun onEditModeClick(v: View) {
        // Does nothing when there are no items. Otherwise it switches the header and buttons to
        // edit mode and clears every check before the adapter rebinds.
        if (mMultipleTodoList.isEmpty()) return
        isEdit = true

        mBinder.includeTitileBinding.titleBar.visibility = View.GONE

        mBinder.tileEditLayout.titleLayout.visibility = View.VISIBLE

        mBinder.modifyIcon.visibility = View.GONE
        mBinder.btnAdd.visibility = View.GONE
        mBinder.deleteIcon.visibility = View.VISIBLE
        mBinder.addButton.visibility = View.VISIBLE

        mBinder.tileEditLayout.titleCheckbox.isChecked = false

        // Both the displayed list and the copy are unchecked here.
        resetDataCheckboxState()
        calculateListNum()
        mAdapter.editable = true
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Both lists must be cleared because the copy holds separate bean objects; clearing only the
     * displayed one would leave stale checks for deletion.
     */
    private fun resetDataCheckboxState() {
        if (mMultipleTodoList.isNotEmpty()) {
            for (toDoBean in mMultipleTodoList) {
                for (toDoChildBean in toDoBean.list) {
                    toDoChildBean.checkboxState = false
                }
            }
        }
        for (toDoBean in mDeleteMultipleTodoList) {
            for (toDoChildBean in toDoBean.list) {
                toDoChildBean.checkboxState = false
            }
        }
    }

    /**
     * 退出编辑模式
     */
    private fun onCancelEditClick(v: View) {
        // Checks are left as they are here; the next onEditModeClick clears them.
        isEdit = false
        mBinder.includeTitileBinding.titleBar.visibility = View.VISIBLE

        mBinder.tileEditLayout.titleLayout.visibility = View.GONE
        mBinder.modifyIcon.visibility = View.VISIBLE
        mBinder.btnAdd.visibility = View.VISIBLE
        mBinder.deleteIcon.visibility = View.GONE
        mBinder.addButton.visibility = View.GONE

        mAdapter.editable = false
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 选中/取消选中
     */
    private fun onChildCheckChanged(clickToDoChildBean: ToDoChildBean, clickChildPos: Int): Boolean {
        this.clickChildPos = clickChildPos
        // Without a break, the last category whose list contains an equal bean gives
        // clickParentPos.
        for (index in mMultipleTodoList.indices) {
            val indexOf = mMultipleTodoList[index].list.indexOf(clickToDoChildBean)
            if (indexOf != -1) {
                this.clickParentPos = index
            }
        }

        // 编辑模式
        if (mAdapter.editable) {
            // The check is mirrored onto the copy at the same positions, and the counter moves by
            // one. The select-all box is ticked when every item is checked, e.g. 5 of 5.
            mDeleteMultipleTodoList[clickParentPos].list[clickChildPos].checkboxState = clickToDoChildBean.checkboxState
            if (clickToDoChildBean.checkboxState) {
                this.checkedToDoCount++
            } else {
                this.checkedToDoCount--
            }
            notifyDeleteButtonStyle()
            mBinder.tileEditLayout.titleCheckbox.isChecked = this.checkedToDoCount == this.childToDoBeanCount
            return true
        } else {
            // 更新所有待办数量
            calculateListNum()
            // 超过待办上限时不允许点击
            if (this.childToDoBeanCount > mViewModel.maxToDoCount) {
                // The checkbox is flipped back before returning false, so the bean keeps its state
                // from before the click.
                showOutOfMaxTodoTipDialog()
                clickToDoChildBean.checkboxState = !clickToDoChildBean.checkboxState
                return false
            }


            // Completing: a fresh copy with type 3 and no repeat goes into the finished category.
            // That category is found by its label and created with code 4.
            if (clickToDoChildBean.checkboxState) {
                val newChileBean = deepCopy(bean = clickToDoChildBean)
                newChileBean.checkboxState = false
                newChileBean.type = 3
                newChileBean.repeatType = 0

                var finishedPos: Int = -1
                val typePair = getString(R.string.device_todo_finished)
                for (i in mDeleteMultipleTodoList.indices) {
                    if (mDeleteMultipleTodoList[i].typeName.first == typePair) {
                        finishedPos = i
                        break
                    }
                }

                if (finishedPos == -1) {
                    // 待办数量小于上限，或等于上限且为重复待办 -> 添加已完成分类
                    if (this.childToDoBeanCount < mViewModel.maxToDoCount || (this.childToDoBeanCount == mViewModel.maxToDoCount && clickToDoChildBean.repeatType != 0)) {
                        val newChildList = mutableListOf<ToDoChildBean>()
                        newChildList.add(newChileBean)
                        if (newChildList.size > 1) {
                            newChildList.sortWith(ToDoChildComparator())
                        }
                        val toDoBean = ToDoBean(Pair(typePair, 4), newChildList)
                        mDeleteMultipleTodoList.add(toDoBean)
                    }
                } else {
                    // 待办数量等于上限且为重复待办 -> 移除已完成分类的最后一项
                    if (this.childToDoBeanCount == mViewModel.maxToDoCount && clickToDoChildBean.repeatType != 0) {
                        // When the list is at the limit and the item repeats, the last finished
                        // entry is removed first. This keeps the total unchanged once the next
                        // occurrence is added.
                        mDeleteMultipleTodoList[finishedPos].list.removeAt(CollectionUtils.lastIndex(mDeleteMultipleTodoList[finishedPos].list))
                    }
                    mDeleteMultipleTodoList[finishedPos].list.add(newChileBean)
                    mDeleteMultipleTodoList[finishedPos].list.let {
                        if (it.size > 1) {
                            it.sortWith(ToDoChildDeleteComparator())
                        }
                    }
                }

                // The completed item leaves its original category, and the category is dropped if
                // it becomes empty.
                if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                    mDeleteMultipleTodoList.removeAt(clickParentPos)
                } else {
                    mDeleteMultipleTodoList[clickParentPos].list.removeAt(this.clickChildPos)
                }

                // 检查是否有关联的重复周期待办需要更新
                val nowDateTime = LocalDateTime.now()
                // Only repeating today or future items create a next occurrence. It is filed under
                // future with the same time and a date moved on by the repeat rule.
                if ((clickToDoChildBean.type == 1 || clickToDoChildBean.type == 2) && clickToDoChildBean.repeatType != 0) {
                    var todayOrFutureListPos = -1
                    for (i in mDeleteMultipleTodoList.indices) {
                        val deleteBean = mDeleteMultipleTodoList[i]
                        // Without a break, the last future category found is the one used; it
                        // stays -1 when there is none.
                        if (futureTypeName == deleteBean.typeName) {
                            todayOrFutureListPos = i
                        }
                    }

                    val chileOldDateTime = LocalDate.of(clickToDoChildBean.year, clickToDoChildBean.month, clickToDoChildBean.day)

                    // Keeps the original createTimeStamps. The copied checked state is cleared
                    // below.
                    val futureChildNewBean = deepCopy(false, clickToDoChildBean)
                    // Repeat codes 1, 2, 3 and 5 step by a day, week, month and year. Any other
                    // code uses the weekday mask below.
                    val nextNeedAlarmDateTime = when (clickToDoChildBean.repeatType) {
                        1 -> chileOldDateTime.plusDays(1)
                        2 -> chileOldDateTime.plusWeeks(1)
                        3 -> chileOldDateTime.plusMonths(1)
                        5 -> chileOldDateTime.plusYears(1)
                        else -> {
                            // 按位拆分每周重复的日期
                            val repeatWeekDayMulti = clickToDoChildBean.repeatWeekDayMulti
                            val locaRepeatWeekDays = ArrayList<Int>()
                            if (repeatWeekDayMulti > 0) {
                                for (i in 0 until 7) {
                                    // Bit i of the mask marks weekday i, with Sunday as 0. For
                                    // example, mask 34 (binary 0100010) sets bits 1 and 5, so
                                    // Monday and Friday.
                                    locaRepeatWeekDays.add(repeatWeekDayMulti shr i and 1)
                                }
                            }
                            val timestamp = if (clickToDoChildBean.hour == 24) {
                                clickToDoChildBean.createTimeStamps
                            } else {
                                clickToDoChildBean.timestamps
                            }
                            val day = timestamp / 60 / 60 / 24
                            // The weekday is taken from the item's own date. dayOfWeek runs from
                            // Monday (1) to Sunday (7), so % 7 puts Sunday at 0 and Saturday at 6.
                            val weekDaySample: Int = chileOldDateTime.dayOfWeek.value % 7
                            var nextDaysCount = 0

                            // 当前不能是周末
                            if (weekDaySample != 6) {
                                // 当前周期后几天
                                for (i in (weekDaySample + 1) until 7) {
                                    if (locaRepeatWeekDays[i] == 1) {
                                        nextDaysCount = i - weekDaySample
                                        break
                                    }
                                }

                                // 下一周开始周期
                                if (nextDaysCount == 0) {
                                    // If no later day is marked, it wraps into next week from
                                    // Sunday up to the current weekday. For example, Wednesday
                                    // with only Monday marked gives 1 + (7 - 3) = 5 days. With
                                    // only Wednesday marked, it gives 7.
                                    for (i in 0..weekDaySample) {
                                        if (locaRepeatWeekDays[i] == 1) {
                                            nextDaysCount = i + (7 - weekDaySample)
                                            break
                                        }
                                    }
                                }
                            } else {
                                // 当前是周末
                                for (i in 0 until 7) {
                                    if (locaRepeatWeekDays[i] == 1) {
                                       nextDaysCount = i + (7 - weekDaySample)
                                       break
                                    }
                                }
                            }

                            chileOldDateTime.plusDays(nextDaysCount.toLong())
                        }
                    }
                    futureChildNewBean.checkboxState = false
                    futureChildNewBean.year = nextNeedAlarmDateTime.year
                    futureChildNewBean.month = nextNeedAlarmDateTime.monthValue
                    futureChildNewBean.day = nextNeedAlarmDateTime.dayOfMonth
                    futureChildNewBean.type = 2
                    // Passes -1 to create a future category when none exists; otherwise it appends
                    // only if no equal item is already there.
                    addBeanToFutureType(todayOrFutureListPos, futureChildNewBean)
                }
            } else {
                // Un-completing: the item leaves its current category, and a copy is filed again
                // by comparing its date with today's bounds.
                if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                    mDeleteMultipleTodoList.removeAt(clickParentPos)
                } else {
                    mDeleteMultipleTodoList[clickParentPos].list.removeAt(this.clickChildPos)
                }
                val newChileBean = deepCopy(bean = clickToDoChildBean)
                newChileBean.checkboxState = false
                val nowTime = LocalDateTime.now()
                val curTimeEndOfTheDay =
                    LocalDateTime.of(nowTime.year, nowTime.monthValue, nowTime.dayOfMonth, 23, 59, 59)
                val curTimeBeginningOfTheDay =
                    LocalDateTime.of(nowTime.year, nowTime.monthValue, nowTime.dayOfMonth, 0, 0, 0)
                val typePair: Pair<String, Int>
                // An item with no time of day is compared by its 23:59:59. Before today's start it
                // is out of date, equal to today's end it is today, and otherwise future.
                if (newChileBean.hour == 24 && newChileBean.minute == 0) {
                    val endOfTheDay = LocalDateTime.of(newChileBean.year, newChileBean.month, newChileBean.day, 23, 59, 59)
                    if (endOfTheDay.isBefore(curTimeBeginningOfTheDay)) {
                        newChileBean.type = 0
                        typePair = outDateTypeName
                    } else if (endOfTheDay.isEqual(curTimeEndOfTheDay)) {
                        newChileBean.type = 1
                        typePair = todayTypeName
                    } else {
                        newChileBean.type = 2
                        typePair = futureTypeName
                    }
                } else {
                    // A timed item, with seconds at 59, is out of date before today's start and
                    // future after today's end. Anything in between, including earlier today,
                    // counts as today.
                    val settingDateTime = LocalDateTime.of(
                        newChileBean.year,
                        newChileBean.month,
                        newChileBean.day,
                        newChileBean.hour,
                        newChileBean.minute,
                        59
                    )
                    when {
                        settingDateTime.isBefore(curTimeBeginningOfTheDay) -> {
                            newChileBean.type = 0
                            typePair = outDateTypeName
                        }

                        settingDateTime.isAfter(curTimeEndOfTheDay) -> {
                            newChileBean.type = 2
                            typePair = futureTypeName
                        }

                        else -> {
                            newChileBean.type = 1
                            typePair = todayTypeName
                        }
                    }
                }

                var addToDoType = -1
                // There is no break, so every category with an equal pair receives the item; if
                // none matches, a new category is appended below.
                for (i in mDeleteMultipleTodoList.indices) {
                    if (typePair == mDeleteMultipleTodoList[i].typeName) {
                        addToDoType = i
                        mDeleteMultipleTodoList[i].list.add(newChileBean)
                        mDeleteMultipleTodoList[i].list.sortWith(sortByToDoTipTime)
                    }
                }

                if (addToDoType == -1) {
                    val arrayList = mutableListOf<ToDoChildBean>()
                    arrayList.add(newChileBean)
                    val toDoBean = ToDoBean(typePair, arrayList)
                    mDeleteMultipleTodoList.add(toDoBean)
                }
            }

            if (mDeleteMultipleTodoList.size != 0) {
                if (mDeleteMultipleTodoList.size > 1) {
                    mDeleteMultipleTodoList.sortWith(ToDoBeanComparator())
                }
            }
            mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, false)
            return true
        }
    }

    /**
     * 全选
     */
    private fun onSelectAllClick(v: View) {
        // The header box has already toggled when this runs. Its new state is applied to both
        // lists, and the checked count becomes the full total or 0.
        val selectState = mBinder.tileEditLayout.titleCheckbox.isChecked
        if (mDeleteMultipleTodoList.isNotEmpty()) {
            for (i in mDeleteMultipleTodoList.size - 1 downTo 0) {
                for (mutableToDoChildBean in mMultipleTodoList[i].list) {
                    mutableToDoChildBean.checkboxState = selectState
                }

                for (mutableToDoChildBean in mDeleteMultipleTodoList[i].list) {
                    mutableToDoChildBean.checkboxState = selectState
                }
            }
            checkedToDoCount = if (selectState) childToDoBeanCount else 0
            notifyDeleteButtonStyle()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 删除选中的日程
     */
    internal fun onDeleteSelectedClick(v: View) {
        // When every item is checked, deletion waits for the confirm dialog. Otherwise checked
        // items are removed from the copy at once.
        if (checkedToDoCount == childToDoBeanCount) {
            showDelAllConfirmDialog()
        } else {
            // Iterating categories from the end keeps removeAt from shifting the indices that are
            // still to be visited.
            for (index in mDeleteMultipleTodoList.size - 1 downTo 0) {
                val iterator = mDeleteMultipleTodoList[index].list.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().checkboxState) iterator.remove()
                }
                if (mDeleteMultipleTodoList[index].list.isEmpty()) {
                    mDeleteMultipleTodoList.removeAt(index)
                }
            }
            mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
        }
    }

    private fun showDelAllConfirmDialog() {
        CommonDialog(
            context = this,
            message = getString(R.string.device_delete_todo_list_warn),
            positiveText = null,
            positiveListener = { onDelAllConfirmed(it) },
        ).show()
    }

    /**
     * 确认删除
     */
    private fun onDelAllConfirmed(v: View) {
        // Sends an empty list with the delete flag.
        mDeleteMultipleTodoList.clear()
        mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
    }

    internal fun onDelItemConfirmed(v: View) {
        // Uses the positions stored by onChildDeleteRequest; removing the only item drops its
        // whole category.
        if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
            mDeleteMultipleTodoList.removeAt(clickParentPos)
        } else {
            mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
        }
        mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
    }

    private fun onAddClick(v: View) {
        newToDoAndJump()
    }

    private fun notifyDeleteButtonStyle() {
        // Outside edit mode the button is hidden, so its style is left alone.
        if (!isEdit) return
        val deleteBtn = mBinder.addButton
        // With nothing checked, the button is grey and not clickable. With one or more checked, it
        // shows the warning colour and responds.
        if (checkedToDoCount <= 0) {
            deleteBtn.background = getDrawable(R.drawable.shape_corners32_f2f3f5)
            deleteBtn.setTextColor(getColor(R.color.textGrayish4))
            deleteBtn.isClickable = false
        } else {
            deleteBtn.setTextColor(getColor(R.color.textWarn))
            deleteBtn.background = getDrawable(R.drawable.shape_corners32_white)
            deleteBtn.isClickable = true
        }
    }

    override fun onBackIntercept(): Boolean {
        // The watch is told first, then the screen closes; returning true marks back as handled.
        mViewModel.notifyWatchExit()
        finish()
        return true
    }

    /**
     * The category is matched by its whole pair, and the last match wins. The child is taken from
     * the passed bean and sent for editing with false, while the new-item path passes true. The
     * result comes back through onActivityResult's edit branch.
     */
    private fun onChildEditRequest(toDoBean: ToDoBean, clickChildPos: Int) {
        this.clickChildPos = clickChildPos
        for (i in mMultipleTodoList.indices) {
            if (mMultipleTodoList[i].typeName == toDoBean.typeName) {
                this.clickParentPos = i
            }
        }

        // 更新日程
        val newChildToDoBean = toDoBean.list[clickChildPos]
        ToDoAddActivity.start(this, newChildToDoBean, false)
    }

    internal fun onChildDeleteRequest(toDoChildBean: ToDoChildBean, clickChildPos: Int) {
        // The first category containing an equal bean gives clickParentPos. The deletion itself
        // happens only when the dialog is confirmed.
        this.clickChildPos = clickChildPos
        for (i in mMultipleTodoList.indices) {
            if (mMultipleTodoList[i].list.indexOf(toDoChildBean) != -1) {
                this.clickParentPos = i
                break
            }
        }
        showDelItemConfirmDialog()
    }

    private fun showDelItemConfirmDialog() {
        CommonDialog(
            context = this,
            message = getString(R.string.device_delete_todo_tip),
            positiveListener = {
                onDelItemConfirmed(it)
            }
        ).show()
    }

    /**
     * Supplies the view that BleStateActivity uses for its Bluetooth error state.
     */
    override fun getBleErrorView() = mBinder.bleErrorView

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Selectability follows Bluetooth on or off; the adapter is refreshed only when there are
        // items.
        if (mMultipleTodoList.isNotEmpty()) {
            mAdapter.selectable = isOpen
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 新建待办
     */
    private fun newToDoAndJump() {
        // Adding is refused once the total reaches the limit (>=). The completion path checks with
        // > and allows equality for repeating items.
        calculateListNum()
        if (childToDoBeanCount >= mViewModel.maxToDoCount) {
            showOutOfMaxTodoTipDialog()
            return
        }
        val nowDateTime = createNewToDo()
        clickParentPos = 1
        clickChildPos = -1
        ToDoAddActivity.start(this, nowDateTime, true)
    }

    private fun showOutOfMaxTodoTipDialog() {
        // The limit is formatted into the message. The dialog has a single button and can be
        // dismissed by tapping outside or pressing back.
        val tipString = String.format(getString(R.string.device_todo_max_tips), mViewModel.maxToDoCount)
        CommonDialog(
            context = this,
            message = tipString,
            positiveText = getString(R.string.common_device_bound_dialog_button),
            positiveListener = null,
            isSinglePositiveButton = true,
            isCancelableOnTouchOutside = true,
            isCancelableOnBackPressed = true
        ).show()
    }

    /**
     * 深度拷贝原数据
     */
    private fun deepCopyOriginList() {
        // Each child becomes a new bean via deepCopy, keeping its createTimeStamps, while the type
        // pair is shared. Categories with no items are dropped; for example, today(2) and
        // future(0) copy to only today(2).
        val copyList = mutableListOf<ToDoBean>()
        for (index in mMultipleTodoList.indices) {
            val originChildList = mMultipleTodoList[index].list
            val newListChild = mutableListOf<ToDoChildBean>()
            if (originChildList.isNotEmpty()) {
                for (i in originChildList.indices) {
                    val deepCopyChild = deepCopy(false, originChildList[i])
                    newListChild.add(deepCopyChild)
                }
            }
            if (originChildList.isNotEmpty()) {
                copyList.add(ToDoBean(mMultipleTodoList[index].typeName, newListChild))
            }
        }
        mDeleteMultipleTodoList = copyList
    }

    /**
     * Starts from a createNewToDo template and copies the listed fields from bean. With the
     * default true, createTimeStamps becomes the current time; with false, it keeps the bean's
     * value.
     */
    private fun deepCopy(needInitCreateTimeStamp: Boolean = true, bean: ToDoChildBean): ToDoChildBean {
        val nowDateTime = createNewToDo()
        nowDateTime.title = bean.title
        nowDateTime.remark = bean.remark
        nowDateTime.timestamps = bean.timestamps
        nowDateTime.year = bean.year
        nowDateTime.month = bean.month
        nowDateTime.day = bean.day
        nowDateTime.hour = bean.hour
        nowDateTime.minute = bean.minute
        nowDateTime.type = bean.type
        nowDateTime.repeatType = bean.repeatType
        nowDateTime.repeatWeekDayMulti = bean.repeatWeekDayMulti
        nowDateTime.repeatWeekDaySingle = bean.repeatWeekDaySingle
        nowDateTime.checkboxState = bean.checkboxState
        if (needInitCreateTimeStamp) {
            // Epoch milliseconds divided by 1000 give whole seconds, e.g. 12_345 ms becomes 12.
            nowDateTime.createTimeStamps = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
        } else {
            nowDateTime.createTimeStamps = bean.createTimeStamps
        }

        return nowDateTime
    }

    private fun createNewToDo(): ToDoChildBean {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // The current time is formatted, and the date part before the space is split on "-" into
        // year, month and day. The other arguments are fixed constants.
        val dateFormatString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(date.time))

        val date1 = dateFormatString.split(" ")[0]
        val split = date1.split("-")
        return ToDoChildBean(
            "",
            "",
            0L,
            split[0].toInt(),
            split[1].toInt(),
            split[2].toInt(),
            24,
            0,
            1,
            0,
            0,
            0,
            false,
            0L
        )
    }
}
