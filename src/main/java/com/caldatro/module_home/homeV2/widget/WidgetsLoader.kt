/*
 * Keeps one data loader per widget type and, when asked, calls onLoaded on the loaders for a list
 * of types inside the configured dispatcher. A type reaches refreshTime only if registerLoader was
 * called for it first.
 */
package com.caldatro.module_home.homeV2.widget

import dispatchers.AppCoroutinesDispatchers
import dispatchers.CoroutinesDispatchers
import kotlinx.coroutines.withContext

class WidgetsLoader(coroutinesDispatchers: AppCoroutinesDispatchers) {
    private val dispatchers: CoroutinesDispatchers = coroutinesDispatchers
    /**
     * Keeps insertion order; registering a type again replaces its loader without moving its slot.
     */
    internal val loaders = LinkedHashMap<WidgetType, WidgetDataLoader<out WidgetModel>>()

    fun registerLoader(widgetType: WidgetType, loader: WidgetDataLoader<out WidgetModel>) {
        loaders[widgetType] = loader
    }

    suspend fun refreshTime(types: List<WidgetType>) {
        withContext(dispatchers.dispatcher) {
            // Types with no registered loader are skipped silently.
            types.forEach { loaders[it]?.onLoaded() }
        }
    }
}
