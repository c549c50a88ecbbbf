package com.caldatro.module_device.dial.dynamic

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.databinding.DeviceLayoutDynamicPreviewBinding

/**
 * Draws the editor's preview, which SendDiyDialAction also draws into the dial's thumbnail: the
 * picture, the style's time image in the font colour, and the config's widgets in the slots of the
 * style's layout (the WidgetView tagged with the widget's tag).
 */
class DialPreviewDrawer(private val binding: DeviceLayoutDynamicPreviewBinding) {
    private var layoutResId = 0

    fun drawBackground(path: String) {
        binding.bgImage.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    /**
     * A style not (yet) in the list leaves the preview as it is; the style's layout is inflated anew
     * only when the style changes.
     */
    fun drawConfig(style: StyleConfig?, config: OtherConfig) {
        style ?: return
        binding.timeMaskImage.setImageResource(style.timeWidgetResId)
        if (style.previewLayoutResId != layoutResId) {
            layoutResId = style.previewLayoutResId
            binding.widgetLayout.removeAllViews()
            LayoutInflater.from(binding.widgetLayout.context).inflate(layoutResId, binding.widgetLayout, true)
        }
        config.widgetList?.forEach { widget ->
            binding.widgetLayout.findViewWithTag<WidgetView>(widget.tag)?.setWidget(widget)
        }
    }

    /** -1 is no colour: the time image keeps its own. */
    fun drawFontColor(color: Int) {
        if (color != -1) {
            binding.timeMaskImage.setColorFilter(color)
        } else {
            binding.timeMaskImage.clearColorFilter()
        }
    }
}
