/*
 * Drives the app's start under Robolectric the way a user meets it. Each screen is built from the
 * intent the previous one started, found with waitFor(30). The home screen is made visible, and
 * its card list is handed to the check once it has rows. HomeTab finds a card by view type and
 * reads the texts under it.
 */
package appserver

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home tab as the app's start opens it (splash, ad screen, home), for [check]; its screens are closed after it. */
fun onTheHomeTab(check: HomeTab.() -> Any?) {
    val screens = mutableListOf<ActivityController<out Activity>>()
    try {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, waitFor(30) { shadowOf(splash).nextStartedActivity })
            .setup().also { screens += it }.get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor(30) { shadowOf(ad).nextStartedActivity })
            .setup().visible().also { screens += it }.get()
        HomeTab(home, waitFor(30) { home.findViewById<RecyclerView?>(R.id.rvList)?.takeIf { it.childCount > 0 } }).check()
    } finally {
        // Screens are torn down newest first. Each teardown's failure is caught, so the rest are
        // still closed and the check's own failure is not hidden.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}

class HomeTab(val home: HomeActivity, val cards: RecyclerView) {
    /** The texts of the first card of view [type], swiped to. */
    fun card(type: Int): List<String> {
        // This is the first adapter position whose view type matches. It is retried until found,
        // because the list may fill later.
        val position = waitFor(30) { (0 until cards.adapter!!.itemCount).firstOrNull { cards.adapter!!.getItemViewType(it) == type } }
        return swipeTo(cards) { cards.findViewHolderForAdapterPosition(position) }.itemView.all().mapNotNull { (it as? TextView)?.text?.toString() }
    }

    /**
     * Returns this view followed by all its descendants, depth first, so texts come in child
     * order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
}
