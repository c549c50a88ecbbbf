/*
 * Shows a shared workout as a poster page with the avatar, nickname and start time, a route map,
 * and distance, duration, pace or speed and calories. Workout data, map type and the play file
 * path are read from static fields on SportShareMainActivity. A map view is built in code during
 * onViewCreated whenever none exists. The fragment's onStart, onResume, onPause, onStop,
 * onSaveInstanceState and onDestroyView then forward to the matching map calls. Route drawing
 * starts asynchronously through TrackMapCallback.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.PageClickListener
import app.context.UnitFormatter
import app.sport2.speed
import app.sport2.convertDistance
import app.sport2.formatTime
import app.ble.train.WatchUiUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.hayloufun.sport.bean.getFormatPace
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.ui.new_.SportRouteRenderer
import com.caldatro.hayloufun.sport.ui.new_.TrackMapCallback
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.FragmentSportShareTrackBinding
import com.brarivia.lib_base.ui.BaseBindingFragment
import java.text.SimpleDateFormat

class SportShareTrackFragment : BaseBindingFragment<FragmentSportShareTrackBinding>(
    FragmentSportShareTrackBinding::inflate
), PosterHost {

    /**
     * Created in initContent and nulled in onDestroyView. Every lifecycle forward uses ?. so calls
     * made with no map are no-ops.
     */
    internal var mapView: HaylouMapView? = null

    /** Draws the shared route on the map once it is ready. */
    internal val routeRendererLazy = lazy { SportRouteRenderer() }

    override fun getPlayFilePath(): String? = SportShareMainActivity.playFilePath

    override fun getTemplateType(): Int = 1

    /**
     * Returns null, so callers get no bitmap from this host.
     */
    override fun getShareBitmap(): Bitmap? = null

    override fun initView() {
        // 初始化UI
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        userInfo?.let {
            // A sex value of 1 picks the boy placeholder and any other value the girl one. The
            // avatar is reloaded from the session for the image source.
            if (it.sex == 1) {
                WatchUiUtils.loadImageOrResource(binding!!.ivAvatar, R.mipmap.common_photo_boy, UserSessionManager.getInstance().loadUserInfo()?.avatar)
            } else {
                WatchUiUtils.loadImageOrResource(binding!!.ivAvatar, R.mipmap.common_photo_girl, UserSessionManager.getInstance().loadUserInfo()?.avatar)
            }
            binding!!.tvNickName.text = it.nickName
        }

        val item = SportShareMainActivity.shareCacheData
        item?.let {
            // startTime is multiplied by 1000 to give milliseconds. A zero time span formats that
            // instant itself.
            binding!!.tvStartTime.text =
                TimeUtils.getString(it.startTime * 1000, SimpleDateFormat("yyyy/MM/dd  HH:mm"), 0L, 1)
        }
    }

    private fun initContent(savedInstanceState: Bundle?) {
        // 初始显示数据
        binding!!.rlUserInfo.show()
        binding!!.rlSportInfo.show()
        binding!!.llRecord.show()
        binding!!.llStartPlayFile.hide()
        mapView?.show()

        //create地图
        if (mapView == null) {
            //2.展示地图逻辑
            val useGoogleMap =
                SportShareMainActivity.sMapType == 1001 || SportShareMainActivity.sMapType == 1003

            // Example: sMapType 1003 for a user outside China becomes 1001, and for a
            // Chinese-country user becomes 1000. Values other than 1001 or 1003 pass through
            // unchanged.
            val mapType = if (useGoogleMap) {
                if (DeviceUtils2.isUserChineseCountry()) 1000 else 1001
            } else {
                SportShareMainActivity.sMapType
            }

            val options = HaylouMapOptions(
                mapType = mapType,
                zoomControlsEnabled = false,
                compassEnabled = false,
                myLocationButtonEnabled = false
            )
            //3.创建地图
            val creatMap = HaylouMapView(binding!!.mapContainer.context, options)
            mapView = creatMap
            //4.初始化生命周期
            creatMap.onCreate(savedInstanceState)
            //5.将地图视图添加到界面
            binding!!.mapContainer.addView(creatMap)
            //6.请求地图加载数据（异步）
            creatMap.getMapAsync(TrackMapCallback(this, 1))

            // Statistics are filled only when a new map is created and shareCacheData is non-null.
            val item = SportShareMainActivity.shareCacheData
            item?.let { dt ->
                binding!!.groupCal.show()
                binding!!.groupPace.show()
                binding!!.tvSportName.text = "Спартыўная хадзьба на свежым паветры"

                // 距离
                binding!!.tvDistance.text = UnitFormatter.formatDistance(dt.totalDistance, 3, false)
                binding!!.tvDistanceUnit.text =  UnitUtils.getDistanceUnit()

                // 时间
                binding!!.tvDuration.text =BitmapFileUtils.formatDuration(dt.duration)

                // 配速
                if(SportTypeManager.isShowHourSpeed(dt.sportType)) {
                    binding!!.tvSpeedTitle.text = getString(R.string.sport_hour_speed)
                    binding!!.tvSpeed.text = speed(dt.duration,dt.totalDistance)
                    binding!!.tvSpeedUnit.text = "${UnitUtils.getDistanceUnit()}/h"

                } else {
                    binding!!.tvSpeed.text = dt.getFormatPace().convertDistance().formatTime()
                    binding!!.tvSpeedUnit.text = "/${UnitUtils.getDistanceUnit()}"
                }
                // 卡路里
                binding!!.tvKcal.text = dt.totalKcal
            }


        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so binding is available. It receives the same saved state the map will
        // restore from.
        initContent(savedInstanceState)

        binding!!.llRecord.setOnClickListener(PageClickListener(this,6))
    }
    override fun onStart() {
        super.onStart()

        mapView?.onStart()
    }

    override fun onStop() {
        // The map stops before the fragment, mirroring onStart, where it starts after.
        mapView?.onStop()

        super.onStop()
    }
    /**
     * Assigned in onCreate because result launchers must be registered before the fragment starts.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var shareLauncher: androidx.activity.result.ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {

                }
            }
        }

    }

    /**手动调用地图的生命周期*/
    override fun onResume() {
        super.onResume()

        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()

        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map is destroyed and cleared before super so later ?. forwards do nothing and the
        // next onViewCreated builds a new map.
        mapView?.onDestroy()
        mapView = null

        super.onDestroyView()
    }

}
