/*
 * Routes one view click to one of three callbacks, picked by the integer code fixed at
 * construction. The receiver object and its argument arrive as Any and are cast inside onClick, so
 * the code and the two objects must match or the cast throws ClassCastException.
 */
package dial

import android.view.View
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.dial.dynamic.viewholder.DialWidgetTypeViewDelegate
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.dial.ui.item.AllDialViewDelegate
import com.caldatro.module_device.setting.activity.DeviceStockMarketActivity
import com.caldatro.module_device.setting.adapter.StockMarketAdapter
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.StockMarketBean

// Shared click handler; listenerType selects which target and arguments are used
class ItemClickListener(
    private val listenerType: Int,
    private val listenerObj: Any,
    private val type: Any
) : View.OnClickListener {


    override fun onClick(v: View) {
        when (listenerType) {
            0 -> {

                val ob = listenerObj as DialWidgetTypeViewDelegate
                // A null database callback makes the click do nothing.
                ob.database?.invoke(type as WidgetType)
            }

            1 -> {
                val ob = listenerObj as AllDialViewDelegate.ViewHolder
                // Here the third constructor argument is the delegate itself rather than a data
                // value, and this local shadows the field.
                val type = type as AllDialViewDelegate
                val string = ob.recyclerView.context.getString(R.string.device_all_dial)
                type.actionListener?.invoke(
                    string, DialListFragment::class.java.canonicalName, ""
                )

            }

            else -> {
                val ob = listenerObj as StockMarketAdapter
                ob.marketListener!!
                ob.marketListener!!(type as StockMarketBean)
            }

        }
    }


}
