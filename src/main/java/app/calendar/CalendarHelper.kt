/*
 * Reads upcoming calendar instances from a calendar content provider and watches the system
 * calendar for changes. queryAllCalendarEvents first queries the com.android.calendar authority.
 * Only when that returns nothing does it retry with the package picked by findCalendarPackage from
 * the device manufacturer. startListening and stopListening share the observer and dataHelper
 * fields, and starting always stops first, so these methods keep at most one observer registered.
 */
package app.calendar

import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import androidx.camera.core.processing.DefaultTaskRunnable
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.CalendarChangeListener
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.CalendarEvent
import logging.Logger2
import rf.LogExporter
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

 object CalendarHelper {
    /**
     * Set only between startListening and stopListening; it is the observer that stopListening
     * must unregister.
     */
    @JvmField
    var observer: CalendarObserver? = null
    @JvmField
    var dataHelper: CalendarChangeListener? = null

      /**
       * Returns a manufacturer-specific calendar package only when that package is installed, and
       * null for any other manufacturer or when the lookup fails.
       */
      fun findCalendarPackage(context: HyApplication): String? {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
        val packageManager: PackageManager = context.getPackageManager()

          // In this branch either package being installed is enough; the name returned then
          // depends only on whether the manufacturer string contains "honor".
          return if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
              try {
                  // 华为日历包名
                  packageManager.getPackageInfo("com.huawei.android.calendar", 0)
              } catch (e: Exception) {
                  // 荣耀日历包名 (hihonor)
                  try {
                      packageManager.getPackageInfo("com.hihonor.calendar", 0)
                  } catch (e2: Exception) {
                      return null
                  }
              }
              if (manufacturer.contains("honor")) "com.hihonor.calendar" else "com.huawei.android.calendar"
          } else if (manufacturer.contains("xiaomi")) {
              try {
                  // 小米/红米日历
                  packageManager.getPackageInfo("com.miui.calendar", 0)
                  "com.miui.calendar"
              } catch (e: Exception) {
                  null
              }
          } else if (manufacturer.contains("oppo") || manufacturer.contains("realme") || manufacturer.contains("oneplus")) {
              try {
                  // OPPO/一加日历
                  packageManager.getPackageInfo("com.coloros.calendar", 0)
                  "com.coloros.calendar"
              } catch (e: Exception) {
                  null
              }
          } else if (manufacturer.contains("vivo")) {
              try {
                  // VIVO 日历
                  packageManager.getPackageInfo("com.vivo.calendar", 0)
                  "com.vivo.calendar"
              } catch (e: Exception) {
                  null
              }
          } else {
              null
          }
    }

    /**
     * - 查询日历事件
     * @param context 上下文
     * @return 日历事件列表
     */
      fun queryAllCalendarEvents(context: HyApplication, config: CalendarConfig): ArrayList<CalendarEvent> {
        try {
            // 1. 优先尝试系统默认
            var events = queryCalendarEvents(context, "com.android.calendar", config)

            // 2. 如果系统默认为空，尝试查询 OEM 日历
            if (events.isEmpty()) {
                // Reached only when the default provider gave no rows; the result for the second
                // package is returned as it is, even when it is also empty.
                val oemPackage = findCalendarPackage(context)
                if (!oemPackage.isNullOrEmpty()) {
                    return queryCalendarEvents(context,oemPackage,config)
                }
            }

            return events

        } catch (e: Exception) {
            // queryCalendarEvents catches only SecurityException, so other failures end up here,
            // such as getColumnIndexOrThrow failing on a missing BEGIN column, and produce an
            // empty list.
            e.printStackTrace()
            Logger2.i("queryAllCalendarEvents error ${e.message}")
            return arrayListOf()
        }
    }

    /**
     * 查询指定 Provider 的日历
     */
      fun queryCalendarEvents(context: HyApplication, packageName: String , config: CalendarConfig): ArrayList<CalendarEvent> {
        val events = arrayListOf<CalendarEvent>()

        val now = Calendar.getInstance()
        val futureTime = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 100)
        }

        // 动态构建 URI，填入检测到的包名
        // 注意：如果需要 authority "com.android.calendar"，需要注意 permission 是否允许
        val builder = Uri.parse("content://$packageName/instances/when").buildUpon()
        ContentUris.appendId(builder, now.timeInMillis)
        ContentUris.appendId(builder, futureTime.timeInMillis)
        val uri: Uri = builder.build()

        val projection: Array<String> = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
        )

        try {
            // LIMIT is appended to the sort order, so a provider that puts it into its SQL returns
            // at most maxCount rows, earliest begin first; for example, maxCount 5 gives "begin
            // ASC LIMIT 5".
            val sortOrder = CalendarContract.Instances.BEGIN + " ASC LIMIT " + config.maxCount

            context.contentResolver.query(
                uri,
                projection,
                null, // Selection
                null, // Selection Args
                sortOrder
            )?.use { cursor: Cursor ->
                while (cursor.moveToNext()) {
                    // A missing column or a null value becomes an empty string, so the row is
                    // still kept.
                    val title =
                        try { cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.TITLE)) ?: "" } catch(e:Exception) { "" }
                    val description =
                        try { cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.DESCRIPTION)) ?: "" } catch(e:Exception) { "" }
                    val startTime =
                        cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.BEGIN))
                    val endTime =
                        cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.END))
                    // Instances that end at or before the current time are skipped, and because
                    // the provider applies LIMIT first, the list can hold fewer than maxCount
                    // events.
                    if (endTime <= System.currentTimeMillis()) {
                        continue
                    }

                    // A length of 0 or less means no trimming. For example, titleLength 10 with an
                    // 18-character title keeps the first 10 characters, and a shorter title is
                    // kept whole because min bounds the substring end.
                    val adjTitleCount = when {
                        config.titleLength>0 -> min(config.titleLength, title.length)
                        else -> title.length
                    }
                    val adjContentCount = when {
                        config.contentLength>0 -> min(config.contentLength, description.length)
                        else -> description.length
                    }

                    events.add(CalendarEvent(title.substring(0, adjTitleCount),
                        startTime,endTime,0,0,description.substring(0, adjContentCount)))
                }
            }
        } catch (e: SecurityException) {
            // 某些 OEM Provider 可能需要特定权限
            e.printStackTrace()
        }
        // The list is logged and returned in every case: it is empty when the query returned null,
        // and after a SecurityException it holds only the rows read before the failure.
        LogExporter.writeLog("Calendar query uri:$uri calendarEventSource ${events.size}",4)
        return events

    }

    /**
     * stopListening removes any pending removeTask callbacks from this handler.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val removeTask = DefaultTaskRunnable(1)

      /**
       * Replaces any earlier registration: the previous observer is unregistered and dataHelper is
       * cleared before the new helper is stored.
       */
      fun startListening(context: HyApplication, helper: CalendarChangeListener ) {
        stopListening(context)
        dataHelper = helper
        val resolver = context.contentResolver
        observer = CalendarObserver(Handler(Looper.getMainLooper()))

        LogExporter.writeLog("startListeningCalendarChanges",4)
        // notifyForDescendants is true, so changes to any URI below the Instances content URI also
        // reach the observer.
        resolver.registerContentObserver(CalendarContract.Instances.CONTENT_URI, true, observer!!)
    }

      /**
       * Works even when nothing is registered: unregistering happens only when observer is set,
       * while dataHelper and the pending removeTask are cleared on every call.
       */
      fun stopListening(context: HyApplication) {
        LogExporter.writeLog("stopListeningCalendarChanges",4)
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
            observer = null
        }
        dataHelper = null
        mainHandler.removeCallbacks(removeTask)
    }
}
