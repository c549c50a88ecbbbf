/*
 * Counts heart-rate samples into six zones by their share of 220 minus age, then stores
 * whole-number percentages that add up to 100. setHeartrateState does the counting and passes the
 * raw shares to getAvailableHearsPercent for rounding. buildHrRanges gives the same zones as
 * HrRange limits, and createCorrectHrGradient turns the zones that overlap a chart's Y span into
 * paired colour stops.
 */
package com.caldatro.hayloufun.sport.bean

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * @Description 心跳百分比
 */
class SportHeartrateState(
    var restPercent: Int = 0,
    var decompressionPercent: Int = 0,
    var fatBurningPercent: Int = 0,
    var lungPercent: Int = 0,
    var anaerobicPercent: Int = 0,
    var limitPercent: Int = 0
) {

    override fun toString(): String {
        return "SportHeartrateState(restPercent=$restPercent, decompressionPercent=$decompressionPercent, fatBurningPercent=$fatBurningPercent, lungPercent=$lungPercent, anaerobicPercent=$anaerobicPercent, limitPercent=$limitPercent)"
    }

    /**
     * @description 矫正小数位，差值按小数部分从大到小依次补充，百分比相加为100
     */
    private fun getAvailableHearsPercent(hearts: Array<Double>) : List<Int> {
        val heartPercentList = ArrayList<Int>(hearts.size)
        hearts.forEach { heartPercentList.add(it.toInt()) }
        // 取整后与100的差值
        var constFraction: Double;
        var sum = 0
        for (i in heartPercentList){
            sum += i
        }
        // Example: three zones at 33.33 each truncate to 33, which sums to 99, so one point is
        // added.
        constFraction = 100 - sum.toDouble()
        val stringList = ArrayList<Int>(hearts.size)
        hearts.forEach {
            var fraction = (it - floor(it)) // 获取小数
            // Only the first three decimals are kept, so 0.3339 and 0.3331 both become 0.333 and
            // tie.
            stringList.add((fraction * 1000).toInt())
        }
        var maxFraction : Double;
        var maxFractionIndex = 0
        val statisticsMap = HashMap<Int,Double>()
        stringList.forEachIndexed { index, text ->
            statisticsMap[index] = (text / 1000F).toDouble()
        }
        //当前差值
        var curSub = 0
        // Each pass adds one point to the index with the largest fraction and removes that index
        // from the map. On ties, the first entry met wins. If all remaining fractions are 0, the
        // index carried over from the previous pass is used, or 0 on the first pass.
        while (curSub < constFraction) {
            //临时标记
            maxFraction = 0.0;
            statisticsMap.forEach {
                if (it.value > maxFraction) {
                    maxFractionIndex = it.key
                    maxFraction = it.value
                }
            }
            var temp = heartPercentList[maxFractionIndex]
            temp++
            heartPercentList[maxFractionIndex] = temp
            curSub++
            //去掉已修正的数，满足循环
            statisticsMap.remove(maxFractionIndex)
            // 没有更大的小数时默认取剩余的第一项
            for (entry in statisticsMap.entries) {
                maxFractionIndex = entry.key
                break
            }
        }
        return heartPercentList
    }

    /**
     * Gives a heart rate's fraction of the chart's height: 0 at chartMinY, capped at 1 above
     * chartMaxY. An empty or inverted span gives 0.
     */
    private fun hrToPosition(hr: Float, chartMinY: Float, chartMaxY: Float): Float {
        val range = chartMaxY - chartMinY
        if (range <= 0F) return 0F
        return min(1F, (hr - chartMinY) / range)
    }

    /** 根据最大心率（默认公式 220-age）生成心率区间与颜色 */
    fun buildHrRanges(age: Int): List<HrRange> {
        // Example: age 30 gives 190, so the zones start at 171, 152, 133, 114 and 95. Limit always
        // reaches up to 220, and Rest down to 40.
        val hrLimit = 220 - age
        val hrAnaerobicLow = hrLimit * 0.9F
        val hrCardioLow = hrLimit * 0.8F
        val hrFatBurningLow = hrLimit * 0.7F
        val hrDecompressionLow = hrLimit * 0.6F
        val hrRestLow = hrLimit * 0.5F
        return listOf(
            HrRange(hrAnaerobicLow, 220F, HrColor.Limit),
            HrRange(hrCardioLow, hrAnaerobicLow, HrColor.Anaerobic),
            HrRange(hrFatBurningLow, hrCardioLow, HrColor.Cardio),
            HrRange(hrDecompressionLow, hrFatBurningLow, HrColor.FatBurning),
            HrRange(hrRestLow, hrDecompressionLow, HrColor.Decompression),
            HrRange(40F, hrRestLow, HrColor.Rest)
        )
    }


    fun HrRange.clampToChart(chartMinY: Float, chartMaxY: Float): HrRange? {
        val start = max(startHr, chartMinY)
        val end = min(endHr, chartMaxY)
        if (start >= end) return null
        return HrRange(start, end, hrColor)
    }


    /**
     * Returns colours and positions as lists of equal length, top of the chart first. Returns null
     * when the span is empty or no zone overlaps it.
     */
    fun createCorrectHrGradient(
        age:Int,
        minY: Int,
        maxY: Int
    ): Pair<List<HrColor>, List<Float>>? {
        val totalRange = (maxY - minY).toFloat()
        if (totalRange <= 0F) return null
        val hrRanges = buildHrRanges(age)
        val visible = hrRanges
            .sortedByDescending { it.startHr }
            .filter { it.hasIn(minY, maxY) }
        if (visible.isEmpty()) return null

        // Stretches the outermost visible zones to the chart edges. These objects are fresh from
        // buildHrRanges, so no other list sees the change.
        visible.first().endHr = maxY.toFloat()
        visible.last().startHr = minY.toFloat()


        val gradientColors = ArrayList<HrColor>()
        val gradientPositions = ArrayList<Float>()
        // Each zone adds two stops of one colour, at its top and at its bottom, which gives hard
        // band edges. Example: age 30 on a chart from 100 to 180 gives Limit stops of 1.0 and then
        // 0.8875.
        for (range in visible) {
            gradientPositions.add(hrToPosition(range.endHr, minY.toFloat(), maxY.toFloat()))
            gradientColors.add(range.hrColor)
            gradientPositions.add(hrToPosition(range.startHr, minY.toFloat(), maxY.toFloat()))
            gradientColors.add(range.hrColor)
        }
        if (gradientPositions.size != gradientColors.size) return null

        // Flips the positions so that maxY is 0 and minY is 1. In that example, Limit becomes 0
        // and 0.1125.
        gradientPositions.forEachIndexed { index, position ->
            gradientPositions[index] = 1 - position
        }
        return gradientColors to gradientPositions
    }

    /**
     * A null or empty list, or one with no sample in 1..254, leaves the six percentages unchanged.
     */
    fun setHeartrateState(age: Int, originHrs: List<Int>?) {
        if (originHrs == null || originHrs.isEmpty())
            return
        val hrs = ArrayList<Int>()
        originHrs?.forEach {
            if (it in 1..254) hrs.add(it)
        }
        val hrsCount = hrs.size
        if (hrsCount == 0) return
        val max = if (age > 0) 220 - age else 220
        var rest = 0.0
        var decompression = 0.0
        var fatBurning = 0.0
        var lung = 0.0
        var anaerobic = 0.0
        var limit = 0.0
        hrs.forEach {
            val hr = it.toDouble()
            val hrLimit = max.toDouble()
            when {
                // Upper bounds are inclusive. With a maximum of 200, a sample of 100 counts as
                // rest, 101 as decompression, and anything above 180 as limit.
                hr <= hrLimit * 0.5 -> rest++
                hr > hrLimit * 0.5 && hr <= hrLimit * 0.6 -> decompression++
                hr > hrLimit * 0.6 && hr <= hrLimit * 0.7 -> fatBurning++
                hr > hrLimit * 0.7 && hr <= hrLimit * 0.8 -> lung++
                hr > hrLimit * 0.8 && hr <= hrLimit * 0.9 -> anaerobic++
                hr > hrLimit * 0.9 -> limit++
            }
        }
        val array = arrayOf<Double>(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        array[0] = rest * 100 / hrsCount
        array[1] = decompression * 100 / hrsCount
        array[2] = fatBurning * 100 / hrsCount
        array[3] = lung * 100 / hrsCount
        array[4] = anaerobic * 100 / hrsCount
        array[5] = limit * 100 / hrsCount
        val availableList = getAvailableHearsPercent(array)
        restPercent = availableList[0]
        decompressionPercent = availableList[1]
        fatBurningPercent = availableList[2]
        lungPercent = availableList[3]
        anaerobicPercent = availableList[4]
        limitPercent = availableList[5]

    }
}
