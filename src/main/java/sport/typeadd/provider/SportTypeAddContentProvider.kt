/*
 * Binds and handles taps on the content rows of the sport-type add list, view type 1. Each row
 * shows the type's device icon and title from SportTypeManager. The row whose sportUiType equals
 * selectedUiType is marked, and rows whose type is being pushed also show a progress bar. A tap
 * asks the view model to start pushing that type, unless the row is a placeholder or the battery
 * check stops it.
 */
package sport.typeadd.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ResourceUtils
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddItem
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.view.SportPushProgressBar
import com.caldatro.hayloufun.sport.viewmodel.SportTypePushViewModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

class SportTypeAddContentProvider(private val viewModel: SportTypePushViewModel) :
    BaseNodeProvider() {
    /**
     * Starts at -1, so no row is marked until this is set, unless a row's own sportUiType is -1.
     */
    var selectedUiType: Int = -1
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.sport_type_add_content


    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as SportTypeAddItem
        // Rows with sportType -1 stay in the list but are hidden, and onClick ignores taps on
        // them.
        if (item.sportType == -1) {
            helper.itemView.visibility = View.GONE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        helper.setImageResource(
            R.id.ivSportLogo,
            SportTypeManager.getSportTypeData(item.sportType).iconResForDevice
        )
        // The logo is enabled only on the selected row. Each bind sets it one way or the other, so
        // a recycled view never keeps the state from its last row.
        if (item.sportUiType == selectedUiType) {
            helper.getView<View>(R.id.ivSportLogo).isEnabled = true
        } else {
            helper.getView<View>(R.id.ivSportLogo).isEnabled = false
        }
        helper.setText(
            R.id.tvText,
            SportTypeManager.getSportTypeData(item.sportType).title
        )
        val progressBar = helper.getView<SportPushProgressBar>(R.id.progressBar)
        if (item.isPushSportType) {
            progressBar.visibility = View.VISIBLE
            // Progress is applied only while the type is being pushed; otherwise the bar is hidden
            // and its last progress is left unchanged.
            progressBar.setProgress(item.progress)
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if ((data as SportTypeAddItem).sportType == -1) {
            return
        }
        // When CommonUtil.isLs24Watch() holds, a battery value under 30 blocks the push and shows a
        // toast instead.
        if (CommonUtil.isLs24Watch() && (WatchDataHelper.batteryValueObserver.value as Number).toInt() < 30
        ) {
            showToastWithDuration(
                ResourceUtils.getString(R.string.common_battery_less30),
                true
            )
            return
        }
        // data is already a SportTypeAddItem here, through the smart cast in the first check.
        viewModel.startTypePush(data)
    }
}
