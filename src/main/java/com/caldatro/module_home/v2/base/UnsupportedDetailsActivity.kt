/*
 * Shows a fixed information screen for a single widget type. createIntent stores the type's id
 * under the "widgetType" extra, and init reads it back and maps it to a WidgetType. For five known
 * types, init then picks a title, an image and two texts from per-type resources. Any other type
 * leaves the layout's own contents unchanged.
 */
package com.caldatro.module_home.v2.base

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.databinding.ActivityUnsupportedDetailsBinding
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class UnsupportedDetailsActivity: BaseActivity(R.layout.activity_unsupported_details) {
    private val mBinding by viewBinding(ActivityUnsupportedDetailsBinding::bind)

    override fun init() {
        // The key must match the one used in createIntent. A missing extra reads as 16, which then
        // goes through the same lookup as any other id.
        val widgetTypeId = intent.getIntExtra("widgetType", 16)
        // Unknown ids fall back to MAX_MET
        val widgetType = WidgetType.entries.firstOrNull { it.id == widgetTypeId } ?: WidgetType.MAX_MET
        // Only five types have content; any other type resolves to null, and the if below skips
        // every view update.
        val content = when(widgetType) {
            WidgetType.SPO2_INSTANT -> UnsupportedContent(R.string.watch_menu_spo2, R.mipmap.img_details_unsupported_spo2, R.string.home_spo2_device_unsupport, R.string.home_spo2_device_unsupport_tips)
            WidgetType.STRESS_INSTANT -> UnsupportedContent(R.string.watch_menu_pressure, R.mipmap.img_details_unsupported_stress, R.string.home_stress_device_unsupport, R.string.home_stress_device_unsupport_tips)
            WidgetType.MAX_MET -> UnsupportedContent(R.string.home_max_met_title, R.mipmap.img_details_unsupported_maxmet, R.string.home_max_met_device_unsupport, R.string.home_max_met_device_unsupport_tips)
            WidgetType.HRV_INSTANT -> UnsupportedContent(R.string.home_hrv_title, R.mipmap.img_details_unsupported_hrv, R.string.home_hrv_device_unsupport, R.string.home_hrv_device_unsupport_tips)
            WidgetType.PAI -> UnsupportedContent(R.string.home_pai, R.mipmap.img_details_unsupported_pai, R.string.home_pai_device_unsupport, R.string.home_pai_device_unsupport_tips)
            else -> null
        }
        if (content != null) {
            mBinding.titleBar.setTitle(getString(content.title))
            mBinding.logoImage.setImageResource(content.image)
            mBinding.tipsTitleText.text = getString(content.subContent)
            mBinding.tipsText.text = getString(content.content)
        }
    }

    companion object {
        fun createIntent(context: Context, type: WidgetType): Intent {
            return Intent(context, UnsupportedDetailsActivity::class.java).apply {
                putExtra("widgetType", type.id)
            }
        }
    }

    /**
     * Resource ids for one screen: title fills the toolbar, image the logo, subContent the tips
     * heading and content the tips body.
     */
    data class UnsupportedContent(
        @StringRes val title: Int,
        @DrawableRes val image: Int,
        @StringRes val subContent: Int,
        @StringRes val content: Int
    )
}
