/*
 * Builds, once per instance, a fixed two-level lookup. Each integer command code leads to one
 * response code and the task class tied to it. The constructor first hands the DataListener to
 * FrameParser, then fills the public commandTasks map with literal entries, one command code per
 * put call. Each inner map holds exactly one pair from response code to class, so a command code
 * yields at most one candidate class. Nothing else in this class reads or changes the table after
 * the constructor finishes.
 */
package app.watch.ble;

import com.brarivia.protocol.haylou.task.BindDeviceTask;
import com.brarivia.protocol.haylou.task.ConnectDeviceTask;
import com.brarivia.protocol.haylou.task.EnableBtTask;
import com.brarivia.protocol.haylou.task.FindDeviceTask;
import com.brarivia.protocol.haylou.task.GetActiveConnectionTask;
import com.brarivia.protocol.haylou.task.GetBatteryTask;
import com.brarivia.protocol.haylou.task.GetContactListTask;
import com.brarivia.protocol.haylou.task.GetDeviceInfoTask;
import com.brarivia.protocol.haylou.task.GetHealthDataTask;
import com.brarivia.protocol.haylou.task.GetMtuTask;
import com.brarivia.protocol.haylou.task.GetOffArmLockInfoTask;
import com.brarivia.protocol.haylou.task.GetPlateConfigTask;
import com.brarivia.protocol.haylou.task.GetSportDataTask;
import com.brarivia.protocol.haylou.task.GetSportStateTask;
import com.brarivia.protocol.haylou.task.GetSwitchTask;
import com.brarivia.protocol.haylou.task.GetWatchConfigTask;
import com.brarivia.protocol.haylou.task.GetWomenHealthConfigTask;
import com.brarivia.protocol.haylou.task.GetZipLogTask;
import com.brarivia.protocol.haylou.task.MusicControlTask;
import com.brarivia.protocol.haylou.task.MuteCallPhoneTask;
import com.brarivia.protocol.haylou.task.PowerSavingModelTask;
import com.brarivia.protocol.haylou.task.ReadWatchMenuTask;
import com.brarivia.protocol.haylou.task.ReconnectTask;
import com.brarivia.protocol.haylou.task.ReportActiveConnectionTask;
import com.brarivia.protocol.haylou.task.ResetTask;
import com.brarivia.protocol.haylou.task.SendBigDataTask;
import com.brarivia.protocol.haylou.task.SendBinTask;
import com.brarivia.protocol.haylou.task.SendMsgTask;
import com.brarivia.protocol.haylou.task.SetActiveConnectionTask;
import com.brarivia.protocol.haylou.task.SetAlarmTask;
import com.brarivia.protocol.haylou.task.SetBrightTimeTask;
import com.brarivia.protocol.haylou.task.SetContactListTask;
import com.brarivia.protocol.haylou.task.SetDeviceSnTask;
import com.brarivia.protocol.haylou.task.SetDrinkReminderTask;
import com.brarivia.protocol.haylou.task.SetHeartDurationTask;
import com.brarivia.protocol.haylou.task.SetHeartWarningTask;
import com.brarivia.protocol.haylou.task.SetInitParamsTask;
import com.brarivia.protocol.haylou.task.SetLongSitTask;
import com.brarivia.protocol.haylou.task.SetMedicineReminderTask;
import com.brarivia.protocol.haylou.task.SetMetricInchTask;
import com.brarivia.protocol.haylou.task.SetNightSpo2Task;
import com.brarivia.protocol.haylou.task.SetNoDisturbTask;
import com.brarivia.protocol.haylou.task.SetOffArmLockPasswordTask;
import com.brarivia.protocol.haylou.task.SetOffArmLockSwitchTask;
import com.brarivia.protocol.haylou.task.SetSportTargetTask;
import com.brarivia.protocol.haylou.task.SetTimeFormatTask;
import com.brarivia.protocol.haylou.task.SetToDoTask;
import com.brarivia.protocol.haylou.task.SetWatchMenuTask;
import com.brarivia.protocol.haylou.task.SetWeatherTask;
import com.brarivia.protocol.haylou.task.SynWomenHealthConfigTask;
import com.brarivia.protocol.haylou.task.SyncAlarmDataTask;
import com.brarivia.protocol.haylou.task.SyncAppInfoTask;
import com.brarivia.protocol.haylou.task.SyncAppStatusTask;
import com.brarivia.protocol.haylou.task.SyncDeviceSnTask;
import com.brarivia.protocol.haylou.task.SyncDialInfoTask;
import com.brarivia.protocol.haylou.task.SyncDisturbSwitchTask;
import com.brarivia.protocol.haylou.task.SyncDrinkReminderTask;
import com.brarivia.protocol.haylou.task.SyncMedicineReminderTask;
import com.brarivia.protocol.haylou.task.SyncNightSpo2Task;
import com.brarivia.protocol.haylou.task.SyncRealSpo2Task;
import com.brarivia.protocol.haylou.task.SyncRealStepTask;
import com.brarivia.protocol.haylou.task.SyncRealStressTask;
import com.brarivia.protocol.haylou.task.SyncRealTimeHeartTask;
import com.brarivia.protocol.haylou.task.SyncSportHeartTask;
import com.brarivia.protocol.haylou.task.SyncSwitchTask;
import com.brarivia.protocol.haylou.task.SyncToDoDataTask;
import com.brarivia.protocol.haylou.task.SyncUserInfoTask;
import com.brarivia.protocol.haylou.task.SyncWatchHeartDataTask;
import com.brarivia.protocol.haylou.task.UnbindDeviceTask;
import com.brarivia.protocol.haylou.task.UpdateSportTask;
import com.brarivia.protocol.haylou.task.WomenHealthInfoTask;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listener.DataListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Declared final, so new command entries can only come from editing this constructor, not from a
 * subclass. Any other behaviour is inherited from FrameParser.
 */
public final class CommandTaskMap extends FrameParser {

    // Command code -> map of response code to the task class handling it
    public final LinkedHashMap<Integer, Map<Integer, Class<?>>> commandTasks;

    /**
     * A second put with a key that already exists would replace the earlier inner map in place,
     * since LinkedHashMap keeps the original insertion position for a reused key. Every key in
     * this constructor is distinct, so no entry is overwritten.
     */
    public CommandTaskMap(DataListener listener) {
        // Java requires this call before any field assignment, so commandTasks is still null for
        // the whole time the FrameParser constructor runs.
        super(listener);
        // Only the field reference is final. The LinkedHashMap itself stays mutable and, because
        // the field is public, any holder of this object can reach it.
        commandTasks = new LinkedHashMap<>();

        // Commands 110 and 109 both map response 132097 to GetZipLogTask, so a lookup by either
        // one returns an inner map with equal contents.
        commandTasks.put(Integer.valueOf(110), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(132097), GetZipLogTask.class)}));
        commandTasks.put(Integer.valueOf(109), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(132097), GetZipLogTask.class)}));
        // Commands 104 to 110 are inserted in the order written here, not sorted. LinkedHashMap
        // iteration therefore starts 110, 109, 108, 104, 106, 105, 107 before reaching command 1.
        commandTasks.put(Integer.valueOf(108), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(132096), UnbindDeviceTask.class)}));
        commandTasks.put(Integer.valueOf(104), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131840), ConnectDeviceTask.class)}));
        commandTasks.put(Integer.valueOf(106), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131842), SetActiveConnectionTask.class)}));
        commandTasks.put(Integer.valueOf(105), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131841), ReportActiveConnectionTask.class)}));
        commandTasks.put(Integer.valueOf(107), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131843), GetActiveConnectionTask.class)}));
        // From here most command codes are added in ascending order. For example, get(1) returns a
        // map whose only key is 131073 and whose value is BindDeviceTask.class.
        commandTasks.put(Integer.valueOf(1), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131073), BindDeviceTask.class)}));
        commandTasks.put(Integer.valueOf(2), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131074), GetDeviceInfoTask.class)}));
        commandTasks.put(Integer.valueOf(3), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131075), SyncAppInfoTask.class)}));
        commandTasks.put(Integer.valueOf(4), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131076), SyncUserInfoTask.class)}));
        commandTasks.put(Integer.valueOf(5), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131077), SyncSwitchTask.class)}));
        commandTasks.put(Integer.valueOf(6), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131078), SetHeartDurationTask.class)}));
        commandTasks.put(Integer.valueOf(7), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131079), SetLongSitTask.class)}));
        // Commands 8, 11, 12 and 17 have no entry, so commandTasks.get returns null for them.
        // Supporting one of them means adding another put with its own single pair.
        commandTasks.put(Integer.valueOf(9), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131081), SetAlarmTask.class)}));
        commandTasks.put(Integer.valueOf(10), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131088), SetNoDisturbTask.class)}));
        commandTasks.put(Integer.valueOf(13), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131091), SetSportTargetTask.class)}));
        commandTasks.put(Integer.valueOf(14), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131092), SetTimeFormatTask.class)}));
        commandTasks.put(Integer.valueOf(15), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131093), SetMetricInchTask.class)}));
        commandTasks.put(Integer.valueOf(16), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131094), SetBrightTimeTask.class)}));
        // SyncRealTimeHeartTask is registered under three commands, 18, 35 and 36, each with its
        // own response code: 131096, 131125 and 131126. The class alone therefore does not
        // identify the command.
        commandTasks.put(Integer.valueOf(18), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131096), SyncRealTimeHeartTask.class)}));
        commandTasks.put(Integer.valueOf(19), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131097), SendMsgTask.class)}));
        commandTasks.put(Integer.valueOf(20), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131104), GetHealthDataTask.class)}));

        commandTasks.put(Integer.valueOf(21), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131105), GetBatteryTask.class)}));
        // Built ahead of time and used only by the put for command 29. The puts for 25 through 28
        // in between do not touch it.
        Pair[] pairs = new Pair[]{new Pair(Integer.valueOf(131104), GetHealthDataTask.class)};

        commandTasks.put(Integer.valueOf(25), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131109), FindDeviceTask.class)}));
        commandTasks.put(Integer.valueOf(26), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131110), SetWeatherTask.class)}));
        commandTasks.put(Integer.valueOf(27), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131111), ResetTask.class)}));
        commandTasks.put(Integer.valueOf(28), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131112), UpdateSportTask.class)}));
        // This inner map has the same contents as the one stored for command 20, because both pair
        // response 131104 with GetHealthDataTask.
        commandTasks.put(Integer.valueOf(29), MapsKt.mapOf(pairs));
        commandTasks.put(Integer.valueOf(30), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131120), MusicControlTask.class)}));
        commandTasks.put(Integer.valueOf(31), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131121), GetMtuTask.class)}));
        commandTasks.put(Integer.valueOf(32), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131122), SendBinTask.class)}));

        // Command 33 is skipped between 32 and 34, and 37 and 39 are skipped below, so those codes
        // also return null.
        commandTasks.put(Integer.valueOf(34), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131124), SendBigDataTask.class)}));
        commandTasks.put(Integer.valueOf(35), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131125), SyncRealTimeHeartTask.class)}));
        commandTasks.put(Integer.valueOf(36), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131126), SyncRealTimeHeartTask.class)}));
        commandTasks.put(Integer.valueOf(38), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131128), SyncDisturbSwitchTask.class)}));

        commandTasks.put(Integer.valueOf(40), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131137), SyncRealStepTask.class)}));
        // Response codes do not rise with the command code. Command 40 takes 131137 while 41 takes
        // 131136. Each pair has to be written and checked on its own rather than computed from the
        // command code.
        commandTasks.put(Integer.valueOf(41), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131136), GetSportStateTask.class)}));
        commandTasks.put(Integer.valueOf(42), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131138), SyncSportHeartTask.class)}));
        commandTasks.put(Integer.valueOf(45), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131140), GetSportDataTask.class)}));
        // Commands 45 and 46 share response 131140 and GetSportDataTask. Commands 43, 44, 47 and
        // 48 have no entry.
        commandTasks.put(Integer.valueOf(46), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131140), GetSportDataTask.class)}));
        commandTasks.put(Integer.valueOf(49), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131141), SyncWatchHeartDataTask.class)}));
        commandTasks.put(Integer.valueOf(50), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131142), SetInitParamsTask.class)}));

        // Commands 51, 53 and 54 have no entry, so the table jumps from 50 to 52 and from 52 to
        // 55.
        commandTasks.put(Integer.valueOf(52), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131152), GetWatchConfigTask.class)}));

        commandTasks.put(Integer.valueOf(55), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131145), SyncRealSpo2Task.class)}));
        commandTasks.put(Integer.valueOf(56), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131154), GetPlateConfigTask.class)}));
        // Command 57 uses 131095, below its neighbours' responses: 56 takes 131154 and 58 takes
        // 131156. A sorted scan of response codes would not follow command order.
        commandTasks.put(Integer.valueOf(57), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131095), SetHeartWarningTask.class)}));
        commandTasks.put(Integer.valueOf(58), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131156), ReadWatchMenuTask.class)}));
        commandTasks.put(Integer.valueOf(59), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131157), SetWatchMenuTask.class)}));

        commandTasks.put(Integer.valueOf(61), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131160), SetNightSpo2Task.class)}));
        commandTasks.put(Integer.valueOf(62), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131161), SyncNightSpo2Task.class)}));
        // Command 60 has no entry between 59 and 61.
        commandTasks.put(Integer.valueOf(63), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131168), SyncDeviceSnTask.class)}));
        commandTasks.put(Integer.valueOf(64), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131169), SetDeviceSnTask.class)}));
        commandTasks.put(Integer.valueOf(65), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131170), SyncAppStatusTask.class)}));

        commandTasks.put(Integer.valueOf(66), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131171), SyncAlarmDataTask.class)}));
        commandTasks.put(Integer.valueOf(67), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131172), WomenHealthInfoTask.class)}));
        // Commands 68 to 71 have no entry. The table jumps from 67 to 72 here.
        commandTasks.put(Integer.valueOf(72), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131174), SetDrinkReminderTask.class)}));
        commandTasks.put(Integer.valueOf(73), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131175), SyncDrinkReminderTask.class)}));
        // Command 74's response, 131173, is lower than command 73's response of 131175, and the
        // next command, 75, jumps to 131186.
        commandTasks.put(Integer.valueOf(74), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131173), SynWomenHealthConfigTask.class)}));

        commandTasks.put(Integer.valueOf(75), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131186), GetWomenHealthConfigTask.class)}));
        commandTasks.put(Integer.valueOf(76), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131176), SetMedicineReminderTask.class)}));
        commandTasks.put(Integer.valueOf(77), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131177), SyncMedicineReminderTask.class)}));
        // Commands 78 and 81 have no entry, on either side of 79 and 80.
        commandTasks.put(Integer.valueOf(79), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131184), SetToDoTask.class)}));
        commandTasks.put(Integer.valueOf(80), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131185), SyncToDoDataTask.class)}));
        commandTasks.put(Integer.valueOf(82), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131187), SyncDialInfoTask.class)}));

        // Commands from 83 on use responses starting at 131328, and they are not in step with the
        // command order: 83 takes 131328, 84 takes 131330 and 85 takes 131329.
        commandTasks.put(Integer.valueOf(83), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131328), PowerSavingModelTask.class)}));

        commandTasks.put(Integer.valueOf(84), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131330), SyncRealStressTask.class)}));

        commandTasks.put(Integer.valueOf(85), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131329), MuteCallPhoneTask.class)}));

        // Commands 86 to 94 have no entry. Commands 96 and 97 are inserted before 95, so iteration
        // visits 96, 97, 95, 98 in that order.
        commandTasks.put(Integer.valueOf(96), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131331), SetContactListTask.class)}));
        commandTasks.put(Integer.valueOf(97), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131332), GetContactListTask.class)}));

        commandTasks.put(Integer.valueOf(95), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131333), GetSwitchTask.class)}));

        commandTasks.put(Integer.valueOf(98), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131334), EnableBtTask.class)}));

        // Commands 99, 100 and 101 take consecutive responses 131335, 131336 and 131337, each
        // paired with a different task class.
        commandTasks.put(Integer.valueOf(99), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131335), SetOffArmLockSwitchTask.class)}));
        commandTasks.put(Integer.valueOf(100), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131336), GetOffArmLockInfoTask.class)}));
        commandTasks.put(Integer.valueOf(101), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131337), SetOffArmLockPasswordTask.class)}));

        // This is the last put. The finished table holds 76 command codes between 1 and 110.
        // Command 103 is among the missing codes, so iteration ends with 102 even though 104 to
        // 110 were stored first.
        commandTasks.put(Integer.valueOf(102), MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(131344), ReconnectTask.class)}));

    }

}
