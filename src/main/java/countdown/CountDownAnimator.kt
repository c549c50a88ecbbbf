package countdown

import android.widget.TextView
import app.sport2.CountdownAnimations

/** The 3-2-1 countdown shown before a sport starts: the app's own `CountdownAnimations`, which speaks each number and "Go". */
object CountDownAnimator {
    interface EndListener : CountdownAnimations.CountdownCallback

    @JvmStatic
    fun start(view: TextView, listener: EndListener) = CountdownAnimations.startCountdown(view, listener)
}
