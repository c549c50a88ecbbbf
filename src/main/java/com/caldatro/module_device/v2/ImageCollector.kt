/*
 * Shows the device icon from each emitted triple. A ready bitmap is set directly. Otherwise a
 * non-blank URL is loaded with Glide into the icon view, with full disk caching. When neither is
 * present, the view keeps its current image.
 */
package com.caldatro.module_device.v2

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.widget.x
import imageload.ImageTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备图片收集器
 */
class ImageCollector<T>(
  private val fragment: DeviceFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    with(fragment) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        x.g(binding.ivDeviceIcon)
      }
      // Only the first entry (the URL) and the third entry (the bitmap) are used, and the middle
      // one is ignored.
      val (watchIconUrl, _, watchIconBitmap) = value as Triple<String?, *, Bitmap?>
      if (watchIconBitmap != null) {
        binding.ivDeviceIcon.setImageBitmap(watchIconBitmap)
      } else {
        if (!watchIconUrl.isNullOrBlank()) {
          // 加载图片
          binding.ivDeviceIcon.apply {
            // An IllegalArgumentException thrown while starting the load is swallowed, so the icon
            // stays as it was and collection continues.
            try {
              if (!TextUtils.isEmpty(watchIconUrl)) {
                // Passing the Activity ties the Glide request to that activity's lifecycle.
                Glide.with(context as Activity)
                  .load(watchIconUrl)
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .into(ImageTarget(this))
              }
            } catch (e: IllegalArgumentException) {
              // Ignore.
            }
          }
        }
      }
    }
  }
}
