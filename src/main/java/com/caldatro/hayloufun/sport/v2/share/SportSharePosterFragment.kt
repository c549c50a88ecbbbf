/*
 * Builds a swipeable carousel of share posters from the workout cached in
 * SportShareMainActivity.shareCacheData, and renders the selected poster to a bitmap for sharing.
 * onViewCreated works out which template data types and metrics the workout supports, builds five
 * SportShareBean variants, and hands them with one SportShareData to PosterAdapter inside a
 * ViewPager2 with peeking side cards and dot indicators. selectedPosition is the shared state:
 * onCreate restores it, onViewCreated clamps it, the page callback updates it, and
 * captureCurrentPoster and openEditor read it. openEditor stores the SportShareData in
 * SportShareEditActivity.cacheSportData before launching the editor, and editLauncher passes the
 * returned bean to the activity-scoped view model.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.v2.SportDetailsViewModel
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.FragmentSportSharePosterBinding
import com.brarivia.lib_base.ui.BaseBindingFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class SportSharePosterFragment :
    BaseBindingFragment<FragmentSportSharePosterBinding>(
        FragmentSportSharePosterBinding::inflate,
    ), SportSharePage {

    /**
     * Scoped to the host activity, so the template saved by editLauncher is visible to the
     * activity and its other fragments.
     */
    private val viewModel: SportDetailsViewModel by activityViewModels()

    /**
     * Index of the poster in view. captureCurrentPoster and openEditor use it as an adapter
     * position, so it must match the order of posterTemplates.
     */
    private var selectedPosition = 0
    /**
     * Set in onViewCreated and cleared in onDestroyView; openEditor does nothing while it is null.
     */
    private var shareData: SportShareData? = null
    private var posterAdapter: PosterAdapter? = null
    /** 启动编辑页并接收返回结果。 */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val data = result.data ?: run {
            // A result that carries no Intent, such as a cancelled editor, leaves the saved
            // template unchanged.
            return@registerForActivityResult
        }
        // The result is ignored unless the editor returned a SportShareBean under
        // SportShareEditActivity.EXTRA_RESULT.
        val payload =
            data.getParcelableExtra<SportShareBean>(SportShareEditActivity.EXTRA_RESULT) ?: run {
                return@registerForActivityResult
            }
        // Only the view model receives the edited bean; posterAdapter's list is not changed here.
        viewModel.saveTemplatePayload(payload)
    }

    /**
     * Pairs the one workout summary with the ordered poster list built in onViewCreated.
     */
    data class SportSharePosterContent(
        val sportData: SportShareData,
        val posters: List<SportShareBean>,
    )

    /**
     * The list is copied into a mutable list for the adapter, and every card is bound to the same
     * content.
     */
    private class PosterAdapter(val content: SportShareData, data: List<SportShareBean>) :
        BaseQuickAdapter<SportShareBean, BaseViewHolder>(
            layoutResId = R.layout.item_sport_share_poster, data = data.toMutableList(),
        ) {
        override fun convert(holder: BaseViewHolder, item: SportShareBean) {
            val card = holder.getView<SportSharePosterCardView>(R.id.card)
            // Carousel cards are static previews: watermark interaction and editing are switched
            // off before each bind.
            card.setWatermarkInteractionEnabled(false)
            card.setWatermarkEditing(false)
            card.bind(item, content)
        }
    }

    override fun initView() = Unit

    override fun onDestroyView() {
        // 清空适配器与共享数据
        shareData = null
        posterAdapter = null
        // Uses binding!! before super.onDestroyView, so this must run while the binding is still
        // set.
        binding!!.pager.adapter = null
        super.onDestroyView()
    }

    /**
     * Returns 0 and null for the SportSharePage title and subtitle, so this page has neither.
     */
    override fun getTitleResId(): Int = 0

    override fun getSubtitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the "position" argument, and 0 is the default. For
        // example, after swiping to poster 3 and rotating, 3 is restored even if the arguments
        // said 1.
        selectedPosition = savedInstanceState?.getInt("position")
            ?: arguments?.takeIf { it.containsKey("position") }?.getInt("position") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", selectedPosition)
    }

    override fun captureCurrentPoster(): Bitmap? {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, and the card is
        // looked up through that view's holder at selectedPosition. The method returns null if
        // that holder is not bound.
        val recycler = binding!!.pager.getChildAt(0) as? RecyclerView ?: return null
        val card = recycler.findViewHolderForAdapterPosition(selectedPosition)?.itemView
            ?.findViewById<SportSharePosterCardView>(R.id.card) ?: return null
        // A card that has not been laid out has zero size. Returning here also avoids dividing by
        // zero in the scale below.
        if (card.width == 0 || card.height == 0) return null
        val width = 1080
        // The output is always 1080 px wide and its height comes from the aspect ratio. A ratio of
        // 0.5625 gives 1920 px, and a ratio of 1.0 gives 1080 px.
        val height = width.div(card.aspectRatio.ratio).roundToInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The on-screen card is drawn scaled up to the bitmap. For a card 729 px wide the x scale
        // is 1080/729 ≈ 1.48. Each axis is scaled separately, so the drawing follows the bitmap's
        // proportions.
        canvas.scale(width.toFloat() / card.width, height.toFloat() / card.height)
        card.drawPoster(canvas)
        return bitmap
    }

    /**
     * The dots are rebuilt only when the poster count changes, but every call recolours all of
     * them. The selected dot gets the highlight colour, and the palette depends on dark mode.
     */
    private fun updateIndicator(position: Int, count: Int) {
        val indicators = binding!!.indicators
        if (indicators.childCount != count) {
            indicators.removeAllViews()
            repeat(count) {
                val view = View(requireContext())
                view.layoutParams = LinearLayout.LayoutParams(
                    8.dpIntToPx().toInt(), 8.dpIntToPx().toInt()
                ).apply {
                    marginStart = 4.dpIntToPx().toInt()
                    marginEnd = 4.dpIntToPx().toInt()
                }
                indicators.addView(view)
            }
        }
        repeat(indicators.childCount) { index ->
            val view = indicators.getChildAt(index)
            val drawable = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            val color = if (DeviceUtils2.isDarkMode()) {
                if (index == position) R.color.text_white else R.color.mainGray4
            } else {
                if (index == position) R.color.assistIcon4 else R.color.chartLine4
            }
            drawable.setColor(ContextCompat.getColor(requireContext(), color))
            view.background = drawable
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Card width, side inset and gap in px, used for the peeking layout below.
        val cardWidth = 243.dpIntToPx().toInt()
        val sidePadding = 12.dpIntToPx().toInt()
        val pageMargin = 10.dpIntToPx().toInt()

        // If the static cache is null, posterContent is null and the fragment returns with an
        // empty pager.
        val cacheData = SportShareMainActivity.shareCacheData
        val posterContent = cacheData?.let { data ->
            data.buildDouglasPoint()

            val (sportItem, sportList) = viewModel.buildSportDetails(requireContext(), data)
            // startTime is multiplied by 1000 to get milliseconds. A time span of 0 makes
            // TimeUtils format the start time itself with the localized pattern.
            val startTime = TimeUtils.getString(
                data.startTime * 1000,
                SimpleDateFormat(
                    getString(R.string.time_yyyy_mm_dd_hh_mm),
                    Locale.getDefault(),
                ),
                0L,
                1,
            )
            val maxHr = data.getMaxSportHeartRate()
            val minHr = data.getMinSportHeartRate()
            val hrs = data.hrs
            val sportDetailList = buildList {
                add(sportItem)
                addAll(sportList)
            }

            // 直接从 SportData 字段生成 SportShareData
            val availableTemplates = buildList {
                addAll(
                    listOf(TemplateDataType.TIME, TemplateDataType.CALORIES,
                        TemplateDataType.CALORIES_WITH_UNIT)
                )

                if (hrs.isNotEmpty() && data.hrAvg > 0) {
                    add(TemplateDataType.HEART_RATE)
                    add(TemplateDataType.HEART_RATE_WITH_UNIT)
                }
                data.douglasPoint?.takeIf { it.isNotEmpty() }?.let {
                    add(TemplateDataType.MAP)
                }
                sportDetailList.forEach { value ->
                    if (value.type == SportShareMetric.DISTANCE.getMetricName()) {
                        add(TemplateDataType.DISTANCE)
                        add(TemplateDataType.DISTANCE_WITH_UNIT)
                    }
                    if (value.type == SportShareMetric.STEPS.getMetricName()) {
                        add(TemplateDataType.STEPS)
                        add(TemplateDataType.STEPS_WITH_UNIT)
                    }
                    if (value.type == SportShareMetric.PACE.getMetricName()) {
                        add(TemplateDataType.PACE_AND_SPEED_UNIT)
                        add(TemplateDataType.PACE_AND_SPEED)
                        add(TemplateDataType.PACE_AND_SPEED_WITH_UNIT)
                    }
                }
            }

            val shareData = SportShareData(
                sportType = data.sportType,
                sportTypeBean = SportTypeManager.getSportTypeData(data.sportType),
                dateTime = startTime,
                dateTimeUte = data.startTime,
                sportItemBeanList = ArrayList(sportDetailList),
                supportTemplateDataType = ArrayList(availableTemplates),
                hrPoint = if (hrs.isNotEmpty() && data.hrAvg > 0) {
                    HrPoint(minHr, maxHr, hrs)
                } else null,
                latlngPoint = data.douglasPoint
            )

            // Keeps this fixed order and drops metrics with no detail item. For example, details
            // with TIME and DISTANCE give [DISTANCE, TIME].
            val availableMetrics = buildList {
                listOf(
                    SportShareMetric.DISTANCE,
                    SportShareMetric.CALORIES,
                    SportShareMetric.TIME,
                    SportShareMetric.STEPS,
                    SportShareMetric.HEART_RATE,
                    SportShareMetric.PACE,
                    SportShareMetric.SPEED,
                ).forEach { metric ->
                    val metricName = metric.getMetricName()
                    if (sportDetailList.any { it.type == metricName }) add(metric)
                }
            }
            // A track takes priority over heart rate; with neither, the posters get no chart.
            val defaultChartType = when {
                data.douglasPoint?.isNotEmpty() == true -> SportShareChartType.TRACK
                data.hrs.isNotEmpty() && data.hrAvg > 0 -> SportShareChartType.HEART_RATE
                else -> null
            }
            val background = ShareBackground(R.drawable.img_share_bg_c_1, R.drawable.img_share_bg_r_1)
            val scenicPrimary = ShareBackground(R.drawable.img_share_bg_c_2, R.drawable.img_share_bg_r_2)
            val sportingPrimary = ShareBackground(R.drawable.img_share_bg_c_3, R.drawable.img_share_bg_r_3)
            val sportingAlternative = ShareBackground(R.drawable.img_share_bg_c_2, R.drawable.img_share_bg_r_2)
            val minimalBackground = ShareBackground(R.drawable.img_share_bg_c_00, R.drawable.img_share_bg_r_00)
            val familyBackground = ShareBackground(R.drawable.img_share_bg_c_6, R.drawable.img_share_bg_r_6)
            // Every poster uses 9:16 except the two square ones built later.
            val sportSharePosterRatio = SportSharePosterAspectRatio.NINE_BY_SIXTEEN
            val defaultSummaryTemplate = SportShareBean.WatermarkTemplate.DIS_TIME_PACE_CENTERED
            val defaultTemplate = SportShareBean(
                SportShareBean.Background.BuiltIn(background),
                sportSharePosterRatio,
                ShowType.MASK,
                availableMetrics,
                defaultChartType,
                defaultSummaryTemplate,
            )
            val sportingTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(scenicPrimary),
                aspectRatio = sportSharePosterRatio,
                showType = ShowType.WATERMARK,
                template = defaultSummaryTemplate,
            )
            val sportingLeftBottomTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(sportingPrimary),
                aspectRatio = sportSharePosterRatio,
                showType = ShowType.WATERMARK,
                template = SportShareBean.WatermarkTemplate.DIS_TIME_PACE_LEFT_BOTTOM,
            )
            val sportingDateDistanceTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(sportingPrimary),
                aspectRatio = sportSharePosterRatio,
                showType = ShowType.WATERMARK,
                template = SportShareBean.WatermarkTemplate.DATE_DISTANCE_LEFT_BOTTOM,
            )
            val sportingFallbackTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(sportingAlternative),
                aspectRatio = sportSharePosterRatio,
                showType = ShowType.WATERMARK,
                template = SportShareBean.WatermarkTemplate.DATE_SUMMARY_LEFT_BOTTOM,
            )
            // The centered sporting layout is used only when hasAllTemplateTypes accepts
            // availableTemplates; otherwise the DATE_SUMMARY fallback with its own background is
            // used. The bottom variant below swaps to DATE_DISTANCE in the same way.
            val resolvedSportingTemplate =
                sportingTemplate.takeIf { it.template.hasAllTemplateTypes(availableTemplates) }
                    ?: sportingFallbackTemplate
            val resolvedSportingBottomTemplate =
                sportingLeftBottomTemplate.takeIf { it.template.hasAllTemplateTypes(availableTemplates) }
                    ?: sportingDateDistanceTemplate
            // This keeps defaultTemplate's background and MASK style; only the listed fields are
            // restated.
            val minimalTemplate = defaultTemplate.copy(
                aspectRatio = sportSharePosterRatio,
                showType = ShowType.MASK,
                selectedMetrics = availableMetrics,
                chartType = defaultChartType,
            )
            val minimalSquareTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(minimalBackground),
                aspectRatio = SportSharePosterAspectRatio.SQUARE,
                showType = ShowType.MASK,
                selectedMetrics = availableMetrics,
                chartType = defaultChartType,
            )
            val familySquareTemplate = defaultTemplate.copy(
                background = SportShareBean.Background.BuiltIn(familyBackground),
                aspectRatio = SportSharePosterAspectRatio.SQUARE,
                showType = ShowType.WATERMARK,
                template = SportShareBean.WatermarkTemplate.DATE_CALORIES_LEFT_BOTTOM,
            )
            // This order fixes adapter positions, so selectedPosition, the dots and
            // PosterPageListener indexes all refer to it.
            val posterTemplates = arrayOf(
                minimalTemplate,
                resolvedSportingTemplate,
                resolvedSportingBottomTemplate,
                minimalSquareTemplate,
                familySquareTemplate,
            ).asList()

            SportSharePosterContent(shareData, posterTemplates)
        }

        if (posterContent == null) {
            // Nothing is wired: no adapter, no click listeners and no page callback.
            return
        }
        shareData = posterContent.sportData
        val posters = posterContent.posters
        // 恢复的位置不超过最后一张海报
        val targetPosition = selectedPosition.coerceAtMost(posters.lastIndex)
        val adapter = PosterAdapter(posterContent.sportData, posters)
        posterAdapter = adapter

        binding!!.flEdit.setOnClickListener { openEditor() }

        val pager = binding!!.pager
        val recycler = pager.getChildAt(0) as? RecyclerView
        pager.adapter = adapter
        // Keeps every card attached, so the neighbours beside the current page stay laid out for
        // CardPageTransformer.
        pager.offscreenPageLimit = posters.size
        pager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Clipping is turned off on both the pager and its RecyclerView, so side cards can draw
        // into the padding.
        pager.clipToPadding = false
        pager.clipChildren = false
        recycler?.apply {
            clipToPadding = false
            clipChildren = false
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // 禁用 RecyclerView 默认的 ItemAnimator
            itemAnimator = null
        }
        pager.setPageTransformer(CardPageTransformer(pageMargin))

        // Runs once the pager has a measured width. For a 360 dp pager, the padding is (360 − 243)
        // / 2 − 12 ≈ 46 dp per side, which centres the card; narrower pagers clamp it at 0.
        OneShotPreDrawListener.add(pager) {
            var padding = (pager.width - cardWidth) / 2 - sidePadding
            if (padding < 0) padding = 0
            recycler?.setPadding(padding, 0, padding, 0)
            updateIndicator(targetPosition, posters.size)
            // Posted so that scrolling happens after the new padding is applied. scrollToPosition
            // and setCurrentItem without animation both land on the restored poster, and
            // requestTransform then reapplies the card transforms.
            recycler?.post {
                recycler.scrollToPosition(targetPosition)
                selectedPosition = targetPosition
                pager.setCurrentItem(targetPosition, false)
                pager.requestTransform()
            }
        }

        // Each page change updates the shared position and the dots, and notifies the host
        // activity only if it implements PosterPageListener.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedPosition = position
                updateIndicator(position, posters.size)
                (activity as? PosterPageListener)?.onPosterPageChanged(position)
            }
        })

        // Both flEdit and edit open the editor on the current poster.
        binding!!.edit.setOnClickListener { openEditor() }
    }

    /**
     * Does nothing when there are no posters or no data. The workout summary goes to the editor
     * through the static cacheSportData, and only the poster bean goes through the Intent extra
     * "sport_share_edit_payload".
     */
    fun openEditor() {
        val poster = posterAdapter?.data?.getOrNull(selectedPosition) ?: return
        val sportData = shareData ?: return
        val ctx = requireActivity()
        SportShareEditActivity.cacheSportData = sportData
        editLauncher.launch(
            Intent(ctx, SportShareEditActivity::class.java).putExtra("sport_share_edit_payload", poster)
        )
    }

    /**
     * The host activity can implement this to follow the selected poster index.
     */
    fun interface PosterPageListener {
        fun onPosterPageChanged(position: Int)
    }

}
