package toastimpl

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ui.builder.ViewFactory

/**
 * A toast look from a layout, with its place on the screen (gravity and offsets), rotation and
 * alpha.
 */
class ToastViewFactory @JvmOverloads constructor(
    private val layoutId: Int,
    private val rotation: Float = 0f,
    private val gravity: Int = Gravity.CENTER,
    private val alpha: Float = 1f,
    private val paddingLeft: Int = 0,
    private val paddingTop: Int = 0
) : ViewFactory<View> {
    override fun createView(context: Context): View = LayoutInflater.from(context).inflate(layoutId, null)

    override fun getRotation(): Float = rotation
    override fun getGravity(): Int = gravity
    override fun getAlpha(): Float = alpha
    override fun getPaddingLeft(): Int = paddingLeft
    override fun getPaddingTop(): Int = paddingTop
}
