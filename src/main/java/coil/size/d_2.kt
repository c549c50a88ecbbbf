package coil.size

import android.view.View

/**
 * A [ViewSizeResolver] for [view] that subtracts its padding from the resolved size.
 */
data class d_2<T : View>(override val view: T) : ViewSizeResolver<T> {

    override fun c() = true

    /**
     * The constant padding flag is mixed in. Equality still depends only on view.
     */
    override fun hashCode() = view.hashCode() * 31 + true.hashCode()
}
