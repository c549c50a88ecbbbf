/*
 * Binds a year header row showing its title and an arrow that points down when the group is
 * expanded and up when collapsed. Clicking the row asks the owning adapter to expand or collapse
 * the group at that position.
 */
package home

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.v2.weight.bean.WeightYearRoot
import com.brarivia.hayloufun.R

class WeightTitleProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_weight_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as WeightYearRoot
        helper.setText(R.id.tv_weight_title, entity.title)
        if (entity.isExpanded) {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_bottom)
        } else {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_top)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // With no adapter attached the click is ignored.
        getAdapter()?.expandOrCollapse(position)
    }

}
