/*
 * Declares the settings and data calls a connected device exposes, grouped under block headings.
 * The groups cover power control, push info, battery, goals, time, language, GPS, weather, audio
 * device, contacts, alarms, schedules, habits, custom cards, medals, games, power saving and
 * shapes. Most writes return Completable, reads return Single, and streams or progress return
 * Observable. Every call that returns an RxJava type carries @CheckResult, so lint flags a
 * discarded result. Audio auto-bond and the size limits are plain properties or a Unit setter with
 * no stream. Several collection writers accept a null list.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.fitcloud.sdk.v2.model.settings.FcQrCodeType
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherException
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameRankingTrend
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.utils.annotation.IndeterminateApi
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcSettingsFeature {

    /**
     * Device format settings, reboot and reset ...
     */

    @CheckResult
    fun deviceReboot(): Completable

    @CheckResult
    fun deviceShutdown(): Completable

    @CheckResult
    fun deviceReset(): Completable

    /**
     * Device communication features
     */

    @CheckResult
    fun requestDialPushInfo(): Single<FcDialPushInfo>

    /**
     * Returns a list of FcSportSpace, while the dial and UI queries each return a single object.
     */
    @CheckResult
    fun requestSportPushInfo(): Single<List<FcSportSpace>>

    @CheckResult
    fun requestUiInfo(): Single<FcUiInfo>

    /**
     * Request to enter DFU mode.
     */
    @CheckResult
    fun requestEnterDfu(): Single<Int>

    /**
     * Device settings
     */

    @CheckResult
    fun requestBattery(): Single<FcBatteryStatus>

    @CheckResult
    fun requestExerciseGoal(): Single<FcExerciseGoal>

    /**
     * This overload takes step, distance and calorie as separate Ints. The next one takes an
     * FcExerciseGoal, which is the type requestExerciseGoal emits, so a value that was read can be
     * written back.
     */
    @CheckResult
    fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable

    @CheckResult
    fun setExerciseGoal(goal: FcExerciseGoal): Completable

    @CheckResult
    fun requestLatestHealthData(): Single<FcHealthDataResult>

    @CheckResult
    fun openGSensorData(): Observable<FcGSensorData>

    /**
     * The call takes only month and day, with no year.
     */
    @CheckResult
    fun setLoveMemorialDay(month: Int, day: Int): Completable

    @CheckResult
    fun setCustomLabels(labels: List<String>?): Completable

    @CheckResult
    fun setDialComponent(position: Int, components: ByteArray?): Completable

    /**
     * password is passed as raw bytes rather than a String.
     */
    @CheckResult
    fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean>

    /**
     * startTime and endTime are plain Ints, and the signature fixes no unit or range for them.
     */
    @CheckResult
    fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean>

    @CheckResult
    fun unbindUser(): Single<Boolean>

    /**
     * This form takes no arguments; the overload below takes each field explicitly.
     */
    @CheckResult
    fun setTime(): Completable

    @CheckResult
    fun setTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Completable

    @CheckResult
    @IndeterminateApi
    fun requestLanguage(): Single<Byte>

    /**
     * Takes the same Byte type that requestLanguage emits.
     */
    @CheckResult
    fun setLanguage(languageType: Byte): Completable

    @CheckResult
    @VisibleForTesting
    fun setGpsEpoUpgradeMode(deviceEpoExpired: Boolean): Completable

    @CheckResult
    @VisibleForTesting
    fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo>

    @CheckResult
    fun updateGpsHotStart(force: Boolean): Completable

    @CheckResult
    fun observerGpsHotStartUpdateState(): Observable<Int>

    /**
     * weatherForecasts may be null, but city, timestamp and today's weather are required.
     */
    @CheckResult
    fun setWeather(city: String, updateTimestamp: Long, weatherToday: FcWeatherToday, weatherForecasts: List<FcWeatherForecast>?): Completable

    /**
     * exception must be a value allowed by the FcWeatherException annotation.
     */
    @CheckResult
    fun setWeatherException(@FcWeatherException exception: Int): Completable

    @CheckResult
    fun setAllowDeviceModifySchedule(allow: Boolean): Completable

    @CheckResult
    fun bindLover(): Completable

    @CheckResult
    fun unbindLover(): Completable

    @CheckResult
    fun sendMessageToLoverResult(isSuccess: Boolean): Completable

    @CheckResult
    fun sendLoverMessage(): Completable

    @CheckResult
    fun sendChatTextQuestion(text: String, isFinally: Boolean): Completable

    @CheckResult
    fun sendChatTextAnswer(text: String, isFinally: Boolean): Completable

    /**
     * type must be a value allowed by the FcQrCodeType annotation.
     */
    @CheckResult
    fun setQrCode(@FcQrCodeType type: Int, content: String): Completable

    /**
     * The audio device members are read synchronously and set through a Unit setter. Only the
     * unbind call and the two observer streams use RxJava.
     */
    val isAudioDeviceSupport: Boolean

    val audioDeviceAddress: String?

    fun setAudioDeviceAutoBond(auto: Boolean)

    val isAudioDeviceAutoBond: Boolean

    @CheckResult
    fun unbindAudioDevice(): Completable

    @CheckResult
    fun observerAudioDeviceSupport(): Observable<Boolean>

    /**
     * The element type is nullable at both levels, so an Optional may be missing and its content
     * may also be null.
     */
    @CheckResult
    fun observerAudioDeviceAddress(): Observable<Optional<String?>?>

    /**
     * Contacts
     */

    val contactsMaxSize: Int

    /**
     * A contact list should fit within contactsMaxSize, which is read as a plain property.
     */
    @CheckResult
    fun requestContacts(): Single<List<FcContacts>>

    @CheckResult
    fun setContacts(contacts: List<FcContacts>?): Completable

    /**
     * Takes the same input as setContacts but emits FcIndexProgress values instead of a bare
     * completion.
     */
    @CheckResult
    fun setContactsProgress(contacts: List<FcContacts>?): Observable<FcIndexProgress>

    /**
     * Alarms
     */

    val alarmMaxSize: Int

    @CheckResult
    fun requestAlarms(): Single<List<FcAlarm>>

    /**
     * alarms may be null; the limit is given by alarmMaxSize.
     */
    @CheckResult
    fun setAlarms(alarms: List<FcAlarm>?): Completable

    /**
     * Schedules
     */

    val scheduleMaxSize: Int

    @CheckResult
    fun requestSupportScheduleTypes(): Single<List<Int>>

    @CheckResult
    fun requestSchedules(): Single<List<FcSchedule>>

    /**
     * schedules may be null; the limit is given by scheduleMaxSize.
     */
    @CheckResult
    fun setSchedules(schedules: List<FcSchedule>?): Completable

    /**
     * Habits
     */

    @CheckResult
    fun requestSupportQrCodes(): Single<List<Int>>

    @CheckResult
    fun requestHabits(): Single<List<FcHabit>>

    @CheckResult
    fun setHabits(habits: List<FcHabit>?): Completable

    /**
     * Custom cards
     */

    @CheckResult
    fun requestCustomCards(): Single<FcCustomCardsLimit>

    /**
     * ids is a vararg, so an IntArray can be passed with the spread operator, as in *array.
     */
    @CheckResult
    fun sortCustomCards(vararg ids: Int): Completable

    /**
     * cards is a vararg of FcCustomCard, so an Array<FcCustomCard> needs the spread operator.
     */
    @CheckResult
    fun setCustomCards(vararg cards: FcCustomCard): Completable

    @CheckResult
    fun deleteCustomCards(vararg ids: Int): Completable

    /**
     * Medals
     */

    @CheckResult
    fun requestMedals(): Single<FcMedalAndSupport>

    @CheckResult
    fun setMedals(medals: List<FcMedal>?): Completable

    /**
     * Returns an IntArray, while the schedule and QR code type queries return List<Int>.
     */
    @CheckResult
    fun requestSupportGameTypes(): Single<IntArray>

    @CheckResult
    fun requestGamePushInfo(): Single<List<FcGameSpace>>

    /**
     * trends is non-null here, unlike most list setters in this interface.
     */
    @CheckResult
    fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable

    /**
     * type is a plain Int with no annotation.
     */
    @CheckResult
    fun requestHighestGameRecords(type: Int): Single<List<FcGameData>>

    @CheckResult
    fun requestSupportSportUiTypes(): Single<IntArray>

    @CheckResult
    fun requestPowerSaveMode(): Single<FcPowerSaveMode>

    /**
     * Takes the FcPowerSaveMode type that requestPowerSaveMode emits.
     */
    @CheckResult
    fun setPowerSaveMode(mode: FcPowerSaveMode): Completable

    @CheckResult
    fun requestAlbumShape(): Single<FcAlbumShape>

    @CheckResult
    fun requestLcdShape(): Single<FcLcdShape>

    @CheckResult
    fun observerZaltaVoData(): Observable<ByteArray?>

    /**
     * data is non-null, though observerZaltaVoData declares nullable ByteArray elements.
     */
    @CheckResult
    fun setZaltaVoData(data: ByteArray): Completable
}
