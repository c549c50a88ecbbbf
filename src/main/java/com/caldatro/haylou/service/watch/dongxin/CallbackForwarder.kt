package com.caldatro.haylou.service.watch.dongxin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.function.ZeroArgFunction
import app.wheel.WheelItemListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.module_device.setting.fragment.Select12HFragment
import com.brarivia.hayloufun.R
import rx.functions.Action1

/**
 * Implements several listener interfaces. Each method casts listener to the type it expects, so a
 * mismatched listener throws ClassCastException when that method runs.
 */
// branches no code constructs and that name another version's members are dropped
class CallbackForwarder(val listener: Any) :
    Action1<Any?>,
    OnItemClickListener,
    OnPermissionCallback,
    WheelItemListener {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        val action = listener as ZeroArgFunction
        // Runs the action only when every permission is granted. A partial grant does nothing.
        if (allGranted) {
            action.invoke()
            return
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = listener as SportFragment;
        // Tapping the item that is already selected does nothing.
        if (fragment.selectedIndex != position) {
            val mWatchSportTypeAdapter = fragment.mAdapter;
            val itemSportType: SportType = mWatchSportTypeAdapter.getItem(position) as SportType
            SportCache.sportType = itemSportType.type
            // Clears every flag first, so exactly one item ends up selected.
            for (sportType in fragment.sportTypes) {
                sportType.isSelect = false
            }
            itemSportType.isSelect = true
            // Only types 1, 2 and 9 change the start icon. Other types keep the current one.
            when (itemSportType.type) {
                1 ->                             //跑步
                    fragment.mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_run_start)

                2 -> fragment.mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_riding_start)

                9 -> fragment.mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_walk_start)
            }
            fragment.mAdapter.notifyDataSetChanged()
            fragment.sportName = itemSportType.value
            fragment.selectedIndex = position
            val mRecyclerView: RecyclerView = fragment.mDataBinding.sportTypeList
            val itemWidth = view.width
            val rect1 = Rect()
            // The visible part in the item's own coordinates. left > 0 means the item is clipped
            // on the left.
            view.getLocalVisibleRect(rect1)
            var left = rect1.left
            if (left > 0) {
                // Scrolls back by the clipped width plus 10 px, e.g. left 30 scrolls by -40.
                left += 10
                mRecyclerView.scrollBy(-left, 0)
            } else {
                // The item is not clipped on the left, so right > 0 means it is clipped on the
                // right. It then scrolls forward by the hidden part, e.g. 80 for width 200 and a
                // visible right edge at 120.
                val right = itemWidth - rect1.right
                if (right > 0) {
                    mRecyclerView.scrollBy(right, 0)
                }
            }

        }
    }

    override fun onItemSelected(index: Int) {
        val selectWeekFragment = listener as Select12HFragment
        selectWeekFragment.amPmIndex = index
    }

    override fun call(t: Any?) {
        val dongxinWatchService2 = listener as DongxinWatchBleClient;
        // t must be a Long, or the cast throws before the tick runs.
        var time_out_id: Long = t as Long
        DongxinWatchBleClient.onConnectFailTimerRetry(dongxinWatchService2)
    }
}
