package com.caldatro.haylou.service.watch.nadal

import android.text.format.DateFormat
import android.util.Log
import com.google.common.base.n
import com.caldatro.haylou.utils.TrackSimplifier
import com.caldatro.module_device.util.ext.mmkv
import com.yc.nadalsdk.bean.DoNotDisturbInfo
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.yc.nadalsdk.bean.TimeDisplay
import com.yc.nadalsdk.bean.TrackNavigationRecordBean
import com.brarivia.lib_base.utils.LogTagUtils
import com.brarivia.protocol.business.bean.TrackRouteBean
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.CalendarEvent
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import rf.LogExporter
import tracelog.TraceLogger

// Watch setting flows for Nadal devices
// (brightness, language, units, do-not-disturb, time format, track navigation and more).
class NadalWatchControlHelper : WatchControlHelper() {
	val cachedItems: ArrayList<Any> = ArrayList()

	override fun setDrinkSwitcher(value: Boolean): Flow<Any> {
		return flow {
			val result = getBleConnection().setDrinkWaterRemind(value, 0)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}


	override fun setHeartWarning(
		value: Int, toll: Int, sportFlag: DeviceParams?
	): Flow<Any> {
		return flow {
			val result = getBleConnection().sendHeartWarning(value, toll)
			emit(result.isSuccess)
		}
	}

	override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			val result = getBleConnection().setScreenOnDuration(deviceParams.brightenScreenTime)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}


	override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			val result = getBleConnection().setScreenAutoLight(deviceParams.enableScreenWhenWristUp)
			LogExporter.writeLog(
				"setScreenAutoLight result:${result.isSuccess}", Log.INFO
			)
			emit(result.isSuccess)
		}
	}

	override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			val language = WatchLanguageMapper.getWatchLanguageId()
			// If no unit has been stored, km is assumed, which sends 0.
			val unit = mmkv.decodeString("key_unit_distance", "unit_km").toString()
			val param = if (unit != "unit_km") {
				//英寸1,米0
				1
			} else 0
			val result = getBleConnection().setLanguage(language, param)
			LogExporter.writeLog("setLanguage result:${result.isSuccess} $language unit $param", Log.INFO)
			emit(result.isSuccess)
		}
	}

	override fun setCalendarEvent2Watch(
		calendarEvent: List<CalendarEvent>, config: CalendarConfig?
	): Flow<Any> {
		return flow {
			// Always emits false without contacting the watch.
			emit(false)
		}.flowOn(Dispatchers.IO)
	}

	var cachedPlayInfo: MusicAppPlayInfo? = null

	override fun setMedicineReminder(data: List<Reminder>?): Flow<Any> {
		return flow {
			// Always emits false. The reminders are never sent.
			emit(false)
		}
	}

	override fun setSpo2Warning(threshold: Int): Flow<Any> {
		return flow {
			val result = getBleConnection().setSpo2Warning(threshold)
			emit(result.isSuccess)
		}
	}

	override fun setSportTarget(
		sportTarget: SportTarget,
		flag: DeviceParams?
	): Flow<SportTarget> {
		return flow {
			val ble = getBleConnection()

			var result = ble.setStepTargetReminder2(sportTarget.step, sportTarget.kcal, false)
			LogExporter.writeLog("$sportTarget setSportTarget  ${result}", Log.INFO)
			// This call overwrites the step result, and neither result changes what is emitted.
			// The flow always echoes the requested target.
			result = ble.setDistanceTargetReminder(sportTarget.distance, false)
			LogExporter.writeLog("$sportTarget setSportTarget  ${result}", Log.INFO)

			emit(sportTarget)
		}
	}


	override fun setSosContacts(sosInfo: SosInfo): Flow<Any> {
		return flow {
			// Only sos values of 2 or more enable the mode, so 0 and 1 both turn it off.
			val sosEnable = sosInfo.sos >= 2
			val result = getBleConnection().setBloodOxygenDetectionMode(sosEnable)
			emit(result.isSuccess)
		}
	}


	override fun setSportHeartWarning(valid: Boolean, threshold: Int): Flow<Any> {
		return flow {
			val ret = getBleConnection().setHeartRateWarning(threshold, valid)
			emit(ret.isSuccess)
		}
	}

	override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> {
		return callbackFlow {
			// Reports true without sending anything to the watch, then closes after this single
			// value.
			trySend(true)
			close()
		}
	}

	override fun setQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> {
		return callbackFlow {
			// Always reports false and closes at once. The replies are never sent.
			trySend(false)
			close()
		}
	}

	override fun setOffArmLockPassWord(value: Int): Flow<Boolean> {
		return flow {
			val ret = getBleConnection().setGestureDynamicPassword(value)
			emit(ret.isSuccess)
		}.flowOn(Dispatchers.IO)
	}


	override fun setOffArmLock(value: Boolean, time: Int): Flow<Boolean> {
		return flow {
			val ret = getBleConnection().setGestOperation(value, time)
			emit(ret.isSuccess)
		}.flowOn(Dispatchers.IO)
	}


	override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
		return flow {
			val noDisturbInfo = DoNotDisturbInfo()
			// Both times are expected as "H:mm". A value without ':' makes index 1 throw, and a
			// non-numeric part throws NumberFormatException. Either exception ends the flow with
			// an error instead of emitting false.
			val startTime = noDisturbRequest.noDisturbStartTime.split(":")
			val endTime = noDisturbRequest.noDisturbEndTime.split(":")
			noDisturbInfo.setTimingEnable(noDisturbRequest.isEnable)
			noDisturbInfo.setFromTimeHour(startTime[0].toInt())
			noDisturbInfo.setFromTimeMinute(startTime[1].toInt())
			noDisturbInfo.setToTimeHour(endTime[0].toInt())
			noDisturbInfo.setToTimeMinute(endTime[1].toInt())
			val result = getBleConnection().setDoNotDisturb(noDisturbInfo)
			LogExporter.writeLog("setDoNotDisturb $noDisturbRequest ${result.isSuccess} ", Log.INFO)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}

	override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
		return flow {
			val longSitData = getBleConnection().longSedentaryData
			longSitData?.setEnable(longSitRequest.isEnable)
			// Any exception from the send is turned into false, so collectors get a value instead
			// of an error. When longSedentaryData is null, setEnable is skipped and null is passed
			// on.
			val result = try {
				LogExporter.writeLog("LongSitData $longSitData", Log.INFO)
				getBleConnection().setLongSedentaryData(longSitData)
			} catch (e: Exception) {
				false
			}
			emit(result)
		}
	}

	override fun setTimeFormat(is24Hour: Boolean): Flow<Any> {
		return flow {
			val timeDisplay = TimeDisplay()
			// 2 selects 24-hour display and 1 selects 12-hour display.
			timeDisplay.setTimeFormat(if (is24Hour) 2 else 1)
			var pattern = "M/d/yy"
			// If the locale lookup or the cast fails, the default "M/d/yy" stays in place, so the
			// date format falls back to 2.
			try {
				val dateFormatting =
					DateFormat.getDateFormat(n.a) as SimpleDateFormat
				pattern = dateFormatting.toLocalizedPattern()
			} catch (e: Exception) {
			}
			// 1: year first, 2: month first with a year, 3: day first, 4: any other order
			var dateFormat = 2
			try {
				// Classifies the date pattern's field order. For example, "yyyy-MM-dd" gives 1,
				// "M/d/yy" gives 2, "dd/MM/yyyy" gives 3, and "MM/dd" gives 4 because it starts
				// with a month but has no year.
				dateFormat = if (pattern.startsWith(prefix = "y", ignoreCase = true)) {
					1
				} else if (!pattern.startsWith(prefix = "m", ignoreCase = true) ||
					!pattern.contains(other = "y", ignoreCase = true)
				) {
					if (pattern.startsWith(prefix = "d", ignoreCase = true)) {
						3
					} else {
						4
					}
				} else {
					2
				}
			} catch (e: Exception) {
			}
			timeDisplay.setDateFormat(dateFormat)
			val result = getBleConnection().setTimeDisplay(timeDisplay)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}

	override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
		return flow {
			// The when covers every HeartMeasureModel constant. A new constant will not compile
			// until it gets a device value here.
			val model = when (measureModel) {
				HeartMeasureModel.AUTO -> 2
				HeartMeasureModel.TIMING -> 7
				HeartMeasureModel.CLOSE -> 0
			}
			val result = getBleConnection().setTiming2Spot(model)
			emit(result.isSuccess)
		}
	}

	override fun setTrackNavigationRecord(trackRouteBean: TrackRouteBean): Flow<Boolean> {
		return flow {
			val param = getBleConnection().trackNavigationParams
			// If the watch does not report navigation limits, nothing is sent and the flow emits
			// false.
			if (param.isSuccess && param.data != null) {
				val originalPoints = trackRouteBean.points
				val maxDataPoint = param.data.maxDataPoint
				// reduce the route to at most maxDataPoint points
				val simplifyOriginalPoints = TrackSimplifier.simplify(maxDataPoint, originalPoints)
				val navigationRecord = TrackNavigationRecordBean()
				// Converts milliseconds to seconds with integer division, so 90500 ms becomes 90.
				navigationRecord.timestamp =
					trackRouteBean.timestamp / 1000
				navigationRecord.type = trackRouteBean.name
				navigationRecord.totalDistance = trackRouteBean.distance
				val pointBeans = simplifyOriginalPoints.map {
					val pointBean = TrackNavigationRecordBean.PointBean()
					pointBean.lat = it.latitude
					pointBean.lon = it.longitude
					pointBean
				}
				navigationRecord.points = pointBeans
				val setTrackNavigationRecord = getBleConnection().setTrackNavigationRecord(navigationRecord)
				TraceLogger.log(
					LogTagUtils.getTag(this),
					"setTrackRoute result:${setTrackNavigationRecord.isSuccess}"
				)
				emit(setTrackNavigationRecord.isSuccess)
			} else {
				TraceLogger.log(LogTagUtils.getTag(this), "trackNavigationParams 获取失败 $param")
				emit(false)
			}
		}

	}

}
