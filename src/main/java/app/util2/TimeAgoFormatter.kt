package app.util2

import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.brarivia.hayloufun.R
import java.util.Date
import java.util.Locale

/**
 * 时间显示规则：
 * 1. 少于1分钟 → home_time_now
 * 2. 少于1小时 → home_time_minute_ago（X 分钟前）
 * 3. 今日内 → home_time_today
 * 4. 昨天（仅 isChinese 为 true 时）→ home_time_yesterday
 * 5. 其他 → isChinese 为 true 时为 yyyy-MM-dd，否则为 home_DDMM 格式
 *
 * 发生异常时返回 home_DDMM 格式的当前日期
 */
object TimeAgoFormatter {

  /**
   * 将时间戳转换为相对时间描述
   *
   * @param timestamp 时间戳（毫秒）
   * @param isChinese 为 true 时区分昨天并以 yyyy-MM-dd 显示更早的日期
   * @return 相对时间描述字符串
   */
  fun formatRelativeTime(timestamp: Long,isChinese: Boolean): String {
    // 如果是0的话就是默认显示当前时间
    if (timestamp == 0L) {
      return DateUtils2.formatDate(
        Date(), ContextCompat.getString(
          AppContextHolder.sContext, R.string.home_DDMM
        )
      )
    }
    return try {
      // Both now and the timestamp go through toLocalTimeMillis, so the difference and the
      // midnight cutoff use the same shifted scale.
      val currentTime = DateTimeUtils.toLocalTimeMillis(Date().time)
      val timeDifference = currentTime - DateTimeUtils.toLocalTimeMillis(timestamp)
      // Checked in order. Under 60,000 ms gives "now", under 3,600,000 ms gives minutes by integer
      // division, e.g. 150,000 ms gives 2. A future timestamp gives a negative difference and
      // shows "now".
      when {
        // 少于1分钟
        timeDifference < 60000 -> Utils.getApp().getString(R.string.home_time_now);
        // 少于1小时
        timeDifference < 3600000 -> String.format(Locale.ENGLISH,Utils.getApp().getString(R.string.home_time_minute_ago),timeDifference / 60000); // 分钟
        isChinese ->{
          // 计算今天零点
          val todayStart = currentTime / 86400000 * 86400000
          // todayStart rounds down to a multiple of 86,400,000, e.g. 100,000,000 becomes
          // 86,400,000.
          when {
            // Strict > sends exactly midnight to yesterday. The unshifted timestamp is what gets
            // formatted.
            DateTimeUtils.toLocalTimeMillis(timestamp) > todayStart -> String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.home_time_today), timestamp)
            // Yesterday covers [todayStart - 86,400,000, todayStart].
            DateTimeUtils.toLocalTimeMillis(timestamp) >= todayStart - 86400000 -> String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.home_time_yesterday), timestamp)
            else -> String.format(Locale.ENGLISH, "%tF", timestamp)
          }
        }
        else -> {
          // 计算今天零点
          val todayStart = currentTime / 86400000 * 86400000
          // There is no yesterday branch here. Anything before today uses home_DDMM.
          when {
            DateTimeUtils.toLocalTimeMillis(timestamp) > todayStart -> String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.home_time_today), timestamp)
            else ->  DateUtils2.formatDate(Date(timestamp),  ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM))
          }
        }
      }
    } catch (e: Exception) {
      // On any exception this shows the current date, not the timestamp's.
      DateUtils2.formatDate(
        Date(), ContextCompat.getString(
          AppContextHolder.sContext, R.string.home_DDMM
        )
      )
    }
  }

  /**
   * 将日期转换为相对时间描述（Date类型重载）
   *
   * @param date 日期对象
   * @param isChinese 为 true 时区分昨天并以 yyyy-MM-dd 显示更早的日期
   * @return 相对时间描述字符串，发生异常时返回空字符串
   */
  fun formatRelativeDate(date: Date, isChinese: Boolean): String =
    try { formatRelativeTime(date.time,isChinese) }
    catch (e: Exception) {
      e.printStackTrace();
      ""
    }
}
