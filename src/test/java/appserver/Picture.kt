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
    val bitmap = Bitmap.createBitmap(root.width, root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

private fun forceLayout(view: View) {
    view.forceLayout()
    if (view is ViewGroup) for (i in 0 until view.childCount) forceLayout(view.getChildAt(i))
}
