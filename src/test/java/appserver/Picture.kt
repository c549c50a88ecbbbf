// Test helper: a picture of a screen, to look at.
package appserver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import java.io.File

/** Saves a picture of the screen under target/, drawn as the start command draws it (Robolectric's native graphics). */
fun picture(screen: Activity, name: String) = picture(screen.window.decorView, name)

/** Saves a picture of a window's view (a dialog's) under target/. */
fun picture(root: View, name: String) {
    forceLayout(root) // a test may have laid a list out by hand; the screen lays it out again
    root.requestLayout()
    waitFor { root.width.takeIf { it > 0 } }
    File("target/$name.png").outputStream().use { drawn(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** [view] drawn into a bitmap of its size. */
fun drawn(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

private fun forceLayout(view: View) {
    view.forceLayout()
    if (view is ViewGroup) for (i in 0 until view.childCount) forceLayout(view.getChildAt(i))
}

/** Whether a picker's wheels (ids, left to right) stand side by side in one row, each drawing a value across its middle. */
fun showsValues(root: View, vararg ids: Int): Boolean {
    val bitmap = drawn(root)
    val wheels = ids.map { root.findViewById<View>(it) }
    val at = wheels.map { wheel -> IntArray(2).also { wheel.getLocationInWindow(it) } }
    return wheels.indices.zipWithNext().all { (a, b) -> at[a][1] == at[b][1] && at[a][0] + wheels[a].width <= at[b][0] } &&
        wheels.indices.all { i ->
            val (x, y) = at[i][0] to at[i][1] + wheels[i].height / 2
            (x until x + wheels[i].width).any { bitmap.getPixel(it, y) != bitmap.getPixel(x, y) }
        }
}
