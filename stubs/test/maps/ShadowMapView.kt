// Stand-in for the Google Maps SDK's map (a host: Play services draws it, and this phone has none, so the SDK's
// MapView only says that the app won't run without them): a Robolectric shadow of MapView whose map reports itself
// ready to the app's map layer, keeps the camera it is moved to, takes lines, markers and circles without drawing
// them, reports itself loaded and its camera moves finished, and answers a snapshot with a plain picture of the
// map view's size.
package maps

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/** robolectric.properties applies it to every test. */
@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @RealObject lateinit var view: MapView
    private var map: GoogleMap? = null

    /** The SDK's own start looks for Play services and puts its message into the view; here the map's surface fills the view, as the SDK's does. */
    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {
        view.addView(View(view.context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // The SDK's factories of camera moves and marker pictures, which it sets once its map has loaded.
        listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java).forEach { factory ->
            factory.methods.filter { Modifier.isStatic(it.modifiers) && it.parameterTypes.singleOrNull()?.isInterface == true }
                .forEach { it.invoke(null, plain(it.parameterTypes[0], null)) }
        }
        val ready = map ?: GoogleMap(plain(IGoogleMapDelegate::class.java, MapState(view)) as IGoogleMapDelegate).also { map = it }
        view.post { callback.onMapReady(ready) }
    }

    /** Where the map's camera is, and the view that its snapshot pictures. */
    class MapState(val view: MapView) {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    }

    private companion object {
        val moves = setOf("moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback")

        /** The app's own callback that the SDK's binder callback [wrapper] carries. */
        inline fun <reified T> carried(wrapper: Any?): T? = wrapper?.javaClass?.declaredFields
            ?.firstOrNull { T::class.java.isAssignableFrom(it.type) }?.apply { isAccessible = true }?.get(wrapper) as T?

        /** The camera after a move made of [made] (what the camera factory was given). */
        fun cameraOf(made: Any?, now: CameraPosition): CameraPosition = when (made) {
            is CameraPosition -> made
            is LatLng -> CameraPosition(made, now.zoom, now.tilt, now.bearing)
            is LatLngBounds -> CameraPosition(made.center, now.zoom, now.tilt, now.bearing)
            is Float -> CameraPosition(now.target, made, now.tilt, now.bearing)
            else -> now
        }

        /** The SDK's binder interface [type] answered here in place of Play services: the map's calls through [state], the rest plainly. */
        fun plain(type: Class<*>, state: MapState?): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val arg = args?.firstOrNull()
            val returns = method.returnType
            when {
                method.name == "getCameraPosition" -> state!!.camera
                method.name in moves -> {
                    state!!.camera = cameraOf(ObjectWrapper.unwrap(arg as IObjectWrapper), state.camera)
                    carried<GoogleMap.CancelableCallback>(args.last())?.let { done -> state.view.post { done.onFinish() } }
                    null
                }
                method.name == "snapshot" -> carried<GoogleMap.SnapshotReadyCallback>(arg)?.let { ready ->
                    val view = state!!.view
                    val picture = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    view.post { ready.onSnapshotReady(picture.apply { eraseColor(Color.rgb(0xE5, 0xE3, 0xDF)) }) }
                }.let { null }
                method.name == "setOnMapLoadedCallback" -> carried<GoogleMap.OnMapLoadedCallback>(arg)?.let { state!!.view.post { it.onMapLoaded() } }.let { null }
                method.name == "equals" -> proxy === arg
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.name
                // A camera move or a marker's picture carries what it was made of.
                returns == IObjectWrapper::class.java -> ObjectWrapper.wrap(arg ?: Unit)
                returns == IBinder::class.java -> null
                returns.isInterface && returns != List::class.java -> plain(returns, null)
                returns == List::class.java -> ArrayList<Any>()
                returns == String::class.java -> ""
                returns == Boolean::class.javaPrimitiveType -> false
                returns == Int::class.javaPrimitiveType -> 0
                returns == Float::class.javaPrimitiveType -> 0f
                returns == Double::class.javaPrimitiveType -> 0.0
                returns == Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        }
    }
}
