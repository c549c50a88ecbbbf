package coil.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [f] that computes the size from the constraints of the [view].
 *
 * If [view] isn't laid out yet, the size is resolved during its next draw pass.
 */
interface ViewSizeResolver<T : View> : f {

    val view: T

    /**
     * If true, the width calculated by [getWidth] will be equal to [view]'s width - its horizontal
     * padding.
     * Vice versa for the height calculated in [getHeight].
     */
    fun c(): Boolean = true

    /**
     * A view that is already measured returns at once. Otherwise the call suspends behind a
     * pre-draw listener on the current observer.
     */
    override suspend fun size(): Size = getSize() ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver

        // Create the listener.
        val preDrawListener = g_2(this, viewTreeObserver, continuation)

        // Observe the view's draw pass.
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Removing the listener on cancellation stops it from outliving the request along with its
        // continuation.
        continuation.invokeOnCancellation {
            b(viewTreeObserver, preDrawListener)
        }
    }

    fun b(
        observer: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        // A dead ViewTreeObserver throws on removal, so the view's current observer is used
        // instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        } else {
            // The given observer is no longer alive, so remove the listener from the view's current one.
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Return the [Size] of [view] if it's laid out, otherwise return null.
     */
    fun getSize(): Size? {
        val width = getWidth()
        if (width != null) {
            // Both sides must resolve, otherwise the result is null.
            val height = getHeight()
            if (height != null) {
                return Size(width, height)
            }
        }
        return null
    }

    /**
     * Return the width of [view] if it's laid out, otherwise return null.
     */
    fun getWidth(): a_2? {
        // Missing layout params count as -1, which is MATCH_PARENT, so the measured pixel size is
        // used.
        val width = view.layoutParams?.width ?: -1
        val paddingOffset = if (c()) view.paddingLeft + view.paddingRight else 0
        return d(width, view.width, paddingOffset)
    }

    /**
     * Return the height of [view] if it's laid out, otherwise return null.
     */
    fun getHeight(): a_2? {
        val height = view.layoutParams?.height ?: -1
        val paddingOffset = if (c()) view.paddingTop + view.paddingBottom else 0
        return d(height, view.height, paddingOffset)
    }

    companion object {
        @JvmStatic
        fun d(layoutSize: Int, pixelSize: Int, paddingOffset: Int): a_2? {
            return when {
                // WRAP_CONTENT (-2) would fail the positive checks below, so it is handled first.
                layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT -> a_2.b_2
                // An explicit layout size wins. For example, width 200 with 16+16 padding gives
                // 168.
                layoutSize - paddingOffset > 0 -> a_2.a_3(layoutSize - paddingOffset)
                // A result of zero or less after padding means the view is not laid out yet, so
                // null is returned.
                pixelSize - paddingOffset > 0 -> a_2.a_3(pixelSize - paddingOffset)
                else -> null
            }
        }
    }
}
