/*
 * Adapts a Google Maps Polyline to the app's MapPolyline interface by casting target and
 * forwarding each call; as an Rx action, the same class reads target as a TaskListener and reports
 * completion.
 */
package app.wrapper

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import listener.TaskListener
import app.maps.api.MapPolyline
import rx.functions.Action1

class PolylineWrapper(val target: Any) : MapPolyline, Action1<Any>  {
    override fun getPoints(): List<LatLng> {
        return (target as Polyline).points
    }

    override fun setPoints(points: List<LatLng>) {
        (target as  Polyline).points = points
    }

    override fun setColor(color: Int) {
        (target as  Polyline).color = color
    }

    override fun getColor(): Int {
        return (target as Polyline).color
    }

    override fun setVisible(visible: Boolean) {
        (target as  Polyline).isVisible = visible
    }

    override fun isVisible(): Boolean {
        return (target as  Polyline).isVisible
    }

    override fun remove() {
        (target as Polyline).remove()
    }

    override fun call(t: Any) {
        (target as TaskListener).onComplete()
    }

    /**
     * Builds a new list from the current points plus the given ones and sets it whole, so 3
     * existing points and 2 new ones give a 5-point line.
     */
    override fun addPoint(points: List<LatLng>) {
        val newPoints: MutableList<LatLng> = (target as Polyline).points.toMutableList()
        newPoints.addAll(points)
        (target as Polyline).points = newPoints
    }
}
