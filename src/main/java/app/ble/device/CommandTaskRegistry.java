/*
 * Builds, once per instance, a lookup table from integer command keys to the task class that
 * handles each command, together with a numeric task id. The constructor fills it with 57 puts
 * whose keys are all distinct, so no put overwrites an earlier one. Each value is a single-entry
 * map whose key is the task id and whose value is the class, so one lookup yields both. Several
 * command keys share one id and class, so turning the table around by id would merge those keys.
 */
package app.ble.device;

import com.brarivia.protocol.youcy.task.AGpsTask;
import com.brarivia.protocol.youcy.task.BindDeviceTask;
import com.brarivia.protocol.youcy.task.CameraTask;
import com.brarivia.protocol.youcy.task.CreateTestDataTask;
import com.brarivia.protocol.youcy.task.EnableBTTask;
import com.brarivia.protocol.youcy.task.GPSHistoryTask;
import com.brarivia.protocol.youcy.task.GetBTStatusTask;
import com.brarivia.protocol.youcy.task.GetDeviceCurSportModeTask;
import com.brarivia.protocol.youcy.task.GetFuncConfigTask;
import com.brarivia.protocol.youcy.task.GetHistoryHeartDataTask;
import com.brarivia.protocol.youcy.task.GetHistorySleepDataTask;
import com.brarivia.protocol.youcy.task.GetHistorySpo2DataTask;
import com.brarivia.protocol.youcy.task.GetHistorySportDataTask;
import com.brarivia.protocol.youcy.task.GetHistorySportStepDataTask;
import com.brarivia.protocol.youcy.task.GetHistoryStepDataTask;
import com.brarivia.protocol.youcy.task.GetHistoryStressDataTask;
import com.brarivia.protocol.youcy.task.GetMtuTask;
import com.brarivia.protocol.youcy.task.GetPlateConfigTask;
import com.brarivia.protocol.youcy.task.GetRealHeartDataTask;
import com.brarivia.protocol.youcy.task.GetRealStepDataTask;
import com.brarivia.protocol.youcy.task.GetWatchBatteryTask;
import com.brarivia.protocol.youcy.task.GetWatchVersionTask;
import com.brarivia.protocol.youcy.task.MusicControlNewTask;
import com.brarivia.protocol.youcy.task.MusicControlTask;
import com.brarivia.protocol.youcy.task.OnClickKeyTask;
import com.brarivia.protocol.youcy.task.QueryClockCountTask;
import com.brarivia.protocol.youcy.task.QuerySosSizeTask;
import com.brarivia.protocol.youcy.task.ResetTask;
import com.brarivia.protocol.youcy.task.RevMsgReplyTask;
import com.brarivia.protocol.youcy.task.SendMsgReplyListTask;
import com.brarivia.protocol.youcy.task.SendMsgTask;
import com.brarivia.protocol.youcy.task.SendPlateTask;
import com.brarivia.protocol.youcy.task.SetAlarmTask;
import com.brarivia.protocol.youcy.task.SetAllDaySpo2ConfigTask;
import com.brarivia.protocol.youcy.task.SetContactListTask;
import com.brarivia.protocol.youcy.task.SetDeviceDateTask;
import com.brarivia.protocol.youcy.task.SetDeviceParamsTask;
import com.brarivia.protocol.youcy.task.SetHeartMeasureModelTask;
import com.brarivia.protocol.youcy.task.SetLongSitReminderTask;
import com.brarivia.protocol.youcy.task.SetNoDisturbanceModeTask;
import com.brarivia.protocol.youcy.task.SetSosContactTask;
import com.brarivia.protocol.youcy.task.SetStressConfigTask;
import com.brarivia.protocol.youcy.task.SetTargetTask;
import com.brarivia.protocol.youcy.task.SetTimeDistanceFormatTask;
import com.brarivia.protocol.youcy.task.SetVibrateTask;
import com.brarivia.protocol.youcy.task.SetWatchLanguageTask;
import com.brarivia.protocol.youcy.task.SetWeatherTask;
import com.brarivia.protocol.youcy.task.SetWomenHealthConfigTask;
import com.brarivia.protocol.youcy.task.SwitchMsgReplyTask;
import com.brarivia.protocol.youcy.task.SwitchSosTask;
import com.brarivia.protocol.youcy.task.SyncQuickSwitchTask;
import com.brarivia.protocol.youcy.task.UpdateMobCallStatusTask;
import com.brarivia.protocol.youcy.task.UpdateSportTask;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps each command key to a map of the command id and the task class that handles it.
 */
public final class CommandTaskRegistry {
    /**
     * Map from an Integer command key to its entry of task id and task class. A key not
     * put here looks up as null. Iteration follows the insertion order below, not numeric order,
     * so 17 comes after 30 and 0x2A01 before 0x2A00.
     */
    public final LinkedHashMap<Integer, Map<Integer, ? extends Class<?>>> taskMap = new LinkedHashMap<>();

    /**
     * The keys come in three styles: some equal their own task id, some are small decimal numbers
     * and the rest are written in hex. In every entry an id is paired with only one class.
     */
    public CommandTaskRegistry() {
        // The first two keys are the same number as their ids. For example, a lookup of 65589
        // yields the entry with id 65589 and class GetMtuTask.
        taskMap.put(65589,
                MapsKt.mapOf(
                         new Pair<>(65589, GetMtuTask.class)));
        taskMap.put(65590,
                MapsKt.mapOf(
                         new Pair<>(65590, GetFuncConfigTask.class)));
        // From here the small decimal keys map to ids above 65536. Key 1 gives 65537, key 2 gives
        // 65538, and so on through key 6 to 65542, but the gap between key and id is not constant
        // further down.
        taskMap.put(1,
                MapsKt.mapOf(
                         new Pair<>(65537, SetTimeDistanceFormatTask.class)));
        taskMap.put(2,
                MapsKt.mapOf(
                         new Pair<>(65538, GetWatchVersionTask.class)));
        taskMap.put(3,
                MapsKt.mapOf(
                         new Pair<>(65539, GetWatchBatteryTask.class)));
        taskMap.put(4,
                MapsKt.mapOf(
                         new Pair<>(65540, SetDeviceDateTask.class)));
        taskMap.put(5,
                MapsKt.mapOf(
                         new Pair<>(65541, SetDeviceParamsTask.class)));
        taskMap.put(6,
                MapsKt.mapOf(
                         new Pair<>(65542, SetAlarmTask.class)));
        // Key 7 maps to 65544 rather than 65543. Id 65543 belongs to the self-keyed SetVibrateTask
        // entry further down.
        taskMap.put(7,
                MapsKt.mapOf(
                         new Pair<>(65544, ResetTask.class)));
        taskMap.put(9,
                MapsKt.mapOf(
                         new Pair<>(65552, GetRealStepDataTask.class)));
        taskMap.put(10,
                MapsKt.mapOf(
                         new Pair<>(65553, GetHistoryStepDataTask.class)));
        taskMap.put(12,
                MapsKt.mapOf(
                         new Pair<>(65586, SyncQuickSwitchTask.class)));
        taskMap.put(15,
                MapsKt.mapOf(
                         new Pair<>(65557, SendMsgTask.class)));
        taskMap.put(18,
                MapsKt.mapOf(
                         new Pair<>(65585, OnClickKeyTask.class)));
        taskMap.put(24,
                MapsKt.mapOf(
                         new Pair<>(65571, GetHistoryHeartDataTask.class)));
        // Keys 29 and 30 both resolve to id 65554 and GetHistorySleepDataTask, so either key
        // starts the same task.
        taskMap.put(29,
                MapsKt.mapOf(
                         new Pair<>(65554, GetHistorySleepDataTask.class)));
        taskMap.put(30,
                MapsKt.mapOf(
                         new Pair<>(65554, GetHistorySleepDataTask.class)));
        taskMap.put(17,
                MapsKt.mapOf(
                         new Pair<>(65559, SetWeatherTask.class)));
        taskMap.put(20,
                MapsKt.mapOf(
                         new Pair<>(65560, SetLongSitReminderTask.class)));
        taskMap.put(21,
                MapsKt.mapOf(
                         new Pair<>(65561, SetNoDisturbanceModeTask.class)));
        taskMap.put(22,
                MapsKt.mapOf(
                         new Pair<>(65568, GetRealHeartDataTask.class)));
        taskMap.put(31,
                MapsKt.mapOf(
                         new Pair<>(65605, CreateTestDataTask.class)));
        taskMap.put(32,
                MapsKt.mapOf(
                         new Pair<>(65576, BindDeviceTask.class)));
        taskMap.put(37,
                MapsKt.mapOf(
                         new Pair<>(65591, SetWatchLanguageTask.class)));
        // 0x0086 is 134, which is above every decimal small key (the largest is 37), so it adds a
        // new entry.
        taskMap.put(0x0086,
                MapsKt.mapOf(
                         new Pair<>(65594, GetHistorySpo2DataTask.class)));
        // A run of self-keyed entries follows, where the key and the id are the same number, such
        // as 65573 to 65573 here.
        taskMap.put(65573,
                MapsKt.mapOf(
                         new Pair<>(65573, GetDeviceCurSportModeTask.class)));
        taskMap.put(65574,
                MapsKt.mapOf(
                         new Pair<>(65574, UpdateSportTask.class)));
        taskMap.put(65572,
                MapsKt.mapOf(
                         new Pair<>(65572, GetHistorySportDataTask.class)));
        taskMap.put(65593,
                MapsKt.mapOf(
                         new Pair<>(65593, GetPlateConfigTask.class)));
        taskMap.put(65575,
                MapsKt.mapOf(
                         new Pair<>(65575, SendPlateTask.class)));
        taskMap.put(65570,
                MapsKt.mapOf(
                         new Pair<>(65570, SetHeartMeasureModelTask.class)));
        taskMap.put(65588,
                MapsKt.mapOf(
                         new Pair<>(65588, GPSHistoryTask.class)));
        taskMap.put(65587,
                MapsKt.mapOf(
                         new Pair<>(65587, AGpsTask.class)));
        taskMap.put(65592,
                MapsKt.mapOf(
                         new Pair<>(65592, MusicControlTask.class)));
        // 0x0087 is 135 and maps to id 65604, so a hex key's size does not predict its id.
        taskMap.put(0x0087,
                MapsKt.mapOf(
                         new Pair<>(65604, QueryClockCountTask.class)));
        taskMap.put(65555,
                MapsKt.mapOf(
                         new Pair<>(65555, UpdateMobCallStatusTask.class)));
        taskMap.put(65543,
                MapsKt.mapOf(
                         new Pair<>(65543, SetVibrateTask.class)));
        taskMap.put(0x008F,
                MapsKt.mapOf(
                         new Pair<>(65617, GetHistorySportStepDataTask.class)));
        taskMap.put(0x0090,
                MapsKt.mapOf(
                         new Pair<>(65618, GetHistoryStressDataTask.class)));
        // 0x9003 is 36867, far above the small keys, and it maps to id 65619.
        taskMap.put(0x9003,
                MapsKt.mapOf(
                         new Pair<>(65619, SetStressConfigTask.class)));
        taskMap.put(0x008B,
                MapsKt.mapOf(
                         new Pair<>(65620, SetWomenHealthConfigTask.class)));
        // 0x8603 is 34307. The next two keys, 0x8901 and 0x8902, are 35073 and 35074 and map to
        // consecutive ids 65622 and 65623.
        taskMap.put(0x8603,
                MapsKt.mapOf(
                         new Pair<>(65621, SetAllDaySpo2ConfigTask.class)));
        taskMap.put(0x8901,
                MapsKt.mapOf(
                         new Pair<>(65622, GetBTStatusTask.class)));
        taskMap.put(0x8902,
                MapsKt.mapOf(
                         new Pair<>(65623, EnableBTTask.class)));
        taskMap.put(0x0088,
                MapsKt.mapOf(
                         new Pair<>(65624, SetContactListTask.class)));
        // 0x88AA is 34986. The three keys after it, 0x88AB, 0x88AC and 0x88AE (34987, 34988 and
        // 34990), all resolve to id 65633 and SetSosContactTask, while 0x88AD (34989) is never
        // put.
        taskMap.put(0x88AA,
                MapsKt.mapOf(
                         new Pair<>(65632, QuerySosSizeTask.class)));
        taskMap.put(0x88AB,
                MapsKt.mapOf(
                         new Pair<>(65633, SetSosContactTask.class)));
        taskMap.put(0x88AC,
                MapsKt.mapOf(
                         new Pair<>(65633, SetSosContactTask.class)));
        taskMap.put(0x88AE,
                MapsKt.mapOf(
                         new Pair<>(65633, SetSosContactTask.class)));
        // 0x88AF is 34991 and has its own id, 65634.
        taskMap.put(0x88AF,
                MapsKt.mapOf(
                         new Pair<>(65634, SwitchSosTask.class)));
        // 0x000E is 14, which fills a gap between the decimal keys 12 and 15.
        taskMap.put(0x000E,
                MapsKt.mapOf(
                         new Pair<>(65625, CameraTask.class)));
        // 0x0023 is 35 and 0x002A below it is 42. Neither equals a decimal key, so both add new
        // entries.
        taskMap.put(0x0023,
                MapsKt.mapOf(
                         new Pair<>(65635, SendMsgReplyListTask.class)));
        taskMap.put(0x002A,
                MapsKt.mapOf(
                         new Pair<>(65636, RevMsgReplyTask.class)));
        // 0x2A01 (10753) and 0x2A00 (10752) share id 65637 and SwitchMsgReplyTask, so either key
        // starts the same task.
        taskMap.put(0x2A01,
                MapsKt.mapOf(
                         new Pair<>(65637, SwitchMsgReplyTask.class)));
        taskMap.put(0x2A00,
                MapsKt.mapOf(
                         new Pair<>(65637, SwitchMsgReplyTask.class)));
        // 0x003A is 58 and maps to id 65638.
        taskMap.put(0x003A,
                MapsKt.mapOf(
                         new Pair<>(65638, MusicControlNewTask.class)));
        // This last put, 0x0092 (146) to 65639, holds the largest id in the table. The smallest is
        // 65537, under key 1.
        taskMap.put(0x0092,
                MapsKt.mapOf(
                         new Pair<>(65639, SetTargetTask.class)));
    }
}
