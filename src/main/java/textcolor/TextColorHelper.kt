@file:JvmName("TextColorHelper")

package textcolor

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource, read through the view's own context. */
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
