package com.brivenor.module_mine.ui.activity

import app.callbacks.IndexedFunction1
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.reflect.Constructor

/** Dispatches a single-argument callback to the handler selected by [type]. */
class StateCallbackRouter(@JvmField val target: Any, @JvmField val type: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to what its handler expects, and a mismatch throws
        // ClassCastException. Types outside 0–11 expect a Constructor as target and a Throwable as
        // arg.
        // branches no code constructs and that name another version's members are dropped
        return when (type) {
            1 -> {
                val fragment = target as MineFragment
                val hasUnread = arg as Boolean
                fragment.mBinding.ivNotification.setImageResource(
                    if (hasUnread) R.drawable.icon_v4_notification_reddot else R.drawable.icon_v4_notification
                )
                Unit
            }
            11 -> {
                val fragment = target as Spo2DetailsYearFragment
                val builder = arg as StateLiveData<Any?>.Callbacks
                // Only onSuccess is replaced on the callbacks passed in, and any other handlers
                // already set on them stay as they are.
                builder.onSuccess = { IndexedFunction1(fragment, 13)(it) }
                Unit
            }
            // The exception is rebuilt through its (cause) constructor.
            else -> (target as Constructor<*>).newInstance(arg as Throwable) as Throwable
        }
    }
}
