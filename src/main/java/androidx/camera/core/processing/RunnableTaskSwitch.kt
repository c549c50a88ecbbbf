/*
 * Shares one Runnable across unrelated tasks, with h choosing the branch and the cast applied to
 * i. The default branch is the only one with real logic: it refreshes the step-related entries of
 * a home fragment's card list in place and notifies the adapter for each changed row.
 */
package androidx.camera.core.processing

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.internal.encoder.EncoderImpl
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlImpl
import com.caldatro.module_home.view.fragment.HomeFragment
import logging.LogUtil

// Runs one of several posted tasks, selected by [h].
class r(@JvmField val i: Any?, @JvmField val h: Int) : Runnable {
    override fun run() {
        // Any h other than 0, 1 or 2 treats i as a HomeFragment.
        when (h) {
            0 -> (i as DeferrableSurface).close()
            1 -> EncoderImpl.p(i as EncoderImpl)
            2 -> ((i as PrisaVanWatchControlHelper).mWatchControl as PrisaVanWatchControlImpl).updateCameraStateChange(2)
            else -> {
                val fragment = i as HomeFragment
                // Any Exception during the refresh is logged here and does not escape run().
                try {
                    val model = fragment.viewModel
                    val adapter = fragment.homeAdapter
                    val value = model.providerList.value
                    // A null provider list means there is nothing to refresh.
                    if (value != null) {
                        // Step info is fetched once and shared by every type 6 and type 10 entry.
                        // Type 3 entries do not use it.
                        val stepInfo = StepInfoProvider.instance.getStepInfo()
                        // Refresh the step related cards in the home list.
                        value.forEachIndexed { index, entity ->
                            when (entity.multiType.itemType) {
                                // Example: for the item types [3, 6, 5], index 0 gets new today
                                // info and notifyItemChanged(0). Index 1 gets new step and calorie
                                // info and notifyItemChanged(1). Index 2 is left alone and gets no
                                // notification.
                                3 -> {
                                    value[index].todayStepHomeInfo = fragment.viewModel.getTodayStepHomeInfo()
                                    adapter.notifyItemChanged(index)
                                }
                                6, 10 -> {
                                    value[index].stepHomeInfo = fragment.viewModel.getStepHomeInfo(stepInfo)
                                    value[index].calorieHomeInfo = fragment.viewModel.getCalorieHomeInfo(stepInfo)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.log("runnableUpdateStep error $e")
                }
            }
        }
    }
}
