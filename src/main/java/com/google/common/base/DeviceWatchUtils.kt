/*
 * Groups stateless watch helpers: a check that throws when a condition is false, a grid-alignment
 * routine, and two lookups keyed on the model string from CommonUtil.getWatchModel(). The
 * model-based methods query CommonUtil on every call instead of caching, so they follow whatever
 * model is current. The band lookup maps model codes to drawable resources. The custom-dial check
 * combines a short exclusion list with the watch configuration held by WatchDataHelper.
 */
package com.google.common.base

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.hayloufun.R

object DeviceWatchUtils {

    /**
     * Verifies that `expression` is true.
     *
     * @param errorMessageArg the argument for the message template.
     * @param errorMessageTemplate a template for the exception message should the check fail.
     * @param expression the condition to check.
     * @throws VerifyException if `expression` is false
     */
    @JvmStatic
    fun verify(errorMessageArg: Any?, errorMessageTemplate: String?, expression: Boolean) {
        // The message is formatted only when the check fails, so callers that pass pay no
        // formatting cost; errorMessageArg fills the template through Strings.lenientFormat.
        if (!expression) {
            throw VerifyException(Strings.lenientFormat(errorMessageTemplate, errorMessageArg))
        }
    }


    /**
     * 返回从 value 开始、以 step 为步长、不越过 base 的最后一个元素。
     * 规则：
     *  - step > 0 且 value < base，或 step < 0 且 value > base：返回区间内最后一个网格点 value + k*step
     *  - 其他情况：原样返回 base
     *  - step == 0：抛出 IllegalArgumentException
     */
    @JvmStatic
    fun alignToStep(value: Int, base: Int, step: Int): Int {
        // The result is the grid point value + k*step (k ≥ 0) closest to base without passing it;
        // because value itself is such a point, the result lies between value and base.
        if (step > 0) {
            if (value < base) {
                // Kotlin's % keeps the dividend's sign, so each remainder is shifted into 0 until
                // step first; back is how far base sits above the last grid point. Example:
                // value=3, base=20, step=5 gives baseMod 0, valueMod 3, back -3 → 2, result 18 = 3
                // + 3*5.
                var baseMod = base % step
                if (baseMod < 0) baseMod += step
                var valueMod = value % step
                if (valueMod < 0) valueMod += step
                var back = (baseMod - valueMod) % step
                if (back < 0) back += step
                return base - back
            }
        } else if (step < 0) {
            if (value > base) {
                // Mirror case: fwd is how far the nearest grid point at or above base lies beyond
                // base. Example: value=20, base=3, step=-5 gives valueMod 0, baseMod 3, fwd -3 →
                // 2, result 5 = 20 - 3*5.
                val asb = -step// 把 step 转为正数
                var valueMod = value % asb
                if (valueMod < 0) valueMod += asb
                var baseMod = base % asb
                if (baseMod < 0) baseMod += asb
                var fwd = (valueMod - baseMod) % asb
                if (fwd < 0) fwd += asb
                return base + fwd
            }
        } else {
            // A zero step defines no grid and is rejected before any remainder by zero is taken.
            throw IllegalArgumentException("Step is zero.")
        }
        // Reached when value equals base or lies past it in the step's direction.
        return base
    }


    /**
     * Returns the band image for the current model, or null when no listed code matches. Two codes
     * are tested first. Some codes share a resource: one reuses the ls26 image and another the
     * hcr01 image. Each image is loaded through AppCompatResources with the application context.
     */
    @JvmStatic
    fun getWatchBandDrawable(): BitmapDrawable? {
        val watchModel = CommonUtil.getWatchModel()
        if (TextUtils.equals(watchModel, "S001") || TextUtils.equals(watchModel, "S001P")) {
            return AppCompatResources.getDrawable(
                HyApplication.getContext(),
                R.drawable.watch_band_s001
            ) as BitmapDrawable
        }
        val currentModel = CommonUtil.getWatchModel()
        // Branches are tried in order and the first TextUtils.equals match wins; a null model
        // matches none of them and yields null.
        val drawable: BitmapDrawable? = when {
            TextUtils.equals(currentModel, "LS17") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.watch_band_ls17
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "LS18") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.watch_band_ls18
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "LS25") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.watch_band_ls25
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HPS02") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.watch_band_hps02
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "LS28") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.watch_band_ls28
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "LS26") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_ls26
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HWR01") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_ls26
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "LS30") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_ls30
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HCR01") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hcr01
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HSR01") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hsr01
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HCS02") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hcs02
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HCS04") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hcs04
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HSS02") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hss02
                ) as BitmapDrawable

            TextUtils.equals(currentModel, "HSR03") ->
                AppCompatResources.getDrawable(
                    HyApplication.getContext(),
                    R.drawable.device_watchband_hcr01
                ) as BitmapDrawable

            else -> null
        }
        return drawable
    }

    /**
     * 是否支持自定义表盘（LS04、LS05 不支持）
     */
    @JvmStatic
    fun isDiyDialSupported(): Boolean {
        // The two excluded models return false without reading the stored configuration; every
        // other model defers to the isSupportDiyDial flag of the current watch data.
        val modal = CommonUtil.getWatchModel()
        if (TextUtils.equals("LS04", modal) || TextUtils.equals("LS05", modal)) {
            return false
        }
        return WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial
    }
}
