package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.module_device.v2.SelectCityMapActivity
import intents.DeviceIntentProvider
import app.device.AppRegistry

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class MixedClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target, because each branch casts. Any kind outside
     * 0..18 falls to the last branch, which needs a BaseViewHolder, not a screen.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            2 -> (target as ThirdServiceActivity).openGoogleHealth(v)
            3 -> (target as MineFragment).let { f ->
                f.startActivity(Intent(f.getActivity(), MyTargetActivity::class.java))
            }
            10 -> (target as SelectCityMapActivity).onLocateClicked(v)
            else -> (target as BaseViewHolder).let { holder ->
                val provider = AppRegistry.getService(DeviceIntentProvider::class.java)
                val intent = provider?.buildPairIntent()
                // The holder's item view supplies the context for starting the intent.
                AppRegistry.startIntent(intent, holder.itemView.context)
            }
        }

    }
}
