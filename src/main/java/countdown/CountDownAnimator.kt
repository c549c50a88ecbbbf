package countdown

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/** The 3-2-1 countdown shown before a sport starts. */
object CountDownAnimator {
    interface EndListener {
        fun end()
    }

    /** Shows 3, 2 and 1 on [view], one a second, each with a shrinking pulse; then calls [listener]. */
    @JvmStatic
    fun start(view: TextView, listener: EndListener) {
        val handler = Handler(Looper.getMainLooper())
        for (i in 0..2) {
            handler.postDelayed({
                view.text = (3 - i).toString()
                view.scaleX = 1.5f
                view.scaleY = 1.5f
                view.animate().scaleX(1f).scaleY(1f).setDuration(800).start()
            }, i * 1000L)
        }
        handler.postDelayed({ listener.end() }, 3000L)
    }
}
