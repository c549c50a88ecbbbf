/*
 * Fans out map events from one MapExtended delegate to any number of listeners for each listener
 * interface. Listeners sit in a map keyed by the interface's KClass, and each key holds a
 * ListenerContainer that is created on first lookup. When the first listener of a type is added,
 * the dispatcher registers itself with the delegate through the matching setter. When a removal
 * call finds the list empty, that setter is called with null. Delegate callbacks arrive at the
 * interface overrides, which call every stored listener in the order they were added; a marker
 * click stops at the first listener that returns true.
 */
package com.caldatro.maps.map

import app.maps.api.MapExtended
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KClass

/**
 * Centralized map listener dispatching and storage.
 * Centralizes the add/remove logic for map listeners.
 */
class ListenerDispatcher(
    private val mapDelegate: MapExtended
) : HaylouMapListeners, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveStartedListener, HaylouMap.OnMapClickListener,
    HaylouMap.OnMapLongClickListener, HaylouMap.OnMap3dModeChangedListener,
    HaylouMap.OnMapMoveListener, HaylouMap.OnMarkerClickListener,
    HaylouMap.OnMarkerDragListener, HaylouMap.OnScaleListener {
    
    // Internal storage for all listeners
    private val listeners = mutableMapOf<KClass<*>, ListenerContainer<*>>()

    /**
     * Holds the listeners of one interface in insertion order. T is erased at runtime, so the type
     * is only correct because each map key receives a container of its own type.
     */
    class ListenerContainer<T> {
        // This list is public and mutable, but duplicates are only kept out when listeners are
        // added through addListener.
        val listeners = mutableListOf<T>()

        fun notifyListeners(action: (T) -> Unit) {
            // Iterates over a copy, so a listener can add or remove listeners during a callback
            // without breaking the loop. Such changes apply from the next event onward.
            listeners.toList().forEach { action(it) }
        }

        // any() stops at the first true result. For example, with listeners [a, b, c], if b
        // returns true then a and b run, c is never called, and the result is true. An empty list
        // returns false.
        fun notifyListenersUntilConsumed(action: (T) -> Boolean): Boolean {
            // Only whether this stays null decides the result, and it can only be set to a
            // non-null listener because T is bounded by Any.
            var consumed: T? = null
            listeners.toList().any { listener ->
                if (action(listener)) {
                    consumed = listener
                    true
                } else false
            }
            return consumed != null
        }
    }

    /**
     * Looking up a type with no entry stores a new empty container, so even notifying an unused
     * type adds a map entry. The as? cast cannot check T because of erasure and succeeds for any
     * container.
     */
    private inline fun <reified T : Any> getListeners(): ListenerContainer<T> {
        val key = T::class
        @Suppress("UNCHECKED_CAST")
        return listeners[key] as? ListenerContainer<T>
            ?: ListenerContainer<T>().also { listeners[key] = it }
    }

    /**
     * Notifies all registered listeners of the given type.
     * 
     * @param T The listener type
     * @param action The action to perform on each listener
     */
    private inline fun <reified T : Any> notifyListeners(noinline action: (T) -> Unit) {
        // With no listeners registered, this is a no-op apart from creating the empty container.
        getListeners<T>().notifyListeners(action)
    }

    /**
     * Notifies listeners until one consumes the event.
     *
     * @param T The listener type
     * @param action The action to perform, returns true if consumed
     * @return true if event was consumed by a listener
     */
    private inline fun <reified T : Any, P> notifyListenersUntilConsumed(crossinline action: T.(P) -> Boolean, params: P): Boolean =
        getListeners<T>().notifyListenersUntilConsumed { it.action(params) }

    /**
     * Notifies listeners with parameters.
     *
     * @param T The listener type
     * @param P The parameter type
     * @param action The action to perform
     * @param params The parameters to pass to each action
     */
    private inline fun <reified T : Any, P> notifyListeners(crossinline action: T.(P) -> Unit, params: P) {
        // params is captured once and passed unchanged to every listener.
        getListeners<T>().notifyListeners { it.action(params) }
    }

    /**
     * Notifies listeners with two parameters.
     *
     * @param T The listener type
     * @param action The action to perform
     * @param param1 The first parameter to pass to each action
     * @param param2 The second parameter to pass to each action
     */
    private inline fun <reified T : Any, P, Q> notifyListeners(crossinline action: T.(P, Q) -> Unit, param1: P, param2: Q) {
        // Used for map clicks, where the second argument may be null and is passed through as is.
        getListeners<T>().notifyListeners { it.action(param1, param2) }
    }

    /**
     * Emptiness is checked before adding, so the delegate receives the dispatcher only when the
     * list goes from empty to non-empty. The cast to T holds because the dispatcher implements
     * every listener interface it registers for.
     */
    private inline fun <reified T : Any> addListener(listener: T, delegateListenerSetter: (MapExtended, T) -> Unit) {
        getListeners<T>().apply {
            // The dispatcher itself is registered with the delegate once the first listener arrives
            if (listeners.isEmpty()) delegateListenerSetter(mapDelegate, this@ListenerDispatcher as T)
            // contains() compares with equals, so adding an equal listener twice has no effect and
            // it is notified only once.
            if (!listeners.contains(listener)) listeners.add(listener)
        }
    }

    /**
     * The setter takes a nullable T so that the delegate's listener can be cleared.
     */
    private inline fun <reified T : Any> removeListener(listener: T, delegateListenerSetter: (MapExtended, T?) -> Unit) {
        getListeners<T>().apply {
            // Removes the first equal entry; removing a listener that was never added changes
            // nothing.
            listeners.remove(listener)
            // Clears the delegate's callback once nothing is left, so the dispatcher is not called
            // for that type. This also runs when the list was already empty.
            if (listeners.isEmpty()) delegateListenerSetter(mapDelegate, null)
        }
    }

    override fun addOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        addListener(listener, MapExtended::setOnCameraIdleListener)
    }

    override fun addOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener) {
        addListener(listener, MapExtended::setOnCameraMoveListener)
    }

    override fun addOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener) {
        addListener(listener, MapExtended::setOnCameraMoveStartedListener)
    }

    override fun addOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener) {
        addListener(listener, MapExtended::setOnMap3dModeChangedWithTiltListener)
    }

    override fun addOnMapClickListener(listener: HaylouMap.OnMapClickListener) {
        addListener(listener, MapExtended::setOnMapClickListener)
    }

    override fun addOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener) {
        addListener(listener, MapExtended::setOnMapLongClickListener)
    }

    override fun addOnMapMoveListener(listener: HaylouMap.OnMapMoveListener) {
        addListener(listener, MapExtended::setOnMapMoveListener)
    }

    override fun addOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener) {
        addListener(listener, MapExtended::setOnMarkerClickListener)
    }

    override fun addOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener) {
        addListener(listener, MapExtended::setOnMarkerDragListener)
    }

    override fun addOnScaleListener(listener: HaylouMap.OnScaleListener) {
        addListener(listener, MapExtended::setOnScaleListener)
    }

    /* Listener interface impls */

    override fun onCameraIdle() {
        // Called by the delegate only while at least one camera idle listener is registered.
        notifyListeners<GoogleMap.OnCameraIdleListener>(GoogleMap.OnCameraIdleListener::onCameraIdle)
    }

    override fun onCameraMove() {
        notifyListeners<GoogleMap.OnCameraMoveListener>(GoogleMap.OnCameraMoveListener::onCameraMove)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // The reason code is forwarded without being interpreted.
        notifyListeners<GoogleMap.OnCameraMoveStartedListener, Int>(GoogleMap.OnCameraMoveStartedListener::onCameraMoveStarted, reason)
    }

    override fun onMap3dModeChanged(enabled: Boolean) {
        notifyListeners<HaylouMap.OnMap3dModeChangedListener, Boolean>(HaylouMap.OnMap3dModeChangedListener::onMap3dModeChanged, enabled)
    }

    override fun onMapClick(latLng: LatLng, placeName: String?) {
        notifyListeners<HaylouMap.OnMapClickListener, LatLng, String?>(HaylouMap.OnMapClickListener::onMapClick, latLng, placeName)
    }

    override fun onMapLongClick(latLng: LatLng) {
        notifyListeners<HaylouMap.OnMapLongClickListener, LatLng>(HaylouMap.OnMapLongClickListener::onMapLongClick, latLng)
    }

    override fun onMapMoveBegin() {
        // Move begin and move end share one container and one delegate registration.
        notifyListeners<HaylouMap.OnMapMoveListener>(HaylouMap.OnMapMoveListener::onMapMoveBegin)
    }

    override fun onMapMoveEnd() {
        notifyListeners<HaylouMap.OnMapMoveListener>(HaylouMap.OnMapMoveListener::onMapMoveEnd)
    }

    override fun onAnnotationClick(annotation: HaylouMarker): Boolean {
        // The result goes back to the delegate. It is false when no listener is registered or none
        // consumes the click.
        return notifyListenersUntilConsumed<HaylouMap.OnMarkerClickListener, HaylouMarker>(
            HaylouMap.OnMarkerClickListener::onAnnotationClick,
            annotation
        )
    }

    override fun onAnnotationDrag(annotation: HaylouMarker) {
        // Drag start, drag, and drag end all go to the same OnMarkerDragListener container, so
        // each registered listener receives all three phases.
        notifyListeners<HaylouMap.OnMarkerDragListener, HaylouMarker>(HaylouMap.OnMarkerDragListener::onAnnotationDrag, annotation)
    }

    override fun onAnnotationDragEnd(annotation: HaylouMarker) {
        notifyListeners<HaylouMap.OnMarkerDragListener, HaylouMarker>(HaylouMap.OnMarkerDragListener::onAnnotationDragEnd, annotation)
    }

    override fun onAnnotationDragStart(annotation: HaylouMarker) {
        notifyListeners<HaylouMap.OnMarkerDragListener, HaylouMarker>(HaylouMap.OnMarkerDragListener::onAnnotationDragStart, annotation)
    }

    override fun onScaleBegin() {
        // Scale begin and scale end share one container, just as the map move events do.
        notifyListeners<HaylouMap.OnScaleListener>(HaylouMap.OnScaleListener::onScaleBegin)
    }

    override fun onScaleEnd() {
        notifyListeners<HaylouMap.OnScaleListener>(HaylouMap.OnScaleListener::onScaleEnd)
    }

    /**
     * Each remove method mirrors its add counterpart and uses the same delegate setter, here with
     * null once the list is empty.
     */
    override fun removeOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        removeListener(listener, MapExtended::setOnCameraIdleListener)
    }

    override fun removeOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener) {
        removeListener(listener, MapExtended::setOnCameraMoveListener)
    }

    override fun removeOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener) {
        removeListener(listener, MapExtended::setOnCameraMoveStartedListener)
    }

    override fun removeOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener) {
        removeListener(listener, MapExtended::setOnMap3dModeChangedWithTiltListener)
    }

    override fun removeOnMapClickListener(listener: HaylouMap.OnMapClickListener) {
        removeListener(listener, MapExtended::setOnMapClickListener)
    }

    override fun removeOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener) {
        removeListener(listener, MapExtended::setOnMapLongClickListener)
    }

    override fun removeOnMapMoveListener(listener: HaylouMap.OnMapMoveListener) {
        removeListener(listener, MapExtended::setOnMapMoveListener)
    }

    override fun removeOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener) {
        // Removing the last marker click listener makes the delegate stop receiving this
        // dispatcher's click results as well.
        removeListener(listener, MapExtended::setOnMarkerClickListener)
    }

    override fun removeOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener) {
        removeListener(listener, MapExtended::setOnMarkerDragListener)
    }

    override fun removeOnScaleListener(listener: HaylouMap.OnScaleListener) {
        removeListener(listener, MapExtended::setOnScaleListener)
    }
}
