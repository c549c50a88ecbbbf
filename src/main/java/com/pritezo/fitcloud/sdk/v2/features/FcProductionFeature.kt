/*
 * Declares device operations for raw G-sensor streaming, writing the address, names and sub
 * project number, reading assist and sleep raw info, entering engineering mode and showing a
 * success page. Each call returns an RxJava Observable, Single or Completable and carries
 * @CheckResult, so lint flags a result that is ignored. Several writes also take Int codes whose
 * allowed values are listed by the nested @IntDef annotations. Because those annotations have
 * BINARY retention, lint can check them at call sites, but they are not visible at runtime.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import androidx.annotation.IntDef
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcProductionFeature {

    /**
     * Open G-sensor real-time data
     */
    @CheckResult
    fun openGSensorRealTimeData(): Observable<ByteArray>

    /**
     * successAction must be one of the SuccessAction constants.
     */
    @CheckResult
    fun setDeviceAddress(address: Long, @SuccessAction successAction: Int): Single<Boolean>

    /**
     * Set sub project number.
     */
    @CheckResult
    fun setSubProjectNum(subProjectNum: String): Single<Int>

    @CheckResult
    fun requestAssistInfo(): Single<FcAssistInfo>

    @CheckResult
    fun requestSleepRaw(): Single<List<FcSleepRawItem>>

    /**
     * Command to enter engineering mode
     */
    @CheckResult
    fun setEngineeringMode(): Completable

    /**
     * content is nullable and spacer is one raw byte, while both suffix choices are plain Booleans
     * here.
     */
    @CheckResult
    fun setDeviceName(@SetNameMode setNameMode: Int, @SuccessAction successAction: Int, broadcastAddSuffix: Boolean, uiAddSuffix: Boolean, spacer: Byte, content: String?): Single<Boolean>

    /**
     * Set audio device name
     */
    @CheckResult
    fun setAudioDeviceName(@SetNameMode setNameMode: Int, @SuccessAction successAction: Int, @AudioBtSuffix audioBtSuffix: Int, spacer: Byte, content: String?): Single<Boolean>

    /**
     * Set success page
     *
     * @param durationSeconds duration in seconds
     */
    @CheckResult
    fun setSuccessPage(@SuccessPage successPage: Int, durationSeconds: Int, @SuccessAction successAction: Int): Completable

    @Retention(AnnotationRetention.BINARY)
    @IntDef(SetNameMode.CLEAR, SetNameMode.NORMAL)
    annotation class SetNameMode {
        companion object {
            const val CLEAR = 0
            /**
             * The codes are not consecutive, since NORMAL is 90, so compare against the constants
             * and never compute a mode.
             */
            const val NORMAL = 90
        }
    }

    /**
     * Lint limits audioBtSuffix in setAudioDeviceName to 0, 1 or 2.
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(AudioBtSuffix.NONE, AudioBtSuffix.MASTER, AudioBtSuffix.AUDIO)
    annotation class AudioBtSuffix {
        companion object {
            const val NONE = 0
            const val MASTER = 1
            const val AUDIO = 2
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @IntDef(SetSubProjectNumResult.SUCCESS, SetSubProjectNumResult.FAILED, SetSubProjectNumResult.UN_SUPPORT, SetSubProjectNumResult.NOT_ALLOWED, SetSubProjectNumResult.DENIED)
    annotation class SetSubProjectNumResult {
        companion object {
            /**
             * The result codes skip 2, 4 and 6, so match exact constants rather than a range.
             */
            const val SUCCESS = 0x00
            const val FAILED = 0x01
            const val UN_SUPPORT = 0x03
            const val NOT_ALLOWED = 0x05
            const val DENIED = 0x07
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @IntDef(SuccessAction.NONE, SuccessAction.REBOOT, SuccessAction.SHUTDOWN, SuccessAction.RESET_AND_REBOOT, SuccessAction.RESET_AND_SHUTDOWN)
    annotation class SuccessAction {
        companion object {
            const val NONE = 0
            const val REBOOT = 1
            const val SHUTDOWN = 2
            const val RESET_AND_REBOOT = 3
            const val RESET_AND_SHUTDOWN = 4
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @IntDef(SuccessPage.UPGRADE_FIRMWARE, SuccessPage.UPGRADE_UI, SuccessPage.MODIFY_NAME, SuccessPage.MODIFY_ADDRESS)
    annotation class SuccessPage {
        companion object {
            /**
             * The page codes are 1, 3, 5 and 7, so any even value fails the lint check.
             */
            const val UPGRADE_FIRMWARE = 1
            const val UPGRADE_UI = 3
            const val MODIFY_NAME = 5
            const val MODIFY_ADDRESS = 7
        }
    }
}
