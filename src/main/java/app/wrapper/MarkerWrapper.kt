/*
 * Adapts a Google Maps Marker to the app's MapMarker interface by casting target and forwarding
 * each call. The same class also serves as an Rx error action and a watch file-operation callback,
 * where target is read as a TaskListener or a WatchInfoCallback2 instead. The constructor value
 * must match the role in use, or the cast throws.
 */
package app.wrapper

import com.evvirio.lie_sheng_jie.watcha.WatchInfoCallback2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.caldatro.maps.map.HaylouBitmapDescriptor
import com.caldatro.maps.map.MarkerZPriority
import listener.TaskListener
import app.maps.api.MapMarker
import app.map.toBitmapDescriptor
import rx.functions.Action1

class MarkerWrapper(val target: Any) :  MapMarker, Action1<Any>, OnWatchOpCallback<FatFile> {
    override fun call(t: Any) {
        (target as TaskListener).onError(Exception(t as Throwable))
    }

    /**
     * Scaling is not applied; the call has no effect.
     */
    override fun setIconScale(scale: Float) {
    }
    override fun setPosition(position: LatLng) {
        (target as Marker).position = position
    }

    override fun getPosition(): LatLng {
        return (target as Marker).position
    }

    /**
     * Only the numeric zIndex of the priority reaches the marker.
     */
    override fun setZPriority(priority: MarkerZPriority) {
        (target as Marker).zIndex = priority.zIndex
    }

    override fun setRotation(rotation: Float) {
        (target as Marker).rotation = rotation
    }

    override fun getAlpha(): Float {
        return (target as Marker).alpha
    }

    override fun setAlpha(alpha: Float) {
        (target as Marker).alpha = alpha
    }

    override fun setVisible(visible: Boolean) {
        return (target as Marker).setVisible(visible)
    }

    override fun isVisible(): Boolean {
        return (target as Marker).isVisible
    }

    override fun setIcon(icon: HaylouBitmapDescriptor) {
        return (target as Marker).setIcon(icon.toBitmapDescriptor())
    }

    override fun remove() {
        (target as Marker).remove()
    }

    /**
     * Reports success whatever the file result is, and does nothing when the owner has no callback
     * set.
     */
    override fun onSuccess(result: FatFile?) {
        (target as WatchInfoCallback2).owner.callback?.result(true)
    }

    override fun onFailed(error: BaseError) {
        (target as WatchInfoCallback2).owner.callback?.mutualFail(error.code)
    }
}
