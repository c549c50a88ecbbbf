/*
 * Shows one colour swatch for DIY dial plates: an upper circle and an optional lower circle.
 * Highlighting depends on whether the item equals `selectedItem`, plus that item's per-half flags.
 * A white upper colour gets a grey inner ring so its highlight stays visible, and every other
 * colour gets the ring style the layout had at inflation. Tapping the upper half sends its colour
 * to `navigator`, and tapping the lower half goes to `SelectColorClickListener` with this
 * delegate, the item and the holder.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.widget.CircleView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import app.device.dial.DiyPlateColorItem
import app.device.dial.SelectColorClickListener

@StabilityInferred(parameters = 0)
class SelectColorViewDelegate : ItemViewDelegate<DiyPlateColorItem, SelectColorViewDelegate.ViewHolder>() {

    /**
     * Compared with the bound item using `==`, so which row is highlighted depends on
     * `DiyPlateColorItem`'s equality.
     */
    var selectedItem: DiyPlateColorItem? = null

    var sortOrder: Int? = null

    /**
     * Receives the upper colour when the upper circle is tapped.
     */
    var navigator: ((color: Int) -> Unit)? = null

    var defaultColor: Int? = null

    inner class ViewHolder(val context: Context, view: View) : RecyclerView.ViewHolder(view) {
        // 上半圈
        val upCircle: CircleView = view.findViewById(R.id.cicle_up)

        // 下半圈
        val downCircle: CircleView = view.findViewById(R.id.cicle_down)

        // 上半圈内环的初始样式
        val defaultInnerRingColor = upCircle.innerRingColor
        /**
         * Saved at holder creation from the layout's own styling, so the grey ring used for white
         * can be undone when the holder is rebound to another colour.
         */
        val defaultInnerRingWidth = upCircle.innerRingWidth
    }

    override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.device_item_diy_plate_color, root, false)
        val vh = ViewHolder(context, rootView)

        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiyPlateColorItem) {
        val upCircle = holder.upCircle
        upCircle.bgColor = item.colorUp

        val downCircle = holder.downCircle
        downCircle.bgColor = item.colorDown

        // Items without a lower colour hide the lower circle. The `else` branch shows it again on
        // a recycled holder.
        if (item.hasDown.not()) {
            downCircle.hide()
        } else {
            downCircle.show()
        }

        // 先全部反选为false
        val isSelectedItem = item == selectedItem
        // Only the matching item uses its `isUpCurColor`/`isDownCurColor` flags. Every other item
        // clears both halves, so a recycled holder does not keep an old highlight.
        if (isSelectedItem) {
            upCircle.setSelect(selectedItem?.isUpCurColor ?: false)
            downCircle.setSelect(selectedItem?.isDownCurColor ?: false)
        } else {
            upCircle.setSelect(false)
            downCircle.setSelect(false)
        }

        // 专门针对白色，当高亮该颜色块的时候，应该以灰色作为内环
        if (item.colorUp == Color.WHITE) {
            upCircle.apply {
                innerRingColor = holder.context.getColor(R.color.mainGray4)
                innerRingWidth = 1.dpToPx()
                invalidate()
            }
        } else {
            // Without restoring the defaults, a holder last bound to white would keep the grey
            // ring.
            upCircle.apply {
                innerRingColor = holder.defaultInnerRingColor
                innerRingWidth = holder.defaultInnerRingWidth
                invalidate()
            }
        }

        // The lambda captures this bind's item, so the tap reports the colour shown at bind time.
        upCircle.setOnClickListener {
            navigator?.invoke(item.colorUp)
        }
        // The lower colour is selected and reported (its split-out body).
        downCircle.setOnClickListener(SelectColorClickListener(this, item, holder))
    }
}
