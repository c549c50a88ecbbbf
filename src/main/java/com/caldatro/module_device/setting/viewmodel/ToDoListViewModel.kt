package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.common.base.n
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.data.bean.BleToDoBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ToDoListViewModel(application: Application) : BaseViewModel(application) {
    private val TAG = "ToDoListViewModel"
    val maxToDoCount: Int = 50
    /**
     * Holds sections in the order out-of-date, today, future, finished. It is replaced wholesale
     * after a successful sync or save, and set to an empty list when a sync fails.
     */
    val toDoListData: MutableLiveData<MutableList<ToDoBean?>> = MutableLiveData()

    fun notifyWatchExit() {
        launchUI {
            if (!HyApplication.getInstance().isWatchConnected) {
                // Returning the toast's Unit ends the coroutine before anything is sent to the
                // watch.
                return@launchUI showToastWithDuration(getString(R.string.ble_disconntect), true)
            }
            requestWhenConnected { getWatchControlHelper()?.setToDoList(true, ArrayList()) }
                .catch { 
                    LogUtil.d(TAG, "setTodoListToWatch failed,通知手环停止实时更新待办成功")
                }
                .collect {
                    LogUtil.d(TAG, "setTodoListToWatch success 通知手环停止实时更新待办成功====")
                }
        }
    }
    /**
     *设置列表到手表
     */
    fun setToDoListToWatch(updateList: List<ToDoBean?>, isDelete: Boolean) = launchUI {
        // The connection check comes before showLoading, so an early return never leaves a loading
        // indicator showing.
        if (!HyApplication.getInstance().isWatchConnected) {
            return@launchUI showToastWithDuration(getString(R.string.ble_disconntect), true)
        }
        showLoading()
        // The block runs inside requestWhenConnected. The resulting flow's emission drives collect
        // below, and any exception is routed to catch instead.
        requestWhenConnected {
            val source = mutableListOf<BleToDoBean>().apply {
                // An empty updateList leaves source empty, so the watch is sent an empty list.
                if (updateList.isEmpty()) {
                    addAll(ArrayList())
                } else {
                    // Section headers are dropped and only child entries are sent. For example,
                    // sections with 3 and 2 entries become one flat list of 5. Null sections and
                    // null child lists are skipped.
                    updateList.forEach { bean ->
                        val list = bean?.list ?: return@forEach
                        if (list.isNotEmpty()) {
                            addAll(list.map {
                                BleToDoBean(
                                    it.timestamps,
                                    it.createTimeStamps,
                                    it.year,
                                    it.month,
                                    it.day,
                                    it.hour,
                                    it.minute,
                                    it.type,
                                    it.repeatType,
                                    it.repeatWeekDayMulti,
                                    it.title,
                                    it.remark
                                )
                            })
                        }
                    }
                }
            }
            getWatchControlHelper()?.setToDoList(todoList = source)
        }
            .catch {
                LogUtil.d(TAG, "setTodoListToWatch failed,不要覆盖 ====")
                stopLoading()
                if (isDelete) {
                    showToastWithDuration(n.b(R.string.device_del_fail), true)
                } else {
                    showToastWithDuration(n.b(R.string.device_save_failed), true)
                }

            }
            .collect {
                LogUtil.d(TAG, "setTodoListToWatch success 覆盖修改删除的数据====")
                stopLoading()
                // toMutableList posts a new list rather than the caller's instance.
                toDoListData.value = updateList.toMutableList()
                // isDelete picks between the delete and save success texts; the same list is
                // posted in both cases.
                if (isDelete) {
                    showToastWithDuration(n.b(R.string.device_del_success), true)
                } else {
                    showToastWithDuration(n.b(R.string.device_save_success), true)
                }
            }

    }

    /**
     * 从手环获取数据同步到app
     */
    fun syncTodoListFromWatch() {
        launchUI {
            showLoading()
            WatchDataHelper.getWatchData().watchConfig
            requestWhenConnected { getWatchControlHelper()?.syncWatchToDoList() }.map {
                // Four buckets keyed by the watch-reported type 0 to 3. An entry with any other
                // type matches no branch and is dropped.
                val outOfDateList = ArrayList<ToDoChildBean>()
                val nowList = ArrayList<ToDoChildBean>()
                val futureList = ArrayList<ToDoChildBean>()
                val finishList = ArrayList<ToDoChildBean>()
                it.forEach { listBean ->
                    val repeatDay=if (listBean.repeatType==4) listBean.repeatDate else 0
                    val childBean = ToDoChildBean(
                        listBean.title,
                        listBean.content,
                        listBean.timestamps,
                        listBean.year,
                        listBean.month,
                        listBean.day,
                        listBean.hour,
                        listBean.minute,
                        listBean.type,
                        listBean.repeatType,
                        repeatDay,
                        0,
                        false,
                        listBean.createTimestamp
                    )
                    when (listBean.type) {
                        0 -> outOfDateList.add(childBean)
                        1 -> nowList.add(childBean)
                        2 -> futureList.add(childBean)
                        3 -> finishList.add(childBean)
                    }
                }
                val list = arrayListOf<ToDoBean?>()
                // Empty buckets add no section, so the result holds 0 to 4 sections. Each header's
                // Int equals the bucket's type code. For example, entries of types 1 and 3 only
                // give two sections, keyed 1 and 3.
                if (outOfDateList.isNotEmpty()) {
                    list.add(
                        ToDoBean(
                            Pair(getString(R.string.device_todo_out_of_date),0),
                            outOfDateList
                        )
                    )
                }
                if (nowList.isNotEmpty()) {
                    list.add(
                        ToDoBean(
                            Pair(getString(R.string.device_todo_today),1),
                            nowList
                        )
                    )
                }
                if (futureList.isNotEmpty()) {
                    list.add(
                        ToDoBean(
                            Pair(getString(R.string.device_todo_future),2),
                            futureList
                        )
                    )
                }
                if (finishList.isNotEmpty()) {
                    list.add(
                        ToDoBean(
                            Pair(getString(R.string.device_todo_finished),3),
                            finishList
                        )
                    )
                }

                list
            }
                .catch {
                    // A failed sync publishes an empty list rather than keeping the old one, so
                    // the screen shows no entries.
                    stopLoading()
                    val list = arrayListOf<ToDoBean?>()
                    stopLoading()
                    toDoListData.value = list
                }
                .collect {
                    LogUtil.d(TAG, "同步的collect")
                    stopLoading()
                    toDoListData.value = it
                }
        }
    }


}
