/*
 * Binds the group headers of the sport-type add list, view type 0, and expands or collapses a
 * group when its header is tapped.
 */
package sport.typeadd.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddRoot
import com.brarivia.hayloufun.R

class SportTypeAddHeadProvider() : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.sport_type_add_head

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as SportTypeAddRoot
        helper.setText(R.id.header, item.title)
        // While the group is expanded, the arrow points up and the spacer shows; when collapsed,
        // the arrow points down and the spacer is removed.
        if (item.isExpanded) {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_top)
        } else {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_bottom)
        }
        helper.getView<View>(R.id.viewSpace).visibility =
            if (item.isExpanded) View.VISIBLE else View.GONE
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val baseNodeAdapter = getAdapter()!!
        // The tapped position goes straight to the node adapter, which toggles that header's
        // children.
        baseNodeAdapter.expandOrCollapse(position)
    }
}
