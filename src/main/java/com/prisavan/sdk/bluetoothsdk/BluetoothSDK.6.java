package com.prisavan.sdk.bluetoothsdk;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HrvsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MuslimWorshipSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.NewestHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PAIsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PrayerBeadsSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.QuickRepliesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderForLS16Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SocialAppSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringListCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetFeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartrates;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartratesForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartratesNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetLanguage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMeetingVoice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetMuslimWorshipSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetNewestHeartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetOtaAddress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPAIs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPAIsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPlateauCare;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetQuickReplyCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminderAndAlarmNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetReminders;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSedentaryReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPointsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialAppSwitches;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSocialApps;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpO2Alert;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpO2MonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpo2ForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpo2NumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSportNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSports;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSportsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressMonitorInterval;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceNameList;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.IntIntCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GeActivityHead;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry points for watch queries. Most reads run in two queued steps: a count task first,
 * then, from its success callback, a data task sized by that count. A zero count completes with an
 * empty list and queues nothing more. A failed count forwards its code unchanged, and the data
 * task is never queued.
 */
public class BluetoothSDK {
    private static BleManager manager = BleManager.getInstance();
    /**
     * 上一次获取到的协议版本。
     */
    private static volatile int sLastKnownProtocolVersion = 0;


    public static void getHeartrates(HeartratesCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                // With zero records the data task is skipped, so the caller still gets exactly one
                // onSuccess and no request for an empty batch is sent.
                if (op.getHeartrateNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetHeartrates(op.getHeartrateNum(), callback));
            }
        };
        // Only the count request is queued here; the data task can only be queued later, from
        // inside its success callback.
        addDataTask(new GetActivityNum(cb));
    }

    public static void getHeartratesForLS(long time1, long time2, HeartratesCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getHeartrateNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                // The same time1/time2 window goes to both the count task and the data task, so
                // the number requested matches the range being read.
                addDataTask(new GetHeartratesForLS(time1, time2, op.getHeartrateNum(), callback));
            }
        };
        // The window values are not checked here; whatever the caller passes is used for both
        // steps.
        addDataTask(new GetHeartratesNumForLS(time1, time2, cb));
    }

    public static void getHrvs(HrvsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getHrvNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                // HRV uses the same GetActivityNum count as heart rate, sleep and sports, but each
                // call queues its own count task, so the count is read again per request.
                addDataTask(new GetHrv(op.getHrvNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }


    public static void getLanguage(IntValueCallback callback) {
        addDataTask(new GetLanguage(callback));
    }

    /**
     * 获取上一次协议版本。
     * <p>
     * 不发送 command，直接返回内存中保存的版本号。
     */
    public static int getLastKnownProtocolVersion() {
        // The field is volatile, so a read here on any thread sees the last value written to it;
        // it stays 0 until a version is stored.
        return sLastKnownProtocolVersion;
    }

    /**
     * Returns the split-write number held by BleManager; no command is sent to the watch.
     */
    public static int getMTU() {
        return BleManager.getInstance().getSplitWriteNum();
    }

    public static BleManager getManager() {
        return manager;
    }

    public static void getMeetingVoice(BytesCallback callback) {
        addDataTask(new GetMeetingVoice(callback));
    }

    public static void getMuslimWorshipSwitches(MuslimWorshipSwitchesCallback callback) {
        addDataTask(new GetMuslimWorshipSwitches(callback));
    }

    public static void getNewestHeartrate(NewestHeartrateCallback callback) {
        addDataTask(new GetNewestHeartrate(callback));
    }

    public static void getOffScreenDisplayEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                // Only the on/off state is passed on; the rest of FeatureSwitch is dropped.
                callback.onSuccess(op.isOn());
            }
        };
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.OffScreenDisplay));
    }

    public static void getOtaAddressBy(long serialNo, BytesCallback callback) {
        addDataTask(new GetOtaAddress(callback, serialNo));
    }

    /**
     * The PAI count comes from its own GetPAIsNum task rather than the shared activity count.
     */
    public static void getPAIs(PAIsCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                if (op == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetPAIs(op, callback));
            }
        };
        addDataTask(new GetPAIsNum(cb));
    }

    public static void getPlateauCareSwitch(IntValueCallback callback) {
        addDataTask(new GetPlateauCare(callback));
    }

    public static void getPrayerBeadsSwitch(PrayerBeadsSwitchCallback callback) {
        addDataTask(new GetPrayerBeadsSwitch(callback));
    }

    public static void getQuickReplies(QuickRepliesCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                // Any non-positive count, not just zero, ends the read with an empty list and
                // queues no GetQuickReplies task.
                if (op <= 0) {
                    if (callback != null) callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetQuickReplies(op, callback));
            }
        };
        // The count step goes through the public getQuickReplyCount, so it is the same task
        // callers can queue on its own.
        getQuickReplyCount(cb);
    }

    public static void getQuickReplyCount(IntValueCallback callback) {
        addDataTask(new GetQuickReplyCount(callback));
    }

    /**
     * Reminder and alarm counts arrive together, but only the first value is passed on, so the
     * second count never reaches the caller.
     */
    private static void getReminderCount(IntValueCallback callback) {
        IntIntCallback cb = new IntIntCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op1, int op2) {
                callback.onSuccess(op1);
            }
        };
        addDataTask(new GetReminderAndAlarmNum(cb));
    }

    public static void getReminders(RemindersCallback callback) {
        IntValueCallback cb = new IntValueCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(int op) {
                // A reminder count of zero skips GetReminders entirely.
                if (op == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetReminders(op, callback));
            }
        };
        getReminderCount(cb);
    }

    public static void getSedentaryReminder(@NonNull SedentaryReminderCallback callback) {
        addDataTask(new GetSedentaryReminder(callback));
    }

    public static void getSedentaryReminderForLS16(@NonNull SedentaryReminderForLS16Callback callback) {
        addDataTask(new GetSedentaryReminderForLS16(callback));
    }

    public static void getLordanixCurrentWatchface(StringValueCallback callback) {
        addDataTask(new GetWatchfaceName(callback));
    }

    public static void getLordanixWatchfaces(StringListCallback callback) {
        addDataTask(new GetWatchfaceNameList(callback));
    }

    public static void getSleepPoints(SleepPointsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getSleepNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSleepPoints(op.getSleepNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }

    public static void getSleepPointsForLS(long time1, long time2, SleepPointsCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSleepNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSleepPointsForLS(time1, time2, op.getSleepNum(), callback));
            }
        };
        addDataTask(new GetSleepNumForLS(time1, time2, cb));
    }

    public static void getSleepState(BoolValueCallback callback) {
        addDataTask(new GetSleepState(callback));
    }



    /**
     * Head-first read for SLEEP: an ActivityHead is requested instead of an activity count, and
     * its package count decides whether anything more is fetched.
     */
    public static void getSleepV2(@NonNull SleepsCallback callback) {
        addDataTask(new GeActivityHead(ActivityDataType.SLEEP, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                // The isPrint check keeps the message string from being built when logging is off.
                if (BleLog.isPrint) {
                    BleLog.w("getSleepV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getSleepV2: received head , packageCount=" + head.getPackageCount());
                }
                // A head with a zero or negative package count ends here with an empty list; only
                // a positive count goes on to fetch the packages.
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getSleepsV2(head, callback);
            }
        }));
    }

    public static void getSleeps(SleepsCallback callback) {
        getSleepPoints(new SleepPointsCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(List<SleepPoint> points) {
                // Sleep.addUp turns the raw points into Sleep entries. An empty point list from
                // the zero-count path also passes through here.
                List<Sleep> sleeps = Sleep.addUp(points);
                callback.onSuccess(sleeps);
            }
        });
    }

    public static void getSleepsForLS(long time1, long time2, SleepsCallback callback) {
        // Same as getSleeps, limited to the time1..time2 window; points are turned into Sleep
        // entries only after the whole window has arrived.
        getSleepPointsForLS(time1, time2, new SleepPointsCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(List<SleepPoint> points) {
                List<Sleep> sleeps = Sleep.addUp(points);
                callback.onSuccess(sleeps);
            }
        });
    }

    public static void getSocialAppSwitches(SocialAppSwitchesCallback callback) {
        addDataTask(new GetSocialAppSwitches(callback));
    }

    public static void getSocialApps(SocialAppsCallback callback) {
        addDataTask(new GetSocialApps(callback));
    }

    public static void getSpO2Alert(IntValueCallback callback) {
        addDataTask(new GetSpO2Alert(callback));
    }

    public static void getSpO2MonitorEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                callback.onSuccess(op.isOn());
            }
        };
        // Same mapping as getOffScreenDisplayEnable, for the Spo2Monitor switch.
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.Spo2Monitor));
    }

    public static void getSpO2MonitorInterval(IntValueCallback callback) {
        addDataTask(new GetSpO2MonitorInterval(callback));
    }

    public static void getSpo2ForLS(long time1, long time2, Spo2Callback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSpo2Num() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSpo2ForLS(time1, time2, op.getSpo2Num(), callback));
            }
        };
        addDataTask(new GetSpo2NumForLS(time1, time2, cb));
    }




    public static void getSpo2V2(Spo2Callback callback) {
        // Same head-first flow as getSleepV2, for BLOOD_OXYGEN records.
        addDataTask(new GeActivityHead(ActivityDataType.BLOOD_OXYGEN, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getSpo2V2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead activityHead) {
                if (BleLog.isPrint) {
                    BleLog.i("getSpo2V2: received head , packageCount=" + activityHead.getPackageCount());
                }
                if (activityHead.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getSpo2(activityHead, callback);
            }
        }));
    }

    public static void getSports(SportsCallback callback) {
        ActivityNumCallback cb = new ActivityNumCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNum op) {
                if (op.getSportNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSports(op.getSportNum(), callback));
            }
        };
        addDataTask(new GetActivityNum(cb));
    }

    public static void getSportsForLS(long time1, long time2, SportsCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getSportNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetSportsForLS(time1, time2, op.getSportNum(), callback));
            }
        };
        addDataTask(new GetSportNumForLS(time1, time2, cb));
    }



    public static void getStepV2(SportsCallback callback) {
        // Same head-first flow as getSleepV2, for STEP records, returned through SportsCallback.
        addDataTask(new GeActivityHead(ActivityDataType.STEP, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getStepV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getStepV2: received head , packageCount=" + head.getPackageCount());
                }
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getSteps(head, callback);
            }
        }));
    }

    public static void getStressForLS(long time1, long time2, StressCallback callback) {
        ActivityNumForLSCallback cb = new ActivityNumForLSCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityNumForLS op) {
                if (op.getStressNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                addDataTask(new GetStressForLS(time1, time2, op.getStressNum(), callback));
            }
        };
        addDataTask(new GetStressNumForLS(time1, time2, cb));
    }

    public static void getStressMonitorEnable(BoolValueCallback callback) {
        FeatureSwitchCallback cb = new FeatureSwitchCallback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(FeatureSwitch op) {
                callback.onSuccess(op.isOn());
            }
        };
        // Stress monitoring has no switch type of its own here; its on/off state is read from the
        // FatigueMonitor feature switch.
        addDataTask(new GetFeatureSwitch(cb, FeatureSwitchType.FatigueMonitor));
    }

    public static void getStressMonitorInterval(IntValueCallback callback) {
        addDataTask(new GetStressMonitorInterval(callback));
    }

    public static void getStressV2(StressCallback callback) {
        // Same head-first flow as getSleepV2, for STRESS records.
        addDataTask(new GeActivityHead(ActivityDataType.STRESS, new ActivityHeadCallback() {
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("getStressV2: get head failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("getStressV2: received head , packageCount=" + head.getPackageCount());
                }
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getStress(head, callback);
            }
        }));
    }

    /**
     * Returns DataManager's data task count. The second task of a two-step read is added only
     * after the first succeeds, so it is not included before then.
     */
    public static int getTaskCount() {
        return DataManager.getInstance().dataTaskCount();
    }


}
