/*
 * Runs a firmware-over-the-air update for one device or for a pair of true-wireless earbuds, on
 * top of LorvevelRaceOtaMgr. start() records the settings, renews the stage queue, and then either
 * queries the device at once or connects over GATT or SPP; queryAfterConnected then picks the
 * single or the dual query. handleQueriedStates or handleTwsQueriedStates turns the queried states
 * into an action. notifySingleAction or notifyDualAction carries that action out one second later
 * on the main looper, using the file paths or byte arrays set beforehand. Stage progress is folded
 * into one 0–100 figure, and events go out through the listener manager returned by
 * LorvevelFotaExListenerMgr.getInstance().
 */
package com.lorvevel.libfota;

import android.os.Handler;

import com.lorvevel.libbase.constant.AgentPartnerEnum;
import com.lorvevel.libfota.constant.FotaDualActionEnum;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaErrorMsg;
import com.lorvevel.libfota.constant.FotaSingleActionEnum;
import com.lorvevel.libfota.stage.FotaStage;
import com.lorvevel.libfota.stage.ILorvevelFotaStage;
import com.lorvevel.libfota.stage.common.FotaStage_00_CheckIntegrity;
import com.lorvevel.libfota.stage.forSingle.FotaStage_14_ErasePartition;
import com.lorvevel.libfota.stage.forSingle.FotaStage_15_WriteFlash;
import com.lorvevel.libfota.stage.forTws.FotaStage_24_TwsErasePartition;
import com.lorvevel.libfota.stage.forTws.FotaStage_25_TwsWriteFlash;
import com.lorvevel.liblinker.LorvevelLinker;
import com.lorvevel.liblinker.host.HostStateListener;
import com.lorvevel.liblinker.model.GattLinkParam;
import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.model.SppLinkParam;
import com.lorvevel.libutils.Converter;

import java.util.HashMap;

/**
 * <p>
 *     Executor of Lorvevel Fota extended.
 * </p>
 */
public class LorvevelFotaMgrEx extends LorvevelRaceOtaMgr {
    /**
     * A slice of the overall 0–100 progress bar given to one stage: the stage's own progress is
     * scaled into TotalProgress and added to Start. A Start of -1 marks a stage whose progress is
     * not reported at all.
     */
    public class StartPortion {
        int Start;//starting point of OTA progress
        int TotalProgress;//total progress of a stage

        public StartPortion(int inStart, int inProgress) {
            Start = inStart;
            TotalProgress = inProgress;
        }
    }

    private static final String TAG = "LorvevelFotaMgrEx";

    private LorvevelFotaExListenerMgr gLorvevelFotaExListenerMgr;
    /**
     * Remembered actions act as guards: notifyDualAction and notifySingleAction ignore a second
     * StartFota while one is already recorded, and notifyAppListenerProgress reports only while a
     * transfer or commit is recorded. start() resets both to UNKNOWN.
     */
    private FotaDualActionEnum mActingDualAction = FotaDualActionEnum.UNKNOWN;
    private FotaSingleActionEnum mActingSingleAciton = FotaSingleActionEnum.UNKNOWN;

    /**
     * Set by onAgentChannelReceived. notifyDualAction uses it to pass the matching file first, as
     * the agent's image, to startDualFota.
     */
    private boolean mIsAgentRightSide;//false = left
    private String mRightFilePath;
    private String mLeftFilePath;
    /**
     * Alternative to the file paths. In dual mode the paths win when both paths are set; in single
     * mode only the right-hand path or array is used.
     */
    private byte[] mRightBinayFile;
    private byte[] mLeftBinayFile;
    private LinkParam mLinkParam;

    /**
     * The listener field below is initialised before this body runs, because field initialisers
     * execute right after super(), so addListener receives a non-null listener here.
     */
    public LorvevelFotaMgrEx(String context, LorvevelLinker linker, LinkParam linkParam) {
        super(context, linker);

        gLorvevelFotaExListenerMgr = LorvevelFotaExListenerMgr.getInstance();
        mLinkParam = linkParam;

        addListener(TAG, mLorvevelFotaListener);
    }


    public void addLorvevelFotaListener(String key, LorvevelFotaExListener listener) {
        gLorvevelFotaExListenerMgr.addListener(key, listener);
    }

    @Override
    public void cancel() {
        gLogger.d(TAG, "Cancel()");
        super.cancel();
    }

    /**
     * Reacts only to the RHO indication with race type 0x5D and id 0x0CD7; every other response is
     * ignored here.
     */
    @Override
    public void checkRspForNotifyApp(byte[] data, int raceType, int raceId, int payloadIndex) {
        //RHO indication (race type 0x5D, race id 0x0CD7)
        if (raceType == 0x5D
                && raceId == 0x0CD7) {
            gLogger.d(TAG, "RHO resp: " + Converter.byte2HexStr(data));
            // The byte is sign-extended, so a status byte 0x80 reaches listeners as -128, not 128.
            int status = data[payloadIndex];
            gLorvevelFotaExListenerMgr.notifyRhoNotification(status);
        }
    }

    @Override
    public void destroy() {
        gLogger.e(TAG, "destroy()");
        // The base class is torn down first; only then is this manager's own listener, registered
        // under TAG in the constructor, removed.
        super.destroy();
        removeListener(TAG);
    }

    /**
     * index is taken as an ordinal into FotaErrorEnum. Any index equal to or above the number of
     * constants yields "Unknown Error"; a negative index throws ArrayIndexOutOfBoundsException.
     */
    public String findErrorMsg(int index) {
        FotaErrorEnum[] values = FotaErrorEnum.values();
        String msg = index<values.length ? FotaErrorMsg.findErrorMsg(values[index]) : "Unknown Error";
        return msg;
    }


    public LinkParam getLinkParam() {
        return mLinkParam;
    }

    public StartPortion getStartPortion(ILorvevelFotaStage stage) {
        // Share of the bar given to erasing, in proportion to command counts. Example: 10 erase
        // and 90 write commands give 10/100*100 = 10, so erase fills 0–10, write fills 10–99
        // (width 89), and the integrity check fills 99–100. With 3 erase and 100 write commands,
        // 2.91 truncates to 2. With one erase command or none the share is 0: erase stages fall
        // through to the -1 slice and writing starts at 0 with width 99.
        int eraseProgress = (FotaStage.gRealEraseCmdCount>1) ? (int)((float) FotaStage.gRealEraseCmdCount/(FotaStage.gTotalWriteCmdCount+(float) FotaStage.gRealEraseCmdCount)*100.0F) : 0;
        if (stage instanceof FotaStage_24_TwsErasePartition) {
            //erase flash
            if (FotaStage.gRealEraseCmdCount>1)
                return new StartPortion(0, eraseProgress);
        } else if (stage instanceof FotaStage_25_TwsWriteFlash) {
            //write flash
            return new StartPortion(eraseProgress, 99-eraseProgress);
        } else if (stage instanceof FotaStage_00_CheckIntegrity) {
            //check integrity (include race reboot + Check State)
            return new StartPortion(99, 1);
        } else if (stage instanceof FotaStage_14_ErasePartition) {
            //erase flash
            if (FotaStage.gRealEraseCmdCount>1)
                return new StartPortion(0, eraseProgress);
        } else if (stage instanceof FotaStage_15_WriteFlash) {
            //write flash
            return new StartPortion(eraseProgress, 99-eraseProgress);
        }

        //invalid range so not to report to listeners
        return new StartPortion(-1, 0);
    }


    /**
     * Maps the single-device history state read from the device. 0xffff, 0x0101, 0x0102, 0x0200
     * and 0x0210 lead to notifySingleAction, 0x0211 reports the transfer as completed, and any
     * other value does nothing.
     */
    @Override
    public void handleQueriedStates() {
        gLogger.d(TAG, "handleQueriedStates()");

        //Handle [Program Information]
        gLogger.d(TAG, "mHistoryState= " + mHistoryState);
        switch (mHistoryState) {
            case 0xffff:
            case 0x0101:
            case 0x0102:
            case 0x0200:
            case 0x0210:
                notifySingleAction();
                break;
            case 0x0211:
                gLorvevelFotaExListenerMgr.notifyTransferCompleted();
                break;
        }
    }

    /**
     * Decision table over agent and partner states. TwsCommit is chosen only when both sides
     * report 0x0311 and a StartFota is already recorded. RoleSwitch is chosen whenever the agent
     * reports 0x0311 and the partner does not. Every other combination, including unlisted ones,
     * ends in StartFota.
     */
    @Override
    public void handleTwsQueriedStates() {
        gLogger.d(TAG, "handleTwsQueriedStates()");

        gLogger.d(TAG, "mAgentFotaState= " + mAgentFotaState);
        gLogger.d(TAG, "mPartnerFotaState= " + mPartnerFotaState);

        //Check state decision table
        if (mAgentFotaState == 0xffff) {
            if (mPartnerFotaState == 0xffff) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            } else if (mPartnerFotaState == 0x0311) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            }
        }
        if (mAgentFotaState == 0x0101) {
            if (mPartnerFotaState == 0x0101) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            } else if (mPartnerFotaState == 0x0311) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            }
        }
        // This branch always returns, so the agent checks below it never see an agent state of
        // 0x0311.
        if (mAgentFotaState == 0x0311) {
            if (mPartnerFotaState == 0x0311) {
                //Both sides in state 0x0311: commit if a transfer was already started
                if (mActingDualAction == FotaDualActionEnum.StartFota) {
                    notifyDualAction(FotaDualActionEnum.TwsCommit);
                } else {
                    notifyDualAction(FotaDualActionEnum.StartFota);
                }
                return;
            } else {
                notifyDualAction(FotaDualActionEnum.RoleSwitch);
                return;
            }
        } else {
            if (mPartnerFotaState == 0x0311) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            }
        }

        if (mAgentFotaState == 0x0201) {
            if (mPartnerFotaState == 0x0201) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            } else if (mPartnerFotaState == 0x0311) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            }
        }
        if (mAgentFotaState == 0x0310) {
            if (mPartnerFotaState == 0x0311) {
                notifyDualAction(FotaDualActionEnum.StartFota);
                return;
            }
        }
        notifyDualAction(FotaDualActionEnum.StartFota);
    }

    /**
     * Maps one stage's step onto the overall bar using getStartPortion. For erase and write stages
     * the step is offset by the stage's whole command count minus total. Example: eraseCount 10,
     * total 4, curIndex 2 gives (10-4+2)/10 = 0.8; times a width of 10 that is 8, so the overall
     * progress is 8. Other stages use curIndex/total only, so integrity with 1 of 2 gives 99 +
     * 0.5, which truncates to 99.
     */
    @Override
    public void notifyAppListenerProgress(AgentPartnerEnum role,
                                             ILorvevelFotaStage stage,
                                             int curIndex,
                                             int total) {

        int overProgress = 0;
        float actualProgress = 0;
        StartPortion r = getStartPortion(stage);
        if (r.Start < 0) return; //invalid range so not to report to listeners
        if (stage instanceof FotaStage_24_TwsErasePartition) {
            int eraseCount = FotaStage.gRealEraseCmdCount;
            actualProgress = ((eraseCount - total) + curIndex) / (float) eraseCount * r.TotalProgress;
        } else if (stage instanceof FotaStage_25_TwsWriteFlash) {
            int writeCount = FotaStage.gTotalWriteCmdCount;
            actualProgress = ((writeCount - total) + curIndex) / (float) writeCount * r.TotalProgress;
        } else if (stage instanceof FotaStage_14_ErasePartition) {
            int eraseCount = FotaStage.gRealEraseCmdCount;
            actualProgress = ((eraseCount - total) + curIndex) / (float) eraseCount * r.TotalProgress;
        } else if (stage instanceof FotaStage_15_WriteFlash) {
            int writeCount = FotaStage.gTotalWriteCmdCount;
            actualProgress = ((writeCount - total) + curIndex) / (float) writeCount * r.TotalProgress;
        } else {
            actualProgress = curIndex / (float) total * r.TotalProgress;
        }
        overProgress = (int)(r.Start + actualProgress);

        gLogger.d(TAG,"over-all progress: "+overProgress+", "+stage.getClass().getSimpleName());
        // Progress is only forwarded during a transfer or commit, so for example steps taken
        // during a RoleSwitch, or before any action is recorded, reach no listener.
        if (mActingDualAction == FotaDualActionEnum.StartFota || mActingDualAction == FotaDualActionEnum.TwsCommit ||
                mActingSingleAciton == FotaSingleActionEnum.StartFota) {
            gLorvevelFotaExListenerMgr.notifyProgressChanged(role, overProgress);
        }
    }

    /**
     * Returns at once when asked for StartFota while StartFota is already recorded, so repeated
     * state queries cannot start a second transfer.
     */
    public void notifyDualAction(final FotaDualActionEnum actionEnum) {
        gLogger.d(TAG, "notifyDualAction");
        gLogger.d(TAG, "actionEnum= " + actionEnum);
        gLogger.d(TAG, "mActingDualAction= " + mActingDualAction);
        gLogger.d(TAG, "mIsDoingCommit= " + mIsDoingCommit);
        //Handle mIsDoingCommit == true, earbuds reboot has finished, awake by user to connect
        if (FotaDualActionEnum.StartFota == mActingDualAction && FotaDualActionEnum.StartFota == actionEnum)
            return;
        // A StartFota request that arrives while a commit is flagged is taken as the device coming
        // back after its reboot. The files and the recorded action are cleared, so the next query
        // can start afresh, and listeners are told the device rebooted instead of starting a
        // transfer.
        if (mIsDoingCommit && FotaDualActionEnum.StartFota == actionEnum) {
            mIsDoingCommit = false;
            mRightFilePath = null;
            mLeftFilePath = null;
            mRightBinayFile = null;
            mLeftBinayFile = null;
            mActingDualAction = FotaDualActionEnum.UNKNOWN;
            gLorvevelFotaExListenerMgr.notifyAppListenerRebooted();
            gLogger.d(TAG, "mActingDualAction= " + mActingDualAction);
            return;
        }

        //Handle DFU at the beginning
        mActingDualAction = actionEnum;
        gLogger.d(TAG, "mIsFlashOperationAllowed= " + mIsFlashOperationAllowed);
        // The action is recorded before this check. So even when flash operations are not allowed,
        // a later StartFota request is still swallowed by the guard above.
        if (!mIsFlashOperationAllowed) return;
        // Runs the action on the main looper of the linker's context after a delay of 1000 ms,
        // rather than inside the current callback.
        Handler mainHandler = new Handler(mLorvevelLinker.getContext().getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FotaDualActionEnum.StartFota == actionEnum) {
                    gLogger.d(TAG, "mIsAgentRightSide = " + mIsAgentRightSide);
                    // Paths take precedence over byte arrays. The agent side's image is always the
                    // first argument, chosen by mIsAgentRightSide.
                    if (null != mRightFilePath && null != mLeftFilePath) {
                        if (mIsAgentRightSide) {
                            startDualFota(mRightFilePath, mLeftFilePath, mFotaDualSettings);
                        } else {
                            startDualFota(mLeftFilePath, mRightFilePath, mFotaDualSettings);
                        }
                    } else if (null != mRightBinayFile && null != mLeftBinayFile) {
                        if (mIsAgentRightSide) {
                            startDualFota(mRightBinayFile, mLeftBinayFile, mFotaDualSettings);
                        } else {
                            startDualFota(mLeftBinayFile, mRightBinayFile, mFotaDualSettings);
                        }
                    } else {
                        gLogger.d(TAG, "Error: both FilePath and BinayFile are null");
                    }
                } else if (FotaDualActionEnum.TwsCommit == actionEnum) {
                    // This only reports the partner at 100 and the transfer as completed; the
                    // commit itself is begun through startCommitProcess.
                    gLorvevelFotaExListenerMgr.notifyProgressChanged(AgentPartnerEnum.PARTNER, 100);
                    gLorvevelFotaExListenerMgr.notifyTransferCompleted();
                } else if (FotaDualActionEnum.RoleSwitch == actionEnum) {
                    doRoleSwitch();
                }
            }
        }, 1000);
    }

    /**
     * Single-device counterpart of notifyDualAction, with the same StartFota guard and post-reboot
     * handling, except that the commit flag alone decides the branch.
     */
    public void notifySingleAction() {
        gLogger.d(TAG, "mActingSingleAciton= " + mActingSingleAciton);
        gLogger.d(TAG, "mIsDoingCommit= " + mIsDoingCommit);
        if (FotaSingleActionEnum.StartFota == mActingSingleAciton)
            return;
        if (mIsDoingCommit) {
            //Handle mIsDoingCommit == true, earbuds reboot has finished, awake by user to connect
            mIsDoingCommit = false;
            mRightFilePath = null;
            mLeftFilePath = null;
            mRightBinayFile = null;
            mLeftBinayFile = null;
            mActingSingleAciton = FotaSingleActionEnum.UNKNOWN;
            gLorvevelFotaExListenerMgr.notifyAppListenerRebooted();
            gLogger.d(TAG, "mActingSingleAciton= " + mActingSingleAciton);
        } else {
            //Handle DFU at the beginning

            //First time to handle FotaSingleActionEnum.StartFota
            mActingSingleAciton = FotaSingleActionEnum.StartFota;
            gLogger.d(TAG, "mIsFlashOperationAllowed= " + mIsFlashOperationAllowed);
            if (!mIsFlashOperationAllowed) return;
            Handler mainHandler = new Handler(mLorvevelLinker.getContext().getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only the right-hand image is used for a single device; when neither the path
                    // nor the array is set, nothing starts and nothing is logged.
                    if (null != mRightFilePath) {
                        startSingleFota(mRightFilePath, mFotaSingleSettings);
                    } else if (null != mRightBinayFile) {
                        startSingleFota(mRightBinayFile, mFotaSingleSettings);
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void queryAfterConnected() {
        gLogger.d(TAG, "queryAfterConnected()");
        // mIsTws is set by start(), which must run first.
        if (mIsTws) {
            queryDualFotaInfo();
        } else {
            querySingleFotaInfo();
        }
    }

    public void removeLorvevelFotaListener(String key) {
        gLorvevelFotaExListenerMgr.removeListener(key);
    }


    /**
     * <p>Switches long packet mode and the active FOTA preparation
     * of {@link #notifySingleAction()}/{@link #notifyDualAction(FotaDualActionEnum)}
     * depending on the active mode.
     */
    public void setActiveMode(boolean isActive) {
        gLogger.d(TAG, "setActiveMode: " + isActive);
        // Inactive: long packets of 3 commands with a 200 ms delay, and the active preparation is
        // turned off. Active: long packets off, count and delay 0, and the preparation turned on.
        // programInterval is left unchanged here.
        if (!isActive) {
            enableLongPacketMode(true);
            setLongPacketCmdCount(3);
            setLongPacketCmdDelay(200);
            enableSingleActiveFotaPreparation(false);
            enableTwsActiveFotaPreparation(false);
        } else {
            enableLongPacketMode(false);
            setLongPacketCmdCount(0);
            setLongPacketCmdDelay(0);
            enableSingleActiveFotaPreparation(true);
            enableTwsActiveFotaPreparation(true);
        }
    }

    /**
     * Must be set before the delayed start in notifySingleAction or notifyDualAction runs. A later
     * reboot after a commit clears both arrays.
     */
    public void setBinaryFile(byte[] right, byte[] left) {
        mRightBinayFile = right;
        mLeftBinayFile = left;
    }

    public void setFilePath(String right, String left) {
        mRightFilePath = right;
        mLeftFilePath = left;
    }

    public void start(LinkParam linkParam, int batteryThreshold,
                      boolean isActiveMode, boolean isTws, boolean isClearDataBase) {
        // Delegates with a chunk size of 2048.
        start(linkParam, batteryThreshold, isActiveMode, isTws, isClearDataBase, 2048);
    }

    /**
     * Single mode records Commit so that progress reporting stops. Listeners receive
     * notifyCompleted right after the commit call returns, and the progress role goes back to
     * AGENT.
     */
    public void startCommitProcess() {
        gLogger.d(TAG, "startCommitProcess()");
        if (mIsTws) {
            startTwsCommit();
        } else {
            mActingSingleAciton = FotaSingleActionEnum.Commit;
            startSingleCommit();
        }
        gLorvevelFotaExListenerMgr.notifyCompleted();
        mProgressRoleIndex = AgentPartnerEnum.AGENT;
    }

    public void start(LinkParam linkParam, int batteryThreshold,
                      boolean isActiveMode, boolean isTws, boolean isClearDataBase,
                      final int chunkSize) {
        gLogger.d(TAG, "start()");
        // The address is also used below to test whether the link already exists.
        mBdAddr = linkParam.getLinkAddress();
        mIsTws = isTws;
        mFotaDualSettings.batteryThreshold = batteryThreshold;
        mFotaSingleSettings.batteryThreshold = batteryThreshold;
        // Cleared so that the StartFota guards in notifySingleAction and notifyDualAction accept
        // the first action of this run.
        mActingDualAction = FotaDualActionEnum.UNKNOWN;
        mActingSingleAciton = FotaSingleActionEnum.UNKNOWN;

        // isActiveMode true: long packets of 3 commands, 200 ms delay between them, 200 as program
        // interval, and no active preparation. false: long packets off, count 3, no delay,
        // interval 0, and the preparation turned on.
        if (isActiveMode) {
            enableLongPacketMode(true);
            setLongPacketCmdCount(3);
            setLongPacketCmdDelay(200);
            enableSingleActiveFotaPreparation(false);
            enableTwsActiveFotaPreparation(false);
            mFotaSingleSettings.programInterval = 200;
            mFotaDualSettings.programInterval = 200;
        } else {
            enableLongPacketMode(false);
            setLongPacketCmdCount(3);
            setLongPacketCmdDelay(0);
            enableSingleActiveFotaPreparation(true);
            enableTwsActiveFotaPreparation(true);
            mFotaSingleSettings.programInterval = 0;
            mFotaDualSettings.programInterval = 0;
        }

        //Note:
        //Before start a connection, stage queue is renewed
        renewStageQueue();

        // Marks the manager busy before any query or connection is begun.
        mIsBusy = true;
        //Handle connection
        if (mLorvevelLinker.isConnected(mBdAddr)) {
            // An existing link skips connecting and goes straight to the state query.
            queryAfterConnected();
        } else {
            // The host state listener is passed keyed by TAG with the connect request.
            HashMap<String, HostStateListener> userDefinedListener = new HashMap<>();
            userDefinedListener.put(TAG, mHostStateListener);
            // Only GATT and SPP are handled; any other link type starts no connection and leaves
            // mAbstractHost as it was.
            switch (linkParam.getLinkType()) {
                case GATT:
                    mAbstractHost = mLorvevelLinker.connect((GattLinkParam) linkParam,
                            userDefinedListener);
                    break;
                case SPP:
                    mAbstractHost = mLorvevelLinker.connect((SppLinkParam) linkParam,
                            userDefinedListener);
                    break;
            }
        }
    }


    /**
     * Bridges the base manager's events to the extended listeners. Only low battery, errors,
     * interruption, the agent channel and RHO notifications are forwarded; the other callbacks are
     * left empty.
     */
    LorvevelFotaListener mLorvevelFotaListener = new LorvevelFotaListener() {
        @Override
        public void notifyBatterLevelLow() {
            gLorvevelFotaExListenerMgr.notifyError(FotaErrorEnum.BATTERY_LOW);
        }

        @Override
        public void notifyCompleted(String msg) {

        }

        @Override
        public void notifyError(int errorMsg, int errIndex, String end) {
            // The trailing string is dropped; only the two numbers are passed on.
            gLorvevelFotaExListenerMgr.notifyError(errorMsg, errIndex);
        }

        @Override
        public void notifyInterrupted(String msg) {
            gLorvevelFotaExListenerMgr.notifyError(FotaErrorEnum.INTERRUPTED);
        }

        @Override
        public void notifyStateEnum(byte id, String msg) {

        }

        @Override
        public void notifyStatus(String msg) {

        }

        @Override
        public void onAgentChannelReceived(boolean isRight) {
            // Stored for notifyDualAction, which uses it to decide which image is sent as the
            // agent's.
            mIsAgentRightSide = isRight;
            gLogger.d(TAG, "onAgentChannelReceived: mIsAgentRightSide = " + mIsAgentRightSide);
            gLorvevelFotaExListenerMgr.notifyAgentIsRight(mIsAgentRightSide);
        }

        @Override
        public void onAvailableDualActionUpdated(FotaDualActionEnum availableAction) {

        }

        @Override
        public void onAvailableSingleActionUpdated(FotaSingleActionEnum availableAction) {

        }

        @Override
        public void onBatteryStatusReceived(byte battery, int side) {

        }

        @Override
        public void onModelNameReceived(String modelName) {

        }

        @Override
        public void onProgressUpdated(String bdAddr, int total, int current, int role, int state, int reason) {

        }

        @Override
        public void onRhoNotification(int reason) {
            gLorvevelFotaExListenerMgr.notifyRhoNotification(reason);
        }

        @Override
        public void onVersionReceived(byte versionInfo, String bdAddr) {

        }
    };
}
