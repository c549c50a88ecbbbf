/*
 * Shows the watch's alarms as a time-sorted list and lets the user add, edit, toggle and delete
 * them. On init it binds the adapter to the shared mAlarmItem list and asks the view model to sync
 * alarms from the watch. The loaded alarms arrive through alarmListLiveData. Adding and editing
 * open AddAlarmActivity, and its result returns in onActivityResult. Every change is made in place
 * on mAlarmItem, then the adapter is notified, the empty view is updated and the whole list is
 * sent to the watch.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.databinding.DeviceAlarmListBinding
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.AlarmViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dp
import com.brarivia.lib_base.ext.showToastWithDuration
import extensions.alarmMinutes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.Job
import app.callbacks.PairCallbackDispatcher
import com.caldatro.hayloufun.Function2Dispatcher
import com.caldatro.module_device.dial.ui.DialSelectionHandler

/**
 * 闹钟列表页
 * [start]
 *
 */
class AlarmListActivity : BleStateActivity(R.layout.device_alarm_list) {

    companion object {
        private const val REQUEST_CODE = 1000

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AlarmListActivity::class.java))
        }

        @JvmStatic
        fun onEditAlarm(activity: AlarmListActivity, alarm: Alarm, index: Int) = activity.onEditAlarm(alarm, index)

        @JvmStatic
        fun onAlarmToggle(activity: AlarmListActivity, alarm: Alarm?, index: Int?) = activity.onAlarmUpdated(alarm!!, index!!)
    }

    private val binder by viewBinding(DeviceAlarmListBinding::bind)

    private val mViewModel: AlarmViewModel by viewModels()
    private val mAdapter: MultiTypeAdapter by lazy { createAdapter() }
    /**
     * The one backing list shared by the adapter, sorting and sync. It is changed in place and
     * never reassigned, so the adapter's reference stays current.
     */
    private val mAlarmItem = mutableListOf<Alarm>()

    override fun getBleErrorView(): View {
        return binder.includeBleError
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        super.init()
        initObserver()
        binder.titleBar.setText(R.string.device_alarm)
        binder.btnAdd.setOnClickListener(this::onAddAlarmClick)
        mAdapter.apply {
            register(Alarm::class.java as Class<Any>, AlarmItemViewDelegate(this@AlarmListActivity).apply {
                toggleHelper = Function2Dispatcher(this@AlarmListActivity, 1)
                dialogHelper = PairCallbackDispatcher(this@AlarmListActivity, 1)
                dialHelper = DialSelectionHandler(this@AlarmListActivity, 1)
            })
        }
        binder.recyclerView.adapter = mAdapter
        binder.recyclerView.layoutManager =
            LinearLayoutManager(this@AlarmListActivity, LinearLayoutManager.VERTICAL, false)
        binder.recyclerView.addVerticalSpace(12)
        // The adapter holds this same list object, so later in-place edits appear after a notify
        // call.
        mAdapter.items = mAlarmItem
        mAdapter.notifyDataSetChanged()
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    override fun navigationBarColor(): Int = getColor(R.color.white)

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // Automatic margin is turned off, so the add area pads its bottom by 12dp plus the
        // navigation bar height.
        binder.flAdd.setPadding(0, 20.dp.toInt(), 0, (12.dp + navigationBarHeight).toInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an "alarm" extra change nothing.
        if (resultCode != RESULT_OK) return
        val newAlarm: Alarm = data?.getParcelableExtra("alarm") ?: return
        // Matching is by id. An edited alarm replaces its old slot before the re-sort, and an
        // unknown id is appended.
        val preAlarm = mAlarmItem.find { it.id == newAlarm.id }
        if (preAlarm != null) {
            val index = mAlarmItem.indexOf(preAlarm)
            mAlarmItem.removeAt(index)
            mAlarmItem.add(index, newAlarm)
            softAlarmList()
            mAdapter.notifyDataSetChanged()
        } else {
            mAlarmItem.add(newAlarm)
            softAlarmList()
            mAdapter.notifyDataSetChanged()
        }
        showEmptyView()
        // The false flag marks an update, while the delete path passes true. The full list is then
        // pushed to the watch.
        mViewModel.updateAlarm(newAlarm, false)
        mViewModel.setAlarmListToWatch(mAlarmItem)
    }

    /**
     * Returns the smallest id in 1..maxAlarmCount that no current alarm uses. For example, with a
     * maximum of 5 and ids {1, 2, 4}, the free ids are [3, 5] and the new alarm gets 3.
     */
    private fun createNewAlarm(): Alarm {
        val maxAlarmCount = mViewModel.maxAlarmCount
        // 从1开始，看一下maxCount内，哪些Index是空缺的，使用最小的那个
        val indexes = arrayListOf<Int>().apply {
            for (i in 1..maxAlarmCount) {
                add(i)
            }
        }
        for (alarm in mAlarmItem) {
            val id = alarm.id
            if (indexes.contains(id)) {
                indexes.remove(id)
            }
        }
        // If every id is taken, or maxAlarmCount is below 1, the id falls back to 1.
        val index = indexes.firstOrNull() ?: 1
        val supportOnceAlarm = mViewModel.supportOnceAlarm
        // A new alarm starts enabled at the current HH:mm time. It repeats once-only when the
        // device supports that, and otherwise has an empty repeat.
        return Alarm(
            id = index,
            time = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(Calendar.getInstance().time),
            recycle = if (supportOnceAlarm)
                RepeatTime.OnlyOne().time
            else
                RepeatTime.Empty().time,
            "",
            state = true,
            timestamp = System.currentTimeMillis(),
            isSupportOnceAlarm = supportOnceAlarm,
            0
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        mViewModel.alarmListLiveData.observe(this, this::onAlarmsLoaded)
        mViewModel.syncAlarmListFromWatch()
    }

    internal fun onAddAlarmClick(view: View) {
        val size = mAlarmItem.size
        val maxCount = mViewModel.maxAlarmCount
        // At the limit, a toast shows the current count instead of opening the editor. If
        // formatting fails, the toast text is empty.
        if (size >= maxCount) {
            val text = try {
                String.format(getString(R.string.device_alarm_max_tips), size)
            } catch (e: Exception) {
                ""
            }
            showToastWithDuration(text, true)
            return
        }
        AddAlarmActivity.start(this, createNewAlarm(), isAdd = true, mViewModel.supportAlarmLabel)
    }


    /**
     * Sorts ascending by alarm minutes. sortedWith is stable, so alarms at the same minute keep
     * their relative order.
     */
    val sorteds = Comparator<Alarm> { o1, o2 ->
        compareAlarms(o1, o2)
    }

    private fun compareAlarms(o1: Alarm, o2: Alarm): Int {
        // order by alarm minutes
        return o1.alarmMinutes() - o2.alarmMinutes()
    }

    /**
     * Sorts into a copy, then refills the same list, so the adapter's reference stays valid.
     */
    fun softAlarmList() {
        mAlarmItem.apply {
            val sorted = sortedWith(sorteds)
            clear()
            addAll(sorted)
        }
    }

    /**
     * Replaces the whole list with the watch's alarms in sorted order.
     */
    private fun onAlarmsLoaded(alarms: List<Alarm>) {
        mAlarmItem.apply {
            clear()
            addAll(alarms.sortedWith(sorteds))
        }
        mAdapter.notifyDataSetChanged()
        showEmptyView()
    }


    private fun onEditAlarm(alarm: Alarm, index: Int) {
        // Opens the editor with isAdd false. The saved alarm returns through onActivityResult and
        // replaces the entry with the same id.
        AddAlarmActivity.start(this@AlarmListActivity, alarm, false, mViewModel.supportAlarmLabel)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showDelConfirmDialog(item: Alarm) {
        CommonDialog(
            this,
            content = getString(R.string.device_delete_alarm_warn),
            onClickListenerPositive = View.OnClickListener { view -> onDeleteConfirmed(item, view) }
        ).show()
    }

    internal fun onDeleteRequested(alarm: Alarm, index: Int) {
        showDelConfirmDialog(alarm)
    }

    private fun onDeleteConfirmed(alarm: Alarm, view: View) {
        // Removes by equality, then sends the delete flag true and the shrunken list to the watch.
        mAlarmItem.remove(alarm)
        mAdapter.notifyDataSetChanged()
        showEmptyView()
        mViewModel.updateAlarm(alarm, true)
        mViewModel.setAlarmListToWatch(mAlarmItem)
    }

    /**
     * 修改闹钟后刷新
     */
    private fun onAlarmUpdated(alarm: Alarm, index: Int): Job {
        // Replaces the entry at the given position without re-sorting, so only that row is
        // refreshed. The sync Job is returned to the caller.
        mAlarmItem[index] = alarm
        mViewModel.updateAlarm(alarm, false)
        mAdapter.notifyItemChanged(index)
        showEmptyView()
        return mViewModel.setAlarmListToWatch(mAlarmItem)
    }

    private fun createAdapter() = MultiTypeAdapter()

    private fun showEmptyView() {
        // Swaps between the list and the empty layout. It is called after every change to
        // mAlarmItem.
        if (mAlarmItem.isEmpty()) {
            binder.recyclerView.visibility = View.GONE
            binder.emptyAlarmBinding.rootLayout.visibility = View.VISIBLE
        } else {
            binder.recyclerView.visibility = View.VISIBLE
            binder.emptyAlarmBinding.rootLayout.visibility = View.GONE
        }
    }

}
