/*
 * Creates a BaseLifecycle from a class name by reflection. The class is looked up, built through
 * its no-argument constructor, then type-checked. A missing class raises IllegalArgumentException.
 * An instantiation or access failure, or an instance of the wrong type, raises RuntimeException
 * naming the class.
 */
package com.caldatro.lib_common.base

import android.util.Log

object ApplicationLoader {
    fun loadApplication(className: String): BaseLifecycle {
        val clazz: Class<*> = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find IApplication implementation:$className", e)
        }
        val  instance= try {
            clazz.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Unable to instantiate IApplication implementation for " + clazz,
                e
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unable to instantiate IApplication implementation for " + clazz,
                e
            )
        }
        if (instance !is BaseLifecycle) {
            throw RuntimeException("Expected instanceof IApplication, but found: $instance")
        }
        // Logs each successful load at info level.
        Log.i("ManifestParser", "加载Application---------$className")
        return  instance as BaseLifecycle
    }
}
