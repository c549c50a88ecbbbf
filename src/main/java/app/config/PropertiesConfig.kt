/*
 * Reads string and integer values from a Properties object held in an untyped field, trimming them
 * and falling back to a default, and clears the image loader's in-memory cache for an activity.
 */
package app.config

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import java.util.Properties

class PropertiesConfig {
    var properties: Any? = null

    fun getString(key: String, default: String): String {
        val property = (properties as Properties).getProperty(key)
        return if (property == null || property.isEmpty()) default else property.trim { it <= ' ' }
    }
    fun getInteger(default: Int, key: String): Int {
        val property = (properties as Properties).getProperty(key)
        return property?.trim { it <= ' ' }?.toInt() ?: default
    }
    fun clearImageMemory(context: FragmentActivity) {
        Glide.get(context).clearMemory()
    }


}
