/*
 * Drives an over-the-air update of a device over BLE as a chain of request and reply steps. Each
 * request is written to an OtaBleChannel, and a pending future resolves when the channel's message
 * callback routes the device's reply to it. start() checks the device state and sends the file
 * header. Then, for modes other than 1 and 2, it computes block CRCs and asks the device for a
 * bitmap of differing blocks; for modes 1 and 2 it marks every block for sending. After that it
 * streams the data blocks and a finish packet for each non-firmware resource, then the firmware.
 * Replies are routed by the channel's single current step, so every request waits for its reply
 * before the next is written, and cancel or teardown can fail the pending futures under waitLock.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlTimeouts;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaCallback;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaFileHeader;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceData;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceType;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaStatus;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaStep;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaCrc32Utils;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaDataParser;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaFileReaderManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaPacketBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * resultDelivered is never reset, so once a result is delivered, cancelled or silently torn down,
 * every later terminal call on this instance is ignored.
 */
public class OtaSession {

    private static final String TAG = "OtaSession";

    /**
     * Carries every write of the session; its current step decides which handler a reply from the
     * device reaches.
     */
    private final OtaBleChannel channel;
    private final OtaFileHeader fileHeader;
    private final List<OtaResourceData> resources;
    private final WlOtaCallback callback;

    /**
     * Holds at most one pending reply future per step. A handler removes its entry when it
     * completes it, so a repeated notification finds nothing and only logs; access is guarded by
     * waitLock.
     */
    private final Map<OtaStep, CompletableFuture<Boolean>> waitingStatusFutures = new HashMap<>();
    /**
     * Bitmap replies carry data rather than a status, so they get their own slot outside the step
     * map; volatile for plain reads, waitLock for check-then-set.
     */
    private volatile CompletableFuture<OtaDataParser.BitmapResponse> waitingBitmapFuture;
    private final Object waitLock = new Object();

    /**
     * Set by compareAndSet in the deliver methods and in tearDownSilently; whichever call wins
     * runs the cleanup and the only callback for the session's result.
     */
    private final AtomicBoolean resultDelivered = new AtomicBoolean(false);
    /**
     * Code that cancel passes to onFail and puts into the exception given to pending futures.
     */
    public static final int ERR_OTA_CANCELLED = -30;
    /**
     * Code carried by the exception tearDownSilently puts into pending futures; no callback
     * reports it, because the result flag is already set.
     */
    public static final int ERR_OTA_SILENT_TEARDOWN = -31;

    /**
     * Compared with fileHeader.otaMode: values 1 and 2 take the full-send path, and every other
     * value takes the CRC and bitmap diff path.
     */
    private static final int OTA_MODE_ALL = 1;
    private static final int OTA_MODE_ADD = 2;
    private static final int OTA_MODE_DIFF = 3;

    private static final OtaResourceType[] NON_FIRMWARE_TRANSFER_ORDER = {
            OtaResourceType.EXTERNAL,
            OtaResourceType.INTERNAL,
            OtaResourceType.WATCH,
            OtaResourceType.ADD_RESOURCE,
            OtaResourceType.FAT_NOR
    };

    /**
     * Only these types exchange CRCs and a bitmap with the device, in this order; other
     * non-firmware types are always sent whole.
     */
    private static final OtaResourceType[] DIFF_BITMAP_TYPES = {
            OtaResourceType.EXTERNAL,
            OtaResourceType.INTERNAL,
            OtaResourceType.WATCH
    };

    /**
     * Total CRC packets over all diff types, fixed by prepareCrcCalculation before the first
     * packet goes out so CRC progress has a stable denominator.
     */
    private int totalAllCrcPackets = 0;
    private final AtomicInteger sentAllCrcPackets = new AtomicInteger(0);
    /**
     * Bytes the whole data phase will send: the chosen non-firmware blocks plus the full firmware
     * length. currentSentDataLength runs across both, so one progress ratio covers resources and
     * firmware.
     */
    private long currentTotalDataLength;
    private final AtomicLong currentSentDataLength = new AtomicLong(0);
    /**
     * Percent weight per phase: [0] and [1] count as done before CRCs, [2] scales CRC progress,
     * [3] scales data progress, and [4] only enters the sum check.
     */
    private int[] progressWeights = new int[5];

    /**
     * Insertion-ordered with one resource per type, so non-firmware data goes out in the order the
     * types first appear in the input list.
     */
    private final Map<OtaResourceType, OtaResourceData> nonFirmwareResourcesByType = new LinkedHashMap<>();
    private OtaResourceData firmwareResource;


    /**
     * Handed to every resource in the constructor, so the single closeAll in cleanup releases the
     * readers of all resources.
     */
    private final OtaFileReaderManager fileReaderManager = new OtaFileReaderManager();

    /**
     * 1-based block numbers to send per resource. A missing or empty list means only a finish
     * packet is sent for that resource.
     */
    private final Map<OtaResourceData, List<Integer>> resourceDiffBlocksMap = new HashMap<>();
    /**
     * Per-type block CRC lists built by prepareCrcCalculation and split into packets by
     * sendResourceCrcAsync.
     */
    private final Map<OtaResourceType, List<Long>> resourceCrcListMap = new HashMap<>();

    public OtaSession(OtaFileHeader fileHeader, List<OtaResourceData> resources, WlOtaCallback callback) {
        this.fileHeader = fileHeader;
        this.resources = resources;
        this.callback = callback;
        this.channel = new OtaBleChannel();
        // Callbacks are attached here, before start() registers the channel, so no reply can
        // arrive without a handler.
        this.channel.setCallbacks(new ChannelCallback());

        // A null list is tolerated here and rejected in start().
        if (resources != null) {
            for (OtaResourceData res : resources) {
                res.setFileReaderManager(fileReaderManager);
            }
        }
    }

    public void start() {
        // These early failures call onFail directly without setting resultDelivered, initializing
        // timeouts or registering the channel, so cleanup has nothing to undo.
        if (fileHeader == null) {
            BleLog.w("OtaSession fileHeader is null");
            if (callback != null) callback.onFail(-1, "File header is null");
            return;
        }

        if (resources == null || resources.isEmpty()) {
            BleLog.w("OtaSession resources list is empty");
            if (callback != null) callback.onFail(-1, "Resources list is empty");
            return;
        }

        // Weights depend only on otaMode and must be in place before the first progress update.
        calculateTotalSteps();
        BleLog.i("OtaSession start() resourceCount=" + resources.size());
        if (callback != null) callback.onReady();

        // Timeouts are initialized and the channel registered before the first write;
        // cleanupResources undoes both on any terminal path.
        WlTimeouts.initialize();
        channel.register();

        // Each stage starts only after the previous future completes, which keeps one request
        // outstanding at a time as step-based reply routing requires; a failure at any stage skips
        // straight to exceptionally.
        checkDeviceStateAsync()
                .thenCompose(success -> sendFileHeaderAsync())
                .thenCompose(success -> {
                    BleLog.i("OtaSession handFileHeader successfully ");
                    return processAllResourcesAsync();
                })
                .thenRun(this::onAllResourcesProcessed)
                .exceptionally(throwable -> {
                    // Failures arrive wrapped in CompletionException; an OtaException keeps its
                    // own code, and any other throwable is reported as -1.
                    Throwable error = unwrapThrowable(throwable);
                    BleLog.e("OtaSession OTA failed: " + error.getMessage());
                    String errMsg = error.getMessage();
                    int code = (error instanceof OtaException) ? ((OtaException) error).code : -1;
                    deliverFailureOnce(code, errMsg == null ? "OTA failed" : errMsg);
                    return null;
                });
    }

    public void cancel(String reason) {
        // This read is only a shortcut; the compareAndSet in deliverFailureOnce decides which
        // terminal path wins.
        if (resultDelivered.get()) {
            BleLog.w("OtaSession cancel ignored: already terminal");
            return;
        }
        String message = (reason == null || reason.isEmpty()) ? "OTA cancelled" : reason;
        OtaException cancelException = new OtaException(ERR_OTA_CANCELLED, message);
        BleLog.w("OtaSession cancel requested: " + message);
        // Failing the pending futures first stops the running chain at its current step; the
        // chain's own exceptionally handler then finds the result already delivered and only logs.
        interruptWaitingFutures(cancelException);
        deliverFailureOnce(ERR_OTA_CANCELLED, message);
    }

    public void tearDownSilently(String reason) {
        // Claims the terminal state without any callback, so the chain's later failure reaches
        // deliverFailureOnce and is dropped there.
        if (!resultDelivered.compareAndSet(false, true)) {
            BleLog.w("OtaSession tearDownSilently ignored: already terminal");
            return;
        }
        String message = (reason == null || reason.isEmpty()) ? "tearDownSilent" : reason;
        BleLog.w("OtaSession tearDownSilently: " + message);
        // Here cleanup runs before the pending futures are failed, the reverse of the order cancel
        // uses.
        cleanupResources();
        interruptWaitingFutures(new OtaException(ERR_OTA_SILENT_TEARDOWN, message));
    }

    /**
     * Fails every pending status future and the bitmap future with the same cause, then empties
     * both slots so late replies find nothing to complete.
     */
    private void interruptWaitingFutures(OtaException cause) {
        synchronized (waitLock) {
            for (CompletableFuture<Boolean> future : waitingStatusFutures.values()) {
                if (future != null && !future.isDone()) {
                    future.completeExceptionally(cause);
                }
            }
            waitingStatusFutures.clear();

            CompletableFuture<OtaDataParser.BitmapResponse> bitmapFuture = waitingBitmapFuture;
            if (bitmapFuture != null && !bitmapFuture.isDone()) {
                bitmapFuture.completeExceptionally(cause);
            }
            waitingBitmapFuture = null;
        }
    }

    /**
     * Called only from onAllResourcesProcessed, after every finish packet, including the
     * firmware's, was acknowledged.
     */
    private void deliverSuccessOnce() {
        if (!resultDelivered.compareAndSet(false, true)) {
            BleLog.w("OtaSession deliverSuccessOnce ignored: terminal already delivered");
            return;
        }
        BleLog.i("OtaSession deliverSuccessOnce: all resources processed successfully");
        cleanupResources();
        if (callback != null) callback.onSuccess();
    }

    private void deliverFailureOnce(int errorCode, String errorMsg) {
        if (!resultDelivered.compareAndSet(false, true)) {
            BleLog.w("OtaSession deliverFailureOnce ignored: terminal already delivered, code=" + errorCode);
            return;
        }
        String msg = (errorMsg == null || errorMsg.isEmpty()) ? "OTA failed" : errorMsg;
        BleLog.e("OtaSession deliverFailureOnce: code=" + errorCode + ", msg=" + msg);
        cleanupResources();
        if (callback != null) callback.onFail(errorCode, msg);
    }

    /**
     * Each release sits in its own try, so a failure in one still lets the others run; exceptions
     * are logged and never rethrown.
     */
    private void cleanupResources() {
        try {
            channel.unregister();
        } catch (Exception e) {
            BleLog.e("OtaSession cleanupResources unregister exception: " + e.getMessage());
        }
        try {
            fileReaderManager.closeAll();
        } catch (Exception e) {
            BleLog.e("OtaSession cleanupResources closeAll exception: " + e.getMessage());
        }
        try {
            WlTimeouts.shutdown();
        } catch (Exception e) {
            BleLog.e("OtaSession cleanupResources shutdown timeouts exception: " + e.getMessage());
        }
    }

    private void calculateTotalSteps() {
        // Full-send modes have no CRC phase, so CRC weight is 0, 1% counts as done up front and
        // data gets 99%. Diff mode gives CRCs 5% and data 95%. Both sets add up to 100; the check
        // only logs.
        if (fileHeader.otaMode == OTA_MODE_ALL || fileHeader.otaMode == OTA_MODE_ADD) {
            progressWeights[0] = 0;
            progressWeights[1] = 1;
            progressWeights[2] = 0;
            progressWeights[3] = 99;
            progressWeights[4] = 0;
            BleLog.i("OtaSession calculateTotalSteps() mode=" + fileHeader.otaMode + " (ALL/ADD), weights=[1,1,0,97,1]");
        } else {
            progressWeights[0] = 0;
            progressWeights[1] = 0;
            progressWeights[2] = 5;
            progressWeights[3] = 95;
            progressWeights[4] = 0;
            BleLog.i("OtaSession calculateTotalSteps() mode=" + fileHeader.otaMode + " (DIFF), weights=[1,1,5,92,1]");
        }
        int sum = 0;
        for (int w : progressWeights) {
            sum += w;
        }
        if (sum != 100) {
            BleLog.w("OtaSession calculateTotalSteps() weights sum error: " + sum + " (expected 100)");
        }
    }

    /**
     * Counts only the bytes of the blocks chosen for each resource, so in diff mode unchanged
     * blocks don't inflate the total; firmware is always counted whole.
     */
    private void calculateAllResourceDataLength() {
        long totalNonFirmwareDataLength = 0;

        for (Map.Entry<OtaResourceData, List<Integer>> entry : resourceDiffBlocksMap.entrySet()) {
            OtaResourceData res = entry.getKey();
            List<Integer> blocks = entry.getValue();
            // A resource with no chosen blocks adds nothing; it will still get its finish packet.
            if (blocks == null || blocks.isEmpty()) continue;

            long dataLength = 0;
            for (int blockNumber : blocks) {
                // Block numbers start at 1 and blocks are 4096 bytes, with the last one cut to
                // what remains. Example: length 10000, block 3 starts at 8192 and holds 1808
                // bytes.
                long offset = (blockNumber - 1) * 4096L;
                int blockSize = (int) Math.min(4096L, res.length - offset);
                dataLength += blockSize;
            }

            totalNonFirmwareDataLength += dataLength;

            BleLog.i("OtaSession calculateResourceDataLength: type=" + res.type
                    + ", diffBlocks=" + blocks.size() + ", dataLength=" + dataLength);
        }

        long firmwareLength = (firmwareResource == null) ? 0 : firmwareResource.length;
        currentTotalDataLength = totalNonFirmwareDataLength + firmwareLength;

        // Reset here because this runs once, right before the data phase starts counting.
        currentSentDataLength.set(0);

        BleLog.i("OtaSession calculateAllResourceDataLength: totalNonFirmware=" + totalNonFirmwareDataLength
                + ", totalFirmware=" + firmwareLength + ", total=" + currentTotalDataLength);
    }

    private int getResTypeValue(OtaResourceType type) {
        switch (type) {
            case EXTERNAL:
                return 0;
            case INTERNAL:
                return 1;
            case WATCH:
                return 2;
            default:
                return -1;
        }
    }

    private CompletableFuture<Boolean> checkDeviceStateAsync() {
        // The step is set and the future registered before the write, so even an immediate reply
        // is routed and finds its waiter.
        channel.setCurrentStep(OtaStep.STATE_CHECK);
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.STATE_CHECK, future);

        byte[] packet = OtaPacketBuilder.buildStateCheckPacket();
        channel.write("checkDeviceState", packet);

        // Completes only when the device reports the ready status; the wait is bounded at 60
        // seconds by WlTimeouts.
        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "checkDeviceStateAsync");
    }

    private CompletableFuture<Boolean> sendFileHeaderAsync() {
        // Repeats the check in start(), so a direct caller gets a failed future that flows into
        // the same exceptionally handler.
        if (fileHeader == null) {
            return WlTimeouts.failedFuture(new OtaException(-1, "File header is null"));
        }

        channel.setCurrentStep(OtaStep.SEND_HEADER);

        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_HEADER, future);

        byte[] packet = OtaPacketBuilder.buildHeaderPacket(fileHeader.toBytes());
        channel.write("sendFileHeader", packet);

        // Completes only on the header-success status; any other status fails the chain before
        // resources are touched.
        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendFileHeaderAsync");
    }

    private CompletableFuture<Void> processAllResourcesAsync() {
        // Rebuilds the type map and firmware slot from the input list, clearing earlier block and
        // CRC state first.
        classifyResources();
        if (fileHeader.otaMode != OTA_MODE_ALL && fileHeader.otaMode != OTA_MODE_ADD) {
            BleLog.i("OtaSession processAllResourcesAsync() mode=" + fileHeader.otaMode + " use diff path (CRC/Bitmap/Data/Finish)");
            // Diff path: CRC and bitmap for diff types, then full block lists for the other types,
            // then the byte total, which needs every list; firmware goes last.
            return processAllNonFirmwareCrcAndBitmapAsync()
                    .thenCompose(v -> {
                        buildAllBlocksForNonDiffTypes();
                        calculateAllResourceDataLength();
                        return sendAllNonFirmwareDataAndFinishAsync();
                    })
                    .thenCompose(v -> sendAllFirmwareResourcesAsync());
        }

        BleLog.i("OtaSession processAllResourcesAsync() mode=" + fileHeader.otaMode + " use full-send path (skip CRC/Bitmap)");
        // Full-send path: every non-firmware block is queued with no CRC or bitmap exchange.
        buildAllBlocksForNonFirmwareResources();
        calculateAllResourceDataLength();

        return sendAllNonFirmwareDataAndFinishAsync()
                .thenCompose(v -> sendAllFirmwareResourcesAsync());
    }

    private boolean requestConnectionPriority(int priority) {
        Device device = BluetoothSDK.getConnectedDevice();
        if (device == null) {
            BleLog.i("OtaSession requestConnectionPriority null==connectedDevice ");
            return false;
        }

        boolean res = BleManager.getInstance().requestConnectionPriority(device, priority);

        BleLog.i("OtaSession requestConnectionPriority= " + res);

        return res;
    }

    private CompletableFuture<Void> processAllNonFirmwareCrcAndBitmapAsync() {
        // All CRCs are computed synchronously up front so the CRC packet total is known before the
        // first packet is sent.
        prepareCrcCalculation();

        CompletableFuture<Void> future = CompletableFuture.completedFuture(null);

        // The loop only builds the chain. Each type's CRC packets and then its bitmap request run
        // after the previous type's bitmap has been stored; types with no resource are skipped.
        for (OtaResourceType type : DIFF_BITMAP_TYPES) {
            OtaResourceData res = nonFirmwareResourcesByType.get(type);
            if (res == null) continue;

            future = future.thenCompose(v -> sendResourceCrcAsync(res))
                    .thenCompose(v -> getResourceBitmapAsync(res))
                    .thenAccept(diffBlocks -> resourceDiffBlocksMap.put(res, diffBlocks))
                    .thenApply(v -> null);
        }
        return future;
    }

    /**
     * Adds full 1..blockCount lists for non-diff types only; diff types keep what the bitmap gave
     * them, even an empty list.
     */
    private void buildAllBlocksForNonDiffTypes() {
        for (Map.Entry<OtaResourceType, OtaResourceData> entry : nonFirmwareResourcesByType.entrySet()) {
            OtaResourceType type = entry.getKey();
            OtaResourceData res = entry.getValue();
            boolean isDiffType = false;
            for (OtaResourceType crcType : DIFF_BITMAP_TYPES) {
                if (crcType == type) {
                    isDiffType = true;
                    break;
                }
            }
            if (isDiffType) continue;

            // Empty resources are filtered in classifyResources; this guard repeats that rule.
            if (res == null || res.length <= 0) continue;

            // Leaves any existing entry untouched, so this never overwrites a list.
            if (resourceDiffBlocksMap.containsKey(res)) continue;

            List<Integer> allBlocks = new ArrayList<>();
            int blockCount = res.getBlockCount();
            for (int i = 1; i <= blockCount; i++) {
                allBlocks.add(i);
            }

            resourceDiffBlocksMap.put(res, allBlocks);
            BleLog.i("OtaSession buildAllBlocksForNonDiffTypes() type=" + type + ", blockCount=" + blockCount + " → full send");
        }
    }

    private void buildAllBlocksForNonFirmwareResources() {
        // Cleared first so stale lists from an earlier pass can't leak into this one. Example:
        // blockCount 3 gives [1, 2, 3].
        resourceDiffBlocksMap.clear();

        for (Map.Entry<OtaResourceType, OtaResourceData> entry : nonFirmwareResourcesByType.entrySet()) {
            OtaResourceData res = entry.getValue();
            if (res == null || res.length <= 0) continue;

            List<Integer> allBlocks = new ArrayList<>();
            int blockCount = res.getBlockCount();
            for (int i = 1; i <= blockCount; i++) {
                allBlocks.add(i);
            }

            resourceDiffBlocksMap.put(res, allBlocks);
            BleLog.i("OtaSession buildAllBlocksForNonFirmwareResources() type=" + res.type + ", blockCount=" + blockCount);
        }
    }

    /**
     * For each resource in map order, queues its data blocks and then a finish packet; a resource
     * starts only after the previous resource's finish was acknowledged.
     */
    private CompletableFuture<Void> sendAllNonFirmwareDataAndFinishAsync() {
        CompletableFuture<Void> future = CompletableFuture.completedFuture(null);

        for (Map.Entry<OtaResourceType, OtaResourceData> entry : nonFirmwareResourcesByType.entrySet()) {
            OtaResourceType type = entry.getKey();
            OtaResourceData res = entry.getValue();
            if (res == null) {
                BleLog.w("OtaSession sendAllNonFirmwareDataAndFinishAsync() skip null resource, type=" + type);
                continue;
            }

            // The list is read while the chain is being built, so the block map must be complete
            // before this method is called.
            List<Integer> blocks = resourceDiffBlocksMap.get(res);
            future = future.thenCompose(v -> {
                // No blocks means the device already matches, or nothing was chosen, but the
                // resource is still closed with a finish packet.
                if (blocks == null || blocks.isEmpty()) {
                    BleLog.i("OtaSession sendAllNonFirmwareDataAndFinishAsync() type=" + type + " no blocks, send finish only");
                    return sendResourceFinishAsync(res).thenApply(finishSuccess -> null);
                }
                BleLog.i("OtaSession sendAllNonFirmwareDataAndFinishAsync() type=" + type + " blocks=" + blocks.size() + ", send data+finish");
                return sendResourceDataAsync(res, blocks)
                        .thenCompose(v2 -> sendResourceFinishAsync(res))
                        .thenApply(finishSuccess -> null);
            });
        }

        BleLog.i("OtaSession sendAllNonFirmwareDataAndFinishAsync() queued resourceCount=" + nonFirmwareResourcesByType.size());
        return future;
    }

    private CompletableFuture<Void> sendAllFirmwareResourcesAsync() {
        // With no firmware in the input, the session ends after the last non-firmware finish.
        if (firmwareResource == null) {
            return CompletableFuture.completedFuture(null);
        }

        // Firmware is always sent whole, block by block, and then closed with its own finish
        // packet.
        return sendFirmwareDataAsync(firmwareResource)
                .thenCompose(finishSuccess -> sendFirmwareFinishAsync())
                .thenApply(success -> null);
    }

    private void classifyResources() {
        resourceDiffBlocksMap.clear();
        nonFirmwareResourcesByType.clear();
        resourceCrcListMap.clear();
        firmwareResource = null;

        for (OtaResourceData res : resources) {
            // Empty or negative-length resources are dropped, so no CRC, data or finish packet is
            // sent for them.
            if (res.length <= 0) {
                continue;
            }

            // A repeated type replaces the earlier resource but keeps its first map position; a
            // later firmware entry likewise replaces an earlier one.
            if (res.type == OtaResourceType.FIRMWARE) {
                firmwareResource = res;
            } else {
                nonFirmwareResourcesByType.put(res.type, res);
            }

            BleLog.i("OtaSession classifyResources: res Type=" + res.type);
        }

    }

    private void prepareCrcCalculation() {
        totalAllCrcPackets = 0;
        resourceCrcListMap.clear();

        for (OtaResourceType type : DIFF_BITMAP_TYPES) {
            OtaResourceData res = nonFirmwareResourcesByType.get(type);
            if (res == null) continue;

            List<Long> crcList = OtaCrc32Utils.calculateCrc32BlocksFromResource(res);

            resourceCrcListMap.put(type, crcList);

            // A null or empty list is stored but adds no packets; sendResourceCrcAsync then sends
            // nothing for that type, though its bitmap is still requested.
            if (crcList != null && !crcList.isEmpty()) {
                // each CRC packet carries up to 1024 block CRCs
                int packetCount = (crcList.size() + 1023) / 1024;
                totalAllCrcPackets += packetCount;

                BleLog.i("OtaSession prepareCrcCalculation: type=" + type
                        + ", crcBlocks=" + crcList.size()
                        + ", crcPackets=" + packetCount);
            }
        }

        // The counter restarts with each preparation so CRC progress begins from 0.
        sentAllCrcPackets.set(0);
        BleLog.i("OtaSession prepareCrcCalculation: totalAllCrcPackets=" + totalAllCrcPackets);
    }

    private CompletableFuture<Void> sendResourceCrcAsync(OtaResourceData res) {
        List<Long> crcList = resourceCrcListMap.get(res.type);
        if (crcList == null || crcList.isEmpty()) {
            BleLog.w("OtaSession sendResourceCrc() crcList is empty");
            return CompletableFuture.completedFuture(null);
        }

        // Splits into batches of at most 1024 in list order, copying each sublist; 2500 CRCs
        // become 1024, 1024 and 452.
        List<List<Long>> packetCrcList = new ArrayList<>();
        int offset = 0;
        while (offset < crcList.size()) {
            int batchSize = Math.min(1024, crcList.size() - offset);
            packetCrcList.add(new ArrayList<>(crcList.subList(offset, offset + batchSize)));
            offset += batchSize;
        }

        return sendCrcPacketsAsync(res, packetCrcList, 0);
    }

    /**
     * Recurses through composition: packet n+1 is written only after the device acknowledges
     * packet n, and each acknowledgment advances the shared CRC counter and reports progress.
     */
    private CompletableFuture<Void> sendCrcPacketsAsync(OtaResourceData res, List<List<Long>> packetCrcList, int packetIndex) {
        if (packetIndex >= packetCrcList.size()) {
            BleLog.i("OtaSession sendCrcPacketsAsync() done, resourceType=" + res.type
                    + ", packets=" + packetCrcList.size());
            return CompletableFuture.completedFuture(null);
        }

        BleLog.i("OtaSession sendCrcPacketsAsync() , resourceType=" + res.type
                + ", packetIndex=" + packetIndex + ", packets=" + packetCrcList.size());

        List<Long> crcBatch = packetCrcList.get(packetIndex);
        // Packet numbers given to the device start at 1, one above the list index.
        return sendCrcPacketAsync(res, crcBatch, packetIndex + 1)
                .thenCompose(success -> {
                    int sent = sentAllCrcPackets.incrementAndGet();
                    updateCrcProgress(sent, totalAllCrcPackets);
                    return sendCrcPacketsAsync(res, packetCrcList, packetIndex + 1);
                });
    }

    private CompletableFuture<Boolean> sendCrcPacketAsync(OtaResourceData res, List<Long> crcList, int packetIndex) {
        channel.setCurrentStep(OtaStep.SEND_CRC);
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_CRC, future);

        // Tagged with the resource's file type code so the device knows which resource the CRCs
        // belong to.
        byte[] packet = OtaPacketBuilder.buildCrcPacket(res.type.fileTypeCode, packetIndex, crcList);
        channel.write("sendCrcPacket", packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendCrcPacketAsync");
    }

    /**
     * Asks the device which blocks of this type differ and turns the returned bitmap into a list
     * of block numbers.
     */
    private CompletableFuture<List<Integer>> getResourceBitmapAsync(OtaResourceData res) {
        channel.setCurrentStep(OtaStep.GET_BITMAP);
        CompletableFuture<OtaDataParser.BitmapResponse> future = new CompletableFuture<>();
        setWaitingBitmapFuture(future);

        final int resType = res.type.fileTypeCode;
        byte[] packet = OtaPacketBuilder.buildGetBitmapPacket(resType);
        channel.write("getResourceBitmap resType : " + resType, packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "getResourceBitmapAsync")
                .thenApply(bitmapResponse -> {
                    List<Integer> diffBlocks = OtaDataParser.getDifIndexListByBitmapData(bitmapResponse.bitmapData);
                    // null means the bitmap could not be turned into a block list and fails the
                    // chain; an empty list is accepted and leads to a finish-only send.
                    if (diffBlocks == null) {
                        throw new OtaException(-1, "Failed to parse bitmap data");
                    }
                    BleLog.i("OtaSession GetOtaBitmapTask success resType =" + resType
                            + " , bitmap size=" + bitmapResponse.bitmapData.length + ", diffBlocks size = " + diffBlocks.size());
                    return diffBlocks;
                });
    }

    private CompletableFuture<Boolean> sendResourceFinishAsync(OtaResourceData res) {
        channel.setCurrentStep(OtaStep.SEND_FINISH);

        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_FINISH, future);

        // The device learns which resource is closed from the file type code; the reply is matched
        // by the SEND_FINISH step.
        byte[] packet = OtaPacketBuilder.buildFinishPacket(res.type.fileTypeCode);
        channel.write("sendResourceFinish", packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendResourceFinishAsync");
    }

    private CompletableFuture<Void> sendResourceDataAsync(OtaResourceData res, List<Integer> blocks) {
        if (blocks == null || blocks.isEmpty()) {
            BleLog.i("OtaSession sendResourceData() no diff blocks for resourceType=" + res.type);
            return CompletableFuture.completedFuture(null);
        }
        BleLog.i("OtaSession sendResourceData() resourceType=" + res.type + ", blocks=" + blocks.size());
        return sendDataBlocksAsync(res, blocks, 0);
    }

    /**
     * Sends the listed blocks one at a time; each acknowledged block's length is added to the sent
     * total before the next block is read.
     */
    private CompletableFuture<Void> sendDataBlocksAsync(OtaResourceData res, List<Integer> blocks, int blockIndex) {
        if (blockIndex >= blocks.size()) {
            BleLog.i("OtaSession sendResourceData() done, resourceType=" + res.type
                    + ", blocks=" + blocks.size());
            return CompletableFuture.completedFuture(null);
        }

        int blockNumber = blocks.get(blockIndex);
        BleLog.i("OtaSession sendDataBlocksAsync() , resourceType=" + res.type
                + ", index=" + blockIndex + ", blockNumber=" + blockNumber + ", totalBlocks=" + blocks.size());

        OtaDataParser.DataBlock block = OtaDataParser.getDataBlockFromResource(res, blockNumber);
        if (block == null) {
            // A block that can't be read fails the chain without writing anything.
            return WlTimeouts.failedFuture(new OtaException(-1, "Failed to read data block " + blockNumber));
        }

        return sendDataBlockAsync(res, block)
                .thenCompose(success -> {
                    // Progress counts only acknowledged bytes. Example in diff mode with 40960
                    // bytes total: after 20480, 5 + 0.5 × 95 = 52.5, reported as 0.525.
                    long delta = currentSentDataLength.addAndGet(block.data.length);
                    updateDataProgress(delta, currentTotalDataLength);
                    return sendDataBlocksAsync(res, blocks, blockIndex + 1);
                });
    }

    private CompletableFuture<Boolean> sendDataBlockAsync(OtaResourceData res, OtaDataParser.DataBlock block) {
        channel.setCurrentStep(OtaStep.SEND_DATA);
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_DATA, future);

        BleLog.i("OtaSession Sending data block for " + res.type
                + ": offset=" + block.offset + ", length=" + block.data.length
                + ", resourceLength=" + res.length);

        // The packet carries the block's byte offset within the resource rather than its block
        // number.
        byte[] packet = OtaPacketBuilder.buildDataPacket(res.type.fileTypeCode, block.offset, block.data);
        channel.write("sendDataBlock", packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendDataBlockAsync");
    }

    private CompletableFuture<Void> sendFirmwareDataAsync(OtaResourceData firmware) {
        // The block count comes from the resource, and each block is read right before it is sent.
        int totalBlocks = firmware.getBlockCount();
        BleLog.i("OtaSession sendFirmwareData() resourceLength=" + firmware.length + ", blocks=" + totalBlocks);
        return sendFirmwareBlocksAsync(firmware, totalBlocks, 0);
    }

    private CompletableFuture<Void> sendFirmwareBlocksAsync(OtaResourceData firmware, int totalBlocks, int blockIndex) {
        if (blockIndex >= totalBlocks) {
            BleLog.i("OtaSession sendFirmwareData() done, blocks=" + totalBlocks
                    + ", length=" + firmware.length);
            return CompletableFuture.completedFuture(null);
        }

        BleLog.i("OtaSession sendFirmwareBlocksAsync() , totalDataBlocks=" + totalBlocks
                + ", blockIndex=" + blockIndex);

        // The reader takes 1-based block numbers while the offset uses the 0-based index: index 2
        // reads block 3 at offset 8192.
        int blockNumber = blockIndex + 1;
        byte[] data = firmware.readBlock(blockNumber);
        if (data == null) {
            // A failed read ends the chain with an error before any write for that block.
            return WlTimeouts.failedFuture(new OtaException(-1, "Failed to read firmware block " + blockNumber));
        }

        return sendFirmwareBlockAsync(firmware, data, blockIndex * 4096)
                .thenCompose(success -> {
                    long delta = currentSentDataLength.addAndGet(data.length);
                    updateDataProgress(delta, currentTotalDataLength);
                    return sendFirmwareBlocksAsync(firmware, totalBlocks, blockIndex + 1);
                });
    }

    private CompletableFuture<Void> sendFirmwareBlocksAsync(OtaResourceData firmware, List<byte[]> allBlocks, int blockIndex) {
        if (blockIndex >= allBlocks.size()) {
            BleLog.i("OtaSession sendFirmwareData() done, blocks=" + allBlocks.size()
                    + ", length=" + firmware.length);
            return CompletableFuture.completedFuture(null);
        }

        BleLog.i("OtaSession sendFirmwareBlocksAsync() , totalDataBlocks=" + allBlocks.size()
                + ", blockIndex=" + blockIndex);

        byte[] data = allBlocks.get(blockIndex);
        return sendFirmwareBlockAsync(firmware, data, blockIndex * 4096)
                .thenCompose(success -> {
                    long delta = currentSentDataLength.addAndGet(data.length);
                    updateDataProgress(delta, currentTotalDataLength);
                    return sendFirmwareBlocksAsync(firmware, allBlocks, blockIndex + 1);
                });
    }

    private CompletableFuture<Boolean> sendFirmwareBlockAsync(OtaResourceData firmware, byte[] data, int offset) {
        // A separate step lets handleDataResponse find the firmware future rather than a
        // non-firmware one.
        channel.setCurrentStep(OtaStep.SEND_FIRMWARE_DATA);

        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_FIRMWARE_DATA, future);

        byte[] packet = OtaPacketBuilder.buildDataPacket(firmware.type.fileTypeCode, offset, data);
        channel.write("sendFirmwareBlock", packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendFirmwareBlockAsync");

    }

    private CompletableFuture<Boolean> sendFirmwareFinishAsync() {
        channel.setCurrentStep(OtaStep.SEND_FIRMWARE_FINISH);

        CompletableFuture<Boolean> future = new CompletableFuture<>();
        setWaitingFuture(OtaStep.SEND_FIRMWARE_FINISH, future);

        // Uses the firmware type code, with its own step so handleFinishResponse completes the
        // firmware finish future.
        byte[] packet = OtaPacketBuilder.buildFinishPacket(OtaResourceType.FIRMWARE.fileTypeCode);
        channel.write("sendFirmwareFinish", packet);

        return WlTimeouts.withTimeout(future, 60L, TimeUnit.SECONDS, "sendFirmwareFinishAsync");
    }

    /**
     * Replacing a still-pending future for the same step cancels it, so an abandoned waiter can't
     * be completed by a newer reply.
     */
    private void setWaitingFuture(OtaStep step, CompletableFuture<Boolean> future) {
        synchronized (waitLock) {
            CompletableFuture<Boolean> oldFuture = waitingStatusFutures.remove(step);
            if (oldFuture != null && !oldFuture.isDone()) {
                oldFuture.cancel(false);
            }
            waitingStatusFutures.put(step, future);
        }
    }

    /**
     * Removing on lookup means each reply completes at most one future; a duplicate reply sees
     * null.
     */
    private CompletableFuture<Boolean> getAndRemoveWaitingFuture(OtaStep step) {
        synchronized (waitLock) {
            return waitingStatusFutures.remove(step);
        }
    }

    /**
     * Same replace-and-cancel rule as the status futures, for the single bitmap slot.
     */
    private void setWaitingBitmapFuture(CompletableFuture<OtaDataParser.BitmapResponse> future) {
        synchronized (waitLock) {
            CompletableFuture<OtaDataParser.BitmapResponse> oldFuture = waitingBitmapFuture;
            if (oldFuture != null && !oldFuture.isDone()) {
                oldFuture.cancel(false);
            }
            waitingBitmapFuture = future;
        }
    }

    /**
     * Clears the slot while reading it, so a second bitmap reply finds no waiter.
     */
    private CompletableFuture<OtaDataParser.BitmapResponse> getAndRemoveWaitingBitmapFuture() {
        synchronized (waitLock) {
            CompletableFuture<OtaDataParser.BitmapResponse> future = waitingBitmapFuture;
            waitingBitmapFuture = null;
            return future;
        }
    }

    /**
     * Dispatches by the channel's current step at arrival time, not by anything in the payload, so
     * a reply that arrives after the step has moved on goes to the newer step's handler.
     */
    private class ChannelCallback implements OtaBleChannel.MessageCallback {
        @Override
        public void onMessageReceived(byte[] payload) {
            OtaStep step = channel.getCurrentStep();
            BleLog.i("OtaSession onMessageReceived: step=" + step
                    + ", businessBytes=" + HexUtil.encodeHexStr(payload));
            switch (step) {
                case STATE_CHECK:
                    handleStateCheckResponse(payload);
                    break;
                case SEND_HEADER:
                    handleHeaderResponse(payload);
                    break;
                case GET_BITMAP:
                    handleBitmapResponse(payload);
                    break;
                case SEND_CRC:
                    handleCrcResponse(payload);
                    break;
                case SEND_DATA:
                // Data and firmware data share one handler, which looks up its future by the
                // current step.
                case SEND_FIRMWARE_DATA:
                    handleDataResponse(payload);
                    break;
                case SEND_FINISH:
                case SEND_FIRMWARE_FINISH:
                    handleFinishResponse(payload);
                    break;
                default:
                    BleLog.w("OtaSession Received data but no matching step: " + step);
                    break;
            }
        }

        @Override
        public void onWriteFailed(OtaException e) {
            BleLog.e("OtaSession Write failed: " + e.getMessage());

            OtaStep currentStep = channel.getCurrentStep();
            // Fails the status future of the current step and also any pending bitmap future,
            // whatever the step.
            CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(currentStep);
            if (future != null && !future.isDone()) {
                future.completeExceptionally(e);
            }

            // Checked and cleared under the lock so this can't clash with setWaitingBitmapFuture
            // or a bitmap reply.
            synchronized (waitLock) {
                CompletableFuture<OtaDataParser.BitmapResponse> bitmapFuture = waitingBitmapFuture;
                if (bitmapFuture != null && !bitmapFuture.isDone()) {
                    bitmapFuture.completeExceptionally(e);
                    waitingBitmapFuture = null;
                }
            }
        }
    }

    private void handleStateCheckResponse(byte[] payload) {
        // An empty payload is ignored and the future stays pending.
        if (payload.length < 1) {
            BleLog.w("OtaSession State check response too short");
            return;
        }

        int status = OtaDataParser.parseStatusNotification(payload);
        BleLog.i("OtaSession State check response: status=" + status);

        CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(OtaStep.STATE_CHECK);
        if (future != null && !future.isDone()) {
            // Only the device-ready status counts as success; any other value fails the chain with
            // that status in the message.
            if (status == OtaStatus.DEVICE_READY.decValue) {
                future.complete(true);
            } else {
                future.completeExceptionally(new OtaException(-1, "StateCheck failed, status=" + status));
            }
        } else {
            BleLog.w("OtaSession No waiting state future or already done");
        }
    }

    private void handleHeaderResponse(byte[] payload) {
        int status = OtaDataParser.parseStatusNotification(payload);
        BleLog.i("OtaSession Header response: status=" + status);

        CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(OtaStep.SEND_HEADER);
        if (future != null && !future.isDone()) {
            // Only the header-success status lets the session go on to the resources.
            if (status == OtaStatus.HEAD_SUCCESS.decValue) {
                future.complete(true);
            } else {
                future.completeExceptionally(new OtaException(-1, "Header response failed, status=" + status));
            }
        } else {
            BleLog.w("OtaSession No waiting header future or already done");
        }
    }

    private void handleBitmapResponse(byte[] payload) {
        OtaDataParser.BitmapResponse bitmapResponse = OtaDataParser.parseBitmapResponse(payload);

        // A parse failure completes the bitmap future exceptionally so the chain stops rather than
        // waiting.
        if (bitmapResponse == null) {
            BleLog.e("OtaSession Bitmap response parse failed");
            CompletableFuture<OtaDataParser.BitmapResponse> future = getAndRemoveWaitingBitmapFuture();

            if (future != null && !future.isDone()) {
                future.completeExceptionally(new OtaException(-1, "Bitmap response parse failed"));
            }
            return;
        }

        BleLog.i("OtaSession Bitmap response: resType=" + bitmapResponse.resType
                + ", bitmapSize=" + bitmapResponse.bitmapData.length);

        CompletableFuture<OtaDataParser.BitmapResponse> future = getAndRemoveWaitingBitmapFuture();
        if (future != null && !future.isDone()) {
            future.complete(bitmapResponse);
        } else {
            BleLog.w("OtaSession No waiting bitmap future or already done");
        }
    }

    private void handleCrcResponse(byte[] payload) {
        int status = OtaDataParser.parseStatusNotification(payload);
        BleLog.i("OtaSession CRC response: status=" + status);

        CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(OtaStep.SEND_CRC);
        if (future != null && !future.isDone()) {
            // Only the CRC-success status lets the next CRC packet or the bitmap request go out.
            if (status == OtaStatus.CRC_SUCCESS.decValue) {
                BleLog.i("OtaSession CRC_SUCCESS ");
                future.complete(true);
            } else {
                future.completeExceptionally(new OtaException(-1, "CRC response failed, status=" + status));
            }
        } else {
            BleLog.w("OtaSession No waiting CRC future or already done");
        }
    }

    private void handleDataResponse(byte[] payload) {
        int status = OtaDataParser.parseStatusNotification(payload);
        BleLog.i("OtaSession Data response: status=" + status);

        // Looks up by the current step because both SEND_DATA and SEND_FIRMWARE_DATA route here.
        CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(channel.getCurrentStep());
        if (future != null && !future.isDone()) {
            if (status == OtaStatus.DATA_SUCCESS.decValue) {
                future.complete(true);
            } else {
                future.completeExceptionally(new OtaException(-1, "Data response failed, status=" + status));
            }
        } else {
            BleLog.w("OtaSession No waiting data future or already done");
        }
    }

    private void handleFinishResponse(byte[] payload) {
        int status = OtaDataParser.parseStatusNotification(payload);
        BleLog.i("OtaSession Finish response: status=" + status);

        // Looks up by the current step because both resource and firmware finishes route here.
        CompletableFuture<Boolean> future = getAndRemoveWaitingFuture(channel.getCurrentStep());
        if (future != null && !future.isDone()) {
            if (status == OtaStatus.FINISH_SUCCESS.decValue) {
                future.complete(true);
            } else {
                future.completeExceptionally(new OtaException(-1, "Finish response failed, status=" + status));
            }
        } else {
            BleLog.w("OtaSession No waiting finish future or already done");
        }
    }

    /**
     * Runs only when every stage of the chain completed without an exception.
     */
    private void onAllResourcesProcessed() {
        BleLog.i("OtaSession All resources processed successfully");
        deliverSuccessOnce();
    }

    /**
     * Peels nested CompletionException layers down to the first other cause; a wrapper without a
     * cause is returned as it is.
     */
    private static Throwable unwrapThrowable(Throwable throwable) {
        Throwable t = throwable;
        while (t instanceof CompletionException) {
            if (t.getCause() != null) {
                t = t.getCause();
            } else {
                break;
            }
        }
        return t;
    }

    /**
     * Counts weights [0] and [1] as done and scales [2] by packets sent. Example in diff mode, 3
     * of 6 packets: 0 + 0.5 × 5 = 2.5, reported as 0.025.
     */
    private void updateCrcProgress(int sentPackets, int totalPackets) {
        // With no packets the ratio is undefined, so nothing is reported.
        if (totalPackets <= 0) {
            BleLog.w("OtaSession updateCrcProgress: totalPackets <= 0, skip");
            return;
        }

        int completedWeightSum = 0;
        for (int i = 0; i < 2; i++) {
            completedWeightSum += progressWeights[i];
        }
        float crcProgress = (float) sentPackets / (float) totalPackets;
        // The ratio is capped at 1 so the CRC share never exceeds its weight.
        crcProgress = Math.min(1.0f, crcProgress);
        float finalProgress = completedWeightSum + crcProgress * progressWeights[2];
        finalProgress = finalProgress / 100.0f;
        finalProgress = Math.min(1.0f, Math.max(0.0f, finalProgress));

        // Rounds to four decimals: 0.123456 becomes 0.1235.
        float rounded = Math.round(finalProgress * 10000) / 10000.0f;

        if (callback != null) callback.onProgress(rounded);

        BleLog.d("OtaSession crcProgress updated: sent=" + sentPackets
                + "/" + totalPackets + ", crcProgress=" + crcProgress
                + ", finalProgress=" + rounded);
    }

    /**
     * Counts weights [0] to [2] as done and scales [3] by bytes sent. Example in full-send mode,
     * 30000 of 40000 bytes: 1 + 0.75 × 99 = 75.25, reported as 0.7525.
     */
    private void updateDataProgress(long sentLength, long totalLength) {
        // A zero total would divide by zero, so nothing is reported.
        if (totalLength <= 0) {
            BleLog.w("OtaSession updateDataProgress: totalLength <= 0, skip");
            return;
        }

        int completedWeightSum = 0;
        for (int i = 0; i < 3; i++) {
            completedWeightSum += progressWeights[i];
        }
        float dataProgress = (float) sentLength / (float) totalLength;
        // The ratio is capped at 1 so the data share never exceeds its weight.
        dataProgress = Math.min(1.0f, dataProgress);
        float finalProgress = completedWeightSum + dataProgress * progressWeights[3];
        finalProgress = finalProgress / 100.0f;
        finalProgress = Math.min(1.0f, Math.max(0.0f, finalProgress));

        float rounded = Math.round(finalProgress * 10000) / 10000.0f;

        if (callback != null) callback.onProgress(rounded);

        BleLog.d("OtaSession dataProgress updated: sent=" + sentLength
                + "/" + totalLength + ", dataProgress=" + dataProgress
                + ", finalProgress=" + rounded);
    }
}
