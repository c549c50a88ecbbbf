/*
 * Resolves display resources for a DataType: getColorPair gives a pair of two colours and
 * getIconDrawable gives an icon, both read from the given Context. Only DISTANCE, CALORIES and
 * EXERCISE map to anything; NONE and every other type yield null, so callers must handle null.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_home.utils.DataType
import com.brarivia.hayloufun.R

object DataTypeStyles {

  fun getColorPair(type: DataType, context: Context): Pair<Int, Int>? {
    // The isV4 flag only changes DISTANCE, which switches to its _old colour resources; CALORIES
    // and EXERCISE get the same pair in either branch.
    return if (HyApplication.getInstance().isV4()) {
      when (type) {
        DataType.NONE -> null
        DataType.DISTANCE -> context.getColor(R.color.color_distance) to context.getColor(R.color.color_distance_1a)
        DataType.CALORIES -> context.getColor(R.color.color_31E072) to context.getColor(R.color.color_1A31E072)
        DataType.EXERCISE -> context.getColor(R.color.color_56ABFF) to context.getColor(R.color.color_1A56ABFF)
        else -> null
      }
    } else {
      when (type) {
        DataType.NONE -> null
        DataType.DISTANCE -> context.getColor(R.color.color_distance_old) to context.getColor(R.color.color_distance_old_1a)
        DataType.CALORIES -> context.getColor(R.color.color_31E072) to context.getColor(R.color.color_1A31E072)
        DataType.EXERCISE -> context.getColor(R.color.color_56ABFF) to context.getColor(R.color.color_1A56ABFF)
        else -> null
      }
    }
  }

  /**
   * Icons ignore isV4, so each type has one drawable for both modes.
   */
  fun getIconDrawable(type: DataType, context: Context): Drawable? {
    return when (type) {
      DataType.NONE -> null
      DataType.DISTANCE -> ContextCompat.getDrawable(context, R.mipmap.ic_home_daily_distance)
      DataType.CALORIES -> ContextCompat.getDrawable(context, R.mipmap.ic_home_daily_active)
      DataType.EXERCISE -> ContextCompat.getDrawable(context, R.mipmap.ic_home_daily_exercise)
      else -> null
    }
  }
}
