// Stand-in for the CRP watch SDK's link to one watch (com.caltenex.ble.conn.CRPBleConnection), not served by the registry; written from its callers.
// A device: this link has no watch behind it, so commands are dropped and queries get no answer; a watch that a
// test or host puts in range (CRPBleClient.inRange) implements it and answers.
package com.caltenex.ble.conn;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.callback.CRPWatchFaceLayoutCallback;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPAlarmCallback;
import com.caltenex.ble.conn.callback.CRPBtAddressCallback;
import com.caltenex.ble.conn.callback.CRPDailyGoalsCallback;
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback;
import com.caltenex.ble.conn.callback.CRPFlashNotificationCallback;
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback;
import com.caltenex.ble.conn.callback.CRPVersionCallback;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.callback.CRPBondStateCallback;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.caltenex.ble.conn.listener.CRPCalendarEventListener;
import com.caltenex.ble.conn.listener.CRPContactListener;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPGpsChangeListener;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener;
import com.caltenex.ble.conn.listener.CRPReplyAppListener;
import com.caltenex.ble.conn.type.CRPReplyAppType;
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.listener.CRPSOSChangeListener;
import com.caltenex.ble.conn.listener.CRPStressListener;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceDeleteCallback;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;

public interface CRPBleConnection {
    /** Reports the state at once: the stand-in link is never connected. */
    default void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        listener.onConnectionStateChange(CRPBleConnectionStateListener.STATE_DISCONNECTED);
    }

    default void close() {
    }

    default void createBond(String userId, CRPBondStateCallback callback) {
    }

    default void sendUserInfo(CRPUserInfo userInfo) {
    }

    default void setWeatherChangeListener(CRPWeatherChangeListener listener) {
    }

    default void sendTodayWeather(CRPTodayWeatherInfo info) {
    }

    default void sendFutureWeather(CRPFutureWeatherInfo info) {
    }

    default void queryHistoryGps() {
    }

    /** The watch answers through the training listener's onHistoryTrainingChange. */
    default void queryHistoryTraining() {
    }

    default void setTrainingListener(CRPTrainingChangeListener listener) {
    }

    default void setGpsChangeListener(CRPGpsChangeListener listener) {
    }

    /** Makes the watch ring or vibrate so the user can find it. */
    default void findDevice() {
    }

    default void queryHistoryGpsList() {
    }

    default void queryTraining(int id) {
    }

    default void queryGpsDetail(int startTime) {
    }

    default void queryAllNewAlarm(CRPAlarmCallback callback) {
    }

    default void queryBtAddress(CRPBtAddressCallback callback) {
    }

    default void queryDailyGoals(CRPDailyGoalsCallback callback) {
    }

    default void queryElectronicCard(int id, CRPElectronicCardCallback callback) {
    }

    /** The watch answers with the ids of the cards it holds. */
    default void queryElectronicCardCount(CRPElectronicCardCountCallback callback) {
    }

    default void queryFlashNotification(CRPFlashNotificationCallback callback) {
    }

    default void queryQuickView(CRPDeviceQuickViewCallback callback) {
    }

    default void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {
    }

    default void queryTimeSystem(CRPDeviceTimeSystemCallback callback) {
    }

    default void queryVersion(CRPVersionCallback callback) {
    }

    default void removeBond(CRPRemoveBondCallback callback) {
    }

    default void sendNewAlarm(CRPAlarmInfo alarm) {
    }

    default void deleteNewAlarm(int id) {
    }

    default void deleteAllNewAlarm() {
    }

    default void sendElectronicCard(CRPElectronicCardInfo card) {
    }

    default void deleteElectronicCard(int id) {
    }

    default void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo info) {
    }

    default void deletePhysiologcalPeriod() {
    }

    default void sendWorldClock(CRPWorldClockInfo info) {
    }

    default void deleteWorldClock(byte id) {
    }

    default void setWorldClockListener(CRPWorldClockListener listener) {
    }

    default void setDrinkWaterListener(CRPDeviceDrinkWaterListener listener) {
    }

    /** The watch answers through the world clock listener's onSupportWorldClock. */
    default void querySupportWorldClock() {
    }

    /** The watch answers through the world clock listener's onWorldClock. */
    default void queryWorldClock(byte id) {
    }

    default void sendDailyGoals(CRPDailyGoalsInfo goals) {
    }

    default void sendMessage(CRPMessageInfo message) {
    }

    default void setReplyAppListener(CRPReplyAppListener listener) {
    }

    /** The contacts of a reply app that the watch may answer. */
    default void sendReplyAppContacts(CRPReplyAppType type, java.util.List<String> contacts) {
    }

    default void sendMetricSystem(byte system) {
    }

    default void sendTempUnit(byte unit) {
    }

    default void sendFlashNotification(boolean enable) {
    }

    default void sendHeartRateAlart(boolean enable, int maxHr, int minHr) {
    }

    default void sendCallContactName(String name, int maxLength) {
    }

    default void sendCall0ffHook() {
    }

    default void enableContinueBloodOxygen() {
    }

    default void disableContinueBloodOxygen() {
    }

    default void enableTimingMeasureHeartRate(int interval) {
    }

    default void disableTimingMeasureHeartRate() {
    }

    default void enableTimingStress() {
    }

    default void disableTimingStress() {
    }

    default void sendJieliWatchFace(byte[] data, int id, CRPWatchFaceTransListener listener) {
    }

    default void sendJieliWatchFaceId(int id, boolean display) {
    }

    default void queryWatchFaceLayout(CRPWatchFaceLayoutCallback callback) {
    }

    default void sendDisplayWatchFace(byte id) {
    }

    default void sendWatchFaceLayout(CRPWatchFaceLayoutInfo info) {
    }

    /** The stand-in link has no watch to take the file: the transfer ends in onError. */
    default void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        listener.onError(-1);
    }

    /** The stand-in link has no watch to take the file: the transfer ends in onError. */
    default void sendJieliPhotoWatchFace(CRPPhotoWatchFaceInfo info, CRPFileTransListener listener) {
        listener.onError(-1);
    }

    /** The stand-in link has no watch to take the file: the transfer ends in onError. */
    default void sendEpoFile(java.io.File file, CRPEpoType type, CRPFileTransListener listener) {
        listener.onError(-1);
    }

    default void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
    }

    /** The watch answers through the battery listener. */
    default void queryDeviceBattery() {
    }

    default void setStepChangeListener(CRPStepChangeListener listener) {
    }

    /** The watch hands today's steps and its step history to the step listener. */
    default void syncStep() {
    }

    default void setSleepChangeListener(CRPSleepChangeListener listener) {
    }

    /** The watch hands its sleep history to the sleep listener. */
    default void syncSleep() {
    }

    default void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
    }

    /** The watch hands today's timed heart rate measurements to the heart rate listener. */
    default void queryTimingHeartRate() {
    }

    default void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
    }

    /** The watch hands today's timed SpO2 measurements to the blood oxygen listener. */
    default void queryTimingBloodOxygen() {
    }

    default void setStressListener(CRPStressListener listener) {
    }

    /** The watch hands today's timed stress measurements to the stress listener. */
    default void queryTimingStress() {
    }

    default void setSOSChangeListener(CRPSOSChangeListener listener) {
    }

    default void sendSOSContacts(String name, String number) {
    }

    default void deleteSOSContacts() {
    }

    /** The watch answers through the SOS listener's onContacts. */
    default void querySOSContacts() {
    }

    default void setCalendarEventListener(CRPCalendarEventListener listener) {
    }

    default void setContactListener(CRPContactListener listener) {
    }

    /** The watch answers through the calendar event listener's onEventReminderTime. */
    default void queryCalendarEventReminderTime() {
    }

    /** The watch answers through the calendar event listener's onSupportEvent. */
    default void querySupportCalendarEvent() {
    }

    default void sendCalendarEvent(CRPCalendarEventInfo info) {
    }

    /** The watch answers through the drink water listener's onDrinkWaterPeriod. */
    default void queryDrinkWaterPeriod() {
    }

    default void sendDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info) {
    }

    /** The watch answers each contact it saves through the contact listener. */
    default void sendContact(CRPContactInfo info) {
    }

    default void deleteAllContact() {
    }

    /** The watch answers with the dials it holds (Jieli: the downloaded list, then its room). */
    default void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
    }

    default void deleteWatchFace(int id, CRPWatchFaceDeleteCallback callback) {
    }

    /** Not an SDK call: the stand-in's Jieli firmware updater hands the file to the linked watch here. */
    default void upgradeFirmware(java.io.File file, CRPBleFirmwareUpgradeListener listener) {
        listener.onUpgradeAborted();
    }
}
