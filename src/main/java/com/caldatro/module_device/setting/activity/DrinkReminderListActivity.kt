/*
 * Shows the watch's drink reminders in a list under a header with a master switch, and sends every
 * change to the watch through SetReminderViewModel. init builds the views first, then starts a
 * sync whose results arrive through the reminders LiveData and replace the adapter's list. Adding
 * and editing go through AddDrinkReminderActivity for a result. Toggles, deletes and returned
 * reminders all end in updateDrinkReminder, which sends the whole list, sorts it and stores the
 * switch state in WatchDataHelper's watch data. A drinkReminder value of -1 marks a pending state
 * that forces the switch on after the next successful send.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.databinding.DeviceDrinkReminderListBinding
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.adapter.DrinkReminderAdapter
import com.caldatro.module_device.setting.viewmodel.SetReminderViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder

class DrinkReminderListActivity : BaseActivity(R.layout.device_drink_reminder_list) {
    companion object {
        private const val REQUEST_CODE = 0x1000

        //只能添加8条
        private const val MAX_REMINDER = 8

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DrinkReminderListActivity::class.java))
        }
    }

    /**
     * Header inflated in initRecyclerView that holds the title, the tip and the master switch; it
     * is lateinit, so it must exist before updateDrinkReminder's success callback reads it.
     */
    private lateinit var mHeaderView: View
    private val mBinder: DeviceDrinkReminderListBinding by viewBinding(DeviceDrinkReminderListBinding::bind)
    private val mViewModel by viewModels<SetReminderViewModel>()
    /**
     * The master switch in the header; it stays null until initRecyclerView runs, and later code
     * dereferences it with !!.
     */
    private var drinkReminderCb: CheckBox? = null
    private val mReminderAdapter: DrinkReminderAdapter by lazy { DrinkReminderAdapter() }

    /**
     * Order matters: initView creates the header switch that the reminders observer reads, so
     * initView must run before initObserver.
     */
    override fun init() {
        initView()
        initData()
        initObserver()
    }

    private fun initData() {
        // The sync callback only passes skipExpiryCheck into the adapter and redraws; the
        // reminders themselves arrive through the observer.
        mViewModel.syncDrinkReminder { skipExpiryCheck ->
            mReminderAdapter.skipExpiryCheck = skipExpiryCheck
            mReminderAdapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        // Each emitted list replaces the adapter data with a mutable copy, and rows are enabled
        // according to the master switch at that moment.
        mViewModel.reminders.observe(this) { list ->
            mReminderAdapter.enabled = drinkReminderCb!!.isChecked
            mReminderAdapter.setNewInstance(list.toMutableList())
        }
    }

    private fun initView() {
        // With isOnlyDrinkReminderOpen set, the add bar is hidden, so reminders can only be edited
        // or toggled here.
        if (isOnlyDrinkReminderOpen) {
            mBinder.flAdd.hide()
        } else {
            mBinder.addButton.setOnClickListener {
                addReminder()
            }
        }
        mBinder.titleInclude.titleBar.setText(R.string.device_drink_reminder)
        initRecyclerView()
    }

    private val isOnlyDrinkReminderOpen: Boolean
        get() = WatchDataHelper.getWatchData().watchConfig.isOnlyDrinkReminderOpen

    @SuppressLint("InflateParams")
    private fun initRecyclerView() {
        mBinder.rvReminderList.adapter = mReminderAdapter
        mBinder.rvReminderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinder.rvReminderList.addVerticalSpace(12)
        // Tapping a row opens the editor in edit mode, which bypasses the MAX_REMINDER limit.
        mReminderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Reminder
            addReminder(item, true)
        }
        mReminderAdapter.setOnItemLongClickListener { _, _, position ->
            showDeleteWarnDialog(mReminderAdapter.getItem(position) as Reminder)
            true
        }
        // Child clicks come from each row's checkbox; enable becomes 1 or 0 on the adapter's own
        // Reminder object, then the whole list is sent.
        mReminderAdapter.setOnItemChildClickListener { _, view, position ->
            val isChecked = if ((view as CheckBox).isChecked) 1 else 0
            val item = mReminderAdapter.data[position]
            item.enable = isChecked
            // A one-time reminder gets its timestamp moved one day ahead: 24 × 60 × 60 × 1000 =
            // 86,400,000 ms added to the current time.
            if (RepeatTime.getRepeatTime(item.recycle) == RepeatTime.OnlyOne()) {
                item.timestamp = System.currentTimeMillis() + (24 * 60 * 60 * 1000L)
            }
            updateDrinkReminder(mReminderAdapter.data)
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.common_empty_img)
        val tips = emptyView.findViewById<TextView>(R.id.device_tv_empty_content)
        tips.setText(R.string.device_drink_no_reminder)
        emptyImage.setImageResource(R.drawable.device_svg_icon_drink)
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.device_item_reminder_head, null)
        val tvAdd = mHeaderView.findViewById<View>(R.id.tvSetting)
        // In isOnlyDrinkReminderOpen mode, the header's setting entry is hidden and no empty view
        // is set.
        if (isOnlyDrinkReminderOpen) {
            tvAdd!!.hide()
        } else {
            mReminderAdapter.setEmptyView(emptyView)
        }
        val reminderTitle = mHeaderView.findViewById<TextView>(R.id.tv_reminder_title)
        val reminderTip = mHeaderView.findViewById<TextView>(R.id.tv_reminder_tip)
        reminderTitle.setText(R.string.device_drink_reminder)
        if (isOnlyDrinkReminderOpen) {
            reminderTip.setText(R.string.device_drink_reminder_tip_ls25)
        } else {
            reminderTip.setText(R.string.device_drink_reminder_tip)
        }
        drinkReminderCb = mHeaderView.findViewById(R.id.cbState_reminder)
        drinkReminderCb!!.isChecked = WatchDataHelper.getWatchData().drinkReminder == 1

        drinkReminderCb!!.setOnClickListener { view ->
            val isChecked = (view as CheckBox).isChecked
            // For these watch families, the master switch works by rewriting enable on every
            // reminder and sending the list with updateUI set; newList holds the same Reminder
            // objects as the adapter data, so those objects change too.
            if (CommonUtil.getR001Compatible() || CommonUtil.getLs16Family() || CommonUtil.isLs24Watch()) {
                mReminderAdapter.enabled = isChecked
                val newList = ArrayList<Reminder>()
                newList.addAll(mReminderAdapter.data)
                newList.forEach { r -> r.enable = if (drinkReminderCb!!.isChecked) 1 else 0 }
                updateDrinkReminder(newList, true)
            } else {
                // Other watches get a separate switch command; on success the rows follow the
                // switch, and on failure the switch is flipped back.
                mViewModel.setDrinkSwitch(isChecked, {
                    mReminderAdapter.enabled = drinkReminderCb!!.isChecked
                    mReminderAdapter.notifyDataSetChanged()
                }, {
                    // 设置失败，恢复开关状态
                    drinkReminderCb!!.isChecked = !isChecked
                    mReminderAdapter.enabled = drinkReminderCb!!.isChecked
                    mReminderAdapter.notifyDataSetChanged()
                })
            }
        }
        mReminderAdapter.setHeaderView(mHeaderView)
    }

    /**
     * With no arguments, this builds a new reminder at 07:00 with a one-time repeat and an id one
     * above the highest existing id (0 for an empty list; ids 0, 2 and 5 give 6). With a reminder
     * and isEdit, it reopens that reminder instead. The result comes back in onActivityResult.
     */
    private fun addReminder(reminder: Reminder? = null, isEdit: Boolean = false) {
        //判断是否达到最大添加数量
        if (!isEdit && mReminderAdapter.data.size >= MAX_REMINDER) {
            showWarnDialog()
        } else {
            (reminder ?: Reminder(0, 1, "07:00", RepeatTime.OnlyOne().time).apply {
                id = mReminderAdapter.data.maxByOrNull { it.id }?.id?.inc() ?: 0
                timestamp = System.currentTimeMillis()
            }).let {
                Intent(this, AddDrinkReminderActivity::class.java)
                    .apply {
                        putExtra("reminder", it)
                        putExtra("isEdit", isEdit)
                    }.also { intent -> startActivityForResult(intent, REQUEST_CODE) }
            }
        }

    }

    //重置开关状态，下次同步提醒时会重新打开开关
    private fun restoreReminderState(){
        // -1 marks the switch state as reset; updateDrinkReminder checks for it, then turns the
        // switch on and stores 1 after a successful send.
        WatchDataHelper.getWatchData().run {
            drinkReminder = -1
            WatchConfigHolder.updateWatchConfig(this)
        }
    }

    private fun showDeleteWarnDialog(reminder: Reminder) {
        val msg = getString(R.string.device_drink_delete_warn)
        val cancel = getString(R.string.common_cancel)
        val ok = getString(R.string.common_confirm)

        CommonDialog(
            this,
            message = msg,
            positiveText = ok,
            negativeText = cancel,
            positiveListener = {
                mReminderAdapter.remove(reminder)
                if (mReminderAdapter.data.isEmpty()) {
                    // Removing the last reminder resets the switch state, so the next reminder
                    // added turns the switch back on.
                    restoreReminderState()
                }
                updateDrinkReminder(mReminderAdapter.data)
            }
        ).show()
    }

    /**
     * 提示框
     */
    private fun showWarnDialog() {
        val title = getString(R.string.device_reminder)
        val msg = getString(R.string.device_drink_reminder_warn)
        val ok = getString(R.string.common_device_bound_dialog_button)
        CommonDialog(
            context = this,
            title = title,
            message = msg,
            positiveText = ok,
            isCancelableOnTouchOutside = true
        ).show()
    }

    @SuppressLint("SetTextI18n")
    private fun updateDrinkReminder(reminderList: MutableList<Reminder>, updateUI: Boolean = false) {
        // The right icon is hidden but keeps its space when the list is empty.
        mBinder.titleInclude.titleBar.rightIcon.visibility =
            if (reminderList.isEmpty()) View.INVISIBLE else View.VISIBLE
        // In the pending state after a reset or a new add, a successful send forces the switch on
        // whatever its previous state, and 1 is saved.
        if (WatchDataHelper.getWatchData().drinkReminder == -1) {
            mViewModel.setDrinkReminder(reminderList) {
                drinkReminderCb!!.isChecked = true
                mReminderAdapter.enabled = drinkReminderCb!!.isChecked
                if (mReminderAdapter.data.size > 1) {
                    // The sort compares time strings; zero-padded "HH:mm" values order
                    // chronologically, so "07:00" comes before "12:30". Sorting happens only after
                    // the send, in place on the adapter's data.
                    mReminderAdapter.data.sortBy { it.time }
                }
                //更新列表
                mReminderAdapter.notifyDataSetChanged()
                WatchDataHelper.getWatchData().run {
                    drinkReminder = if (drinkReminderCb!!.isChecked) 1 else 0
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }
            return
        }

        mViewModel.setDrinkReminder(
            reminderList,
            {
                if (updateUI) {
                    // Only the master-switch path passes updateUI; the other callers pass the
                    // adapter's own data list, which is already shown.
                    mReminderAdapter.setNewInstance(reminderList)
                }
                val switchButton = mHeaderView.findViewById<CheckBox>(R.id.cbState_reminder)
                mReminderAdapter.enabled = switchButton.isChecked
                if (mReminderAdapter.data.size > 1) {
                    mReminderAdapter.data.sortBy { it.time }
                }
                //更新列表
                mReminderAdapter.notifyDataSetChanged()
                // The stored switch value follows the header checkbox, so WatchDataHelper matches
                // what the user sees.
                WatchDataHelper.getWatchData().run {
                    drinkReminder = if (switchButton.isChecked) 1 else 0
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }
        )

    }


    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // Top padding is 20dp and bottom padding is 12dp plus the navigation bar height; 12dp is
        // 36px on a 3x screen, so a 48px bar gives 84px.
        mBinder.flAdd.run {
            setPadding(
                0, 20.dpToPx().toInt(), 0,
                (12.dpToPx() + navigationBarHeight).toInt()
            )
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun navigationBarColor(): Int {
        return getColor(R.color.white)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            //返回的更改结果
            val reminder = data?.extras?.getParcelable<Reminder>("reminder")
            if (reminder != null) {
                //说明是修改
                if (mReminderAdapter.data.find { it.id == reminder.id } != null && mReminderAdapter.getItemPosition(
                        reminder
                    ) != -1
                ) {
                    val index = mReminderAdapter.getItemPosition(reminder)
                    mReminderAdapter.setData(index,reminder)
                } else {
                    //说明是新增
                    restoreReminderState()
                    mReminderAdapter.addData(reminder)
                }
                updateDrinkReminder(mReminderAdapter.data)
            }
        }

    }
}
