/*
 * Click handler that routes on an integer type to one action on a target cast from Any; a target
 * of the wrong class for its type throws ClassCastException when clicked. Type 4 turns a
 * colon-separated number text into a single value and saves it before selecting a target type;
 * type 6 starts track playback only when shared cache data exists; type 12 builds an intent
 * through a provider looked up in AppRegistry. Any other type becomes a DataTabView week click.
 */
package app.callbacks

import android.view.View
import com.caldatro.haylou.view.DataTabView
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.util.ext.putValue
import intents.SessionIntentProvider
import app.device.AppRegistry

// Dispatches clicks to the target selected by type
class PageClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            4 -> {
                val fragment = target as com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
                // "mm:ss"-style text converted to a single number
                val time = fragment.mDataBinding.numberText.text.split(":")
                // Example: "12:30" gives 12 * 60 + 30 = 750. Text without a colon throws
                // IndexOutOfBoundsException at time[1], and non-digit parts throw
                // NumberFormatException.
                val value = time[0].toInt() * 60 + time[1].toInt()
                // Stored as a string, with the value saved before selectTargetType runs.
                putValue("sport_key_target_time", value.toString())
                fragment.selectTargetType("2")
            }
            6 -> {
                val fragment = target as com.caldatro.hayloufun.sport.v2.share.SportShareTrackFragment
                val data = com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity.shareCacheData
                // With no cached data, the click does nothing.
                if (data != null) {
                    // Going through the fragment's own launcher sends the activity result back to
                    // that fragment.
                    fragment.shareLauncher.launch(
                        com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity.Companion.createIntent(
                            fragment.requireActivity(),
                            data,
                            true,
                            com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity.sMapType,
                        )
                    )
                }
            }
            9 -> {
                TestBleTaskActivity.runAction51(target as TestBleTaskActivity, v)
            }
            12 -> {
                val provider = target as com.caldatro.module_home.adapter.provider.SportRecordProvider
                // The registry lookup may yield null, so buildResetIntent is only called through
                // the safe call, and startActivitySafely can receive a null intent.
                val sessionProvider = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java) as SessionIntentProvider?
                AppRegistry.startActivitySafely(sessionProvider?.buildResetIntent(), provider.context)
            }
            else -> {
                // Reached for any type without its own branch.
                DataTabView.onWeekClick(target as DataTabView, v)
            }
        }
    }
}
