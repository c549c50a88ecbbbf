/*
 * Binds Alarm entries into rows of a multitype RecyclerView list owned by AlarmListActivity.
 * onCreateViewHolder inflates device_item_alarm, and the ViewHolder looks up its four views once.
 * onBindViewHolder fills time, label, repeat text and checkbox, then attaches three new listener
 * objects that receive the item, holder and this delegate. The three nullable helper fields are
 * public and are never read by the delegate itself.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PairCallbackDispatcher
import alarmitem.listeners.AlarmItemClickListener
import alarmitem.listeners.AlarmItemLongClickListener
import alarmitem.listeners.AlarmStateClickListener
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.hayloufun.Function2Dispatcher
import com.caldatro.module_device.dial.ui.DialSelectionHandler
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.util.AlarmUtils
import com.brarivia.hayloufun.R

class AlarmItemViewDelegate(val activity: AlarmListActivity) : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {
    var toggleHelper: Function2Dispatcher? = null
    var dialogHelper: PairCallbackDispatcher? = null
    var dialHelper: DialSelectionHandler? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // The delegate is registered for Any, so either cast throws ClassCastException if the
        // adapter routes another holder or item type here.
        holder as ViewHolder
        item as Alarm

        with(holder){
            // This follows the device's 12/24-hour setting: 24-hour shows item.time as stored,
            // otherwise the get12HTimeUnit value is placed before the 12-hour time.
            tvTime.text = if (DateFormat.is24HourFormat(activity))
                item.time else "${item.get12HTimeUnit()} ${item.get12HTime()}"
            // A null or empty mark falls back to the generic alarm string.
            tvMark.text = if (TextUtils.isEmpty(item.mark)) activity.getString(R.string.device_alarm) else item.mark
            // item.recycle is turned into a RepeatTime and rendered against the localized week-day
            // names.
            tvRecycle.text = AlarmUtils.getRepeatTimeText(activity, RepeatTime.getRepeatTime(item.recycle), AlarmUtils.getWeekNameList(activity))
            cbState.isChecked = item.state
            // Listeners are replaced on every bind, so a recycled row never keeps acting on the
            // alarm it showed before.
            view.setOnClickListener(AlarmItemClickListener(item, holder, this@AlarmItemViewDelegate))
            view.setOnLongClickListener(AlarmItemLongClickListener(item, holder, this@AlarmItemViewDelegate))
            cbState.setOnClickListener(AlarmStateClickListener(item, holder , this@AlarmItemViewDelegate))
        }
    }



    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params without adding the view twice.
        val view = LayoutInflater.from(context).inflate(R.layout.device_item_alarm, parent,false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val tvTime: TextView
        val tvRecycle: TextView
        val tvMark: TextView
        val cbState: CheckBox
        init {
            tvTime = itemView.findViewById(R.id.tvTime)
            tvRecycle = itemView.findViewById(R.id.tvRecycle)
            tvMark = itemView.findViewById(R.id.tvMark)
            cbState = itemView.findViewById(R.id.cbState)
        }
    }
}
