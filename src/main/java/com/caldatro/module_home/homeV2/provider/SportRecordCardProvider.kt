/*
 * Fills the sport-record home card from a SportWidget through data binding. Each convert rebinds
 * the holder's view into the binding field and wires the subtitle, card and track-image listeners.
 * It then shows either the latest workout (track, title, distance, and a calorie-and-date line) or
 * an empty state when sportLatest is null. One binding field serves every holder, so it refers
 * only to the view that was last created or bound. The texts are formatted by the MineActions
 * service fetched from AppRegistry. When that service is absent, the ?. calls yield null.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivenor.module_mine.ui.activity.MineSecondaryClickListener
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.setting.viewmodel.MultiActionClickListener
import com.caldatro.module_home.databinding.ItemSportRecordViewV2Binding
import com.caldatro.module_home.homeV2.widget.SportWidget
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.device.AppRegistry
import app.device.MineActions

class SportRecordCardProvider:BaseItemProvider<Any>() {

    /**
     * Reading this before onCreateViewHolder or convert has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding :ItemSportRecordViewV2Binding
    override val layoutId: Int
        get() = R.layout.item_sport_record_view_v2
    override val itemViewType: Int
        get() = 9

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as SportWidget
        // The rebind is needed because the shared field may still hold another holder's view from
        // the last create or bind.
        binding = DataBindingUtil.bind(helper.itemView)!!
        binding.tvSubTitle.setOnClickListener(MineSecondaryClickListener(this, 14))
        val supportApp = AppRegistry.getServiceByClass(MineActions::class.java)
        // The listeners are created again on every bind, so each one holds the item shown now and
        // not a recycled row's earlier item.
        binding.cardView.setOnClickListener(RecordClickListener(item, supportApp, this))
        binding.ivEmptyTrack.setOnClickListener(
            MultiActionClickListener(
                item,
                supportApp,
                1,
                this
            )
        )
        // A non-null sportLatest shows the record layout and hides the empty text. If it is null,
        // the run block shows the empty text and the "go" image instead.
        item.sportLatest?.let {
            //存在运动数据
            binding.sportRecordLayout.show()
            binding.tvEmptySport.hide()
            // When a workout has null or empty points, the indoor image replaces the track.
            // Otherwise the image is hidden and the track view draws the route.
            if (it.points.isNullOrEmpty()) {
                binding.ivEmptyTrack.show()
                binding.ivEmptyTrack.setImageResource(R.drawable.bg_indoor_sport_card)
            } else {
                binding.ivEmptyTrack.hide()
            }
            // The track is drawn from item.newPoints, not from it.points, and an empty list is
            // used when newPoints is null. The start time is passed as a string.
            binding?.sportTrackView?.updateTrack(it.startTime.toString(), item.newPoints ?: emptyList())
            binding.tvName.text = supportApp?.getTitle(it.duration)
            val unit = it.type
            binding.tvDataCenter.text = supportApp?.formatValue(it.distance,unit)
            val cal = supportApp?.formatLabel(it.cal)
            val time = DateUtils2.formatDateWithPattern(it.startTime, AppGlobals.getString(R.string.home_DDMM))
            // Joins the calorie label and the start date, formatted with the home_DDMM pattern,
            // with a middle dot. A null cal appears as the text "null".
            binding.tvMore.text = "$cal · $time"
        } ?: run {
            binding.sportRecordLayout.hide()
            binding.tvEmptySport.show()
            binding.ivEmptyTrack.show()
            binding.ivEmptyTrack.setImageResource(R.drawable.bg_sport_card_go)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // convert sets binding again from the holder it binds; the !! throws if the layout has no
        // data binding.
        binding = DataBindingUtil.bind(holder.itemView)!!
        return holder
    }



}
