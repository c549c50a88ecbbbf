/*
 * Shows the detail screen for one finished workout. It draws the route on a map or, without GPS
 * points, a fallback image, along with a headline total, a three-column grid of metric tiles,
 * charts for heart rate, VO2max, pace or speed and swolf, and share and delete actions. Data
 * arrives by one of two paths chosen by the open-type extra. From the record list, the view model
 * loads the record by id and each non-null runningData emission runs refreshData. After a live
 * workout, the data is taken once from SportCache and refreshData runs after parseUi and a
 * one-second wait. Because the map and the data can become ready in either order, both the
 * map-ready callback and refreshData call showSportMapPath, and the isMapRead and isShowSportPath
 * flags keep the route to one render.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.common.collect.BitmapFileUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.app.MapHelper.MapConfig
import com.caldatro.haylou.bean.withId
import com.caldatro.haylou.event.DelSportEvent
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.ImageUtils2 as BitmapUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.MaxMetTable
import com.caldatro.hayloufun.sport.adapter.SportDetailAdapter
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.bean.SportHeartrateState
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.getFormatPace
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity
import com.caldatro.haylou.view.dialog.SportShareDialog
import com.caldatro.hayloufun.sport.ui.new_.MapModeCallback
import com.caldatro.hayloufun.sport.ui.new_.SportRouteRenderer
import com.caldatro.hayloufun.sport.viewmodel.SportDetailViewModel
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DialogUtils
import com.brarivia.lib_base.ext.dpToPx
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.module_device.util.ext.mmkv
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding
import com.brarivia.hayloufun.databinding.SportManageFilterPopBinding
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.getColorCompat
import com.brarivia.lib_base.utils.NumberFormatUtils.formatPace as paceFormat
import app.ble.train.WatchUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rf.LogExporter
import me.jessyan.autosize.utils.AutoSizeUtils
import app.context.UnitFormatter
import app.sport2.speed
import app.sport2.convertDistance
import app.sport2.formatTime
import app.sport2.swimStyleName
import org.greenrobot.eventbus.EventBus
import app.geometry.IntPair as PieChartItem
import app.share.ShareManager
import app.share.ShareCallback as ShareResultListener
import app.util.SdkHelpers
import textformat.TextFormatUtils
import app.web.h5.H5UrlProvider as WebUrls
import java.text.SimpleDateFormat

/**
 * Builds on BasePhotoActivity: getCropSize, getPhotoDir and onSelectPhotoCallback are its
 * photo-picking hooks, and init is the override that runs this screen's setup sequence.
 */
class SportDetailActivity : BasePhotoActivity(R.layout.activity_sport_detail) {

    companion object {
        /**
         * Of these extra keys, this class reads only the title, the record id (in
         * actionFromRecord) and the open type (in initData).
         */
        const val KEY_SPORT_TYPE = "sport_type"
        const val KEY_SPORT_ID = "sport_id"
        const val KEY_SPORT_TITLE = "sport_title"
        const val KEY_SPORT_OPEN_TYPE = "sport_open_type"
        const val KEY_SPORT_DATA = "sport_data"
        const val KEY_WEATHER_DATA = "weatherData"

        /**
         * Values of KEY_SPORT_OPEN_TYPE. A missing extra counts as TYPE_FROM_RECORD; any other
         * value matches neither branch of initData, so no data source is started.
         */
        const val TYPE_FROM_RECORD = 0
        const val TYPE_FROM_RUNNING = 1
    }

    private val mBinding: ActivitySportDetailBinding by viewBinding(ActivitySportDetailBinding::bind)

    /**
     * Supplies runningData for the record path, the loading flag that reports the delete result,
     * and sportRecord for the debug health export.
     */
    private val mViewModel by viewModels<SportDetailViewModel>()

    /**
     * Set from the intent in initData and used only to choose the data source there.
     */
    var sportFromType: Int = 0

    /**
     * A single lazy renderer shared by showSportMapPath (renderRoute) and setShowSportPathNoBg
     * (MapModeCallback), so both act on the same instance.
     */
    private val mapDetailsUseCase: SportRouteRenderer by lazy { SportRouteRenderer() }

    /**
     * Flipped by ivMode after each call to setShowSportPathNoBg; it flips even when that call
     * returns early.
     */
    var isShowSportNoBgPath = false  //是否显示去底图的（透明）轨迹分享图
    /**
     * Once-only latch: the first showSportMapPath call that reaches the render sets it, and later
     * calls skip rendering.
     */
    var isShowSportPath: Boolean = false
    /**
     * Set true by showNoGpsView and false when points exist. It selects the no-route branch in
     * share() and suppresses the distance tile for show type 0.
     */
    private var isNoPath: Boolean = false

    //分享对话框
    private var mShareDialog: SportShareDialog? = null

    /*****数据区域*/
    var sportRunningData: SportRunningData? = null

    /**
     * The adapter holds this same list instance. showAvailableData clears and refills it on every
     * refresh before initRecycler builds a new adapter over it.
     */
    var mItemList = ArrayList<SportDetailItemBean>()

    /**
     * Filled with six zone entries by setPiechart and cleared in onDestroy.
     */
    private val mPieChartItems = ArrayList<PieChartItem>()

    /**
     * Assigned in initRecycler, which refreshData calls each time, so every refresh replaces the
     * adapter.
     */
    lateinit var mAdapter: SportDetailAdapter

    /**
     * Filled in refreshData from age and heart-rate samples before setPiechart reads its six zone
     * percentages.
     */
    var sportHeartrateState: SportHeartrateState = SportHeartrateState()

    /**
     * Lazy popup shown as a drop-down to the left of ivMore or icon8; its item callback is an
     * empty lambda here.
     */
    internal val deletePop: BasePopWindow<SportManageFilterPopBinding> by lazy {
        BasePopWindow<SportManageFilterPopBinding>(
            R.layout.sport_manage_filter_pop,
            this
        ) { pop, _ -> }
    }

    /**
     * Observers are registered before initData starts a load, and listeners are wired in initView
     * before any data arrives.
     */
    override fun init() {
        initInternalObserver()
        initView()
        initData()
    }

    // 地图
    private var mapView: HaylouMapView? = null

    /**
     * The map view is built here with the saved state, because HaylouMapView.onCreate takes the
     * bundle and every later lifecycle forward needs mapView to exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
    }

    /**
     * Forwards destroy to the map, clears both lists, and dismisses the share dialog before
     * recycling the share bitmap, so the dialog no longer shows pixels that are being freed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        mPieChartItems.clear()
        mItemList.clear()
        mShareDialog?.let {
            it.dismiss()
            mShareDialog = null
        }
        mShareBitmap?.let {
            it.recycle()
            mShareBitmap = null
        }
    }

    /**
     * Each of the following lifecycle callbacks forwards to mapView. The safe call makes them
     * no-ops if the map view was never created.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * The crop frame uses ivNoDistance's current size, so a chosen photo fits the slot of the
     * no-route image. Both values are 0 until that view has been laid out.
     */
    override fun getCropSize(): Triple<Int, Int, CropImageView.CropShape> {
        return Triple(
            mBinding.ivNoDistance.width, mBinding.ivNoDistance.height, CropImageView.CropShape.RECTANGLE
        )
    }

    /**
     * Subdirectory name handed to the base photo handling for picked images.
     */
    override fun getPhotoDir(): String {
        return "share"
    }

    /**
     * Path of the most recently selected photo, written by onSelectPhotoCallback.
     */
    var filepath: String? = null
    private var customBitmap: Bitmap? = null

    /**
     * Builds a custom share image. The picked photo is decoded, copied as a mutable bitmap,
     * stretched to the screen width while keeping its own height, stacked above the content
     * capture, and pushed into the open dialog. mContentBtimap is set only by share(), so this
     * flow depends on share() having run first.
     */
    override fun onSelectPhotoCallback(filePath: String) {
        this.filepath = filePath
        // An empty path is reported with the network-error toast and nothing else changes.
        if (filePath.isEmpty()) {
            showToastWithDuration(getString(R.string.common_network_error), true)
            return
        }
        val path = this.filepath
        val originalBitmap = if (!path.isNullOrBlank()) BitmapFactory.decodeFile(path) else null
        // copy(config, true) returns a mutable copy. When the decoded bitmap has no config,
        // customBitmap stays null.
        customBitmap = originalBitmap!!.config?.let {
            originalBitmap.copy(
                it,
                true
            )
        }
        // Screen metrics come from the application's window service; only widthPixels is used.
        val wm = HyApplication.mApp.getSystemService("window") as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Only the width is fitted: a 3000×2000 photo on a 1080-pixel-wide screen becomes
        // 1080×2000, so the aspect ratio is not kept.
        val height = originalBitmap.height
        customBitmap = scaleBitmap(customBitmap, width, height)
        // The photo becomes the top part and the captured content is drawn under it; see
        // mergeBitmap for the overlap.
        mShareBitmap = mergeBitmap(customBitmap!!, mContentBtimap!!)
        mShareDialog?.updateShareBitmap(mShareBitmap!!)
        clearPhotoCache()
    }

    /**
     * 缩放图片到指定宽高
     *
     * @param originalBitmap 原图
     * @param newWidth 新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    fun scaleBitmap(originalBitmap: Bitmap?, newWidth: Int, newHeight: Int): Bitmap {
        // Filtered scaling (true) smooths the resized pixels; the source bitmap is left as it is.
        val newBM = Bitmap.createScaledBitmap(originalBitmap!!, newWidth, newHeight, true)
        return newBM
    }

    /*******初始化*/

    private fun initInternalObserver() {
        // Null emissions are ignored. Each non-null value replaces the current data and rebuilds
        // the whole screen through refreshData.
        mViewModel.runningData.observe(this) {
            it?.let {
                sportRunningData = it
                refreshData()
            }
        }
        // This flag reports the delete result. True soft-deletes the local row, posts
        // DelSportEvent with the same key, and closes the screen; false shows a toast and keeps
        // the screen open.
        mViewModel.loading.observe(this) {
            if (it) {
                // 删除成功后同步删除本地记录
                sportRunningData?.let { data ->
                    AppDatabase.getInstance().sportDao().softDeleteByRecordTime(data.recordTime * 1000)
                    EventBus.getDefault().post(DelSportEvent(data.recordTime * 1000))
                }
                finish()
            } else {
                ToastUtils.showLong("")
            }
        }
    }


    private fun initData() {
        // Initial title from the intent; refreshData later replaces it with the sport type's
        // title.
        mBinding.statusText.text = intent.getStringExtra(KEY_SPORT_TITLE)
        sportFromType = intent.getIntExtra(KEY_SPORT_OPEN_TYPE, TYPE_FROM_RECORD)
        when (sportFromType) {
            TYPE_FROM_RUNNING -> {
                // 从运动进入
                actionFromRunning()
            }

            TYPE_FROM_RECORD -> {
                // 从记录进入
                actionFromRecord()
            }
        }
        // With no stored user, the avatar and nickname steps are skipped. The nickname goes into
        // dateText.
        UserInfoManager.instance.loadUserInfo()?.apply {
            setPersonalPhoto(this.sex)
            mBinding.dateText.text = this.nickName
        }
        mBinding.heartLayout.groupHeartPercent.show()
    }

    private fun initView() {
        // Title and subtitle open the same feedback web page.
        mBinding.title.setOnClickListener {
            // 意见反馈h5
            WebViewActivity.open(
                this,
                getString(R.string.sport_feedback),
                WebUrls.getFeedbackTypesUrl()
            )
        }
        mBinding.subtitle.setOnClickListener {
            // 意见反馈h5
            WebViewActivity.open(
                this,
                getString(R.string.sport_feedback),
                WebUrls.getFeedbackTypesUrl()
            )
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivTitleBack.setOnClickListener {
            finish()
        }
        // Share is reachable from the collapsing title bar and from ivShare below; both run the
        // same capture flow.
        mBinding.ivTitleShare.setOnClickListener {
            // 分享
            share()
        }
        mBinding.icon8.setOnClickListener {
            // 删除、菜单
            deletePop.showAtDropDownLeft(it)
        }
        mBinding.ivShare.setOnClickListener {
            // 分享
            share()
        }
        // Switches the route between map background and transparent background. The flag always
        // toggles, but the map changes only once the map is ready and points exist.
        mBinding.ivMode.setOnClickListener {
            // 显示/隐藏轨迹底图
            if (isShowSportNoBgPath) {
                setShowSportPathNoBg(false)
                isShowSportNoBgPath = false
            } else {
                setShowSportPathNoBg(true)
                isShowSportNoBgPath = true
            }
        }
        // Opens the heart-rate zone explanation page, passing the document code as a request
        // parameter.
        mBinding.heartLayout.imgNoticeInfo.setOnClickListener {
            // 心率解释说明
            WebViewActivity.open(
                this,
                getString(R.string.sport_heart_rate_description),
                WebUrls.getBaseUrl() + "/template/sports-nouns/rich-text.html",
                mutableMapOf<String, Any?>("documentCode" to "HEART_RATE_RANGE_DATA_DESC_KEY")
            )
        }
        mBinding.ivMore.setOnClickListener {
            // 删除、菜单
            deletePop.showAtDropDownLeft(it)
        }
        initScrollView()
    }

    private fun initScrollView() {
        // The compact title bar appears once scrollY reaches scrollHideHeight. That value is 0
        // until setTopSpaceHeight runs, then 400 dp with a route or 200 dp without one, so with a
        // route the bar appears after scrolling past the 400 dp spacer.
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= scrollHideHeight) {
                mBinding.rlTitle.visibility = View.VISIBLE
            } else {
                mBinding.rlTitle.visibility = View.GONE
            }
        }
    }

    private fun initMap(bundle: Bundle?) {
        // Only the map provider is set; every other option is passed as null or false.
        val options = HaylouMapOptions(
            MapConfig.getMapProvider(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            false
        )

        // The view must be in the container and given onCreate with the bundle before getMapAsync
        // is used.
        mapView = HaylouMapView(this, options)
        mBinding.rlMapView.addView(mapView)
        mapView?.onCreate(bundle)
        // Runs once the map is ready. It hides the scale bar, raises the logo by 60, and disables
        // the location and zoom controls. It then sets isMapRead and draws the route if data with
        // points has already arrived; otherwise refreshData draws it later.
        mapView?.getMapAsync { map ->
            map.removeScaleBar()
            val settings = map.uiSettings
            settings.setLogoBottomMargin(60)
            settings.setMyLocationButtonEnabled(false)
            //设置地图缩放控件的开启或关闭
            settings.setZoomControlsEnabled(false)
            isMapRead = true
            if (sportRunningData != null && sportRunningData!!.points.isNotEmpty()) {
                showSportMapPath()
            }
        }
    }

    var scrollHideHeight: Int = 0

    private fun initRecycler() {
        // A three-column vertical grid over mItemList, built after showAvailableData has filled
        // the list.
        mAdapter = SportDetailAdapter(R.layout.sports_item_detail, mItemList)
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@SportDetailActivity, 3, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /*****运动记录数据来源*/
    private fun actionFromRecord() {
        // Runs in lifecycleScope, so it is cancelled with the activity. The result arrives through
        // the runningData observer, not as a return value. A missing id is passed as an empty
        // string.
        lifecycleScope.launch {
            mViewModel.getDetailData(intent.getStringExtra(KEY_SPORT_ID) ?: "")
        }
    }

    /*****运动结束数据来源*/
    private fun actionFromRunning() {
        //全局缓存数据
        val cache = SportCache
        // The shared cache is read once and cleared right away, so a second read here gets null,
        // shows "no data" and closes the screen.
        sportRunningData = cache.sportRunningData
        //取出后立即清理缓存
        cache.sportRunningData = null
        if (sportRunningData == null) {
            ToastUtils.showLong("no data")
            finish()
            return
        }
        // parseUi runs on the main dispatcher first; refreshData follows after a fixed 1000 ms
        // delay inside the same coroutine.
        lifecycleScope.launch(Dispatchers.Main) {
            sportRunningData?.parseUi()
            delay(1000)
            refreshData()
        }
        LogExporter.writeLog("actionFromRunning save ${sportRunningData?.startTime} ${sportRunningData?.endTime}", 4)
    }

    private fun refreshData() {
        // Age defaults to 20 here for the heart-rate zones; the VO2max card uses 18 instead.
        val userInfo = UserInfoManager.instance.loadUserInfo()
        val age = userInfo?.age ?: 20
        // Debug builds only: tapping the avatar exports the view model's sportRecord through
        // HealthConnectManager, if one is loaded.
        if (AppConfig.isDebug) {
            mBinding.ivPhoto.setOnClickListener {
                mViewModel.sportRecord?.let {
                    HealthConnectManager.insertSportData(it)
                }
            }
        }
        // Track playback gets the current data object; with no data the tap does nothing.
        mBinding.ivPlay.setOnClickListener {
            // 轨迹回放
            sportRunningData?.let {
                startActivity(SportPlayTrackActivity.createIntent(this, it, false, 1001))
            }
        }
        sportRunningData?.apply {
            mBinding.statusText.text =
                getString(SportTypeManager.getSportTypeData(sportType).title)
            sportHeartrateState.setHeartrateState(age, hrs)
            // 显示距离、消耗的值
            if (SportTypeManager.isNoDistance(sportType) || totalDistance <= 0) {
                mBinding.totalValue.text = totalKcal.toString()
                mBinding.unitText.text = getString(R.string.sport_kcal)
            } else {
                mBinding.totalValue.text = UnitFormatter.formatDistance(totalDistance, 3, false)
                // 显示公制、英制的值
                val resId = try {
                    if ("unit_km" == mmkv.decodeString("key_unit_distance", "")) R.string.common_unit_km
                    else R.string.common_unit_mile
                } catch (e: Exception) {
                    R.string.common_unit_km
                }
                mBinding.unitText.text = Utils.getApp().getString(resId)
            }

            // With points, the top spacer becomes 400 dp and the route is drawn now if the map is
            // ready; otherwise the map-ready callback draws it.
            if (points.isNotEmpty()) {
                // 展示地图
                isNoPath = false
                setTopSpaceHeight(AutoSizeUtils.dp2px(this@SportDetailActivity, 400F))
                if (isMapRead) {
                    showSportMapPath()
                }
            } else {
                // 展示无轨迹图片
                showNoGpsView(sportRunningData!!)
            }
            // 心率
            mBinding.heartLayout.averageHeartValue.text = TextFormatUtils.formatHeartRate(getCalAvrHeartRate())
            mBinding.heartLayout.mostHeartValue.text = TextFormatUtils.formatHeartRate(getMaxSportHeartRate())
            // 开始时间
            mBinding.timeText.text =
                TimeUtils.getString(
                    startTime * 1000,
                    SimpleDateFormat("yyyy/MM/dd  HH:mm"),
                    0L,
                    1
                )
        }
        // The tiles must be built before initRecycler so the new adapter sees the filled list.
        // addCalItem also depends on the headline unit set above.
        showAvailableData()
        initRecycler()
        sportRunningData?.run {
            // Heart charts and zone percentages are shown only when samples exist and the average
            // is above 0; otherwise the feedback layout replaces the chart.
            if (hrs.isNotEmpty() && hrAvg > 0) {
                mBinding.heartLayout.linechartHeart.show()
                mBinding.llFeedback2.hide()
                // 心率图表数据
                setLineChart()
                setPiechart()
            } else {
                mBinding.heartLayout.linechartHeart.hide()
                mBinding.llFeedback2.show()
            }
        }
        // Each of these chart methods checks its own data and sport type and returns early, so
        // calling all of them is harmless for sports that lack a chart.
        sportRunningData?.run {
            setCardioCapacityLevelChart()
            setSwoftLineChart()
            if (SportTypeManager.isShowHourSpeed(sportType)) {
                setSpeedLineChart()
            } else {
                setPaceLineChart()
            }
        }
    }

    /**
     * 显示最大摄氧等级
     */
    private fun setCardioCapacityLevelChart() {
        // The VO2max card shows only when maxMet > 0. Age defaults to 18 and sex to 1, and sex 1
        // selects the male wording. MaxMetTable supplies the level text and a level number; levels
        // 1–7 pick matching colours, and any other number falls back to level 1's colour.
        sportRunningData?.run {
            if (maxMet > 0) {
                mBinding.vo2maxLayout.rootLayout.visibility = View.VISIBLE
                val age = UserInfoManager.instance.loadUserInfo()?.age ?: 18
                val sex = UserInfoManager.instance.loadUserInfo()?.sex ?: 1
                val resId = MaxMetTable.findStateRes(age, sex, maxMet)
                val level = resources.getString(resId)
                val title =
                    if (sex == 1) getString(R.string.male) else getString(R.string.female)
                mBinding.vo2maxLayout.vo2maxText.text = getString(R.string.sport_max_met_msg, title, level)
                mBinding.vo2maxLayout.vo2maxUnitText.text = level
                val sectionsNumber = MaxMetTable.findState(age, sex, maxMet)
                val levelColor = when (MaxMetTable.findState(age, sex, maxMet)) {
                    1 -> {
                        R.color.max_met_level_1
                    }

                    2 -> {
                        R.color.max_met_level_2
                    }

                    3 -> {
                        R.color.max_met_level_3
                    }

                    4 -> {
                        R.color.max_met_level_4
                    }

                    5 -> {
                        R.color.max_met_level_5
                    }

                    6 -> {
                        R.color.max_met_level_6
                    }

                    7 -> {
                        R.color.max_met_level_7
                    }

                    else -> {
                        R.color.max_met_level_1
                    }
                }
                // The same level number drives the progress bar's sections.
                mBinding.vo2maxLayout.levelProgressBar.setLevels(sectionsNumber)
                mBinding.vo2maxLayout.vo2maxValue.text = maxMet.toString()
                mBinding.vo2maxLayout.vo2maxUnitText.setTextColor(getColorCompat(levelColor))
            } else {
                mBinding.vo2maxLayout.rootLayout.visibility = View.GONE
            }
        }
    }


    private fun setLineChart() {
        val lineChart = mBinding.heartLayout.heartLineChart
        sportRunningData?.apply {
            // The axis end label is whole minutes plus one: a duration of 125 gives 125/60 = 2,
            // then 3, shown as "3min".
            mBinding.heartLayout.chartXEnd.text = ((duration / 60) + 1).toString() + "min"
            // Heart samples are plotted over the duration on a fixed 40–220 range.
            lineChart.setChartData(
                this.hrs,
                this.duration.toInt(),
                40f,
                220f,
                R.color.functionRed4,
                R.drawable.heart_rate_graph_gradient
            )
        }
    }

    @SuppressLint("LogNotTimber")
    private fun setPaceLineChart() {
        val data = sportRunningData
        // Requires data, a positive distance and a non-empty pace list; otherwise the pace chart
        // stays hidden.
        if (data == null || data.totalDistance <= 0 || data.paceList.isEmpty()) {
            return
        }
        val speedTitle = getString(R.string.sport_speed)
        val averagePaceTitle = getString(R.string.sport_avg_pace)
        val fastPaceStr = getString(R.string.sport_fast_pace)

        // Average pace goes through getPace's unit adjustment; the fast pace goes through
        // convertDistance. Both are printed with formatTime.
        val avgPaceValue = getPace(data)
        val fastPaceValueInMile = data.getFastPace().convertDistance()

        val lineChart = mBinding.paceLayout
        lineChart.linechartSpeed.show()
        lineChart.averageSpeedText.text = speedTitle
        lineChart.tvAverageSpeedValueText.text = averagePaceTitle
        lineChart.tvMostSpeedValueText.text = fastPaceStr
        lineChart.averageSpeedValue.text = avgPaceValue.formatTime()
        lineChart.mostSpeedValue.text = fastPaceValueInMile.formatTime()

        // The range is the largest pace plus 30 down to getFastPace minus 30. For paces 300–420
        // with a fast pace of 300, max is 450 and min is 270.
        val max = data.paceList.maxOrNull()!!.toInt() + 30
        val min = data.getFastPace() - 30

        Log.i(
            "setData ",
            "${data.paceList} max $max  min $min duration ${data.duration}"
        )

        // 设置值列表，按最小值相减
        lineChart.speedLineChart.setAxisYAxisFormatter(DistanceAxisFormatter(max + min))
        lineChart.speedLineChart.setChartData(
            data.paceList.map {
                val item = if (it > 0) max + min - it else it
                item
            }.toMutableList(),
            data.duration.toInt(),
            min.toFloat(),
            max.toFloat(),
            R.color.functionSpeed,
            R.drawable.speed_graph_gradient
        )
    }

    private fun setPersonalPhoto(sex: Int) {
        // Loads the stored avatar into ivPhoto, with the boy or girl image as the default resource
        // depending on sex.
        if (sex == 1) {//男
            WatchUiUtils.loadImageOrResource(
                mBinding.ivPhoto,
                R.mipmap.common_photo_boy,
                UserInfoManager.instance.loadUserInfo()
                    ?.avatar
            )
        } else {//女
            WatchUiUtils.loadImageOrResource(
                mBinding.ivPhoto,
                R.mipmap.common_photo_girl,
                UserInfoManager.instance.loadUserInfo()
                    ?.avatar
            )
        }
    }

    /**
     * Writes the six zone percentages into their labels and appends one coloured pie entry per
     * zone in the fixed order rest, decompression, fat burning, lung, anaerobic, limit. The list
     * is not cleared here, so each call adds six more entries.
     */
    private fun setPiechart() {
        val piechart = mBinding.heartLayout.restPercentValue

        piechart.text = sportHeartrateState.restPercent.toString()
        mBinding.heartLayout.decompressionPercentValue.text = sportHeartrateState.decompressionPercent.toString()
        mBinding.heartLayout.fatBurningPercentValue.text = sportHeartrateState.fatBurningPercent.toString()
        mBinding.heartLayout.lungPercentValue.text = sportHeartrateState.lungPercent.toString()
        mBinding.heartLayout.anaerobicPercentValue.text = sportHeartrateState.anaerobicPercent.toString()
        mBinding.heartLayout.limitPercentValue.text = sportHeartrateState.limitPercent.toString()

        mPieChartItems.add(
            PieChartItem(
                getColor(R.color.color_699CFF),
                sportHeartrateState.restPercent
            )
        )
        mPieChartItems.add(
            PieChartItem(
                getColor(R.color.color_3AD9DE),
                sportHeartrateState.decompressionPercent
            )
        )
        mPieChartItems.add(
            PieChartItem(
                getColor(R.color.color_74EE62),
                sportHeartrateState.fatBurningPercent
            )
        )
        mPieChartItems.add(PieChartItem(getColor(R.color.color_F8F548), sportHeartrateState.lungPercent))
        mPieChartItems.add(
            PieChartItem(
                getColor(R.color.color_FFB258),
                sportHeartrateState.anaerobicPercent
            )
        )
        mPieChartItems.add(PieChartItem(getColor(R.color.color_FF6C3F), sportHeartrateState.limitPercent))
        mBinding.heartLayout.percentView.setPieData(mPieChartItems)
    }

    /**
     * 设置轨迹展示选项
     */
    private fun setShowSportPathNoBg(isShowNoBg: Boolean) {
        // Does nothing until the map is ready and points exist; then MapModeCallback applies the
        // chosen background mode to the ready map through the shared renderer.
        if (isMapRead) {
            if (sportRunningData != null && sportRunningData!!.points != null) {
                if (sportRunningData != null && sportRunningData!!.points.size == 0) {
                    return
                }
                mapView?.getMapAsync {
                    MapModeCallback(mapDetailsUseCase, isShowNoBg).onMapReady(it)
                }
            }
        }
    }

    /**
     * Set only in the map-ready callback of initMap and checked before any map drawing.
     */
    var isMapRead = false

    /**
     * If the map is not ready, or there are no points, the map container is hidden. Otherwise it
     * is shown, and only the first call renders: it shows loading, logs the point count, draws the
     * route in a coroutine and dismisses loading when drawing returns. Later calls just keep the
     * container visible.
     */
    private fun showSportMapPath() {
        if (isMapRead) {
            if (sportRunningData != null && sportRunningData!!.points != null) {
                //显示轨迹路线
                if (sportRunningData != null && sportRunningData!!.points.size == 0) {
                    mBinding.rlMapView.visibility = View.GONE
                    return
                }
                mBinding.rlMapView.show()
                if (!isShowSportPath) {
                    isShowSportPath = true
                    showLoading()
                    val logmsg = "运动记录gps详情数据size：" +
                            sportRunningData?.points?.size
                    LogExporter.writeLog(logmsg, 1003)
                    mapView?.let { map ->
                        lifecycleScope.launch {
                            // The coordinate system comes from withId on coordType, with 0 when it
                            // is missing.
                            mapDetailsUseCase.renderRoute(
                                map,
                                sportRunningData?.points!!,
                                withId(sportRunningData?.coordType ?: 0)
                            )
                            dismissLoading()
                        }
                    }
                }
                return
            }
        }
        mBinding.rlMapView.visibility = View.GONE
    }

    private fun showSuperTypeImg(superType: Int) {
    }

    private fun addCalItem(sportRunningData: SportRunningData) {
        // Skipped when the headline already shows kilocalories. The check compares unitText with
        // the kcal string, so it must run after the headline unit has been set.
        if (mBinding.unitText.text != getString(R.string.sport_kcal)) {
            mItemList.add(
                SportDetailItemBean(
                    value = "${sportRunningData.totalKcal}",
                    text = "${getString(R.string.sport_run_cal)}"
                )
            )
        }
    }

    private fun addTimeItem(sportRunningData: SportRunningData) {
        // Always added; the duration is formatted by BitmapFileUtils.formatDuration.
        mItemList.add(
            SportDetailItemBean(
                value = BitmapFileUtils.formatDuration(sportRunningData.duration),
                text = getString(R.string.sport_time)
            )
        )
    }

    private fun addAvgHrItem(sportRunningData: SportRunningData) {
        // Added only when the computed average heart rate is above 0.
        if (sportRunningData.getCalAvrHeartRate() > 0) {
            mItemList.add(
                SportDetailItemBean(
                    value = TextFormatUtils.formatHeartRate(sportRunningData.getCalAvrHeartRate()),
                    text = getString(R.string.heart_average_min)
                )
            )
        }
    }

    private fun getHourSpeed(sportRunningData: SportRunningData): String {
        // Speed text comes from the shared speed helper, using duration and total distance.
        return speed(
            sportRunningData.duration,
            sportRunningData.totalDistance
        )
    }

    /**
     * getFormatPace is used as is when the preference is "unit_km"; otherwise it is divided by
     * 0.6213712. For example, 360 per km becomes 360 / 0.6213712 ≈ 579.4, truncated to 579. If
     * reading the preference throws, the unconverted pace is returned.
     */
    private fun getPace(sportRunningData: SportRunningData): Int {
        val pace = sportRunningData.getFormatPace()
        try {
            return if ("unit_km" == mmkv.decodeString(
                    "key_unit_distance",
                    ""
                )
            ) pace else
                (pace / 0.6213712).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pace
    }

    private fun getSpeedItem(sportRunningData: SportRunningData): SportDetailItemBean {
        // Sport types shown with hourly speed get an average speed tile labelled with distance
        // unit per hour; all others get an average pace tile, where a pace ≤ 0 shows the "--'--''"
        // placeholder.
        return if (SportTypeManager.isShowHourSpeed(sportRunningData.sportType)) {
            val speed = getHourSpeed(sportRunningData)
            val speedTitle1 = getString(R.string.sport_average_speed)
            val resId = try {
                if ("unit_km" == mmkv.decodeString(
                        "key_unit_distance",
                        ""
                    )
                ) R.string.common_unit_km else R.string.common_unit_mile
            } catch (e: Exception) {
                R.string.common_unit_km
            }
            val unti = Utils.getApp().getString(resId)
            val hour = getString(R.string.common_unit_hour)
            SportDetailItemBean(
                value = speed,
                text = "$speedTitle1($unti/$hour)"
            )
        } else {
            // 显示配速
            val pace = getPace(sportRunningData)
            val paceValue = if (pace <= 0) "--'--''" else paceFormat(pace)
            val averagePaceTitle = getString(R.string.sport_avg_pace)
            SportDetailItemBean(
                value = paceValue,
                text = averagePaceTitle,
            )
        }
    }

    private fun showNoGpsView(data: SportRunningData) {
        // No-route layout: transparent divider, map, mode and playback controls hidden, fallback
        // image shown, and a 200 dp top spacer. isNoPath also changes the share flow and the
        // distance tile.
        mBinding.topDivider.setBackgroundColor(getColor(R.color.transparent))
        isNoPath = true
        mBinding.rlMapView.hide()
        mBinding.ivMode.hide()
        mBinding.ivPlay.hide()
        mBinding.ivNoDistance.show()
        setTopSpaceHeight(AutoSizeUtils.dp2px(this@SportDetailActivity, 200F))
        showSuperTypeImg(data.superType)
    }

    private fun setTopSpaceHeight(topSpaceHeight: Int) {
        // The spacer height doubles as the scroll threshold for showing the compact title bar.
        scrollHideHeight = topSpaceHeight
        val lp: ViewGroup.LayoutParams = mBinding.viewTopSpace.getLayoutParams()
        lp.height = topSpaceHeight
        mBinding.viewTopSpace.layoutParams = lp
    }

    @SuppressLint("LogNotTimber")
    private fun setSpeedLineChart() {
        val data = sportRunningData
        // Only sport types shown with hourly speed and a non-empty speed list get this chart.
        if (data == null || !SportTypeManager.isShowHourSpeed(data.sportType) || data.speedList.isEmpty()) {
            return
        }
        mBinding.speedLayout.linechartSpeed.show()
        val speedTitle = getString(R.string.sport_hour_speed)
        val averageSpeedTitle = getString(R.string.sport_average_speed)
        val fastSpeedStr = getString(R.string.sport_fast_speed)

        // Average speed uses the same helper as the tile. The fastest speed is unit-converted and
        // rounded to two decimals.
        val avgSpeedValue = speed(data.duration, data.totalDistance)
        val fastSpeedValue =
            UnitFormatter.formatRoundedTwoDecimals(data.getFastSpeed().convertDistance())

        val lineChart = mBinding.speedLayout
        lineChart.linechartSpeed.show()
        lineChart.averageSpeedText.text = speedTitle
        lineChart.tvAverageSpeedValueText.text = averageSpeedTitle
        lineChart.tvMostSpeedValueText.text = fastSpeedStr
        lineChart.averageSpeedValue.text = avgSpeedValue
        lineChart.mostSpeedValue.text = fastSpeedValue
        // Unlike pace, speeds are not mirrored. The range is the largest value plus 100 down to
        // the smallest non-zero value minus 100: for [0, 800, 1200], max is 1300 and min is 700.
        // If every value is 0, min is −100.
        val max = data.speedList.maxOrNull()!!.plus(100)
        val min = (data
            .speedList
            .filter {
                it != 0
            }.minOrNull()
            ?: 0) - 100

        Log.i(
            "setData ",
            "${data.speedList} max $max  min $min duration ${data.duration}"
        )

        lineChart.speedLineChart.setAxisYAxisFormatter(DistanceValueFormatter())

        lineChart.speedLineChart.setChartData(
            data.speedList.toMutableList(),
            data.duration.toInt(),
            min.toFloat(),
            max.toFloat(),
            R.color.functionSpeed,
            R.drawable.speed_graph_gradient
        )
    }

    private fun setSwoftLineChart() {
        val data = sportRunningData
        // Only swim sports with a non-empty swolf list get this chart.
        if (data == null || !SportTypeManager.isSwimSport(data.sportType) || data.swolfList.isEmpty()) {
            return
        }
        val lineChart = mBinding.altPaceLayout
        val speedTitle =
            getString(R.string.sport_ave_swolf)
        val averagePaceTitle =
            getString(R.string.sport_max_swolf)

        val avgPaceValue = data.getAvgSwolf().toString()
        val fastPaceValueInMile = data.getFastSwolf().toString()

        lineChart.linechartSpeed.show()
        lineChart.averageSpeedText.text = "Swolf"
        lineChart.tvAverageSpeedValueText.text = speedTitle
        lineChart.tvMostSpeedValueText.text = averagePaceTitle
        lineChart.averageSpeedValue.text = avgPaceValue
        lineChart.mostSpeedValue.text = fastPaceValueInMile

        // Same mirroring as the pace chart. For swolf values 40–60 with getFastSwolf() at 40, max
        // is 90 and min is 10, and 40 plots at 90 + 10 − 40 = 60, so lower swolf plots higher.
        val max = data.swolfList.maxOrNull()!!.toInt() + 30
        val min = data.getFastSwolf() - 30

        // 设置值列表，按最小值相减
        lineChart.speedLineChart.setAxisYAxisFormatter(IntegerAxisFormatter(max + min))
        lineChart.speedLineChart.setChartData(
            data.swolfList.map {
                val item = if (it > 0) max + min - it else it
                item
            }.toMutableList(),
            data.duration.toInt(),
            min.toFloat(),
            max.toFloat(),
            R.color.functionSpeed,
            R.drawable.speed_graph_gradient
        )
    }

    private fun showAvailableData() {
        // Rebuilds the tile list from scratch. Jump rope and rowing use their own layouts only
        // when paddleCount > 0; with no count they fall back to the general layout, as every other
        // non-swim sport does.
        sportRunningData?.also { data ->
            mItemList.clear()
            if (SportTypeManager.isSwimSport(data.sportType)) {
                // 游泳
                showSwimSport(data)
            } else if (SportTypeManager.isJumpRapeSport(data.sportType)) {
                // 跳绳
                if (data.paddleCount > 0) {
                    showJumpRopeSport(data)
                } else {
                    showNotSwimSport(data)
                }
            } else if (SportTypeManager.isRowingSport(data.sportType)) {
                // 划船
                if (data.paddleCount > 0) {
                    showRowingSport(data)
                } else {
                    showNotSwimSport(data)
                }
            } else {
                // 其他的
                showNotSwimSport(data)
            }
        }
    }

    /**
     * Time is always first, followed by any target tile, then the tiles chosen by the sport's show
     * type (0–4, with a kcal and heart-rate default), then descent, ascent and moving time, each
     * only when above 0.
     */
    private fun showNotSwimSport(sportRunningData: SportRunningData) {
        addTimeItem(sportRunningData)
        showTargetValue()
        when (SportTypeManager.getSportShowType(sportRunningData.sportType)) {
            0 -> {
                // 平均心率 距离
                addAvgHrItem(sportRunningData)
                // Distance is listed for show type 0 only when it is positive and a route is
                // shown. isNoPath is set in refreshData before this runs.
                if (sportRunningData.totalDistance > 0) {
                    if (!isNoPath) {
                        val distance = UnitFormatter.formatDistance(sportRunningData.totalDistance, 3, false)
                        val resId = try {
                            if ("unit_km" == mmkv.decodeString(
                                    "key_unit_distance",
                                    ""
                                )
                            ) R.string.common_unit_km else R.string.common_unit_mile
                        } catch (e: Exception) {
                            R.string.common_unit_km
                        }
                        val unit = Utils.getApp().getString(resId)
                        mItemList.add(
                            SportDetailItemBean(
                                value = distance,
                                text = unit
                            )
                        )
                    }
                }
            }
            1 -> {
                // 消耗 平均时速
                addCalItem(sportRunningData)
                // The speed or pace tile needs a positive distance.
                if (sportRunningData.totalDistance > 0) {
                    // 平均时速
                    val speed = getSpeedItem(sportRunningData)
                    mItemList.add(speed)
                }
                // 平均心率
                addAvgHrItem(sportRunningData)
            }
            2 -> {
                // 消耗 平均心率
                addCalItem(sportRunningData)
                addAvgHrItem(sportRunningData)
            }
            3 -> {
                // 消耗 平均配速/时速
                addCalItem(sportRunningData)
                if (sportRunningData.totalDistance > 0) {
                    // 平均配速/时速
                    val speed = getSpeedItem(sportRunningData)
                    mItemList.add(speed)
                }
                // Steps, cadence and stride appear together, only when steps were recorded. The
                // stride label carries the small length unit.
                if (sportRunningData.totalSteps > 0) {
                    mItemList.add(
                        SportDetailItemBean(
                            value = sportRunningData.totalSteps.toString(),
                            text = getString(R.string.sport_step)
                        )
                    )
                    mItemList.add(
                        SportDetailItemBean(
                            value = sportRunningData.formatAvgStepFreq().toString(),
                            text = getString(R.string.avg_cadence)
                        )
                    )
                    mItemList.add(
                        SportDetailItemBean(
                            value = UnitFormatter.formatDistanceInt(
                                sportRunningData.formatAvgStepStride()
                            ),
                            text = getString(R.string.mean_stride, UnitUtils.getSmallLengthUnit())
                        )
                    )
                }
                //平均心率
                addAvgHrItem(sportRunningData)
            }
            4 -> {
                // 消耗 平均心率 步数 平均步频
                addCalItem(sportRunningData)
                //平均心率
                addAvgHrItem(sportRunningData)
                if (sportRunningData.totalSteps > 0) {
                    mItemList.add(
                        SportDetailItemBean(
                            value = sportRunningData.totalSteps.toString(),
                            text = getString(R.string.sport_step)
                        )
                    )
                    mItemList.add(
                        SportDetailItemBean(
                            value = sportRunningData.formatAvgStepFreq().toString(),
                            text = getString(R.string.avg_cadence)
                        )
                    )
                }
            }
            else -> {
                addCalItem(sportRunningData)
                addAvgHrItem(sportRunningData)
            }
        }

        // 下降
        sportRunningData.descend?.toInt()?.run {
            if (this > 0) {
                mItemList.add(
                    SportDetailItemBean(
                        value = this.toString(),
                        text = getString(
                            R.string.sport_descend,
                            UnitUtils.getLargeLengthUnit()
                        )
                    )
                )
            }
        }
        // 爬升
        sportRunningData.ascent?.toInt()?.run {
            if (this > 0) {
                mItemList.add(
                    SportDetailItemBean(
                        value = this.toString(),
                        text = getString(
                            R.string.sport_ascent,
                            UnitUtils.getLargeLengthUnit()
                        )
                    )
                )
            }
        }

        // 移动时间
        sportRunningData.movingTime?.toInt()?.run {
            if (this > 0) {
                mItemList.add(
                    SportDetailItemBean(
                        value = BitmapFileUtils.formatDuration(this.toLong()),
                        text = getString(
                            R.string.sport_moving_time
                        )
                    )
                )
            }
        }
    }

    private fun showTargetValue() {
        sportRunningData?.run {
            // No target tile without a positive target value. targetType is compared by its string
            // form: "1" distance, "2" minutes, "3" kilocalories; any other value adds nothing.
            if (targetValue <= 0) {
                return
            }
            when (targetType.toString()) {
                "1" -> {
                    // Shows done/target, both with three decimals, using the same km-or-mile
                    // preference rule as the headline.
                    val km = UnitFormatter.formatDistance(totalDistance, 3, false)
                    val targetValue = UnitFormatter.formatDistance(targetValue, 3, false)
                    val resId = try {
                        if ("unit_km" == mmkv.decodeString(
                                "key_unit_distance",
                                ""
                            )
                        ) R.string.common_unit_km else R.string.common_unit_mile
                    } catch (e: Exception) {
                        R.string.common_unit_km
                    }
                    val unit = Utils.getApp().getString(resId)
                    mItemList.add(
                        SportDetailItemBean(
                            value = "$km/$targetValue",
                            text = getString(
                                R.string.sport_target_distance_km,
                                unit
                            )
                        )
                    )
                }
                "2" -> {
                    // Duration is shown in whole minutes against the target: 1830 / 60 = 30, so a
                    // target of 30 shows "30/30".
                    mItemList.add(
                        SportDetailItemBean(
                            value = "${duration / 60}/${targetValue.toInt()}",
                            text = getString(R.string.sport_duration_min)
                        )
                    )
                }
                "3" -> {
                    mItemList.add(
                        SportDetailItemBean(
                            value = "${totalKcal}/${targetValue.toInt()}",
                            text = getString(R.string.sport_target_cal_kcal)
                        )
                    )
                }
            }
        }
    }

    private fun showSwimSport(sportRunningData: SportRunningData) {
        addTimeItem(sportRunningData)
        // Total distance times 1000 gives the value shown with the metre unit. When that is 0, it
        // is taken as trips × pool length instead: 20 trips in a 25 pool give 500. A missing pool
        // length counts as 0.
        var distance: Float = sportRunningData.totalDistance * 1000
        //游泳游泳池运动的距离处理
        if (distance == 0f) {
            distance =
                (sportRunningData.tripTimes * (sportRunningData.swimmingPoolLength ?: 0)).toFloat()
        }
        // With a distance, the headline shows it as a Float (500 prints as "500.0") in metres, and
        // the kcal tile is added directly without addCalItem's headline check.
        if (distance > 0) {
            mBinding.totalValue.text = "$distance"
            // 显示米为单位
            mBinding.unitText.text = Utils.getApp().getString(R.string.common_unit_m)
            mItemList.add(
                SportDetailItemBean(
                    value = "${sportRunningData.totalKcal}",
                    text = "${getString(R.string.sport_run_cal)}"
                )
            )
        }
        if (sportRunningData.swimStyle != 0) {
            val swimStyle = sportRunningData.swimStyle.swimStyleName()
            mItemList.add(
                SportDetailItemBean(
                    value = swimStyle,
                    text = getString(R.string.sport_main_swim_style)
                )
            )
        }
        // 平均配速
        if (distance > 0) {
            // Pace per 100 metres: duration / (distance / 100), truncated. For 600 over 500 metres
            // this is 600 / 5 = 120.
            val speed = (sportRunningData.duration / (distance / 100)).toInt()
            mItemList.add(
                SportDetailItemBean(
                    value = if (speed <= 0) "--'--''" else paceFormat(speed),
                    text = getString(R.string.sport_avg_pace_hm)
                )
            )
        }
        if (sportRunningData.paddleCount > 0) {
            mItemList.add(
                SportDetailItemBean(
                    value = "${sportRunningData.paddleCount}",
                    text = getString(R.string.sport_paddle_frequency)
                )
            )
        }
        // The tile's visibility depends on getAvgSwolf(), while the value shown is the swolf
        // property.
        if (sportRunningData.getAvgSwolf() > 0) {
            mItemList.add(
                SportDetailItemBean(
                    value = "${sportRunningData.swolf}",
                    text = getString(R.string.sport_ave_swolf)
                )
            )
        }
        if (sportRunningData.getCalAvrHeartRate() > 0) {
            mItemList.add(
                SportDetailItemBean(
                    value = TextFormatUtils.formatHeartRate(sportRunningData.getCalAvrHeartRate()),
                    text = getString(R.string.heart_average_min)
                )
            )
        }
        if (sportRunningData.tripTimes > 0) {
            mItemList.add(
                SportDetailItemBean(
                    value = "${sportRunningData.tripTimes}",
                    text = getString(R.string.sport_trip_times)
                )
            )
        }

    }

    private fun showJumpRopeSport(sportRunningData: SportRunningData) {
        // For jump rope, the headline shows the jump count stored in paddleCount, with the count
        // unit. Because the unit is no longer kcal, addCalItem adds the kcal tile.
        mBinding.totalValue.text = "${sportRunningData.paddleCount}"
        // 显示次数单位
        mBinding.unitText.text = Utils.getApp().getString(R.string.common_unit_count)
        addTimeItem(sportRunningData)
        addCalItem(sportRunningData)
        addAvgHrItem(sportRunningData)
        // The max consecutive jumps and trip count tiles are always added, even when zero.
        mItemList.add(
            SportDetailItemBean(
                value = "${sportRunningData.maxConsecutiveJumps}",
                text = "${getString(R.string.sport_max_jumps)}"
            )
        )
        //增加跳绳趟数数据
        mItemList.add(
            SportDetailItemBean(
                value = "${sportRunningData.ropeTripsCounts}",
                text = "${getString(R.string.sport_rope_trips_counts)}"
            )
        )
    }

    private fun showRowingSport(sportRunningData: SportRunningData) {
        // Rowing always lists time, average heart rate (if positive), average stroke rate from
        // paddleSpeed and the stroke count.
        addTimeItem(sportRunningData)
        addAvgHrItem(sportRunningData)
        mItemList.add(
            SportDetailItemBean(
                value = "${sportRunningData.paddleSpeed}",
                text = "${getString(R.string.sport_avg_paddle_frequency)}",
            )
        )

        mItemList.add(
            SportDetailItemBean(
                value = "${sportRunningData.paddleCount}",
                text = "${getString(R.string.sport_paddle_count)}"
            )
        )
    }

    private fun share() {
        // The content layout is captured first; every share variant stacks this capture under a
        // top image.
        mContentBtimap = BitmapUtils.captureLayout(mBinding.clShareContent)
        //获取要上传的bitmap
        if (isNoPath == true) {
            // 没有地图时，用无轨迹图片拼接内容分享
            try {
                val doneBitmap = Bitmap.createBitmap(
                    mBinding.ivNoDistance.width,
                    mBinding.ivNoDistance.height,
                    Bitmap.Config.ARGB_4444
                )
                val canvas = Canvas(doneBitmap)
                mBinding.ivNoDistance.draw(canvas)
                mShareBitmap = mergeBitmap(
                    doneBitmap,
                    mContentBtimap!!
                )
                showShareDialog()
            } catch (e: Exception) {
            }
            return
        }
        // With a route, the map snapshot arrives asynchronously and becomes the top image. The
        // dialog opens from inside that callback.
        mapView?.getMapAsync {
            it.snapshot({ bitmap ->
                // Without a snapshot only the content is shared.
                mShareBitmap = if (bitmap != null) mergeBitmap(bitmap, mContentBtimap!!) else mContentBtimap
                showShareDialog()
            }, null)
        }
    }

    private var mShareBitmap: Bitmap? = null
    private var mContentBtimap: Bitmap? = null

    /**
     * Stacks bit2 under bit1 at bit1's width. The canvas is h1 + h2 − 50 dp tall, and bit2 starts
     * 30 dp above bit1's bottom edge, so they overlap by 30 dp and the bottom 20 dp of bit2 falls
     * outside the canvas. If dpToPx gives 150 and 90, a 1200 top and 900 bottom make a 1950-pixel
     * image with bit2 drawn from 1110 to 2010. Any part of bit2 wider than bit1 is cut off.
     */
    fun mergeBitmap(bit1: Bitmap, bit2: Bitmap): Bitmap {
        val w = bit1.width
        val h = bit1.height + bit2.height - dpToPx(50).toInt()
        val mb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        val cv = Canvas(mb);
        cv.drawBitmap(bit1, 0f, 0f, null)
        cv.drawBitmap(
            bit2,
            0f,
            bit1.height.toFloat() - dpToPx(30),
            null
        )
        return mb
    }

    fun showShareDialog() {
        // A new dialog is built only when none exists or the current one is not showing, so a
        // second tap while it is open does nothing.
        if (mShareDialog == null || !mShareDialog!!.isShow()) {
            val userInfo = UserInfoManager.instance.loadUserInfo()
            // The merged bitmap is handed over through a static field on SportShareDialog, while
            // the user info goes in the fragment arguments.
            SportShareDialog.shareBitmap = mShareBitmap

            mShareDialog = SportShareDialog().apply {
                setCancelablde(true)
                arguments = Bundle().apply { putSerializable("key_user_info", userInfo) }
                // Every channel shares the dialog's own screenshot, not mShareBitmap directly.
                // Types 1–5 go through SdkHelpers with their channel codes, 6–9 first save the
                // image to the dialog's path and share that file, and 10 saves to the gallery.
                // Other types are ignored.
                onShareClick = { model ->
                    val bitmap = mShareDialog!!.getScreenshot()
                    when (model.type) {
                        1 -> SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 3, bitmap)
                        2 -> SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 4, bitmap)
                        3 -> SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 1, bitmap)
                        4 -> SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 2, bitmap)
                        5 -> SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 5, bitmap)
                        6 -> {
                            val path = mShareDialog!!.getScreenShotSavePath()
                            BitmapUtils.saveBitmap(bitmap, path)
                            ShareManager.shareImageToTwitter(path, getShareResultListener())
                        }
                        7 -> {
                            val path = mShareDialog!!.getScreenShotSavePath()
                            BitmapUtils.saveBitmap(bitmap, path)
                            ShareManager.shareImageToFacebook(path, getShareResultListener())
                        }
                        8 -> {
                            val path = mShareDialog!!.getScreenShotSavePath()
                            BitmapUtils.saveBitmap(bitmap, path)
                            ShareManager.shareImageToInstagram(path, getShareResultListener())
                        }
                        9 -> {
                            val path = mShareDialog!!.getScreenShotSavePath()
                            BitmapUtils.saveBitmap(bitmap, path)
                            ShareManager.shareImageChooser(path)
                        }
                        10 -> {
                            // 保存到相册
                            val path = mShareDialog!!.getScreenShotSavePath()
                            // Only a successful save is added to the gallery, followed by a toast
                            // and a dismiss; on failure the dialog stays open with a failure
                            // toast.
                            if (BitmapUtils.saveBitmap(bitmap, path)) {
                                BitmapUtils.insertImageToGallery(HyApplication.mApp, path)
                                showToastRes(R.string.sport_download_success)
                                mShareDialog!!.dismiss()
                            } else {
                                showToastRes(R.string.sport_download_failed)
                            }
                        }
                    }
                }
                setOnDismissListener {
                }
            }
            // Picking a photo starts the base photo flow, whose result comes back through
            // onSelectPhotoCallback and replaces this dialog's bitmap.
            mShareDialog?.onSelectPhotoClick = { showSelectPhotoDialog() }
            mShareDialog?.show(supportFragmentManager)
        }
    }

    private fun getShareResultListener(): ShareResultListener {
        // A failure whose message exactly equals the not-installed text gets its own toast; any
        // other failure gets the generic one. Success shows a toast and dismisses the dialog if it
        // still exists.
        return object : ShareResultListener {
            override fun onFailure(e: Exception) {
                if (TextUtils.equals(e.message, "The application is not install")) {
                    showToastRes(R.string.sport_app_not_install)
                    return
                }
                showToastRes(R.string.sport_share_failed)
            }

            override fun onSuccess() {
                showToastRes(R.string.sport_share_success)
                if (mShareDialog == null) {
                    return
                }
                mShareDialog!!.dismiss()
            }
        }
    }

    private fun showDeleteDialog() {
        val tips = getString(R.string.sport_delete_record_tip)
        // The delete action is attached to the dialog's negative callback, with an empty title and
        // the delete tip as message.
        DialogUtils.showFragmentDialog(
            this,
            "",
            tips,
            onNegative = { deleteSportRecord() },
        )
    }

    private fun deleteSportRecord() {
        // The user id defaults to "0". The device serial is CommonUtil's id, except in debug
        // builds or when net_http_log is on; then a non-empty testDeviceId is used, falling back
        // to CommonUtil's id when it is empty.
        val userId = mmkv.decodeString("login_user_id_str", "0")
        val serialNo = if (!AppConfig.isDebug && !mmkv.decodeBool(
                "net_http_log",
                false
            )
        ) {
            CommonUtil.getDeviceTypePidMac()
        } else
            mmkv.decodeString(
                "testDeviceId",
                ""
            ).takeIf { !TextUtils.isEmpty(it) } ?: CommonUtil.getDeviceTypePidMac()
        // The result comes back through the loading observer, which removes the local row and
        // closes the screen on success.
        mViewModel.deleteSportRecord(sportRunningData!!.recordTime, userId!!, serialNo)
    }

}
