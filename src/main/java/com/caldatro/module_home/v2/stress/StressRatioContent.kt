/*
 * Builds a stress screen section: a chart drawn from chartPoints, then a two-column grid of four
 * ratio items. Each item gets one type's range bounds, a localized label and the count found under
 * that type's key in typeCounts. The class only holds values, and each composition of invoke reads
 * them again.
 */
package com.caldatro.module_home.v2.stress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.StressChart
import com.brarivia.hayloufun.R

/**
 * Holds inputs that are already computed; nothing here checks that the ranges or counts agree with
 * chartPoints.
 */
class StressRatioContent(
    val chartPoints:List<Pair<Int, Int>>,
    val type4Range:Pair<Int, Int>,
    val typeCounts: Map<String, Int>,
    val type2Range:Pair<Int, Int>,
    val type3Range:Pair<Int, Int>,
    val type1Range:Pair<Int, Int>
)
{
    @Composable
    operator fun invoke(){
        Column(
            modifier = Modifier
                .padding(20.dp)
        ){

            StressChart(points = chartPoints)
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // 第一列：type4 + type2
                Column {
                    // Counts are keyed by the type's digit as a String, so typeCounts = mapOf("4"
                    // to 3) shows 3 here; a missing key shows 0 rather than failing.
                    ratioItem(type4Range.first, type4Range.second, stringResource(R.string.home_stress_explain_type4), typeCounts["4"] ?: 0, null)
                    Spacer(Modifier.height(14.dp))
                    ratioItem(type2Range.first, type2Range.second, stringResource(R.string.home_stress_explain_type2), typeCounts["2"] ?: 0, null)
                }
                // 第二列：type3 + type1（整列左移20dp）
                Column(modifier = Modifier.offset(x = (-20).dp)) {
                    ratioItem(type3Range.first, type3Range.second, stringResource(R.string.home_stress_explain_type3), typeCounts["3"] ?: 0, null)
                    Spacer(Modifier.height(14.dp))
                    ratioItem(type1Range.first, type1Range.second, stringResource(R.string.home_stress_explain_type1), typeCounts["1"] ?: 0, null)
                }
            }

        }
    }


}
