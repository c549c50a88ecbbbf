/*
 * Gathers static UI helpers for the watch app. They load images into ImageViews with Glide, shift
 * a calendar from raw seconds, shake a layout and build the device tool entries from a
 * WatchConfig's feature flags, plus a fixed code list and a synthetic stack frame. The loaders
 * differ in how they treat a null view or empty URL, whether they round corners, and whether the
 * radius is in dp or pixels. The only shared state is placeholderRes, and only loadAvatar reads
 * it.
 */
package app.ble.train

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.AppUtils2
import com.caldatro.haylou.utils.getFirmwareModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.protocol.config.WatchConfig
import app.util2.CollectionUtils
import m4.ShakeEndRunnable
import java.util.Calendar

class WatchUiUtils {

    companion object{
        @JvmField
        var instance: WatchUiUtils? = null

        /**
         * loadAvatar reads this on each call as its error image, so assigning it changes later
         * avatar loads; the placeholder there stays ic_avatar_v3.
         */
        @JvmField
        var placeholderRes = R.mipmap.ic_avatar_v3

        @JvmStatic
        public fun loadAvatar(imageView: ImageView?, url: String?) {
            val roundingRadius = AppUtils2.dpToPx(90f)
            // A null imageView fails at the !! with a NullPointerException before Glide is
            // reached.
            Glide.with(
                imageView?.context!!
            )
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_avatar_v3)
                .error(placeholderRes)
                .skipMemoryCache(false)
                .dontAnimate()
                .transform(RoundedCorners(roundingRadius))
                .into(imageView)
        }

        /**
         * Shows resourceId directly when imageUrl is null or empty. Otherwise it loads the URL
         * with resourceId as both placeholder and error image, so a failed load falls back to the
         * same resource.
         */
        @JvmStatic
        fun loadImageOrResource(imageView: ImageView, resourceId: Int, imageUrl: String?) {
            // Glide.with throws IllegalArgumentException for a destroyed activity; that is
            // swallowed here and the view is left as it was.
            try {
                if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                    imageView.setImageResource(resourceId)
                    return
                }
                Glide.with(
                    imageView.context
                )
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(resourceId)
                    .error(resourceId)
                    .into(imageView)
            } catch (e: IllegalArgumentException) {

            }
        }

        /**
         * Like loadImageOrResource, but with no empty-URL shortcut. The URL goes straight to Glide
         * with the default avatar as placeholder and error image, and a destroyed-activity
         * IllegalArgumentException is swallowed.
         */
        @JvmStatic
        fun loadAvatarQuiet(imageView: ImageView, url: String?) {
            try {
                Glide.with(
                    imageView.context
                )
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_avatar_v3)
                    .error(R.mipmap.ic_avatar_v3)
                    .into(imageView)
            } catch (e: IllegalArgumentException) {

            }
        }

        @JvmStatic
        fun loadRoundedImage(imageView: ImageView, mRoundingRadius: Int, url: String?) {
            // mRoundingRadius is in dp and is converted to pixels here, unlike
            // loadRoundedImageWithPlaceholder, which takes pixels.
            val roundingRadius = AppUtils2.dpToPx(mRoundingRadius.toFloat())
            // This local shadows the shared companion field, so loadAvatar calls keep their own
            // error image.
            val placeholderRes = R.mipmap.img_type
            // The image is requested at 650 by 400 pixels and scaled with fitCenter; the default
            // avatar shows while loading and img_type shows on failure.
            Glide.with(
                imageView.context
            )
                .load(url)
                .override(650, 400)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_avatar_v3)
                .error(placeholderRes)
                .transform(RoundedCorners(roundingRadius))
                .into(imageView)
        }

        /**
         * Takes roundingRadius as pixels with no dp conversion, and uses one resource for both
         * placeholder and error; a radius of 12 rounds by 12 pixels whatever the screen density.
         */
        @JvmStatic
        fun loadRoundedImageWithPlaceholder(
            imageView: ImageView,
            url: String?,
            placeholderRes: Int,
            roundingRadius: Int
        ) {
            Glide.with(
                imageView.context
            )
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(RoundedCorners(roundingRadius))
                .into(imageView)
        }

        /**
         * Resets calendar so its local fields read like the UTC fields of seconds, by setting the
         * instant and then subtracting the zone and DST offsets. Example in UTC+8 with no DST:
         * seconds 0 gives millis 0, minus 28,800,000, so the calendar shows 1970-01-01 00:00 local
         * time.
         */
        @JvmStatic
        fun setCalendarToLocalSeconds(calendar: Calendar, seconds: Long) {
            // 获取系统默认时间偏移量（时区偏移 + 夏令时偏移）
            val timezoneOffset = calendar[Calendar.ZONE_OFFSET]
            // Both offsets are read at the calendar's instant before the reset, so the DST part
            // belongs to the old time, not the new one.
            val dstOffset = calendar[Calendar.DST_OFFSET]
            calendar.timeInMillis = seconds * 1000
            val totalOffset = (timezoneOffset + dstOffset).toLong()
            calendar.add(Calendar.MILLISECOND, -totalOffset.toInt())
        }

        /**
         * Shows the select-tips toast, then shakes layout sideways by 10 pixels and vertically by
         * 5 pixels at the same time.
         */
        @JvmStatic
        fun shakeLayout(layout: LinearLayout) {
            showToastRes(R.string.log_login_select_tips)
            // 横向抖动动画
            val shakeAmplitude = 10f
            val duration = 300L
            val repeatCount = 1

            val animatorX = ObjectAnimator.ofFloat(
                layout, "translationX",
                0f, shakeAmplitude, -shakeAmplitude, shakeAmplitude, 0f
            )
            animatorX.setDuration(duration)
            // One repeat in REVERSE plays the keyframes forward and then backward, so each
            // animator runs 600 ms in all.
            animatorX.setRepeatCount(repeatCount)
            animatorX.setRepeatMode(ValueAnimator.REVERSE)
            animatorX.start()

            // 纵向抖动动画
            val shakeAmplitudeVertical = 5f
            // Four keyframes against the five used sideways, over the same 300 ms, so each
            // vertical step lasts longer.
            val animatorY = ObjectAnimator.ofFloat(
                layout, "translationY",
                0f, shakeAmplitudeVertical, -shakeAmplitudeVertical, 0f
            )
            animatorY.setDuration(duration)
            animatorY.setRepeatCount(repeatCount)
            animatorY.setRepeatMode(ValueAnimator.REVERSE)
            animatorY.start()

            // The delay is duration plus repeatCount times duration, 300 + 1 × 300 = 600 ms, when
            // both animators end; ShakeEndRunnable then receives both animators and the layout.
            layout.postDelayed(ShakeEndRunnable(animatorX, animatorY, 1, layout), (duration + repeatCount * duration).toLong())
        }

        /**
         * Builds tool entries in insertion order. Alarm, weather and incoming call come first and
         * are all that a null config gets. With a config, flagged entries are appended, long-sit
         * and do-not-disturb are always appended, and removals run after the adds so they can drop
         * entries added earlier. Example with only isSupportBTCall set and no hiding: alarm,
         * weather, BT call, long sit, do-not-disturb, because incoming call is removed at the end.
         */
        @JvmStatic
        fun buildToolItems(config: WatchConfig?): ArrayList<ToolItem> {
            val list: ArrayList<ToolItem> = CollectionUtils.asArrayList(
                ToolItem(
                    R.drawable.device_svg_alarm_reminder,
                    R.string.device_alarm_reminder,
                    EnumTool.ALARM_REMINDER
                ),
                ToolItem(
                    R.drawable.device_svg_sync_weather,
                    R.string.device_sync_weather,
                    EnumTool.SYNC_WEATHER
                ),
                ToolItem(
                    R.drawable.device_svg_incoming_call,
                    R.string.device_incoming_call,
                    EnumTool.INCOMING_CALL
                )
            )
            if (config != null) {
                if ((config.isSupportBTCall)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_incoming_call,
                            R.string.device_incoming_bt_call,
                            EnumTool.BT_CALL
                        )
                    )
                }

                if ((config.isHideAlarm)) {
                    list.removeIf { it.enumTool == EnumTool.ALARM_REMINDER }
                }
                // Short-circuits, so the firmware info is read only when quick reply is supported;
                // project HCR01001 never gets the entry.
                if ((config.isSupportQuickReplyMsg
                            && WatchDataHelper.getWatchData().watchFwInfo.getBoundedProjectNo() != "HCR01001")
                ) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_reply_msg,
                            R.string.device_quick_reply,
                            EnumTool.QUICK_REPLY
                        )
                    )
                }

                list.add(
                    ToolItem(
                        R.drawable.device_svg_long_sit_reminder,
                        R.string.device_long_sit_reminder,
                        EnumTool.LONG_SIT_REMINDER
                    )
                )

                if ((config.isSupportDrinkReminder)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_drink_water_reminder,
                            R.string.device_drink_water_reminder,
                            EnumTool.DRINK_WATER_REMINDER
                        )
                    )
                }


                if ((config.isSupportMedicineReminder)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_medication_reminder,
                            R.string.device_medication_reminder,
                            EnumTool.MEDICATION_REMINDER
                        )
                    )
                }

                if ((config.isSupportTodoListSetting)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_ic_todolist,
                            R.string.device_todo,
                            EnumTool.TODO_BUSINESS
                        )
                    )
                }


                if ((config.isSupportGlobalClockReminder)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_world_clock,
                            R.string.device_world_clock,
                            EnumTool.WORLD_CLOCK
                        )
                    )
                }

                if ((config.isSupportFindWatch)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_find_watch,
                            R.string.device_find_watch,
                            EnumTool.FIND_WATCH
                        )
                    )
                }

                // Added unconditionally here; the hidden-menu and model check below may still
                // remove it.
                list.add(
                    ToolItem(
                        R.drawable.device_svg_do_not_disturb_mode,
                        R.string.device_do_not_disturb_mode,
                        EnumTool.DO_NOT_DISTURB_MODE
                    )
                )

                if ((config.isSupportAlbum)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_album,
                            R.string.device_album,
                            EnumTool.ALBUM
                        )
                    )
                }

                if ((config.isSupportMusic)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_music,
                            R.string.device_music,
                            EnumTool.MUSIC
                        )
                    )
                }

                if ((config.isSupportEleCard)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_elect,
                            R.string.device_elect_card,
                            EnumTool.ELECTCARD
                        )
                    )
                }


                if ((config.isSupportArmOffLock)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_arm_lock,
                            R.string.device_arm_offlock,
                            EnumTool.ARM_LOCK
                        )
                    )
                }

                // Firmware model LS28002 gets the calendar entry even when the config flag is off.
                if ((config.isSupportCalendar) || getFirmwareModel() == "LS28002"
                ) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_calendar,
                            R.string.device_calendar,
                            EnumTool.CALENDAR
                        )
                    )
                }

                if ((config.isSupportSosTelephone)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_sos,
                            R.string.device_sos_details,
                            EnumTool.SOS
                        )
                    )
                }

                if ((config.isSupportHighlandCare)) {
                    list.add(
                        ToolItem(
                            R.drawable.device_svg_highland_care,
                            R.string.device_highland_care,
                            EnumTool.HIGHLAND_CARE
                        )
                    )
                }


                // Must follow the unconditional do-not-disturb add above, or there would be
                // nothing to remove.
                if (config.isHiddenNoDisturbMenu || (DeviceModelHelper.isS001Group() || DeviceModelHelper.isLs19())) {
                    list.removeIf { it.enumTool == EnumTool.DO_NOT_DISTURB_MODE }
                }


                // A BT-call watch keeps BT_CALL in place of the plain incoming-call entry, which
                // shares its icon.
                if ((config.isSupportBTCall)) {
                    list.removeIf { it.enumTool == EnumTool.INCOMING_CALL }
                }
            }
            return list
        }

        /**
         * Returns a new mutable list of 19 codes in fixed order on each call, so callers can
         * change it without affecting later calls.
         */
        @JvmStatic
        fun getCodeList(): ArrayList<Int?> {
            val codeList = ArrayList<Int?>()
            codeList.add(6)
            codeList.add(44)
            codeList.add(51)
            codeList.add(13)
            codeList.add(12)
            codeList.add(18)
            codeList.add(15)
            codeList.add(37)
            codeList.add(27)
            codeList.add(29)
            codeList.add(9)
            codeList.add(17)
            codeList.add(7)
            codeList.add(30)
            codeList.add(47)
            codeList.add(48)
            codeList.add(8)
            codeList.add(1)
            codeList.add(33)
            return codeList
        }



        /**
         * Builds a frame with class _COROUTINE.funcName and method _, borrowing the file name and
         * line from the exception's top frame. An empty stack trace makes elements[0] throw
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun coroutineStackFrame(funcName: String, mException: java.lang.Exception): StackTraceElement {
            val elements = mException.stackTrace
            val firstElement = elements[0]
            return StackTraceElement("_COROUTINE.$funcName", "_", firstElement.fileName, firstElement.lineNumber)
        }
    }

}
