/*
 * Shows a recorded sport route on a full-screen map. The caller sets the static shareCacheData and
 * the KEY_MAP_TYPE extra before launch; onCreate builds a HaylouMapView from that type, attaches
 * it to the layout and forwards the activity's lifecycle calls to it. Once the map is ready the
 * route is drawn a single time, and for two map types an extra callback is attached to the
 * renderer. The back icon closes the screen and clears the shared route.
 */
package com.caldatro.hayloufun.sport.playtrack

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.bean.withId
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.ui.new_.MapModeCallback
import com.caldatro.hayloufun.sport.ui.new_.MapTypeCallback
import com.caldatro.hayloufun.sport.ui.new_.SportRouteRenderer
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportMapFullBinding
import com.brarivia.lib_base.ui.BaseActivity

class SportMapFullActivity : BaseActivity(R.layout.activity_sport_map_full) {

    companion object {
        const val KEY_MAP_TYPE = "KEY_MAP_TYPE"

        /**
         * Static, so it outlives this activity; when it is null or has no points, the map opens
         * without a route.
         */
        var shareCacheData: SportRunningData? = null
    }

    private lateinit var mapView: HaylouMapView
    private val mBinding: ActivitySportMapFullBinding by viewBinding(ActivitySportMapFullBinding::bind)
    private var map: HaylouMap? = null

    /**
     * Guards against drawing the route twice if the map-ready callback runs more than once.
     */
    var isShowSportPath = false

    /**
     * Created on first use with 20 dp converted to pixels, and shared by the route drawing and the
     * callbacks attached below.
     */
    private val mapDetailsUseCase by lazy { SportRouteRenderer(20.dpIntToPx().toInt()) }

    private fun initMap(savedInstanceState: Bundle?) {
        val intent = this.intent
        // Defaults to 1001 when the extra is absent.
        val mapType = intent?.getIntExtra(KEY_MAP_TYPE, 1001)
        mapView = HaylouMapView(
            this, HaylouMapOptions(
                if (mapType == 1001 || mapType == 1003) {
                    if (DeviceUtils2.useAlternativeMapType()) 1000 else 1001
                } else {
                    mapType
                },
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                true, true, null, false
            )
        )
        mBinding.rlMapView.addView(mapView)
        mapView.touchInterceptionEnabled = true
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync {
            map = it
            val uiSettings = it.uiSettings

            uiSettings.setLogoBottomMargin(90)
            uiSettings.setMyLocationButtonEnabled(false)
            shareCacheData?.let {data ->
                if (data.points.isNotEmpty() && !isShowSportPath) {
                    isShowSportPath = true
                    // The renderer is handed the view rather than the map, and the route's
                    // coordinate type is mapped through withId first.
                    mapDetailsUseCase.renderRoute(mapView, data.points, withId(data.coordType))
                    // Matches the type from the intent, not the remapped one, so an incoming 1003
                    // still attaches MapModeCallback although the view was created with 1000 or
                    // 1001.
                    when(mapType) {
                        1004 -> {
                            mapView.getMapAsync(MapTypeCallback(mapDetailsUseCase))
                        }
                        1003 -> {
                            mapView.getMapAsync(MapModeCallback(mapDetailsUseCase, true))
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    override fun init() {
        mBinding.ivBack.setOnClickListener {
            finish()
            // Clearing the static route here keeps a later launch that does not set it from
            // showing this route.
            shareCacheData = null
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false // 地图需全屏
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenWithNavigation()
        initMap(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // mapView is lateinit and assigned in onCreate, so each lifecycle forward relies on
        // initMap having run first.
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        mapView.onStop()
    }
}
