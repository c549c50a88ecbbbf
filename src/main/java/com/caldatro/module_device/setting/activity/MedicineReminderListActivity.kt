/*
 * Shows the user's medication reminders in a list and lets them add, edit, toggle and delete
 * entries. On start, init wires up the list, asks SetReminderViewModel to sync, and observes its
 * reminders LiveData to fill the adapter. Adding or editing opens AddMedicineReminderActivity for
 * a result, and the returned reminder is merged into the adapter's data by id. After every change,
 * updateMedicineReminder sends the whole adapter list to the view model, then re-sorts and redraws
 * the list once the view model calls back.
 */
package com.caldatro.module_device.setting.activity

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
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.databinding.DeviceMedicineReminderListBinding
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.adapter.MedicineReminderAdapter
import com.caldatro.module_device.setting.viewmodel.SetReminderViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder

class MedicineReminderListActivity :
    BaseActivity(R.layout.device_medicine_reminder_list) {

    companion object {
        private const val REQUEST_CODE = 4096
        /**
         * Caps only new reminders at eight, since addReminder skips this check when editing.
         */
        private const val MAX_REMINDER = 8

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MedicineReminderListActivity::class.java))
        }
    }

    private val mBinder by viewBinding(DeviceMedicineReminderListBinding::bind)
    private val mViewModel by viewModels<SetReminderViewModel>()
    private val mReminderAdapter: MedicineReminderAdapter by lazy {
        MedicineReminderAdapter()
    }

    override fun init() {
        initView()
        initData()
        initObserver()
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun navigationBarColor(): Int {
        return getColor(R.color.white)
    }

    /**
     * Bottom padding is 12dp plus the navigation bar height; at density 2 with a 48px bar that
     * gives 24 + 48 = 72px.
     */
    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        mBinder.flAdd.setPadding(
            0,
            20.dpToPx().toInt(),
            0,
            (12.dpToPx() + navigationBarHeight).toInt()
        )
    }

    private fun initObserver() {
        // The add area is only shown after the first emission. The adapter gets a mutable copy
        // because later code sorts and removes items in place.
        mViewModel.reminders.observe(this) { latestReminders ->
            mBinder.flAdd.visibility = View.VISIBLE
            mReminderAdapter.setNewInstance(latestReminders.toMutableList())
        }
    }

    private fun initData() {
        // Whatever value the sync callback passes is stored on the adapter, and every row is
        // redrawn so it takes effect.
        mViewModel.syncMedicineReminder {
            mReminderAdapter.skipExpiryCheck = it
            mReminderAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinder.includedTitle.titleBar.setText(R.string.device_medication_reminder)
        mBinder.btnAdd.setOnClickListener {
            addReminder()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinder.rvReminderList.apply {
            adapter = mReminderAdapter
            layoutManager =
                LinearLayoutManager(this@MedicineReminderListActivity, RecyclerView.VERTICAL, false)
            addVerticalSpace(12)
        }
        mReminderAdapter.setOnItemClickListener { adapter, _, position ->
            addReminder(adapter.getItem(position) as Reminder, true)
        }
        mReminderAdapter.setOnItemLongClickListener { _, _, position ->
            showDeleteWarnDialog(mReminderAdapter.getItem(position) as Reminder)
            return@setOnItemLongClickListener true
        }
        // The child view is treated as the enable CheckBox. Its checked state is written into the
        // reminder in place, and the full list is then sent.
        mReminderAdapter.setOnItemChildClickListener { _, view, position ->
            val enable = (view as CheckBox).isChecked
            val reminder = mReminderAdapter.data[position]
            reminder.enable = if (enable) 1 else 0
            // For a one-time reminder, any toggle, on or off, moves its timestamp to 86,400,000 ms
            // (24 hours) from now.
            if (RepeatTime.getRepeatTime(reminder.recycle) == RepeatTime.OnlyOne()) {
                // one day later
                reminder.timestamp = System.currentTimeMillis() + 86400000L
            }
            updateMedicineReminder()
        }
        val emptyLayout = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null)
        emptyLayout.findViewById<ImageView>(R.id.common_empty_img).apply {
            setImageResource(R.drawable.device_svg_icon_medicine)
        }
        emptyLayout.findViewById<TextView>(R.id.device_tv_empty_content)
            .setText(R.string.device_drink_no_reminder)
        mReminderAdapter.setEmptyView(emptyLayout)
    }

    /**
     * 添加提醒
     */
    private fun addReminder(
        reminder: Reminder? = null,
        isEdit: Boolean = false,
    ) {
        // The limit applies only to adding; edits reuse an existing slot.
        if (!isEdit) {
            if (mReminderAdapter.data.size >= MAX_REMINDER) {
                showWarnDialog()
                return
            }
        }
        val queryReminder = reminder ?: let {
            // A new reminder defaults to 07:00 and repeats once.
            Reminder(0, 0, "07:00", RepeatTime.OnlyOne().time).apply {
                // 取当前集合中最大的id + 1
                id = mReminderAdapter.data.maxByOrNull { it.id }?.id?.plus(1) ?: 0
                timestamp = System.currentTimeMillis()
            }
        }
        startActivityForResult(Intent(this, AddMedicineReminderActivity::class.java).apply {
            putExtra("reminder", queryReminder)
            putExtra("isEdit", isEdit)
        }, REQUEST_CODE)
    }

    /**
     * 显示删除警告弹窗
     */
    private fun showDeleteWarnDialog(reminder: Reminder) {
        val content = getString(R.string.device_drink_delete_warn)
        val rightBtnTxt = getString(R.string.common_cancel)
        val leftBtnTxt =
            getString(R.string.common_confirm)
        // The confirm button removes the reminder from the adapter before sending the shortened
        // list; cancel, or a touch outside the dialog, changes nothing.
        CommonDialog(
            this,
            message = content,
            positiveText = leftBtnTxt,
            negativeText = rightBtnTxt,
            positiveListener = {
                mReminderAdapter.remove(reminder)
                updateMedicineReminder()
            },
            isCancelableOnTouchOutside = true,
        ).show()
    }

    /**提醒超过上限弹窗 */
    private fun showWarnDialog() {
        val title = getString(R.string.device_reminder)
        val content = getString(R.string.device_medicine_reminder_warn)
        val leftBtnTxt = getString(R.string.common_device_bound_dialog_button)
        CommonDialog(
            this,
            title = title,
            message = content,
            positiveText = leftBtnTxt,
            isCancelableOnTouchOutside = true,
            isSinglePositiveButton = true,
        ).show()
    }

    /** 更新用药提醒 */
    private fun updateMedicineReminder() {
        val reminders = mReminderAdapter.data
        // Sorting happens only inside the view model callback, so the list keeps its unsorted
        // order until that call finishes. The size check skips sorting for zero or one items.
        mViewModel.setMedicineReminder(reminders) {
            mReminderAdapter.apply {
                data.apply {
                    if (size > 1) {
                        sortWith(ReminderTimeComparator())
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val reminder = data?.extras?.getParcelable<Reminder>("reminder")
            reminder?.apply {
                // A reminder with an unseen id is appended. Otherwise the branch depends on
                // whether getItemPosition finds the returned object: if it does, the item at that
                // position is replaced, and if not, the reminder is appended.
                val oldData = mReminderAdapter.data.firstOrNull {
                    it.id == reminder.id
                }
                if (oldData == null || mReminderAdapter.getItemPosition(reminder) == -1) {
                    mReminderAdapter.addData(reminder)
                }else if (mReminderAdapter.getItemPosition(reminder) != -1) {
                    val index = mReminderAdapter.getItemPosition(reminder)
                    mReminderAdapter.setData(index, reminder)
                }
                // Runs for both new and edited reminders, so the merged list is always sent and
                // re-sorted.
                updateMedicineReminder()
            }
        }
    }
    
    private class ReminderTimeComparator: Comparator<Reminder> {
        override fun compare(o1: Reminder, o2: Reminder): Int {
            // Orders reminders by their time property through compareValues, which places a null
            // first. For zero-padded strings such as "07:00" and "12:30", this gives chronological
            // order.
            return compareValues(o1.time, o2.time)
        }
    }
}
