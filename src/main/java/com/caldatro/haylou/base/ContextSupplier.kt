/*
 * Zero-argument supplier that builds one value from target according to kind. The values are a
 * UI-behaviour holder, dialogs and popups, Bluetooth adapters, a format string, a rendered
 * progress-bar marker bitmap or a stress-table DAO. Each branch casts target to the type it
 * expects, so pairing a kind with the wrong target throws ClassCastException. Any kind not listed,
 * including negatives, builds the DAO.
 */
package com.caldatro.haylou.base

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import app.function.ZeroArgFunction
import com.caldatro.hayloufun.sport.v2.view.SportEffectProgressbar
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_home.v2.weight.WeightDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.original.HealthDatabase_Impl
import com.caldatro.original.dao.StressOriginalTableDao_Impl
import com.brarivia.hayloufun.R

// Holds several lazy initializers bound to a target; kind selects which one runs
class ContextSupplier(val target: Any?, val kind: Int) : ZeroArgFunction {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> BaseViewModel.createUiBehaviour(target as BaseViewModel)


            1 -> HomeActivity.createEmailPushDialog(target as HomeActivity)


            2 -> DeviceScanQrCodeActivity.provideBluetoothAdapter(target as DeviceScanQrCodeActivity)


            3 -> ((target as Application).getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter


            4 -> WeightDetailsActivity.createMorePop(target as WeightDetailsActivity)


            5 -> WomanHealthDetailsActivity.createFilterPop(target as WomanHealthDetailsActivity)


            6 -> (target as ConsumeDetailsYearFragment).getString(R.string.home_calendar_year_month_format)


            // Draws the view's triangle bitmap into a new bitmap the size of the view, centred
            // horizontally and 6dp from the top. For example, a width of 300 and a 20px triangle
            // give a left offset of 150 - 10 = 140. The view must already be measured, since
            // createBitmap rejects a zero width or height.
            7 -> {
                val view = target as SportEffectProgressbar
                val barWidth = view.width
                val triangleBitmap = view.triangleBitmap
                val bitmap = Bitmap.createBitmap(barWidth, view.height, Bitmap.Config.ARGB_8888)
                val mCanvas = Canvas(bitmap)
                val paint = view.paint

                // The filter is set on the view's own paint, so a null here also clears any filter
                // left by an earlier call.
                val colorFilter = if (DeviceUtils2.isColorFilterEnabled()) {
                    ColorMatrixColorFilter(ColorMatrix(DeviceUtils2.colorMatrixValues))
                } else {
                    null
                }
                paint.colorFilter = colorFilter
                mCanvas.drawBitmap(
                    triangleBitmap,
                    bitmap.width / 2f - triangleBitmap.width / 2f,
                    6.dpIntToPx().toFloat(),
                    paint
                )
                bitmap
            }


            else -> StressOriginalTableDao_Impl(target as HealthDatabase_Impl)
        }
    }
}
