// Test helper: a picture of a screen, to look at.
package appserver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/** Saves a picture of the screen under target/, drawn as the start command draws it (Robolectric's native graphics). */
fun picture(screen: Activity, name: String) = picture(screen.window.decorView, name)

/** Saves a picture of a window's view (a dialog's) under target/. */
fun picture(root: View, name: String) {
    waitFor { root.width.takeIf { it > 0 } }
    val bitmap = Bitmap.createBitmap(root.width, root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
