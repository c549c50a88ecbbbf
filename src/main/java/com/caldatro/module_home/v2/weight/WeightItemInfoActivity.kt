/*
 * Shows one stored weight entry passed in through the launching Intent as a card with the weight
 * in kilograms and the measurement date and time, and lets the user delete it. init reads the
 * entry into weightItem and sets up the title bar, whose right icon opens the delete dialog.
 * Content draws the card only once weightItem is non-null. A confirmed deletion goes through
 * WeightViewModel, and on success the activity returns RESULT_OK with KEY_IS_DEL set to true, then
 * finishes. When the database holds one weight record or fewer, a tips dialog is shown instead and
 * nothing is deleted.
 */
package com.caldatro.module_home.v2.weight

import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.home.compose.RoundedCornerCard
import com.caldatro.AppDatabase
import com.caldatro.lib_common.base.BaseComposeActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_home.v2.weight.bean.WeightItem
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.hayloufun.sport.screenrecorder.ResultDataExtras
import com.brarivia.hayloufun.R
import theme.PreviewM3AppTheme
import theme.backgroundDivider
import theme.textDarkGrey
import theme.textGrey
import theme.medium15Title2
import theme.regular14Subheadline
import java.text.SimpleDateFormat
import java.util.Locale

class WeightItemInfoActivity: BaseComposeActivity() {

    val viewModel by viewModels<WeightViewModel>()

    /**
     * Null until init runs, and it stays null if the Intent carries no entry. In that case Content
     * draws nothing and the delete icon does nothing.
     */
    var weightItem: WeightNodeItem? = null

    @Composable
    private fun WeightItemInfoScreen(item: WeightItem, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // remember keeps one formatter per composition. The date pattern comes from a string
        // resource, while Locale.ENGLISH fixes the digits and month names whatever the device
        // locale is.
        val dateFormat = remember { SimpleDateFormat(context.getString(R.string.home_yyyyMMDD), Locale.ENGLISH) }
        val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.ENGLISH) }
        RoundedCornerCard(
            modifier = modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp
            )
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                )  {
                    Text(
                        stringResource(R.string.weight),
                        color = MaterialTheme.colorScheme.textDarkGrey,
                        style = MaterialTheme.typography.medium15Title2
                    )
                    // The float is printed as-is before the unit, so 70f renders as "70.0kg".
                    Text(
                        item.weight.toString() + "kg",
                        color = MaterialTheme.colorScheme.textGrey,
                        style = MaterialTheme.typography.regular14Subheadline
                    )
                }
                HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.backgroundDivider)
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.measure_time),
                        color = MaterialTheme.colorScheme.textDarkGrey,
                        style = MaterialTheme.typography.medium15Title2
                    )
                    // item.time holds seconds and is multiplied by 1000 to get the epoch
                    // milliseconds that SimpleDateFormat expects, so 1700000000 becomes
                    // 1700000000000. The date and the time go on two lines, right-aligned.
                    Text(
                        dateFormat.format(item.time * 1000L) + "\n" + timeFormat.format(item.time * 1000),
                        color = MaterialTheme.colorScheme.textGrey,
                        style = MaterialTheme.typography.regular14Subheadline,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

    @Preview(showBackground = true, backgroundColor = 0xFFF7F8FA)
    @Composable
    private fun WeightItemInfoScreenPreview() {
        PreviewM3AppTheme {
            // The current time is divided by 1000 so the sample matches the seconds unit that the
            // screen multiplies back.
            WeightItemInfoScreen(WeightItem(
                "",
                System.currentTimeMillis() / 1000L,
                70f
            ))
        }
    }

    @Composable
    override fun Content() {
        // Inside run the receiver is the WeightNodeItem, so this.weightItem is its inner
        // WeightItem and not the activity's field.
        weightItem?.run { WeightItemInfoScreen(this.weightItem) }
    }

    override fun init() {
        // On Android 13 and above the entry is read through ResultDataExtras and cast to
        // WeightNodeItem. Older versions use the untyped getParcelableExtra under KEY_WEIGHT_ITEM.
        weightItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ResultDataExtras.getWeightItem(intent) as WeightNodeItem?
        } else {
            intent.getParcelableExtra(KEY_WEIGHT_ITEM)
        }
        mBinding.titleBar.setTitle("数据详情")
        mBinding.titleBar.setRightIcon(R.drawable.icon_v4_delete)
        mBinding.titleBar.setOnRightClickListener {
            weightItem?.run { showDelDialog(this) }
        }
        mBinding.titleLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun showDelDialog(item: WeightNodeItem) {
        // Deletion is refused while the count is 1 or less, so at least one record remains. For
        // example, a count of 1 shows the tips dialog and returns early.
        if (AppDatabase.getInstance().weightDao().getWeightCount().toInt() <= 1) {
            CommonDialog(
                this,
                null,
                getString(R.string.weight_del_tips2),
                null,
                null,
                {},
                null,
                0,
                0,
                true,
                true,
                true,
                true).show()
            return
        }
        // The confirm callback calls delWeight. Only a successful delete sets the result and
        // closes the screen; on failure the activity stays open.
        CommonDialog(
            this,
            getString(R.string.tips),
            getString(R.string.weight_del_tips),
            getString(R.string.my_fat_weight_history_delete),
            null,
            { _ ->
                viewModel.delWeight(item) { isSuccess ->
                    if (isSuccess) {
                        val data = Intent().apply {
                            putExtra(KEY_IS_DEL, true)
                        }
                        // Hands the launching screen the deletion flag in the result Intent.
                        setResult(RESULT_OK, data)
                        finish()
                    }

                }
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }

    companion object {
        /**
         * Intent extra keys that the launching screen and this activity share, one for the entry
         * passed in and one for the deletion flag returned.
         */
        const val KEY_WEIGHT_ITEM = "key_weight_item"
        const val KEY_IS_DEL = "key_is_del"
    }

}
