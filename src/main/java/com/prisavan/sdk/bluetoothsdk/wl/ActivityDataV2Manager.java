/*
 * Fetches several kinds of activity data from the device one type at a time, each through a head
 * request and then a data request, and reports every type to an external callback. start() queues
 * the head task for the first type through TaskAdder. Each head or data callback then calls
 * executeNextHead, which queues the next head and advances currentIndex, so at most one type's
 * chain is in flight. A type with no packages, a failed request or a parse error is reported as an
 * empty list. When both STRESS and BLOOD_OXYGEN are requested, their lists are cached and merged
 * by timestamp into one Hrv list, delivered once under the allMergeTypesProcessed flag.
 */
package com.prisavan.sdk.bluetoothsdk.wl;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Hrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityDataV2Callback;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GeActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GetActivityDataV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * HRV 数据合并管理器 （V2）
 * 使用 TaskAdder 接口添加任务
 */
public class ActivityDataV2Manager {

    /**
     * Processing order is the array order. Duplicates are not removed, so a repeated type is
     * requested twice.
     */
    private final ActivityDataType[] dataTypes;
    private final ActivityDataCallback callback;
    /**
     * Every head and data task goes through this, and the manager never runs tasks itself. The
     * chain continues only when the queued task later fires its callback.
     */
    private final TaskAdder taskAdder;
    // 当前处理的索引
    private final AtomicInteger currentIndex;
    // HRV 合并缓存
    private List<Stress> cachedStressList = null;
    /**
     * Both caches are filled only in merge mode and are set back to null once the merged list has
     * been delivered.
     */
    private List<Spo2> cachedSpo2List = null;
    /**
     * These flags record that a list, possibly empty, has arrived for stress or blood oxygen. A
     * second arrival for the same type is ignored.
     */
    private final AtomicBoolean stressParsed = new AtomicBoolean(false);
    private final AtomicBoolean spo2Parsed = new AtomicBoolean(false);
    private boolean needMerge = false;  // 是否需要合并 HRV
    // 跟踪是否所有需要合并的类型是否都已处理（包括跳过的）
    private final AtomicBoolean allMergeTypesProcessed = new AtomicBoolean(false);


    /**
     * 任务添加接口
     */
    public interface TaskAdder {
        /**
         * Receives both GeActivityHead and GetActivityDataV2 tasks.
         */
        void addTask(Task task);
    }

    /**
     * Only computes configuration here; nothing is requested until start() is called.
     */
    public ActivityDataV2Manager(ActivityDataType[] dataTypes, ActivityDataCallback callback, TaskAdder taskAdder) {
        this.dataTypes = dataTypes;
        this.callback = callback;
        this.taskAdder = taskAdder;
        this.currentIndex = new AtomicInteger(0);
        // 检查是否需要合并 HRV（同时包含 STRESS 和 BLOOD_OXYGEN）
        boolean hasStress = false;
        boolean hasSpo2 = false;
        for (ActivityDataType type : dataTypes) {
            if (type == ActivityDataType.STRESS) {
                hasStress = true;
            } else if (type == ActivityDataType.BLOOD_OXYGEN) {
                hasSpo2 = true;
            }
        }
        // For example, [HEART_RATE, STRESS, BLOOD_OXYGEN] gives true. [STRESS] alone gives false,
        // so stress is reported directly with spo2 set to 0.
        this.needMerge = hasStress && hasSpo2;
        if (BleLog.isPrint) {
            BleLog.i("ActivityDataV2Manager: needMerge=" + needMerge + 
                    " (hasStress=" + hasStress + ", hasSpo2=" + hasSpo2 + ")");
        }
    }

    /**
     * 创建数据回调
     */
    private ActivityDataV2Callback createDataCallback(ActivityDataType dataType) {
        // dataType is captured so onFail can still name and report the type, because a failure
        // carries only a code.
        return new ActivityDataV2Callback() {
            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> data) {
                if (BleLog.isPrint) {
                    BleLog.i("ActivityDataV2Manager: received data for " + type.getValue() +
                            " , type:" + type + ", dataCount=" + data.size());
                }
                // Parsing comes before advancing, so this type's callback fires before the next
                // head task is queued.
                parseAndCallback(type, data);
                // 无论成功失败，都执行下一个
                executeNextHead();
            }
            @Override
            public void onFail(int code) {
                if (BleLog.isPrint) {
                    BleLog.w("ActivityDataV2Manager: failed to get data for " + dataType.getValue() +
                            " , type:" + dataType + ", code=" + code);
                }
                // Reports an empty list for the captured type; in merge mode this marks it as
                // received so the merge is not left waiting.
                handleDataFail(dataType);
                // 无论成功失败，都执行下一个
                executeNextHead();
            }
        };
    }

    /**
     * 创建 Head 回调
     */
    private ActivityHeadCallback createHeadCallback(ActivityDataType dataType) {
        return new ActivityHeadCallback() {
            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) {
                    BleLog.i("ActivityDataV2Manager: received head for " + dataType.getValue() +
                            " , type:" + dataType + ", packageCount=" + head.getPackageCount() +
                            ", dataLength=" + head.getDataLength());
                }
                // 如果有数据，创建并添加数据获取任务
                if (head.getPackageCount() > 0) {
                    // Only the data step is chained from here. The next head is queued by the data
                    // callback, not by this branch.
                    ActivityDataV2Callback dataCallback = createDataCallback(dataType);
                    GetActivityDataV2 dataTask = new GetActivityDataV2(
                            dataType,
                            head.getPackageSeq(),
                            head.getPackageCount(),
                            dataCallback
                    );
                    // The data task is told where to start with getPackageSeq and how many
                    // packages to fetch with getPackageCount.
                    taskAdder.addTask(dataTask);
                } else {
                    // 没有数据
                    if (BleLog.isPrint) {
                        BleLog.i("ActivityDataV2Manager: no data for " + dataType.getName());
                    }
                    // A count of zero or less is treated the same as an empty result.
                    handleNoData(dataType);
                    // 继续执行下一个
                    executeNextHead();
                }
            }

            @Override
            public void onFail(int code) {
                // 获取当前类型进行日志打印
                int index = currentIndex.get() - 1;
                // Failure carries no type, so it is read back from the slot executeNextHead
                // advanced past when it queued this request.
                ActivityDataType type = dataTypes[index];
                if (BleLog.isPrint) {
                    BleLog.w("ActivityDataV2Manager: failed to get head for " + type.getName() + ", code=" + code);
                }
                // A head failure is treated like missing data, so the caller still gets an empty
                // list for this type.
                handleHeadFail(type);
                // 无论成功失败，都执行下一个
                executeNextHead();
            }
        };
    }

    /**
     * 执行下一个 Head 请求（通过 TaskAdder 添加任务）
     */
    private void executeNextHead() {
        // currentIndex counts head requests already queued, so it is also the index of the next
        // type to request.
        int index = currentIndex.get();
        // Past the end of the list, nothing more is queued, and the run can only finish here.
        if (index >= dataTypes.length) {
            if (BleLog.isPrint) {
                BleLog.i("ActivityDataV2Manager: all data types processed");
            }
            // 所有类型都已处理完成，检查是否需要强制完成合并
            if (needMerge && !allMergeTypesProcessed.get()) {
                // A fallback in case the normal merge in tryMergeHrvData has not fired by the end
                // of the list. It delivers whatever stress and spo2 data was recorded, using empty
                // lists for anything missing.
                forceCompleteMerge();
            }
            return;
        }
        // 获取当前类型
        ActivityDataType dataType = dataTypes[index];
        if (BleLog.isPrint) {
            BleLog.i("ActivityDataV2Manager: requesting head for data value :" + dataType.getValue() +
                    " , type:" + dataType + " (index " + (index + 1) + "/" + dataTypes.length + ")");
        }
        // 创建 Head 回调
        ActivityHeadCallback headCallback = createHeadCallback(dataType);
        // 创建 Head 任务并添加
        GeActivityHead headTask = new GeActivityHead(dataType, headCallback);
        // The index is advanced only after the task is handed over. The head onFail handler
        // depends on this when it subtracts one.
        taskAdder.addTask(headTask);
        // 索引递增
        currentIndex.incrementAndGet();
    }

    /**
     * Shares the allMergeTypesProcessed guard with tryMergeHrvData, so between the two methods
     * onHrvs for the merge is called at most once.
     */
    private void forceCompleteMerge() {
        if (!needMerge || allMergeTypesProcessed.get()) {
            return;
        }
        if (BleLog.isPrint) {
            BleLog.w("ActivityDataV2Manager: force complete merge. stressParsed=" + stressParsed.get() +
                    ", spo2Parsed=" + spo2Parsed.get());
        }
        // The flag is set before merging, so a late stress or spo2 arrival cannot trigger a second
        // merged delivery.
        allMergeTypesProcessed.set(true);
        // A cache is only used when its flag says it was received. Otherwise null is passed, and
        // the merge turns it into an empty list.
        List<Hrv> mergedHrvList = mergeStressAndSpoToHrv(stressParsed.get() ? cachedStressList : null,
                spo2Parsed.get() ? cachedSpo2List : null);
        if (BleLog.isPrint) {
            BleLog.i("ActivityDataV2Manager: force merged HRV data, count=" + mergedHrvList.size());
        }
        callback.onHrvs(mergedHrvList);
        // 清除缓存
        cachedStressList = null;
        // The caches are released after delivery; the flags stay true, so later arrivals are still
        // skipped.
        cachedSpo2List = null;
    }
    
    // ==================== 业务逻辑（使用外部传入的 callback） ====================
    /**
     * 解析并回调
     */
    private void parseAndCallback(ActivityDataType dataType, List<byte[]> byteDatas) {
        try {
            // Each branch parses with ParseWlDataUtils and passes the result straight to the
            // matching callback method, except stress and blood oxygen in merge mode.
            switch (dataType) {
                case HEART_RATE:
                    List<Heartrate> heartrates = ParseWlDataUtils.parseHeartData(byteDatas);
                    callback.onHeartrates(heartrates);
                    break;
                case BLOOD_OXYGEN:
                    List<Spo2> spo2List = ParseWlDataUtils.parseSpoData(byteDatas);
                    // In merge mode nothing is sent yet; the list waits in the cache for the other
                    // half.
                    if (needMerge) {
                        handleSpo2Data(spo2List);
                    } else {
                        // 不需要合并，直接构造 HRV 回调（只有 spo2，stress 为默认值）
                        List<Hrv> hrvList = new ArrayList<>();
                        // Each Spo2 becomes one Hrv with the same time and stress and fatigue set
                        // to 0. Unlike the merge, no entries are dropped for a non-positive time.
                        for (Spo2 spo : spo2List) {
                            Hrv hrv = new Hrv();
                            hrv.setTime(spo.getTime());
                            hrv.setStress(0);
                            hrv.setSpo2(spo.getSpo2());
                            hrv.setFatigue(0);
                            hrvList.add(hrv);
                        }
                        if (BleLog.isPrint) {
                            BleLog.i("ActivityDataV2Manager: spo2 data parsed but no merge needed, count=" + spo2List.size());
                        }
                        callback.onHrvs(hrvList);
                    }
                    break;
                case STRESS:
                    List<Stress> stressList = ParseWlDataUtils.parseStressData(byteDatas);
                    if (needMerge) {
                        handleStressData(stressList);
                    } else {
                        // 不需要合并，直接构造 HRV 回调（只有 stress，spo2 为默认值）
                        List<Hrv> hrvList = new ArrayList<>();
                        for (Stress stress : stressList) {
                            Hrv hrv = new Hrv();
                            hrv.setTime(stress.getTime());
                            hrv.setStress(stress.getStress());
                            hrv.setSpo2(0);
                            hrv.setFatigue(0);
                            hrvList.add(hrv);
                        }
                        if (BleLog.isPrint) {
                            BleLog.i("ActivityDataV2Manager: stress data parsed but no merge needed, count=" + stressList.size());
                        }
                        callback.onHrvs(hrvList);
                    }
                    break;
                case SLEEP:
                    List<SleepPoint> sleepPoints = ParseWlDataUtils.parseSleepData(byteDatas);
                    // Parsed sleep points are folded into Sleep records by Sleep.addUp before
                    // delivery.
                    List<Sleep> sleeps = Sleep.addUp(sleepPoints);
                    callback.onSleeps(sleeps);
                    break;
                case STEP:
                    List<Sport> sportList = ParseWlDataUtils.parseStepData(byteDatas);
                    callback.onSports(sportList);
                    break;
                // An unlisted type produces no callback at all, but the chain still advances.
                default:
                    if (BleLog.isPrint) {
                        BleLog.w("ActivityDataV2Manager: unknown dataType " + dataType);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one thrown from the callback itself, lands here.
            if (BleLog.isPrint) {
                BleLog.e("ActivityDataV2Manager: parse error for " + dataType + " Exception:" + e );
            }
            // A parse failure is reported as empty data. In merge mode, if the type was already
            // marked received, the empty list is skipped.
            handleNoData(dataType);
        }
    }

    /**
     * A data failure is handled exactly like having no data.
     */
    private void handleDataFail(ActivityDataType dataType) {
        handleNoData(dataType);
    }

    private void handleHeadFail(ActivityDataType dataType) {
        // Head 失败等同于没有数据
        handleNoData(dataType);
    }
    /**
     * Sends one empty result per type so the caller always hears back about each requested type.
     */
    private void handleNoData(ActivityDataType dataType) {
        // There is no default branch, so an unlisted type gets no empty result.
        switch (dataType) {
            case HEART_RATE:
                callback.onHeartrates(new ArrayList<>());
                break;
            case BLOOD_OXYGEN:
                // An empty list is still recorded as received, so the merge can go ahead with just
                // the other type.
                if (needMerge) {
                    // 虽然获取失败，但仍标记为已解析，避免阻塞合并流程
                    handleSpo2Data(new ArrayList<>());
                } else {
                    // 不需要合并，直接返回空数据（只有 spo2）
                    callback.onHrvs(new ArrayList<>());
                }
                break;
            case STRESS:
                if (needMerge) {
                    // 虽然获取失败，但仍标记为已解析，避免阻塞合并流程
                    handleStressData(new ArrayList<>());
                } else {
                    // 不需要合并，直接返回空数据（只有 stress）
                    callback.onHrvs(new ArrayList<>());
                }
                break;
            case SLEEP:
                callback.onSleeps(new ArrayList<>());
                break;
            case STEP:
                callback.onSports(new ArrayList<>());
                break;
        }
    }

    /**
     * 处理 Stress 数据
     */
    private void handleStressData(List<Stress> stressList) {
        // Only the first stress list counts; a repeated STRESS entry or a later empty report
        // cannot overwrite it.
        if (stressParsed.get()) {
            if (BleLog.isPrint) {
                BleLog.d("ActivityDataV2Manager: stress data already parsed, skip");
            }
            return;
        }
        // The cache is written before the flag is set, so tryMergeHrvData sees the list once it
        // sees the flag.
        this.cachedStressList = stressList;
        stressParsed.set(true);
        // The merge fires from whichever of the two types arrives second.
        tryMergeHrvData();
    }

    /**
     * 处理 Spo2 数据
     */
    private void handleSpo2Data(List<Spo2> spo2List) {
        if (spo2Parsed.get()) {
            if (BleLog.isPrint) {
                BleLog.d("ActivityDataV2Manager: Spo2 data already parsed, skip");
            }
            return;
        }
        this.cachedSpo2List = spo2List;
        spo2Parsed.set(true);
        tryMergeHrvData();
    }

    /**
     * 尝试合并 HRV 数据
     */
    private void tryMergeHrvData() {
        // 检查是否两个数据都已解析
        if (!needMerge) {
            return;
        }
        // Until both halves are in, nothing is delivered; forceCompleteMerge covers the case where
        // one never arrives.
        if (!stressParsed.get() || !spo2Parsed.get()) {
            if (BleLog.isPrint) {
                BleLog.d("ActivityDataV2Manager: waiting for both stress and spo2 data. " +
                        "stressParsed=" + stressParsed.get() + ", spo2Parsed=" + spo2Parsed.get());
            }
            return;
        }
        // 合并 HRV 数据（同步调用）
        if (allMergeTypesProcessed.compareAndSet(false, true)) {
            if (BleLog.isPrint) {
                BleLog.i("ActivityDataV2Manager: both stress and spo2 data parsed, starting merge...");
            }
            // compareAndSet above lets only one caller reach this point, even if both handlers
            // race.
            List<Hrv> hrvList = mergeStressAndSpoToHrv(cachedStressList, cachedSpo2List);
            if (BleLog.isPrint) {
                BleLog.i("ActivityDataV2Manager: merged HRV data, count=" + hrvList.size());
            }
            // 同步回调
            callback.onHrvs(hrvList);
            // 清除缓存
            cachedStressList = null;
            // Cleared after the callback returns, so the callback may still read the lists it was
            // given.
            cachedSpo2List = null;
        }
    }

    /**
     * 合并 Stress 和 Spo2 数据为 HRV，按 time 匹配
     */
    private List<Hrv> mergeStressAndSpoToHrv(List<Stress> stressList,
                                             List<Spo2> spo2List) {
        // 处理空列表
        if (stressList == null) {
            // A null list, from forceCompleteMerge when a half never arrived, becomes empty so the
            // loops below need no null checks.
            stressList = new ArrayList<>();
        }
        
        if (spo2List == null) {
            spo2List = new ArrayList<>();
        }
        
        // 如果两个列表都为空，返回空列表
        if (stressList.isEmpty() && spo2List.isEmpty()) {
            if (BleLog.isPrint) {
                BleLog.w("ActivityDataV2Manager: both stress and spo2 lists are empty");
            }
            return new ArrayList<>();
        }
        
        // 使用 HashMap 优化查找性能
        Map<Long, Stress> stressMap = new HashMap<>();
        // Keyed by timestamp. If two entries in one list share a time, the later one overwrites
        // the earlier.
        Map<Long, Spo2> spo2Map = new HashMap<>();
        // 收集所有唯一的 time
        java.util.Set<Long> allTimes = new java.util.HashSet<>();
        
        // 构建 Stress Map
        for (Stress stress : stressList) {
            // Null entries and entries with a time of zero or less are skipped and never reach the
            // output.
            if (stress != null && stress.getTime() > 0) {
                long time = stress.getTime();
                stressMap.put(time, stress);
                allTimes.add(time);
            }
        }
        
        // 构建 Spo2 Map
        for (Spo2 spo2 : spo2List) {
            if (spo2 != null && spo2.getTime() > 0) {
                long time = spo2.getTime();
                spo2Map.put(time, spo2);
                allTimes.add(time);
            }
        }
        
        // Non-empty input can still end here when every entry has an invalid time.
        if (allTimes.isEmpty()) {
            if (BleLog.isPrint) {
                BleLog.w("ActivityDataV2Manager: no valid time data found");
            }
            return new ArrayList<>();
        }
        
        // 合并所有数据：遍历所有唯一的 time
        List<Hrv> hrvList = new ArrayList<>(allTimes.size());
        
        // Produces one Hrv per distinct time, in HashSet iteration order, not sorted by time. For
        // example, stress {100:30, 200:40} with spo2 {200:97, 300:95} gives (100,30,0),
        // (200,40,97) and (300,0,95).
        for (long time : allTimes) {
            Stress stress = stressMap.get(time);
            Spo2 spo2 = spo2Map.get(time);
            
            Hrv hrv = new Hrv();
            hrv.setTime(time);
            // A side missing at that time becomes 0, and fatigue is always 0.
            hrv.setStress(stress != null ? stress.getStress() : 0);
            hrv.setSpo2(spo2 != null ? spo2.getSpo2() : 0);
            hrv.setFatigue(0);
            
            hrvList.add(hrv);
        }
        
        if (BleLog.isPrint) {
            BleLog.d("ActivityDataV2Manager: merged " + hrvList.size() + " HRV records. " +
                    "stressCount=" + stressList.size() + ", spo2Count=" + spo2List.size());
        }
        
        return hrvList;
    }

    /**
     * Must be called once to begin; it queues only the first head task, and each callback chains
     * the rest.
     */
    public void start() {
        executeNextHead();
    }

}
