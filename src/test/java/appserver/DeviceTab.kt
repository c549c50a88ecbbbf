// Test helper: the device tab, reached from the app's start as a user reaches it, and the screens that its rows open.
package appserver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.v2.DeviceFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen's device tab (its tab tapped) once the watch is ready, for [check]; the screens opened from it are closed after it. */
fun onTheDeviceTab(check: DeviceTab.() -> Any?) = onTheHomeTab {
    tap(home.findViewById<View>(R.id.itemDeviceTab))
    val tab = waitFor { home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().firstOrNull { it.isResumed && it.view != null } }
    waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } } // the tab's rows answer taps only then
    val opened = DeviceTab(home, tab)
    try {
        opened.check()
    } finally {
        opened.screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}

class DeviceTab(val home: Activity, val tab: DeviceFragment) {
    internal val screens = mutableListOf<ActivityController<out Activity>>()

    /** The screen of [type] that tapping the row of [text] in the list [list] of [from] (the tab's own list by default) starts. */
    fun <T : Activity> open(text: Int, type: Class<T>, from: Activity = home,
        list: RecyclerView = (if (from === home) tab.requireView() else from.window.decorView).findViewById(R.id.recyclerViewSetting)): T {
        tapRow(list, text)
        return start(type, waitFor { shadowOf(from).nextStartedActivity })
    }

    /** The screen of [type] that the app asked for with [intent], made and shown. */
    fun <T : Activity> start(type: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(type, intent).setup().visible().also { screens += it }.get()
}

/** The row of this text in a list, swiped to as a user swipes to it if it isn't on the list's page. */
fun row(rows: RecyclerView, text: Int): View = row(rows, RuntimeEnvironment.getApplication().getString(text))

/** The row that shows [label] in a list, waited for as long as a loaded machine may take to fill it, and swiped to. */
fun row(rows: RecyclerView, label: String): View = swipeTo(rows) {
    shown(rows).firstOrNull { row -> // not a row the list has just replaced
        ArrayList<View>().also { row.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }
}

/**
 * What [find] finds in the list [rows], waited for as long as a loaded machine may take to fill it. What the list
 * hasn't drawn (below or above its page, or beside it in a list that runs across) is reached as a user's swipe reaches
 * it: the edge row asks its scrolling parents to bring half a page past it on the window (down to the list's end, then
 * up to its start, and again).
 */
fun <T> swipeTo(rows: RecyclerView, find: () -> T?): T {
    var down = true
    val across = rows.layoutManager?.canScrollHorizontally() == true
    return waitFor(30) {
        find() ?: run {
            val way = if (down) 1 else -1
            if (!(if (across) rows.canScrollHorizontally(way) else rows.canScrollVertically(way))) down = !down
            val shown = shown(rows)
            val edge = if (across) { if (down) shown.maxByOrNull { it.right } else shown.minByOrNull { it.left } }
                else if (down) shown.maxByOrNull { it.bottom } else shown.minByOrNull { it.top }
            edge?.requestRectangleOnScreen(when {
                across && down -> Rect(edge.width, 0, edge.width + rows.width / 2, edge.height)
                across -> Rect(-rows.width / 2, 0, 0, edge.height)
                down -> Rect(0, edge.height, edge.width, edge.height + rows.height / 2)
                else -> Rect(0, -rows.height / 2, edge.width, 0)
            }, true)
            find()
        }
    }
}

/** The rows of the list [rows] that are shown (a row the list has just replaced isn't). */
private fun shown(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.isShown }

/** Swipes the list [rows] back to its top, as a user does: its top row asks its scrolling parents (the list's own among them) to bring half a window above it on the window, until none can scroll further up. */
fun swipeToTop(rows: RecyclerView) {
    waitFor(30) {
        if (generateSequence<View>(rows) { it.parent as? View }.none { it.canScrollVertically(-1) }) true
        else {
            val top = shown(rows).minByOrNull { it.top }
            top?.requestRectangleOnScreen(Rect(0, -rows.rootView.height / 2, top.width, 0), true)
            null
        }
    }
}

/**
 * Taps the row of this text (or its view of [id]), found and tapped as one step: a settings list redraws a row whose status
 * changes (as the watch answers the list's own asking on opening) with a new row view, which may replace the row found
 * before a tap that waits on it, so it is found again until it is shown with a size. performClick stays: it clicks the
 * row found shown at once, where tap() would first run the queued work that may replace it again (press() with no idling).
 */
fun tapRow(rows: RecyclerView, text: Int, id: Int = View.NO_ID) = waitFor(30) {
    row(rows, text).let { if (id == View.NO_ID) it else it.findViewById(id) }.takeIf { it.isShown && it.width > 0 && it.height > 0 }
}.let { view ->
    val name = RuntimeEnvironment.getApplication().getString(text) + if (id == View.NO_ID) "" else "'s ${view.resources.getResourceEntryName(id)}"
    press(view, name, idle = false)
}

/**
 * A photo dial [screen]'s picture button, its select dialog's Album, and the album's answer: a picture of one
 * [colour], written as [name] in the app's cache.
 */
fun pickAlbumPicture(screen: Fragment, colour: Int, name: String) {
    val host = screen.requireActivity()
    tap(screen.requireView().findViewById(R.id.select_pic))
    tap(waitFor { host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isResumed } }.requireView().findViewById(R.id.tvPhoto))
    val picture = java.io.File(host.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(60, 70, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    shadowOf(host).receiveResult(waitFor { shadowOf(host).nextStartedActivityForResult }.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
}
