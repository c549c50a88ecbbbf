package com.caldatro.haylou.service.watch.dongxin

import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import app.function.ZeroArgFunction
import app.wheel.WheelItemListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.module_device.setting.fragment.Select12HFragment
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_login.view.activity.RegisterActivity
import com.brarivia.hayloufun.R
import rx.functions.Action1

/**
 * Implements several listener interfaces. Each method casts listener to the type it expects, so a
 * mismatched listener throws ClassCastException when that method runs.
 */
class CallbackForwarder(val listener: Any) :
    Action1<Any?>,
    OnItemClickListener,
    OnPermissionCallback,
    WheelItemListener,
    SleepShareDialog.OnShareItemSelectedListener,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        RegisterActivity.onCountryResult(listener as RegisterActivity, result as ActivityResult?)
    }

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
        if (fragment.selectedPosition != position) {
            val mWatchSportTypeAdapter = fragment.mAdapter;
            val itemSportType: SportType = mWatchSportTypeAdapter.getItem(position) as SportType
            SportCache.setSportType(itemSportType.getType())
            // Clears every flag first, so exactly one item ends up selected.
            for (sportType in fragment.sportTypes) {
                sportType.setSelect(false)
            }
            itemSportType.setSelect(true)
            // Only types 1, 2 and 9 change the start icon. Other types keep the current one.
            when (itemSportType.getType()) {
                1 ->                             //跑步
                    fragment.binding.ivStart.setImageResource(R.drawable.sports_ic_sport_run_start)

                2 -> fragment.binding.ivStart.setImageResource(R.drawable.sports_ic_sport_riding_start)

                9 -> fragment.binding.ivStart.setImageResource(R.drawable.sports_ic_sport_walk_start)
            }
            fragment.mAdapter.notifyDataSetChanged()
            fragment.sportName = itemSportType.getValue()
            fragment.selectedPosition = position
            val mRecyclerView: RecyclerView = fragment.binding.rvSportType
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
                // right. It then scrolls forward by itemWidth - left, e.g. 200 for width 200 and
                // left 0.
                val right = itemWidth - rect1.right
                if (right > 0) {
                    mRecyclerView.scrollBy(itemWidth - left, 0)
                }
            }

        }
    }

    override fun onShareSelected(model: ShareModel) {
        SleepDetailsActivity.onShareModelClicked(listener as SleepDetailsActivity, model)
    }

    override fun onItemSelected(index: Int) {
        val selectWeekFragment = listener as Select12HFragment
        selectWeekFragment.amPmIndex = index
    }

    override fun call(t: Any?) {
        val dongxinWatchService2 = listener as DongxinWatchService2;
        // t must be a Long, or the cast throws before the tick runs.
        var time_out_id: Long = t as Long
        DongxinWatchService2.onConnectFailTimerRetry(dongxinWatchService2)
    }
}
