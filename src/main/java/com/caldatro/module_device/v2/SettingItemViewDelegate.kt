/*
 * Renders device setting rows for a multitype list: each DeviceSettingBean sets the row's icon and
 * title, and its actionType picks a status text, a switch or a plain arrow row. Rows are dimmed
 * while the watch connection state is below stateCode14 if the item allows it, and switch toggles
 * are reverted in that state instead of being reported. Row clicks go to actionListener and
 * allowed toggles to switchListener, both passed in at construction and either may be null.
 */
package com.caldatro.module_device.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.v2.bean.ActionType
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.caldatro.module_device.v2.bean.SettingItemType
import com.brarivia.hayloufun.R

class SettingItemViewDelegate (
    val actionListener: OnItemActionListener?,
    val switchListener: OnSwitchChangedListener?
): ItemViewDelegate<DeviceSettingBean,SettingItemViewDelegate.ViewHolder>() {
    interface OnItemActionListener {
        fun onItemAction(type: SettingItemType, view: View)
    }

    interface OnSwitchChangedListener {
        fun onSwitchChanged(type: SettingItemType, view: View, item: CompoundButton)
    }

    /**
     * Keeps the context given to onCreateViewHolder, which is used to resolve colours at bind
     * time.
     */
    inner class ViewHolder (val context: Context, containerView: View): RecyclerView.ViewHolder(containerView) {
        val icon: ImageView = containerView.findViewById(R.id.ivLeft)
        val title: TextView = containerView.findViewById(R.id.tvTitle)
        val value: TextView = containerView.findViewById(R.id.tvValue)
        val rightIcon: ImageView = containerView.findViewById(R.id.iv_right_icon)
        val switchView: CheckBox = containerView.findViewById(R.id.cbSwitch)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        //view
        val root: View = LayoutInflater.from(context).inflate(
            R.layout.device_item_setting_v4, parent, false
        )

        return ViewHolder(context, root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DeviceSettingBean) {
        val rightIcon = holder.rightIcon
        val value = holder.value
        val switchView = holder.switchView

        holder.icon.setImageResource(item.icon)
        holder.title.setText(holder.itemView.context.getString(item.name))

        // Read once per bind; the switch listener below captures this value, so a connection
        // change is only seen after the row is bound again.
        val connectState = WatchDataHelper.connectStateObserver.latestValueOrZero()

        if (connectState<BleStateCodes.stateCode14 && item.canInvalid){//如果连接不上，并且可以置灰，则置灰
            holder.itemView.alpha = 0.5f
        }else{
            // Reset explicitly because a recycled holder may still carry the dimmed alpha from an
            // earlier item.
            holder.itemView.alpha = 1.0f
        }


        when(val actionType = item.actionType){
            is ActionType.TextStatus -> {
                // A non-empty customText wins over the string resource in text.
                value.text = if (!actionType.customText.isNullOrEmpty()) {
                    actionType.customText
                } else {
                    holder.itemView.context.getString(actionType.text)
                }
                // enable picks the value colour: mainBlue4 when true, textGrey4 otherwise.
                value.setTextColor(
                    holder.context.getColor(
                        if (actionType.enable) R.color.mainBlue4 else R.color.textGrey4
                    )
                )
                switchView.hide()
                rightIcon.show()
            }
            is ActionType.SwitchStatus -> {
                switchView.show()
                rightIcon.hide()
                value.text = ""
                // The old listener is removed before isChecked is set, so restoring the state of a
                // recycled row does not report a toggle for it.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = actionType.enable
                switchView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(
                        buttonView: CompoundButton,
                        isChecked: Boolean
                    ) {
                        // When disconnected the toggle is undone: the listener is detached while
                        // the box is set back to its previous state, so the revert does not call
                        // this method again, and is then reattached.
                        if (connectState<BleStateCodes.stateCode14){//如果连接不上，不能设置
                            holder.switchView.setOnCheckedChangeListener(null)
                            buttonView.isChecked = isChecked.not()
                            holder.switchView.setOnCheckedChangeListener(this)
                        }else{//正常情况下，自定义点击
                            switchListener?.onSwitchChanged(item.type, holder.itemView, buttonView)
                        }
                    }
                })
            }
            else -> {
                value.text = ""
                switchView.hide()
                rightIcon.show()
            }
        }

        holder.itemView.setTag(R.id.device_invalid_flag,item.canInvalid)


        // A new listener is set on every bind so it holds the current item's type; v!! throws
        // NullPointerException if the click passes no view.
        holder.itemView.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                actionListener?.onItemAction(item.type,v!!)
            }
        })
    }


}
