/*
 * Edits a sport-share poster whose settings live in an immutable SportShareBean taken from the
 * launch intent. The sport data comes from the static cacheSportData, which the caller must set
 * before starting the activity, or init finishes it at once. Clicks on backgrounds, watermark
 * templates, metrics and chart types replace bean with a modified copy and push it into
 * binding.card. Aspect-ratio tabs and watermark drags do the same. init must run first, because
 * every handler reads the lateinit adapters and sportData. Two mode tabs switch between MASK (pick
 * metrics) and WATERMARK (pick a template), and confirm returns the current bean as the activity
 * result.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.caldatro.haylou.utils.HorizontalGridSpaceItemDecoration
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.showToastRes
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportShareEditBinding
import com.brarivia.lib_base.ext.dpToPx
import kotlin.math.roundToInt

class SportShareEditActivity :
    BasePhotoActivity(R.layout.activity_sport_share_edit) {

    private val binding by viewBinding(ActivitySportShareEditBinding::bind)
    /**
     * Working copy of the poster settings; every change reassigns it through copy(), and confirm
     * hands back whatever it holds at that moment.
     */
    private lateinit var bean: SportShareBean
    /**
     * Filled from cacheSportData in init; supplies the supported template data types, the metric
     * items and the chart point series used to filter every list on this screen.
     */
    private lateinit var sportData: SportShareData
    private lateinit var bgAdapter: ShareBgListAdapter
    private lateinit var watermarkListAdapter: ShareWatermarkListAdapter
    private lateinit var dataTypeAdapter: ShareDataTypeAdapter


    /**
     * Either TAB_DATA or TAB_TEMPLATE; init overwrites it from bean.showType before the first
     * updateDataTabs call.
     */
    private var selectedTab = TAB_DATA


    /**
     * A selected tab gets dark text and the selected drawable; an unselected one gets grey text,
     * and background resource 0 clears its background.
     */
    private fun setTabSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        val color = if (selected) R.color.textDarkGrey4 else R.color.textGrey4
        view.setTextColor(ContextCompat.getColor(this, color))
        val bgRes = if (selected) R.drawable.sport_share_tab_selected else 0
        view.setBackgroundResource(bgRes)
    }

    /**
     * Takes a View so it matches View.OnClickListener and can be passed as ::selectTrackTab; it
     * forces MASK mode through updateDataTabs.
     */
    private fun selectTrackTab(view: View) {
        selectedTab = TAB_DATA
        updateDataTabs()
    }

    internal fun selectTemplateTab(view: View) {
        selectedTab = TAB_TEMPLATE
        updateDataTabs()
    }


    /**
     * Appends the count to the localized label, for example "(3/6)" for three chosen metrics on a
     * 9:16 poster.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDataCount(selectedCount: Int, maxCount: Int) {
        binding.tvDataCount.text =
            getString(R.string.sport_share_data_count) + "($selectedCount/$maxCount)"
    }

    /**
     * Refreshes both tab styles, then rewrites bean.showType to match the tab: the data tab forces
     * MASK, and the template tab forces WATERMARK with a template the list actually offers.
     */
    private fun updateDataTabs() {
        setTabSelected(binding.tabTrack, selectedTab == TAB_DATA)
        setTabSelected(binding.tabTemp, selectedTab == TAB_TEMPLATE)
        when (selectedTab) {
            TAB_DATA -> {
                // 专属数据：显示数据类型列表
                binding.llDataType.show()
                binding.recyclerViewMask.hide()
                bean = bean.copy(showType = ShowType.MASK)

            }

            TAB_TEMPLATE -> {
                // The current template is kept only if sportData supports every data type it
                // needs; otherwise the else branch swaps it.
                val hasAllData =
                    bean.template.hasAllTemplateTypes(
                        sportData.supportTemplateDataType
                    )
                if (hasAllData) {
                    bean = bean.copy(showType = ShowType.WATERMARK)
                    // The adapter is rebound only when its highlighted template differs from
                    // bean's, so no full list refresh is needed when they already match.
                    if (bean.template != watermarkListAdapter.selectedTemplate) {
                        watermarkListAdapter.selectedTemplate = bean.template
                        watermarkListAdapter.notifyDataSetChanged()
                    }
                } else {
                    // 当前模板不支持时，改用列表中的第一个模板
                    bean = bean.copy(
                        showType = ShowType.WATERMARK,
                        template = watermarkListAdapter.data.firstOrNull() as? SportShareBean.WatermarkTemplate ?: bean.template
                    )

                    if (bean.template != watermarkListAdapter.selectedTemplate) {
                        watermarkListAdapter.selectedTemplate = bean.template
                        watermarkListAdapter.notifyDataSetChanged()
                    }
                }
                // 套用模板：显示模板缩略图列表
                binding.llDataType.hide()
                binding.recyclerViewMask.show()

            }
        }

        // Redraw runs after bean is settled; dragging and editing the watermark on the card are
        // enabled only in WATERMARK mode.
        binding.card.updateTemplate(bean, sportData)
        val isWatermarkMode = bean.showType == ShowType.WATERMARK
        binding.card.setWatermarkInteractionEnabled(isWatermarkMode)
        binding.card.setWatermarkEditing(isWatermarkMode)
    }

    /**
     * Guarded because it can run before init creates the adapter; it is called from init and
     * whenever the aspect ratio changes.
     */
    private fun updateShareDataTypeAdapter() {
        if (!::dataTypeAdapter.isInitialized) return
        val listData = dataTypeAdapter.data
        // A 9:16 poster holds up to 6 metrics and a square one up to 4; onDataTypeItemClick uses
        // the same limits.
        val maxCount = if (bean.aspectRatio == SportSharePosterAspectRatio.NINE_BY_SIXTEEN) 6 else 4
        val selectedMetrics = ArrayList<SportShareMetric>()

        // Metrics are kept in the bean's order, and only those present in the list, up to
        // maxCount. For example, five saved metrics on a square poster keep the first four. Both
        // the adapter's selection and bean are reset here.
        bean.selectedMetrics.forEach {
            // 只保留当前数据中存在的指标
            if (listData.contains(it) && selectedMetrics.size < maxCount) {
                selectedMetrics.add(it)
            }
        }
        // The denominator is capped by how many metrics exist, so with 3 available metrics on a
        // 9:16 poster it shows "(x/3)" rather than "(x/6)".
        updateDataCount(
            selectedMetrics.size,
            minOf(maxCount, listData.size)
        )
        val adapter = dataTypeAdapter
        adapter.selectedMetrics.clear()
        adapter.selectedMetrics.addAll(selectedMetrics)
        bean = bean.copy(selectedMetrics = selectedMetrics)
        adapter.notifyDataSetChanged()
    }

    override fun init() {
        // `return finish()` closes the screen and leaves init when the payload extra is missing.
        bean = intent.getParcelableExtra<SportShareBean>(EXTRA_PAYLOAD) ?: return finish()
        // Static cache written by the caller; without it the screen cannot build any list, so it
        // closes.
        sportData = cacheSportData ?: return finish()

        binding.titleBar.setRightIcon(R.drawable.icon_v4_confirm)
        // The right title-bar icon is the only path here that sets RESULT_OK.
        binding.titleBar.setOnRightClickListener { confirm() }

        // 背景列表
        bgAdapter = ShareBgListAdapter(
            R.layout.item_share_img_bg, arrayListOf(
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.icon_v4_add_photo,
                    com.brarivia.hayloufun.R.drawable.icon_v4_add_photo_share,
                    true
                ),
                // 15 张内置背景
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_1,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_1
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_2,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_2
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_3,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_3
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_4,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_4
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_5,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_5
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_6,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_6
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_7,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_7
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_8,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_8
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_9,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_9
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_10,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_10
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_11,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_11
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_12,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_12
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_13,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_13
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_14,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_14
                ),
                ShareBackground(
                    com.brarivia.hayloufun.R.drawable.img_share_bg_c_15,
                    com.brarivia.hayloufun.R.drawable.img_share_bg_r_15
                )
            )
        )
        // Offers only templates whose required data types sportData supports, in enum declaration
        // order.
        val list = arrayListOf<SportShareBean.WatermarkTemplate>().apply {
            SportShareBean.WatermarkTemplate.entries.forEach {
                // 只保留当前运动数据支持的模板
                val hasAllData = it.hasAllTemplateTypes(
                    sportData.supportTemplateDataType
                )
                if (hasAllData) add(it)
            }

        }
        // The adapter stores items as Any, so click handlers cast them back to WatermarkTemplate.
        watermarkListAdapter = ShareWatermarkListAdapter(
            R.layout.item_share_data_mask,
            ArrayList<Any>(list)
        )


        dataTypeAdapter = ShareDataTypeAdapter(
            R.layout.item_share_data_type,
            ArrayList<Any>().apply {
                // Fixed display order; a metric is listed only when sportData has an item whose
                // type equals its getMetricName().
                val metrics = listOf(
                    SportShareMetric.DISTANCE,
                    SportShareMetric.CALORIES,
                    SportShareMetric.TIME,
                    SportShareMetric.STEPS,
                    SportShareMetric.HEART_RATE,
                    SportShareMetric.PACE,
                    SportShareMetric.SPEED
                )

                metrics.forEach { metric ->
                    val metricName = metric.getMetricName()
                    // 只有当数据存在于 sportData 时，才添加到列表中显示
                    val isDataExist = sportData.sportItemBeanList.firstOrNull {
                        it.type == metricName
                    } != null
                    if (isDataExist) {
                        add(metric)
                    }
                }
            }
        ).apply {
            // Starts empty; updateShareDataTypeAdapter later fills it from bean.selectedMetrics.
            selectedMetrics = arrayListOf()
        }

        // Keeps bean's watermark position and scale in step with the user's drags and pinches on
        // the card.
        binding.card.setOnWatermarkTransformChanged { position, scale ->
            bean = bean.copy(watermarkPosition = position, watermarkScale = scale)
        }

        // Tab 0 is 9:16 and tab 1 is 1:1; the initial tab is selected before the listener is
        // attached, so restoring the saved ratio does not call updateAspectRatio.
        binding.tabLayout.apply {
            addTab(newTab().setText("9:16"))
            addTab(newTab().setText("1:1"))
            getTabAt(if (bean.aspectRatio == SportSharePosterAspectRatio.SQUARE) 1 else 0)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val ratio = if (tab.position == 1)
                        SportSharePosterAspectRatio.SQUARE
                    else
                        SportSharePosterAspectRatio.NINE_BY_SIXTEEN
                    updateAspectRatio(ratio)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // Opens on the tab that matches the saved mode, so a WATERMARK bean starts on the template
        // tab.
        selectedTab = when (bean.showType) {
            ShowType.MASK -> TAB_DATA
            ShowType.WATERMARK -> TAB_TEMPLATE
        }
        binding.card.updateBackground(bean)
        binding.tabTrack.setOnClickListener(::selectTrackTab)
        binding.tabTemp.setOnClickListener(::selectTemplateTab)

        // 背景列表初始选中
        bgAdapter.selectedBackground = when (val bg = bean.background) {
            is SportShareBean.Background.BuiltIn -> bg.drawableRes
            is SportShareBean.Background.Album -> null
        }
        // imagePath is kept only for an album background; position 0 uses it to reselect that
        // photo without opening the picker.
        bgAdapter.imagePath = when (val bg = bean.background) {
            is SportShareBean.Background.BuiltIn -> null
            is SportShareBean.Background.Album -> bg.filePath
        }
        binding.recyclerViewBg.apply {
            addHorizontalSpace(10)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = bgAdapter
        }.also {
            // The add-photo button inside the item opens the photo picker directly.
            bgAdapter.setAddedImageOnClick {
                showSelectPhotoDialog()
            }
            bgAdapter.setOnItemClickListener(::onBackgroundItemClick)
        }


        // 水印模板列表初始选中
        watermarkListAdapter.selectedTemplate = bean.template
        binding.recyclerViewMask.apply {
            addItemDecoration(
                HorizontalGridSpaceItemDecoration(8.dpToPx().toInt(), 8.dpToPx().toInt())
            )
            // Two rows scrolling horizontally.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = watermarkListAdapter
            setHasFixedSize(true)
        }.also {
            watermarkListAdapter.setOnItemClickListener(::onWatermarkItemClick)
        }

        binding.recyclerViewData1.apply {
            addHorizontalSpace(10)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = dataTypeAdapter
        }.also {
            dataTypeAdapter.setOnItemClickListener(::onDataTypeItemClick)
        }
        // Runs before updateDataTabs, so bean.selectedMetrics is already trimmed to valid metrics
        // when the card is first drawn.
        updateShareDataTypeAdapter()
        updateDataTabs()
        // The chart section appears only if a track or heart-rate series exists; track is listed
        // before heart rate.
        if (sportData.hrPoint == null && sportData.latlngPoint == null) {
            binding.tvDataChartTitle.hide()
            binding.recyclerViewData2.hide()
        } else {
            binding.tvDataChartTitle.show()
            binding.recyclerViewData2.show()
            val list = ArrayList<SportShareChartType>()
            if (sportData.latlngPoint != null) {
                list.add(SportShareChartType.TRACK)
            }
            if (sportData.hrPoint != null) {
                list.add(SportShareChartType.HEART_RATE)
            }
            val chartTypeAdapter =
                ShareSingleChartTypeAdapter(R.layout.item_share_data_type, ArrayList<Any>(list)).apply {
                    selectedType = bean.chartType
                }
            binding.recyclerViewData2.apply {
                addHorizontalSpace(10)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = chartTypeAdapter
            }.also {
                // Tapping the chart type already selected clears it (chartType null); tapping
                // another one selects it.
                chartTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    val chartType = chartTypeAdapter.getItem(position) as SportShareChartType
                    if (bean.chartType == chartType) {
                        bean = bean.copy(
                            chartType = null
                        )
                        chartTypeAdapter.selectedType = null

                    } else {
                        bean = bean.copy(
                            chartType = chartType
                        )
                        chartTypeAdapter.selectedType = chartType
                    }
                    binding.card.updateTemplate(bean, sportData)
                    chartTypeAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Switching 9:16 to square re-trims the metrics, so six selected keep the first four. The card
     * then gets a full update, and the transform listener and watermark flags are applied again.
     */
    private fun updateAspectRatio(aspectRatio: SportSharePosterAspectRatio) {
        if (bean.aspectRatio == aspectRatio) return
        bean = bean.copy(aspectRatio = aspectRatio)
        updateShareDataTypeAdapter()
        binding.card.update(bean, sportData)
        binding.card.setOnWatermarkTransformChanged { position, scale ->
            bean = bean.copy(watermarkPosition = position, watermarkScale = scale)
        }
        val isWatermarkMode = bean.showType == ShowType.WATERMARK
        binding.card.setWatermarkInteractionEnabled(isWatermarkMode)
        binding.card.setWatermarkEditing(isWatermarkMode)
    }


    /**
     * 背景列表项点击事件
     */
    private fun onBackgroundItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position 0 为“添加照片”项
        if (position == 0) {
            // Position 0 reselects a previously picked photo if there is one; otherwise it opens
            // the picker.
            val imagePath = bgAdapter.imagePath
            if (imagePath.isNullOrBlank()) {
                showSelectPhotoDialog()
            } else {
                val aspectRatio = bean.aspectRatio
                // If the background is already an album photo, its stored built-in is carried
                // forward, so Album always wraps a BuiltIn, never another Album.
                val oldBuiltIn = when (val old = bean.background) {
                    is SportShareBean.Background.BuiltIn -> old
                    is SportShareBean.Background.Album -> old.oldBuiltIn
                }
                bean = bean.copy(
                    background = SportShareBean.Background.Album(
                        imagePath,
                        aspectRatio,
                        oldBuiltIn
                    )
                )
                binding.card.updateBackground(bean)
                bgAdapter.selectedBackground = null
                bgAdapter.imagePath = imagePath
                bgAdapter.notifyDataSetChanged()
            }

        } else {
            // 点击内置背景：选中该背景
            val clickedBackground = bgAdapter.getItem(position) as ShareBackground
            // A built-in choice clears the album highlight only through selectedBackground;
            // imagePath stays, so position 0 can still restore the photo.
            bean = bean.copy(
                background = SportShareBean.Background.BuiltIn(clickedBackground)
            )
            bgAdapter.selectedBackground = clickedBackground
            bgAdapter.notifyDataSetChanged()
            binding.card.updateBackground(bean)
        }
    }

    /**
     * 水印模板列表项点击事件
     */
    private fun onWatermarkItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val selectedTemplate = watermarkListAdapter.getItem(position) as SportShareBean.WatermarkTemplate
        // Tapping the active template in WATERMARK mode does nothing, so its position and scale
        // survive; any other choice resets them to a default position and scale 1.
        if (bean.showType == ShowType.WATERMARK && bean.template == selectedTemplate) return
        bean = bean.copy(
            showType = ShowType.WATERMARK,
            template = selectedTemplate,
            watermarkPosition = SportShareBean.WatermarkPosition(),
            watermarkScale = 1f
        )
        binding.card.updateTemplate(bean, sportData)
        watermarkListAdapter.selectedTemplate = selectedTemplate
        watermarkListAdapter.notifyDataSetChanged()
    }

    /**
     * 数据类型项点击事件
     */
    private fun onDataTypeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Toggles one metric while keeping the count between 2 and maxCount. Removing at 2 shows a
        // toast, and adding beyond the limit is ignored without feedback.
        val aspectRatio = bean.aspectRatio
        val maxCount = if (aspectRatio == SportSharePosterAspectRatio.NINE_BY_SIXTEEN) 6 else 4
        val selectedMetric = dataTypeAdapter.getItem(position) as SportShareMetric
        if (dataTypeAdapter.selectedMetrics.contains(selectedMetric)) {
            // 至少选择2个
            if (dataTypeAdapter.selectedMetrics.size <= 2) {
                showToastRes(R.string.sport_share_data_min_limit)
                return
            }
            dataTypeAdapter.selectedMetrics.remove(selectedMetric)
        } else {
            // 限制最大数量
            if (dataTypeAdapter.selectedMetrics.size >= maxCount) {
                return
            }
            dataTypeAdapter.selectedMetrics.add(selectedMetric)
        }
        if (dataTypeAdapter.selectedMetrics.size > 1) {
            // Sorted by each metric's order, so the card shows metrics in a fixed order whatever
            // the tap order was.
            dataTypeAdapter.selectedMetrics.sortWith(MetricComparator())
        }
        bean = bean.copy(selectedMetrics = dataTypeAdapter.selectedMetrics)
        binding.card.updateTemplate(bean, sportData)
        updateDataCount(
            dataTypeAdapter.selectedMetrics.size,
            minOf(
                maxCount,
                dataTypeAdapter.data.size
            )
        )
        dataTypeAdapter.notifyDataSetChanged()

    }


    /**
     * Width is fixed at 1080 and height follows the ratio: a ratio of 0.5625 gives 1920, and a
     * ratio of 1 gives 1080.
     */
    override fun getCropSize(): Triple<Int, Int, CropImageView.CropShape> {
        return Triple(
            1080,
            (1080f / bean.aspectRatio.ratio).roundToInt(),
            CropImageView.CropShape.RECTANGLE
        )
    }

    /**
     * After a photo is picked and cropped, it becomes the background the same way as reselecting
     * at position 0, and the add-photo item keeps its path.
     */
    override fun onSelectPhotoCallback(filePath: String) {
        super.onSelectPhotoCallback(filePath)
        val aspectRatio = bean.aspectRatio
        val oldBuiltIn =
            when (val oldBuiltIn = bean.background) {
                is SportShareBean.Background.Album -> oldBuiltIn.oldBuiltIn
                is SportShareBean.Background.BuiltIn -> oldBuiltIn
            }
        bean = bean.copy(
            background = SportShareBean.Background.Album(
                filePath,
                aspectRatio,
                oldBuiltIn
            )
        )
        binding.card.updateBackground(bean)
        bgAdapter.selectedBackground = null
        bgAdapter.imagePath = filePath
        bgAdapter.notifyDataSetChanged()
    }

    /**
     * 确认并返回结果
     */
    private fun confirm() {
        // The whole edited bean goes back under EXTRA_RESULT; leaving by any other path sets no
        // result here.
        val data = Intent()
        data.putExtra(EXTRA_RESULT, bean)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Orders metrics ascending by their order value.
     */
    class MetricComparator : Comparator<SportShareMetric> {
        override fun compare(o1: SportShareMetric, o2: SportShareMetric): Int =
            compareValues(o1.order, o2.order)
    }

    override fun getPhotoDir(): String = "share"

    companion object {
        /**
         * Public so the launching screen can read the edited bean from the result intent.
         */
        const val EXTRA_RESULT = "sport_share_edit_result"
        private const val EXTRA_PAYLOAD = "sport_share_edit_payload"

        // Tab 索引
        private const val TAB_DATA = 0
        private const val TAB_TEMPLATE = 1
        /**
         * Set by the caller before launching; it is held in the companion, so it stays after this
         * activity finishes.
         */
        var cacheSportData: SportShareData? = null
    }
}
