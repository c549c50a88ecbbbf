/*
 * Binds one weight record row in a node-based list. It picks a rounded-corner background from the
 * node's position in its group, shows the rounded weight with a kilogram or pound label, and
 * prints the record time as a date and a clock time. Rows use view type 1 and
 * WeightTitleProvider's year headers use 0, so both can sit on one node adapter. Long presses go
 * to a listener built from this provider and the node.
 */
package home

import android.view.View
import app.context.AppContextHolder
import app.context.UnitFormatter
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.weight.bean.PositionType
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.brarivia.hayloufun.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeightNodeProvider(val service: (WeightNodeItem) -> Unit) : BaseNodeProvider() {

    /**
     * Both formatters are built once per provider and reused on every bind; the date pattern is
     * read from a string resource.
     */
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD), Locale.ENGLISH)
    val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_weight_list_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as WeightNodeItem
        helper.itemView.setOnLongClickListener(WeightNodeLongClickListener(this, node))
        // The divider is shown first on every bind because views are recycled and a LAST row hides
        // it.
        helper.getViewOrNull<View>(R.id.vLine)?.show()
        when (node.positionType) {
            PositionType.FIRST -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_conner20_top_white)
            }

            PositionType.LAST -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_conner20_bottom_white)
                helper.getViewOrNull<View>(R.id.vLine)?.hide()
            }

            PositionType.ROUND -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_conner20_white)
            }

            PositionType.NONE -> {
                helper.itemView.setBackgroundColor(context.getColor(R.color.white))
            }
        }
        // The weight is rounded to two decimals before it is formatted for display.
        val weightStr = UnitFormatter.formatWeight(UnitFormatter.roundTwoDecimals(node.weightItem.weight))
        helper.setText(R.id.tvWeight,
            weightStr + Utils.getApp().getString((if (CommonUtils.mmkv.decodeString(
                    "key_unit_weight",
                    ""
                ) == "unit_kg"
            ) R.string.common_unit_kg
            else R.string.common_unit_pound)))
        // The stored time is in seconds; multiplying by 1000L gives the milliseconds Date expects,
        // e.g. 90 becomes 90000.
        helper.setText(R.id.tvDate, dateFormat.format(Date(node.weightItem.time * 1000L)))
        helper.setText(R.id.tvTime, timeFormat.format(Date(node.weightItem.time * 1000L)))
    }
}
