/*
 * Drives a sport start screen: a map with the user's position and GPS signal level, a horizontal
 * strip of three sport tabs with distance totals, and the checks run before a workout starts. The
 * map view is created on the first resume and destroyed with the fragment's view, so each
 * lifecycle callback forwards to it only while it exists. Location fixes go into TrackService's
 * shared coordinates and set a signal icon, while compass headings rotate the GPS marker. Starting
 * goes through checkAndStart, which checks Bluetooth, the location service and runtime location
 * permission in that order before openSportRecord shows a dialog or launches a device intent.
 */
package com.caldatro.hayloufun.sport.ui.new_

import android.content.Intent
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.hayloufun.sport.adapter.SportTabTypeAdapter
import com.caldatro.haylou.utils.HorizontalSpaceItemDecoration
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.gps.GPSSignal
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.CompassListener
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.hayloufun.sport.viewmodel.SportContentViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportViewModel
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.ktx.setOnSingleClickListener
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitUtils as UnitUtil
import com.caldatro.maps.location.LocationCallback2 as LocationClient
import com.caldatro.maps.location.LocationRequest2 as LocationRequest
import com.caldatro.maps.location.LocationCallback2 as LocationSource
import com.caldatro.maps.location.LocationListener2 as OnLocationListener
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportFragmentBinding
import app.context.UnitFormatter
import intents.DeviceIntentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter
import me.jessyan.autosize.utils.AutoSizeUtils
import app.device.AppRegistry
import app.function.ZeroArgFunction

class SportNewFragment : BleStateFragment(R.layout.sport_fragment), OnLocationListener,
    CompassListener.HeadingListener {

    /**
     * Saved state captured in onViewCreated and handed to the map view's onCreate when onResume
     * builds it, so it is read only after onViewCreated has run.
     */
    private var mSaveInstanceState: Bundle? = null
    /**
     * Null until the first onResume and again after onDestroyView; every lifecycle forward uses a
     * safe call so it does nothing while the map is absent.
     */
    private var mMapView: HaylouMapView? = null
    private var mLocationService: LocationClient? = null
    private var haylouMarkerGps: HaylouMarker? = null
    private var mMapOrientationHelper: CompassListener? = null
    private lateinit var mAdapter: SportTabTypeAdapter
    /**
     * Sport type passed to checkAndStart when the permission flow re-runs after a settings or
     * permission round trip.
     */
    private var mCurrentSportType = 0
    private val mContentViewModel: SportContentViewModel by viewModels()
    private val mNewVM: SportViewModel by viewModels()

    /**
     * Filled in initView with running, brisk walking and cycling in that order; updateTabDisplay
     * relies on this order for positions 0, 1 and 2.
     */
    private val mSportTypes = ArrayList<Any>()
    private var mSportName = ""
    /**
     * Distances are kept as text and parsed in updateTabDisplay; text that does not parse as a
     * number is shown as 0.
     */
    private var mRunningDistance = "0"
    private var mWalkingDistance = "0"
    private var mRidingDistance = "0"
    private var mRunningTotal = "0"
    private var mWalkingTotal = "0"
    private var mRidingTotal = "0"
    private var mFirstLocate = true
    private var mFirstLoad = true
    /**
     * Created on first use, so the string resource is resolved only once a permission request
     * actually runs.
     */
    private val permissionInterceptor by lazy { LocationPermissionInterceptor(R.string.common_location_content_sport) }

    fun requestLocationPermission() {
        // Once the shared location permission request finishes, the callback re-runs the full
        // start checks for the current sport type.
        PermissionRequests.requestLocationPermission(object : ZeroArgFunction { override fun invoke(): Any = checkAndStart(mCurrentSportType) }, requireActivity())
    }

    override fun onHeadingChanged(p0: Float) {
        // The marker is rotated 90 degrees less than the heading, so a heading of 90 gives a
        // rotation of 0 and a heading of 0 gives -90.
        haylouMarkerGps?.setRotation(p0 - 90f)
    }

    override fun onLocationChanged(p0: Location, p1: LocationSource?) {
        if (!isDetached) {
            LogExporter.writeLog("SportFragment onLocationChanged")
            mLocationService?.addListener(this)
            // A fix whose latitude and longitude both equal 0 as floats is skipped, so no
            // coordinates are stored and the signal icon keeps its last state.
            if (p0.latitude.toFloat() != 0f || p0.longitude.toFloat() != 0f) {
                // Converts the raw fix with MapHelper before storing it, so TrackService's shared
                // coordinates hold the converted values rather than the device's raw ones.
                val latlng: LatLng = MapHelper.convertToLatLng(0, p0.latitude, p0.longitude)
                val latitude = latlng.latitude
                val longitude = latlng.longitude
                TrackService.sCurrentLatitude = latitude
                TrackService.sCurrentLongitude = longitude
                mMapView?.getMapAsync {}
                // The icon is set inside a main-thread coroutine tied to the fragment's lifecycle,
                // so it is dropped if the lifecycle ends first.
                lifecycleScope.launch(Dispatchers.Main) {
                    val accuracy = p0.accuracy
                    LogUtil.d("accuracy=$accuracy")
                    // Horizontal accuracy in metres mapped to a signal level
                    val signal = when {
                        // Bands are checked from the largest accuracy down: 20 gives STRONG, 36
                        // and 86 both give MEDIUM, 90 gives WEAK, and 0 or a negative value gives
                        // NONE.
                        accuracy > 86.0f -> GPSSignal.WEAK
                        accuracy >= 36.0f && accuracy <= 86.0f -> GPSSignal.MEDIUM
                        accuracy > 0.0f && accuracy < 36.0f -> GPSSignal.STRONG
                        else -> GPSSignal.NONE
                    }
                    when (signal) {
                        GPSSignal.NONE -> mDataBinding.signalIcon.setImageResource(R.drawable.sports_ic_gps_nosignal)
                        GPSSignal.WEAK -> mDataBinding.signalIcon.setImageResource(R.drawable.sport_ic_sport_gps1)
                        GPSSignal.MEDIUM -> mDataBinding.signalIcon.setImageResource(R.drawable.sport_ic_sport_gps2)
                        GPSSignal.STRONG -> mDataBinding.signalIcon.setImageResource(R.drawable.sport_ic_sport_gps3)
                    }
                }
            }
        }
    }

    override fun initView() {
        // Starts the sport data manager on this fragment's lifecycle scope; onDestroy pairs it
        // with SportDataManager.onClear.
        SportDataManager.initSportManager(lifecycleScope)

        mSportName = getString(R.string.sport_outdoor_running)
        // Only the first tab is created selected, matching the default running name set just
        // above.
        mSportTypes.add(SportType(1, getString(R.string.sport_outdoor_running), true))
        mSportTypes.add(SportType(9, getString(R.string.sport_brisk_walking), false))
        mSportTypes.add(SportType(2, getString(R.string.sport_outdoor_cycling), false))

        mAdapter = SportTabTypeAdapter(R.layout.sports_item_sport_type, mSportTypes)
        mDataBinding.rvSportType.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // Converts 24 dp to pixels for the current screen and uses it as the gap between sport
            // tabs.
            val dividerSpaceDp = AutoSizeUtils.dp2px(it.context, 24.0f)
            it.addItemDecoration(HorizontalSpaceItemDecoration(dividerSpaceDp))
            it.adapter = mAdapter
            // The clicked position maps straight onto the tab order in mSportTypes, so
            // updateTabDisplay gets 0, 1 or 2.
            mAdapter.setOnItemClickListener { _, _, position ->
                updateTabDisplay(position)
            }
        }

        mDataBinding.btnFinishSport.setOnClickListener { onFinishSportClicked() }
        mDataBinding.ivSportType.setOnSingleClickListener { onSportTypeClicked() }
        mDataBinding.btnContinueSport.setOnClickListener { onContinueSportClicked() }
        mDataBinding.btnLocation.setOnClickListener { onLocationButtonClicked() }
        mDataBinding.mostDistanceText.setOnClickListener { onRouteClicked() }
        mDataBinding.btnMap.setOnClickListener { onMapClicked() }

        // Loads weather once the lifecycle reaches CREATED; the result arrives through the
        // weatherInfo observer registered in initListener.
        lifecycleScope.launchWhenCreated { SportViewModel.loadWeatherInfo(mNewVM) }

    }

    override fun initListener() {
        mContentViewModel.runningTotal.observe(this, { onRunningTotal(it) })
        mContentViewModel.walkTotal.observe(this, { onWalkTotal(it) })
        mContentViewModel.rideTotal.observe(this, { onRideTotal(it) })
        // A missing or non-integer current temperature is formatted as 0.
        mNewVM.weatherInfo.observe(this, { mDataBinding.temperatureText.text = UnitFormatter.formatTemperature((it.currTem?.toIntOrNull() ?: 0)) })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the location settings screen
        if (requestCode == 199) {
            requestLocationPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SportDataManager.onClear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed and dropped here, so the next onResume after the view is recreated
        // builds a new map view.
        mMapView?.onDestroy()
        mMapView = null
    }

    override fun onLocationAvailability(p0: Boolean, p1: LocationSource?) {}

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
        mLocationService?.addListener(this)
        mMapOrientationHelper?.let { it.sensorManager.unregisterListener(it, it.rotationSensor) }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after the view is created only builds and starts the map; compass and
        // location updates are registered on later resumes, once the map view already exists.
        when {
            mMapView == null -> {
                // The first argument is chosen by DeviceUtils2.useGoogleMap(); all other options
                // are left null or false.
                val haylouMapOptions = HaylouMapOptions(
                    if (DeviceUtils2.useGoogleMap()) 1000 else 1001,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    false, false, null, false
                )
                mMapView = HaylouMapView(requireContext(), haylouMapOptions)
                mDataBinding.mapLayout.addView(mMapView)
                // onCreate and onStart are called by hand because the view is created after the
                // fragment's own onStart has already run.
                mMapView?.onCreate(mSaveInstanceState)
                mMapView?.getMapAsync {}
                mMapView?.onStart()
            }
            else -> {
                mMapOrientationHelper?.let {
                    it.sensorManager.registerListener(it, it.rotationSensor, SensorManager.SENSOR_DELAY_NORMAL)
                }
                mMapOrientationHelper?.setOnSensorChangeListener(this)
                // Asks for location updates with a 5000 ms interval, reported back to
                // onLocationChanged.
                mLocationService?.requestLocation(LocationRequest(5000L, 0L, 0f), this)
            }
        }
        mMapView?.onResume()

        // Shows weather that was already loaded, since the observer fires only when the value
        // changes.
        mNewVM.weatherInfo.value?.let {
            val temp = UnitFormatter.formatTemperature((it.currTem?.toIntOrNull() ?: 0))
            mDataBinding.temperatureText.text = temp
        }
        // Refreshes the three totals on every resume; results come back through the observers set
        // in initListener.
        mContentViewModel.getRunningTotal()
        mContentViewModel.getWalkTotal()
        mContentViewModel.getRideTotal()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSaveInstanceState = savedInstanceState
    }

    fun checkAndStart(type: Int) {
        // Checks run in a fixed order, and each failing check shows its own prompt and returns, so
        // later checks wait for the next attempt.
        if (!this.isBleEnable()){
            this.requestBluetoothPermission()
            return
        }
        if (!CommonUtils.isLocationEnabled(requireContext())) {
            showGpsPermissionDialog()
            return
        }
        // On API 31 and above the runtime location request here is skipped and the sport record
        // opens directly.
        if (Build.VERSION.SDK_INT >= 31) {
            openSportRecord(type)
            return
        }
        this.requestPermissions(
            permissionInterceptor,
            arrayOf<String>(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // Runs once the request returns; the lambda is called with the all-granted flag but
            // does not read it.
            openSportRecord(type)
        }
    }

    fun requestPermissions(
        interceptor: IPermissionInterceptor,
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    ) = XXPermissions.with(this).permission(permissions).interceptor(interceptor).unchecked().request(
        OnPermissionCallback { _, allGranted -> callback(allGranted) }
    )

    /**
     * Binds to the fragment's view, so it can be used only between onViewCreated and
     * onDestroyView.
     */
    private val mDataBinding by viewBinding(SportFragmentBinding::bind)

    fun openSportRecord(type: Int) {
        // Runs the database query on the calling thread, the main thread when reached from a click
        // or callback.
        val allDevices = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(2)
        // Type 0 with a bound device of this kind shows an already-bound dialog; any other case
        // builds an intent, the scan intent for type 0 and the connect intent otherwise.
        if (type == 0 && allDevices.isNotEmpty()) {
            CommonDialog(
                requireContext(),
                null,
                getString(R.string.common_device_bound_dialog_content),
                getString(R.string.common_device_bound_dialog_button),
                null,
                null,
                null,
                0,
                0,
                true,
                true,
                true,
                true).show()
        } else {
            val intent: Intent? = if (type == 0) {
                AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)?.buildScanIntent()
            } else {
                AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)?.buildConnectIntent()
            }
            // Hands the intent to AppRegistry even if the provider lookup returned null.
            AppRegistry.startActivitySafely(intent, requireActivity())
        }
    }

    private fun onRunningTotal(o: Any?) {

    }

    private fun onWalkTotal(o: Any?) {
    }

    private fun onRideTotal(o: Any?) {
    }

    private fun onFinishSportClicked() {
    }

    private fun onContinueSportClicked() {
    }

    private fun onLocationButtonClicked() {
    }

    private fun onSportTypeClicked() {
    }

    internal fun startRunningActivity() {
        val requireActivity = requireActivity()
        // The weather value may still be null if loading has not finished, and it is passed on as
        // is.
        val mWeatherEntity: WeatherInfo? = mNewVM.weatherInfo.value
        startActivity(
            SportRunningActivity.createIntent(
                requireActivity,
                2,
                mSportName,
                mWeatherEntity
            )
        )
    }

    internal fun showGpsPermissionDialog() {
        val n = getString(R.string.common_gps_permission_title)
        val s = getString(R.string.common_gps_permission_content)
        val neg = getString(R.string.common_cancel)
        val string = getString(R.string.common_goto_open)

        // The confirm action opens the system location settings with request code 199, which
        // onActivityResult uses to re-run the permission flow.
        val onConfirm = { _: View ->
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 199)
        }
        CommonDialog(requireContext(), n, s, string, neg, onConfirm,
            null, 0, 0,
            false,
            true,
            true,
            true).show()
    }

    private fun onRouteClicked() {
    }

    private fun onMapClicked() {
    }

    internal fun updateTabDisplay(position: Int) {
        // Each branch pairs the per-sport distance and total with that sport's label and start
        // icon; a position outside 0 to 2 changes only the unit labels.
        when (position) {
            0 -> {
                mDataBinding.totalDistanceValue.text =
                    UnitFormatter.formatDistance((mRunningDistance?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.tvTotalDistance.text =
                    UnitFormatter.formatDistance((mRunningTotal?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.mostDistanceText.text = getString(R.string.sport_total_running_distance)
                mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_run_start)
            }

            1 -> {
                mDataBinding.totalDistanceValue.text =
                    UnitFormatter.formatDistance((mWalkingDistance?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.tvTotalDistance.text =
                    UnitFormatter.formatDistance((mWalkingTotal?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.mostDistanceText.text = getString(R.string.sport_total_walk_distance)
                mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_walk_start)
            }

            2 -> {
                mDataBinding.totalDistanceValue.text =
                    UnitFormatter.formatDistance((mRidingDistance?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.tvTotalDistance.text =
                    UnitFormatter.formatDistance((mRidingTotal?.toFloatOrNull() ?: 0f), 3, false)
                mDataBinding.mostDistanceText.text = getString(R.string.sport_total_ride_distance)
                mDataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_riding_start)
            }
        }
        // Units are set after the branch so both labels follow the current unit setting for any
        // tab.
        mDataBinding.totalDistanceUnitText.text = UnitUtil.getDistanceUnit()
        mDataBinding.tvTotalDistanceUnit.text = UnitUtil.getDistanceUnit()
    }
}
