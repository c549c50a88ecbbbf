/*
 * Connects the watch's AI requests, which arrive through BluetoothSDK, with the phone's AFlash
 * services and recorders, and sends the results back to the watch. getInstance holds one lazily
 * created instance, and registerListeners builds the listeners and registers them; most of those
 * listeners do nothing while enabled is false. A recording session runs in order: the start
 * listener cancels earlier work and stores currentType, language and a fresh state for that mode;
 * onVoiceDialogStarted acknowledges the start; onRecordToTextResult forwards the recognized text
 * and sends the mode's request; the end and generate listeners then advance that state or report
 * its failure. The result methods report to the watch and keep lastResultText for voice playback,
 * while cancelAll flags every running handler. context, deviceInfo and the two recorders are read
 * here, but this class never assigns them.
 */
package app.fenvabex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prisavan.ai.handler.impl.AFlashHealthAnalysisHandler;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.model.AiAgentState;
import com.prisavan.ai.model.AiAnswerState;
import com.prisavan.ai.model.AiTranslateState;
import com.prisavan.ai.model.AiWatchfaceState;
import com.prisavan.ai.utils.AiDrawingStyle;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerHandlerCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSettingUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSubscriptionInfoRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiVoicePlayRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiWatchfaceEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.EndRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAgentRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAnswerRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiHealthAnalysisRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiMeetingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiTranslateRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfacePreviewRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfaceRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StartRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AIAgentType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthData;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;
import com.caldatro.core.utils.LocaleNormalizer;
import com.caldatro.haylou.service.watch.prisavan.FenvaBexHelper.HealthAnalysisCallback;
import com.caldatro.module_device.dial.ui.DialMiscHandler;
import com.caldatro.module_device.setting.activity.DispatchFunction2;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;

import ai.flash.task.AFlashInitializer;
import ai.flash.task.AgentState;
import ai.flash.task.AssistantSession;
import ai.flash.task.CallbackDispatcher;
import ai.flash.task.CommandCallback;
import ai.flash.task.CommandState;
import ai.flash.task.MeetingAudioCallback;
import ai.flash.task.AiMeetingHandler;
import ai.flash.task.MeetingPingStarter;
import ai.flash.task.PreviewImageHandler;
import ai.flash.task.TextToAnswerHandler;
import ai.flash.task.TextToImageHandler;
import ai.flash.task.TextToSpeechHandler;
import ai.flash.task.TranslateTask;
import ai.flash.task.WatchfaceBuildTask;

import ai.order.AiOrderListener;

import app.ai.flash.FlashVoiceRecorder;
import app.ble.train.WatchUiUtils;
import app.errors.ErrorMessageSource;
import app.errors.LocalizedErrorText;
import app.log.AndroidLogger;
import app.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import unnamed.SubscriptionInfoHandler;

public final class FenvaBex {
    /**
     * Created on the first getInstance call. Every static log helper also calls getInstance, so
     * the first log line written anywhere creates the instance if nothing else has.
     */
    public static FenvaBex instance;
    public static String sharedText;
    public static int sharedIndex = -1;
    /**
     * Progress of the current translate session. A translate start request replaces it with a new
     * object, and the end-recording, translate-request, voice-dialog and record-to-text steps read
     * it.
     */
    public AiTranslateState translateState;
    /**
     * Created for any recording type that is not Q&A, watch face, translate or command. It carries
     * the raw type value, which onRecordToTextResult later maps to an agent id.
     */
    public AiAgentState agentState;
    public String tag;
    /**
     * These listener fields stay null until registerListeners runs. They are assigned there and
     * then passed one by one to the matching BluetoothSDK add call.
     */
    public AiAnswerEnterOrExitCallback aiAnswerEnterOrExitCallback;
    public AiWatchfaceEnterOrExitCallback aiWatchfaceEnterOrExitCallback;
    public StartRecordingRequestCallback startRecordingRequestCallback;
    public EndRecordingRequestCallback endRecordingRequestCallback;
    public GenerateAiAnswerRequestCallback generateAiAnswerRequestCallback;
    public GenerateAiTranslateRequestCallback generateAiTranslateRequestCallback;
    public GenerateAiAgentRequestCallback generateAiAgentRequestCallback;
    public GenerateAiWatchfacePreviewRequestCallback generateAiWatchfacePreviewRequestCallback;
    public GenerateAiWatchfaceRequestCallback generateAiWatchfaceRequestCallback;
    public AiAnswerHandlerCallback aiAnswerHandlerCallback;
    public AppStatusReporter appStatusReporter;
    public ConnectionStateCallback connectionStateCallback;
    public AiEventCallback aiEventCallback;
    public GenerateAiHealthAnalysisRequestCallback generateAiHealthAnalysisRequestCallback;
    public GenerateAiMeetingRequestCallback generateAiMeetingRequestCallback;
    public AiSettingUpdateCallback aiSettingUpdateCallback;
    public AiSubscriptionInfoRequestCallback aiSubscriptionInfoRequestCallback;
    public AiVoicePlayRequestCallback aiVoicePlayRequestCallback;
    /**
     * Receives the result in onHealthAnalysisCompleted. When it is null, the result is only
     * logged.
     */
    public HealthAnalysisCallback healthAnalysisCallback;
    /**
     * Used for permission checks, the cache directory, speech players and AFlash calls. Every read
     * through getContext also writes a log line saying whether it is null.
     */
    public Context context;
    /**
     * Supplies the device id and the current locale for AFlash requests. When it is null, the id
     * falls back to an empty string and the locale to null.
     */
    public AiDeviceInfo deviceInfo;
    /**
     * Recorder for every recording type except Command, which uses commandVoiceToTextHandler. Both
     * are stopped by cancelAll and by the AI event enter listener.
     */
    public FlashVoiceRecorder voiceToTextHandler;
    public FlashVoiceRecorder commandVoiceToTextHandler;
    /**
     * Created on the first Q&A text and then reused for later ones. Its callback and timeout task
     * are passed to textChat for each request.
     */
    public TextToAnswerHandler textToAnswerHandler;
    /**
     * Created lazily by the watch face preview listener and reused afterwards; cancelAll only sets
     * its cancelled flag.
     */
    public TextToImageHandler textToImageHandler;
    /**
     * Replaced by a new player on every play, stop or voice play request. The old player is marked
     * cancelled and released before the new one is stored.
     */
    public TextToSpeechHandler speechHandler;
    public PreviewImageHandler imageToPreviewHandler;
    /**
     * Holds the session of the latest watch face build, so that cancelAll can mark it released.
     */
    public AssistantSession assistantSession;
    /**
     * Current meeting handler. A new meeting request or cancelAll flags it cancelled and clears
     * every message queued on its handler.
     */
    public AiMeetingHandler meetingBox;
    public AFlashHealthAnalysisHandler healthAnalysisHandler;
    /**
     * Holds the translate source and target language indexes in initialState and doneState. The
     * start listener (only when langTo is 0 or more), the AI event enter listener and the setting
     * update listener write them.
     */
    public TranslateTask translateTask;
    /**
     * The running flag lets only one command run at a time. onRecordToTextResult creates a new
     * object for each command, and entering a non-command AI mode clears the flag.
     */
    public CommandState commandState;
    /**
     * status holds the agent type, written by the AI event enter listener, the setting update
     * listener and the agent branch of onRecordToTextResult.
     */
    public AgentState agentTask;
    public AiWatchfaceState watchfaceState;
    public AiAnswerState answerState;
    /**
     * Fallback source of error text for getErrorMessage, held weakly. It starts empty, so only
     * localizedErrorText is consulted until a source is attached.
     */
    public WeakReference<ErrorMessageSource> errorMessageSource = new WeakReference<>(null);
    public final WatchUiUtils watchUiUtils = new WatchUiUtils();
    public final LocalizedErrorText localizedErrorText = new LocalizedErrorText();
    /**
     * Starts false and is never set in this class. While it is false, the enter and exit,
     * recording and generate listeners do nothing; the AI event, setting update, health, meeting,
     * subscription, voice play and answer play listeners run regardless.
     */
    public boolean enabled = false;
    /**
     * Recording type taken from the last start request that passed the permission check.
     * onVoiceDialogStarted, onRecordToTextResult and the Q&A branch of the end-recording listener
     * branch on it.
     */
    public int currentType = 0;
    /**
     * Source language index from the last start request. A negative value makes the Q&A and
     * command requests use the device's current locale instead of a language code.
     */
    public int language = -1;
    public final int maxRecordSeconds;
    /**
     * Every static log helper writes through this logger; setting it to null silences all of them.
     */
    public Logger2 logger;
    public final AFlashInitializer aFlashInitializer;
    /**
     * Main-looper handler, distinct from the one created for aFlashInitializer. cancelAll and the
     * watch face request post to it.
     */
    public final Handler mainHandler;
    /**
     * Last translate or agent result, cleared when a recording starts. Q&A answer playback speaks
     * it, and voice play either speaks it or uses its CRC32 to find a cached mp3.
     */
    public String lastResultText;
    /**
     * When true, the enter listeners and the start listener skip the RECORD_AUDIO check entirely.
     */
    public boolean skipPermissionCheck;
    public final boolean ready;
    public AiDrawingStyle drawingStyle;

    /**
     * Sets only the defaults; no listener exists until registerListeners is called. Each instance
     * builds two main-looper handlers, one of them stored inside the AFlashInitializer along with
     * an attempt counter that starts at zero.
     */
    public FenvaBex() {
        maxRecordSeconds = 12;
        logger = new AndroidLogger();
        AFlashInitializer dispatcher = new AFlashInitializer();
        dispatcher.attempts = 0;
        dispatcher.mainHandler = new Handler(Looper.getMainLooper());
        aFlashInitializer = dispatcher;
        mainHandler = new Handler(Looper.getMainLooper());
        lastResultText = null;
        skipPermissionCheck = false;
        ready = true;
        currentType = 0;
        drawingStyle = AiDrawingStyle.Anime;
    }

    /**
     * Always stops the current player and installs a fresh one, so only the newest player is kept.
     * With play false the fresh player is released straight away. With play true it speaks
     * lastResultText, or only logs if that text is null or empty.
     */
    public static void handleAiAnswer(FenvaBex center, boolean play) {
        logInfo("FenvaBex", "handleAiAnswer: " + play);
        TextToSpeechHandler player = center.speechHandler;
        if (player != null) {
            player.cancelled = true;
            player.stopAndRelease();
        }
        TextToSpeechHandler newPlayer = center.speechHandler = new TextToSpeechHandler(center.context);
        if (!play) {
            newPlayer.stopAndRelease();
            return;
        }
        if (!TextUtils.isEmpty(center.lastResultText)) {
            center.speechHandler.speak(center.lastResultText);
            return;
        }
        logInfo("FenvaBex", "lastResultText is empty");
    }

    /**
     * The result list holds just resultCode, the command; reason is the error code (0 on success).
     */
    public static void notifyCommandCompleted(int resultCode, int reason, String message) {
        logInfo("FenvaBex", "commandCompleted: command:" + resultCode + ", code: " + reason + ", msg: " + message);
        ArrayList<Integer> resultList = new ArrayList<>();
        resultList.add(resultCode);
        BluetoothSDK.setAiCommandResult(resultList, reason, message);
    }

    /**
     * A null logger makes the call return without output. Calling getInstance here creates the
     * singleton if it does not exist yet.
     */
    public static void logDebug(@Nullable String tag, @NonNull String message) {
        if (getInstance().logger == null) {
            return;
        }
        getInstance().logger.debug(tag, message);
    }

    /**
     * Follows the same pattern as logDebug, routed to the logger's error level.
     */
    public static void logError(@Nullable String tag, @NonNull String message) {
        if (getInstance().logger == null) {
            return;
        }
        getInstance().logger.error(tag, message);
    }

    /**
     * Synchronized, so that concurrent first calls create only one instance.
     */
    public static synchronized FenvaBex getInstance() {
        if (instance == null) {
            instance = new FenvaBex();
        }
        return instance;
    }

    /**
     * Follows the same pattern as logDebug, routed to the logger's info level.
     */
    public static void logInfo(@Nullable String tag, @NonNull String message) {
        if (getInstance().logger == null) {
            return;
        }
        getInstance().logger.info(tag, message);
    }

    /**
     * Builds one listener object per kind of watch request, then registers every one of them at
     * the end. Calling it again creates new objects and adds them as well; nothing here removes
     * the earlier ones.
     */
    public final void registerListeners() {
        aiAnswerEnterOrExitCallback = new AiAnswerEnterOrExitCallback() {
            @Override
            public void onEnter() {
                // Only logs when the recording permission is missing. The refusal sent to the
                // watch happens later, in the start recording listener.
                if (enabled && !skipPermissionCheck && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    logInfo("deviceEnteredAiQA", "Record permission is not granted yet.");
                }
            }

            @Override
            public void onExit() {
                // Leaving the AI Q&A screen cancels every running handler, whichever mode started
                // it.
                if (enabled) {
                    logInfo("FenvaBex", "deviceExistedAiQA");
                    cancelAll();
                }
            }
        };
        aiWatchfaceEnterOrExitCallback = new AiWatchfaceEnterOrExitCallback() {
            @Override
            public void onEnter() {
                if (enabled) {
                    logInfo("FenvaBex", "deviceEnteredAiWatchface");
                    if (!skipPermissionCheck && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        logInfo("deviceEnteredAiQA", "Record permission is not granted yet.");
                    }
                }
            }

            @Override
            public void onExit() {
                // Unlike the Q&A exit, leaving the watch face screen only logs and cancels
                // nothing.
                if (enabled) {
                    logInfo("FenvaBex", "deviceExistedAiWatchface");
                }
            }
        };
        startRecordingRequestCallback = new StartRecordingRequestCallback() {
            @Override
            public void onRequest(int type, int langFrom, int langTo) {
                if (enabled) {
                    logInfo("FenvaBex", "deviceStartRecording: " + type + " --- 0：表盘，1：问答，2：翻译，3：命令 || language: " + langFrom);
                    // Cleared so that a voice play request during the new session does not speak
                    // the previous session's result.
                    lastResultText = null;
                    // Both recorders are prepared before the permission check; the command
                    // recorder is prepared only when type is Command.
                    if (voiceToTextHandler != null) {
                        voiceToTextHandler.initRecorder(type == AiType.Command.getValue());
                    }
                    if (commandVoiceToTextHandler != null && type == AiType.Command.getValue()) {
                        commandVoiceToTextHandler.initRecorder(type == AiType.Command.getValue());
                    }
                    // Bonding or the profile connection starts on every start request, even if the
                    // permission check below then rejects the recording.
                    if (!BluetoothSDK.isBonded()) {
                        logInfo("FenvaBex", "Phone is not bonded with watch right now, start bonding");
                        BluetoothSDK.createBond(new BondResultCallback());
                    } else {
                        logInfo("FenvaBex", "Try to connect BT profiles");
                        BluetoothSDK.connectProfiles();
                    }
                    // Without RECORD_AUDIO the watch receives error 80301 with its localized text.
                    // The method returns before cancelAll, so earlier work and currentType stay
                    // unchanged.
                    if (!skipPermissionCheck && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        logError("FenvaBex", "没有录音和麦克风权限，告诉设备错误了");
                        BluetoothSDK.setStartRecordingResult(80301, getErrorMessage(80301));
                        return;
                    }
                    // cancelAll runs before the new type and language are stored, so the previous
                    // session's handlers are flagged before this session's state is created.
                    cancelAll();
                    currentType = type;
                    language = langFrom;
                    // Only the state for the new type is recreated. States of other types keep
                    // their old objects, and onVoiceDialogStarted checks every one of them.
                    if (type == AiType.QnI.getValue()) {
                        answerState = new AiAnswerState();
                    } else if (type == AiType.Watchface.getValue()) {
                        watchfaceState = new AiWatchfaceState();
                    } else if (type == AiType.Translate.getValue()) {
                        translateState = new AiTranslateState();
                        // A negative langTo leaves the languages already stored in translateTask
                        // in place.
                        if (langTo >= 0) {
                            if (translateTask == null) {
                                translateTask = new TranslateTask();
                            }
                            translateTask.initialState = langFrom;
                            translateTask.doneState = langTo;
                        }
                    } else if (type != AiType.Command.getValue()) {
                        agentState = new AiAgentState();
                        agentState.setType(type);
                    }
                    // When the watch is not connected, the new state stays in place but no
                    // recorder starts. The success reply to the watch is never sent from here; it
                    // comes from onVoiceDialogStarted.
                    if (BluetoothSDK.isConnected()) {
                        logInfo("FenvaBex", "Start recording: " + type);
                        if (type == AiType.Command.getValue()) {
                            // The boolean matches the one given to initRecorder: true for the
                            // command recorder and false for the general one.
                            commandVoiceToTextHandler.startRecording(langFrom, true);
                        } else {
                            voiceToTextHandler.startRecording(langFrom, false);
                        }
                    } else {
                        logError("FenvaBex", "Bluetooth is disconnected");
                    }
                }
            }
        };
        endRecordingRequestCallback = new EndRecordingRequestCallback() {
            @Override
            public void onRequest(int type) {
                if (enabled) {
                    logInfo("FenvaBex", "deviceStopRecording: " + type);
                    BluetoothSDK.setEndRecordingResult(0, null);

                    // The recorder is chosen from the request's type. The type could differ from
                    // currentType if a rejected start request came in between.
                    if (type == AiType.Command.getValue()) {
                        if (commandVoiceToTextHandler != null) {
                            commandVoiceToTextHandler.stopRecording();
                        } else {
                            logError("FenvaBex", "voiceToTextHandler 是 null？");
                        }
                    } else {
                        if (voiceToTextHandler != null) {
                            voiceToTextHandler.stopRecording();
                        } else {
                            logError("FenvaBex", "voiceToTextHandler 是 null？");
                        }
                    }

                    // Every branch follows the same pattern. A state already marked Failed by
                    // onRecordToTextResult reports its code and message through
                    // setRecordToTextResult and cancels everything; otherwise the state moves one
                    // step forward.
                    if (currentType == AiType.QnI.getValue()) {
                        if (answerState == null) {
                            return;
                        }
                        if (answerState.getState() == AiAnswerState.AiAnswerProgressState.Failed) {
                            BluetoothSDK.setRecordToTextResult(null, answerState.getCode(), answerState.getMsg());
                            cancelAll();
                            return;
                        }
                        answerState.next();

                    } else if (type == AiType.Watchface.getValue()) {

                        // Only the watch face branch logs a missing state; the other branches
                        // return without logging.
                        if (watchfaceState == null) {
                            logError("FenvaBex", "watchfaceState is null");
                            return;
                        }
                        if (watchfaceState.getState() == AiWatchfaceState.AiWatchfaceProgressState.Failed) {
                            BluetoothSDK.setRecordToTextResult(null, watchfaceState.getCode(), watchfaceState.getMsg());
                            cancelAll();
                            return;
                        }

                        watchfaceState.next();

                    } else if (type == AiType.Translate.getValue()) {

                        if (translateState == null) {
                            return;
                        }
                        if (translateState.getState() == AiTranslateState.AiTranslateProgressState.Failed) {
                            BluetoothSDK.setRecordToTextResult(null, translateState.getCode(), translateState.getMsg());
                            cancelAll();
                            return;
                        }
                        translateState.next();

                    } else if (type == AiType.Command.getValue()) {
                        // 不用管
                        logInfo("FenvaBex", "stop recording: type == AiType.Command.getValue())");
                    } else {

                        if (agentState == null) {
                            return;
                        }
                        if (agentState.getState() == AiAgentState.AiAgentProgressState.Failed) {
                            BluetoothSDK.setRecordToTextResult(null, agentState.getCode(), agentState.getMsg());
                            cancelAll();
                            return;
                        }
                        agentState.next();
                    }
                }
            }
        };
        generateAiAnswerRequestCallback = new GenerateAiAnswerRequestCallback() {
            @Override
            public void onRequest() {
                if (enabled) {
                    logInfo("FenvaBex", "deviceRequestAiAnswer");
                    if (answerState == null) {
                        BluetoothSDK.setAiAnswerResult("", 80421, getErrorMessage(80421));
                        cancelAll();
                        return;
                    }
                    // A failed Q&A state is reported through setRecordToTextResult, whereas the
                    // translate and agent request listeners report failure through their own
                    // result calls with null text.
                    if (answerState.getState() == AiAnswerState.AiAnswerProgressState.Failed) {
                        BluetoothSDK.setRecordToTextResult(null, answerState.getCode(), answerState.getMsg());
                        cancelAll();
                        return;
                    }
                    answerState.next();
                }
            }
        };
        generateAiTranslateRequestCallback = new GenerateAiTranslateRequestCallback() {
            @Override
            public void onRequest() {
                // Handles null and Failed states the same way as the answer request, but replies
                // through setAiTranslateResult.
                if (enabled) {
                    logInfo("FenvaBex", "deviceRequestAiTranslate");
                    if (translateState == null) {
                        BluetoothSDK.setAiTranslateResult("", 80421, getErrorMessage(80421));
                        cancelAll();
                        return;
                    }
                    if (translateState.getState() == AiTranslateState.AiTranslateProgressState.Failed) {
                        BluetoothSDK.setAiTranslateResult(null, translateState.getCode(), translateState.getMsg());
                        cancelAll();
                        return;
                    }
                    translateState.next();
                }
            }
        };
        generateAiAgentRequestCallback = new GenerateAiAgentRequestCallback() {
            @Override
            public void onRequest() {
                // Handles null and Failed states the same way, but replies through
                // setAiAgentResult.
                if (enabled) {
                    logInfo("FenvaBex", "deviceRequestAiAgentResult");
                    if (agentState == null) {
                        BluetoothSDK.setAiAgentResult("", 80421, getErrorMessage(80421));
                        cancelAll();
                        return;
                    }
                    if (agentState.getState() == AiAgentState.AiAgentProgressState.Failed) {
                        BluetoothSDK.setAiAgentResult(null, agentState.getCode(), agentState.getMsg());
                        cancelAll();
                        return;
                    }
                    agentState.next();
                }
            }
        };
        generateAiWatchfacePreviewRequestCallback = new GenerateAiWatchfacePreviewRequestCallback() {
            @Override
            public void onRequest(int value) {
                if (enabled) {
                    logInfo("FenvaBex", "deviceRequestWathfacePreview");
                    // With no watch face session, this returns without sending any reply to the
                    // watch.
                    if (watchfaceState == null) {
                        return;
                    }
                    if (watchfaceState.getState() == AiWatchfaceState.AiWatchfaceProgressState.Failed) {
                        BluetoothSDK.setRecordToTextResult(null, watchfaceState.getCode(), watchfaceState.getMsg());
                        cancelAll();
                        return;
                    }
                    // The image handler is created once and reused. The request is sent before the
                    // state advances, so the state moves on as soon as the request is issued.
                    if (textToImageHandler == null) {
                        textToImageHandler = new TextToImageHandler();
                    }
                    if (watchfaceState != null) {
                        textToImageHandler.requestImage(watchfaceState.getVoiceToTextResult());
                        watchfaceState.next();
                    }
                }
            }
        };
        generateAiWatchfaceRequestCallback = new GenerateAiWatchfaceRequestCallback() {
            @Override
            public void onRequest(int index) {
                if (enabled) {
                    logInfo("FenvaBex", "deviceRequestWatchface");
                    // A missing session, result image or bitmap each produce error 80027 with its
                    // localized text. Unlike the other failures, this path does not call
                    // cancelAll.
                    if (watchfaceState == null || watchfaceState.getResultImage() == null || watchfaceState.getResultImage().getBitmap() == null) {
                        logError("FenvaBex", "resultImage is null or bitmap is null");
                        BluetoothSDK.setAiWatchfaceResultFinal("", 80027, getErrorMessage(80027));
                        return;
                    }
                    watchfaceState.next();
                    Bitmap bitmap = watchfaceState.getResultImage().getBitmap();
                    AiDeviceInfo info = deviceInfo;
                    // A fresh session carries the bitmap and the device info to
                    // WatchfaceBuildTask. The task is posted to a handler on the looper returned
                    // by the named-thread call. Storing the session in assistantSession lets
                    // cancelAll mark it released.
                    AssistantSession session = new AssistantSession();
                    session.released = false;
                    session.resultHolder = new Object();
                    Looper looper = androidx.camera.core.impl.a_2.a("DefaultImageToWatchfaceHandler_process_thread")
                            .getLooper();
                    Handler handler = new Handler(looper);
                    session.screenshot = bitmap;
                    session.deviceInfo = info;
                    assistantSession = session;
                    handler.post(new WatchfaceBuildTask(session));
                    mainHandler.post(new NoOpTaskC());
                }
            }
        };
        // Answers every app status request with Foreground; see AppStatusReporter.
        appStatusReporter = new AppStatusReporter();
        // Connection changes trigger no action here.
        connectionStateCallback = new ConnectionStateCallback() {
            @Override
            public void onConnectionStateChange(boolean isConnected) {
            }
        };
        // Play and stop both go through handleAiAnswer, which replaces the current speech player
        // in either case.
        aiAnswerHandlerCallback = new AiAnswerHandlerCallback() {
            @Override
            public void onPlay() {
                handleAiAnswer(FenvaBex.this, true);
            }

            @Override
            public void onStop() {
                handleAiAnswer(FenvaBex.this, false);
            }
        };
        aiEventCallback = new AiEventCallback() {
            @Override
            public void onEnter(AiType type, int langFrom, int langTo, int param3) {
                logInfo("FenvaBex", "AiEvent onEnter: " + type + ", params1: " + langFrom + ", params2: " + langTo);
                if (type == AiType.Translate) {
                    if (translateTask == null) {
                        translateTask = new TranslateTask();
                    }
                    translateTask.initialState = langFrom;
                    translateTask.doneState = langTo;
                } else if (type == AiType.Agent) {
                    if (agentTask == null) {
                        agentTask = new AgentState();
                    }
                    agentTask.status = langFrom;
                }
                if (voiceToTextHandler != null) {
                    voiceToTextHandler.cancel2();
                }
                if (commandVoiceToTextHandler != null) {
                    commandVoiceToTextHandler.cancel2();
                }
                // Entering a mode other than command flags any running command as cancelled and
                // not running. This reopens the one-command gate in onRecordToTextResult.
                if (type != AiType.Command) {
                    if (commandState != null) {
                        commandState.cancelled = true;
                        commandState.running = false;
                    }
                }
            }

            @Override
            public void onExit(AiType type) {
                logInfo("FenvaBex", "AiEvent onExit: " + type);
            }
        };
        generateAiHealthAnalysisRequestCallback = new GenerateAiHealthAnalysisRequestCallback() {
            @Override
            public void onRequest(HealthData healthData) {
                logInfo("FenvaBex", "Ai Health Analysis Request");
                healthAnalysisHandler = new AFlashHealthAnalysisHandler();
                healthAnalysisHandler.start(healthData);
            }
        };
        aiSettingUpdateCallback = new AiSettingUpdateCallback() {
            @Override
            public void onSettingUpdate(AiType type, int langFrom, int langTo, int param3) {
                logInfo("FenvaBex", "Ai onSettingUpdate: " + type + ", param1: " + langFrom + ", param2: " + langTo + ", param3: " + param3);
                if (type == AiType.Translate) {
                    if (translateTask == null) {
                        translateTask = new TranslateTask();
                    }
                    translateTask.initialState = langFrom;
                    translateTask.doneState = langTo;
                } else if (type == AiType.Agent) {
                    if (agentTask == null) {
                        agentTask = new AgentState();
                    }
                    agentTask.status = langFrom;
                }
            }
        };
        // No enabled check. Content 0 is ignored. The previous meeting is flagged and its pending
        // messages, including its pings, are removed before a new box replaces it.
        generateAiMeetingRequestCallback = new GenerateAiMeetingRequestCallback() {
            @Override
            public void onRequest(Date time, int content) {
                logInfo("FenvaBex", "Ai Meeting Request，时间：" + time + ", 内容：" + content);
                if (content == 0)
                    return;
                if (meetingBox != null) {
                    meetingBox.cancelled = true;
                    meetingBox.handler.removeCallbacksAndMessages(null);
                }
                // Each callback is built with a reference to the new box. The box's handler runs
                // on the main looper, and the pings started below are queued on it.
                AiMeetingHandler box = new AiMeetingHandler();
                box.handler = new Handler(Looper.getMainLooper());
                box.sttCallback = new DialMiscHandler(box, 4);
                box.summaryOptions = new androidx.navigation.internal.o(box, 19);
                box.summaryCallback = new CallbackDispatcher(box, 0);
                box.summaryErrorHandler = new androidx.room.g_2(box, 13);
                box.cancelled = false;
                meetingBox = box;
                // requestId is the nonzero content value sent by the watch.
                box.requestId = content;
                // The start time is taken just before the audio request is made and is passed into
                // the audio callback.
                long startTime = System.currentTimeMillis();
                BluetoothSDK.getMeetingVoice(new MeetingAudioCallback(box, startTime));
                // The first ping goes out after 20000 ms (20 s), then one every 20 s, posted on the
                // box's own handler so that cancelAll can remove them.
                box.handler.postDelayed(new MeetingPingStarter(box), 20000L);
            }
        };
        aiSubscriptionInfoRequestCallback = new AiSubscriptionInfoRequestCallback() {
            @Override
            public void onRequest(String mac) {
                logInfo("FenvaBex", "Ai 订阅信息请求，mac：" + mac);
                // A null or empty mac falls back to the connected device's address. When no device
                // is connected, the original value is passed on unchanged.
                if (TextUtils.isEmpty(mac)) {
                    Device connectedDevice = BluetoothSDK.getConnectedDevice();
                    if (connectedDevice != null) {
                        mac = connectedDevice.getMac();
                    }
                }
                querySubscriptionInfo(mac, new SubscriptionInfoHandler());
            }
        };
        aiVoicePlayRequestCallback = new AiVoicePlayRequestCallback() {
            @Override
            public void onRequest(int state, int language, int volume, String crc) {
                logInfo("FenvaBex", "Ai 语音播报，state：" + state + ", langugage: " + language + ", crc: " + crc);
                logInfo("FenvaBex", "handleAiAnswer, state: " + state + ", language: " + language + ", volumn: " + volume + ", crc: " + crc);
                if (speechHandler != null) {
                    String word = lastResultText;
                    // Skip when the same text is already being spoken
                    if (speechHandler.busy && !TextUtils.isEmpty(speechHandler.text) && speechHandler.text.equals(word)) {
                        logInfo("FenvaBex", "正在转换文本：" + lastResultText);
                        return;
                    }
                    speechHandler.cancelled = true;
                    speechHandler.stopAndRelease();
                }
                // A new player replaces the old one even when state is 0, so after a stop request
                // speechHandler holds an already released player.
                TextToSpeechHandler player = new TextToSpeechHandler(context);
                speechHandler = player;

                if (state == 0) {
                    player.stopAndRelease();
                    return;
                }

                String word = lastResultText;
                // volume is treated as a percentage. With a stream maximum of 15, volume 50 gives
                // (int)(15 * 0.5) = 7, while volume 150 gives 22, which exceeds the maximum and so
                // stays at 15. A negative result is raised to 0.
                float ratio = volume / 100.0F;
                AudioManager audioManager = player.audioManager;
                if (audioManager != null) {
                    try {
                        // The stream volume before the change is saved on the player, and the
                        // applied value is saved next to it.
                        player.previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int targetVolume = (int) (maxVolume * ratio);
                        if (targetVolume < 0) {
                            targetVolume = 0;
                        }
                        if (targetVolume <= maxVolume) {
                            maxVolume = targetVolume;
                        }
                        player.appliedVolume = maxVolume;
                        // Flag 0 changes the music stream volume without showing the system volume
                        // UI. Any exception is logged and playback continues at the current
                        // volume.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logError("AFlashTextToSpeechHandler", "设置音量错误：" + e.getMessage());
                    }
                }

                // Cached audio and text files live in the app cache directory, named by the crc
                // string followed by .mp3 or .txt.
                File absolutePath = FenvaBex.getInstance().getContext().getCacheDir();
                File fileWithCrcName = new File(absolutePath, crc + ".mp3");

                // isInsideDirectory rejects a crc whose resolved path falls outside the cache
                // directory, for example one containing "../", before the file is opened.
                if (isInsideDirectory(absolutePath, fileWithCrcName) && fileWithCrcName.exists()) {
                    player.onSynthesisResult(fileWithCrcName, 0, "");
                    return;
                }

                File fileWithCrcNameTxt = new File(absolutePath, crc + ".txt");
                if (isInsideDirectory(absolutePath, fileWithCrcNameTxt) && fileWithCrcNameTxt.exists()) {
                    String text = null;

                    try {
                        if (fileWithCrcNameTxt.exists()) {
                            FileInputStream inputStream = new FileInputStream(fileWithCrcNameTxt);
                            // The whole file is read into a buffer sized to its length and decoded
                            // as UTF-8. An IOException leaves text null.
                            byte[] buffer = new byte[(int) fileWithCrcNameTxt.length()];
                            inputStream.read(buffer);
                            inputStream.close();
                            text = new String(buffer, StandardCharsets.UTF_8);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    logInfo("AFlashTextToSpeechHandler", "读取crc：" + crc + ", 里的文本：" + text);
                    // A null or empty cached text falls back to speaking lastResultText.
                    if (TextUtils.isEmpty(text)) {
                        player.speak(word);
                    } else {
                        player.speak(text);
                    }
                } else {
                    // When no file matches the watch's crc, the CRC32 of lastResultText is
                    // converted to 4 bytes and hex-encoded. That string is the same one
                    // onTranslateCompleted logs, and it is used here to look for a cached mp3.
                    String crc2 = HexUtil.encodeHexStr(BytesUtils.intToBytes(CRC32Calculator.calculateCRC32(word), 4));
                    File fileWithCrc2Name = new File(absolutePath, crc2 + ".mp3");
                    if (fileWithCrc2Name.exists()) {
                        logInfo("AFlashTextToSpeechHandler", "固件的CRC: " + crc + "，我计算的CRC: " + crc2);
                        player.onSynthesisResult(fileWithCrc2Name, 0, "");
                    } else {
                        player.speak(word);
                    }
                }
            }
        };

        // Registration happens only after every listener object exists, so none of them is null
        // when handed to the SDK.
        BluetoothSDK.addAiAnswerEnterOrExitListener(aiAnswerEnterOrExitCallback);
        BluetoothSDK.addAiWatchfaceEnterOrExitListener(aiWatchfaceEnterOrExitCallback);

        BluetoothSDK.addStartRecordingRequestListener(startRecordingRequestCallback);
        BluetoothSDK.addEndRecordingRequestListener(endRecordingRequestCallback);

        BluetoothSDK.addGenerateAiAnswerRequestListener(generateAiAnswerRequestCallback);
        BluetoothSDK.addGenerateAiTranslateRequestListener(generateAiTranslateRequestCallback);
        BluetoothSDK.addGenerateAiAgentRequestListener(generateAiAgentRequestCallback);

        BluetoothSDK.addGenerateAiWatchfacePreviewRequestListener(generateAiWatchfacePreviewRequestCallback);
        BluetoothSDK.addGenerateAiWatchfaceRequestListener(generateAiWatchfaceRequestCallback);

        BluetoothSDK.addAppStatusRequestListener(appStatusReporter);
        BluetoothSDK.addConnectionStateListener(connectionStateCallback);

        BluetoothSDK.addAiAnswerHandlerListener(aiAnswerHandlerCallback);
        BluetoothSDK.addAiEventListener(aiEventCallback);

        BluetoothSDK.addGenerateAiHealthAnalysisRequestListener(generateAiHealthAnalysisRequestCallback);
        BluetoothSDK.addAiSettingUpdateListener(aiSettingUpdateCallback);

        BluetoothSDK.addGenerateAiMeetingRequestListener(generateAiMeetingRequestCallback);

        BluetoothSDK.addAiSubscriptionInfoRequestListener(aiSubscriptionInfoRequestCallback);

        BluetoothSDK.addAiVoicePlayRequestListener(aiVoicePlayRequestCallback);
    }

    /**
     * Sends the result to the watch first, then stores it on agentState and in lastResultText. A
     * null text, as in the unmapped agent case, therefore also clears lastResultText.
     */
    public final void onAgentResult(int resultCode, String text, String msg) {
        logInfo("FenvaBex", "agentResultCompleted: text:" + text + ", code: " + resultCode + ", msg: " + msg);
        BluetoothSDK.setAiAgentResult(text, resultCode, msg);
        if (agentState != null) {
            agentState.setResult(text);
        }
        lastResultText = text;
    }

    /**
     * Only sets cancel flags, stops recorders, clears the meeting queue and cancels health
     * analysis. No field is nulled and no state object is reset, so a Failed state stays until the
     * next start request replaces it. commandState is not touched here.
     */
    public final void cancelAll() {
        if (commandVoiceToTextHandler != null) {
            commandVoiceToTextHandler.cancel2();
        }
        if (voiceToTextHandler != null) {
            voiceToTextHandler.cancel2();
        }
        if (textToAnswerHandler != null) {
            textToAnswerHandler.cancelled = true;
        }
        if (textToImageHandler != null) {
            textToImageHandler.cancelled = true;
        }
        if (imageToPreviewHandler != null) {
            imageToPreviewHandler.cancelled = true;
        }
        if (assistantSession != null) {
            assistantSession.released = true;
        }
        if (translateTask != null) {
            translateTask.cancelled = true;
        }
        if (agentTask != null) {
            agentTask.cancelled = true;
        }
        // Removing the messages also drops the pending meeting pings.
        if (meetingBox != null) {
            meetingBox.cancelled = true;
            meetingBox.handler.removeCallbacksAndMessages(null);
        }
        if (healthAnalysisHandler != null) {
            healthAnalysisHandler.cancel();
        }
        // ClearTask has an empty run method, so this post only adds a no-op to the main looper
        // queue.
        mainHandler.post(new ClearTask());
    }

    /**
     * Returns the field as it is, which may be null. Every call also writes an info log line.
     */
    public final Context getContext() {
        logInfo("FenvaBex", "getContext acitity is null? " + (context == null));
        return context;
    }

    /**
     * The lookup goes to localizedErrorText first, then the weakly held errorMessageSource, then
     * the literal "Failed". An empty string counts as missing at each step: if the local table has
     * no text for 80421 and no source is attached, the result is "Failed".
     */
    public final String getErrorMessage(int code) {
        String match = localizedErrorText.getMessage(code);
        if (match == null || match.isEmpty()) {
            ErrorMessageSource source = errorMessageSource.get();
            if (source != null) {
                match = source.getMessage(code);
            }
        }
        if (match != null && !match.isEmpty()) {
            return match;
        } else {
            return "Failed";
        }
    }

    /**
     * The MAC is turned into the device id by dropping every ':' and lowercasing with an English
     * locale, so "A1:B2" becomes "a1b2".
     */
    public final void querySubscriptionInfo(@NonNull String mac, @NonNull AiOrderListener orderListener) {
        logInfo("FenvaBex", "原始ID: " + mac);
        String deviceId = mac.replace(":", "").toLowerCase(Locale.ENGLISH);
        logInfo("FenvaBex", "处理后的ID: " + deviceId + "，开始请求订单信息");

        // Success is handed to OrderInfoCallback, which sums the products into an AiOrderInfo;
        // failure goes to the lambda below.
        AFlash.Companion.getInstance().queryAllSubscriptionProducts(
                getContext(),
                deviceId,
                new OrderInfoCallback(orderListener),
                (ErrorCode errorCode) -> {
                    logError("FenvaBex", "出错了：code: 80031, msg: " + errorCode.getMessage());
                    int code;
                    try {
                        // The library's string error code is used when it parses as an integer;
                        // otherwise 80031 is used. Either way, the listener receives that code
                        // with its localized message.
                        code = Integer.parseInt(errorCode.getCode());
                    } catch (Exception e) {
                        logError("FenvaBex", "get order info2 exception: " + e);
                        code = 80031;
                    }
                    String message = getErrorMessage(code);
                    orderListener.onError(code, message);
                    return Unit.INSTANCE;
                }
        );
    }

    @NonNull
    public final String getAflashDirectory() {
        String aflashDirPath = getContext().getApplicationContext().getFilesDir().toString() + "/aflash";
        File aflashDir = new File(aflashDirPath);
        if (!aflashDir.exists()) {
            boolean created = aflashDir.mkdirs();
            if (created) {
                logDebug("FenvaBex", "文件夹已创建成功");
            } else {
                logError("FenvaBex", "无法创建文件夹");
            }
        }
        return aflashDirPath;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Appending
     * the separator keeps a sibling such as "cache2" from matching "cache". The directory itself
     * does not count as inside it, and any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Passes the result only to healthAnalysisCallback; code and msg are just logged, and nothing
     * is sent to the watch from here.
     */
    public final void onHealthAnalysisCompleted(HealthAnalysisResult healthAnalysisResult, int code, String msg) {
        if (healthAnalysisCallback != null) {
            healthAnalysisCallback.onHealthAnalysisResult(healthAnalysisResult);
        }
        logInfo("FenvaBex", "healthDataAnalysisCompleted: " + healthAnalysisResult + ", code: " + code + ", msg: " + msg);
    }

    public final void onMeetingResultCompleted(AiMeetingContent aiMeetingContent, int code, String msg) {
        logInfo("FenvaBex", "meetingResultCompleted: " + aiMeetingContent + ", code: " + code + ", msg: " + msg);
    }

    /**
     * Sends the translation to the watch, stores it on translateState, and keeps it in
     * lastResultText for voice playback.
     */
    public final void onTranslateCompleted(int resultCode, String text, String msg) {
        logInfo("FenvaBex", "translateCompleted: text:" + text + ", code: " + resultCode + ", msg: " + msg);

        // The CRC32 is only logged here, as the hex form of its 4 bytes. It is the same name the
        // voice play listener derives from lastResultText when looking for a cached mp3.
        if (!TextUtils.isEmpty(text)) {
            int calculateCRC32 = CRC32Calculator.calculateCRC32(text);
            logInfo("FenvaBex", "crc: " + calculateCRC32 + ", crc bytes: " + HexUtil.encodeHexStr(BytesUtils.intToBytes(calculateCRC32, 4)));
        }

        BluetoothSDK.setAiTranslateResult(text, resultCode, msg);
        if (translateState != null) {
            translateState.setResult(text);
        }
        lastResultText = text;
    }

    /**
     * Each check is independent: one success reply goes out for every state still in
     * StartedRecording, plus one more when currentType is Command. States left over from earlier
     * sessions are checked too.
     */
    public final void onVoiceDialogStarted() {
        if (answerState != null && answerState.getState() == AiAnswerState.AiAnswerProgressState.StartedRecording) {
            logInfo("FenvaBex", "回复固件开始录音（voiceDialogStarted）");
            BluetoothSDK.setStartRecordingResult(0, null);
        } else {
            logInfo("FenvaBex", "answerState: " + answerState);
        }

        if (watchfaceState != null && watchfaceState.getState() == AiWatchfaceState.AiWatchfaceProgressState.StartedRecording) {
            logInfo("FenvaBex", "回复固件开始录音（AI表盘）");
            BluetoothSDK.setStartRecordingResult(0, null);
        } else {
            logInfo("FenvaBex", "watchfaceState: " + watchfaceState);
        }

        if (translateState != null && translateState.getState() == AiTranslateState.AiTranslateProgressState.StartedRecording) {
            logInfo("FenvaBex", "回复固件开始录音（AI翻译）");
            BluetoothSDK.setStartRecordingResult(0, null);
        } else {
            logInfo("FenvaBex", "translateState: " + translateState);
        }

        if (agentState != null && agentState.getState() == AiAgentState.AiAgentProgressState.StartedRecording) {
            logInfo("FenvaBex", "回复固件开始录音（AI智能体）");
            BluetoothSDK.setStartRecordingResult(0, null);
        } else {
            logInfo("FenvaBex", "agentState: " + agentState);
        }

        if (currentType == AiType.Command.getValue()) {
            BluetoothSDK.setStartRecordingResult(0, null);
        }
    }

    /**
     * Works in three phases. First, a nonzero code marks the current mode's state Failed if it is
     * still in StartedRecording. Next, the text and code are forwarded to the watch for every
     * non-command type. Finally, on code 0, the request for the mode is started.
     */
    public final void onRecordToTextResult(int resultCode, String text, String msg) {
        if (currentType == AiType.QnI.getValue()) {
            if (answerState == null) {
                return;
            }
            // Only a state still in StartedRecording is failed. A state already further along
            // keeps its progress even when the code is nonzero.
            if (answerState.getState() == AiAnswerState.AiAnswerProgressState.StartedRecording && resultCode != 0) {
                answerState.failed(resultCode, msg);
            }
        } else if (currentType == AiType.Watchface.getValue()) {
            if (watchfaceState == null) {
                return;
            }
            if (watchfaceState.getState() == AiWatchfaceState.AiWatchfaceProgressState.StartedRecording && resultCode != 0) {
                watchfaceState.failed(resultCode, msg);
            }
        } else if (currentType == AiType.Translate.getValue()) {

            if (translateState == null) {
                return;
            }
            if (translateState.getState() == AiTranslateState.AiTranslateProgressState.StartedRecording && resultCode != 0) {
                translateState.failed(resultCode, msg);
            }
        } else if (currentType == AiType.Command.getValue()) {
            logInfo("FenvaBex", "录音转文本成功了，但是是 命令 类型的");
        } else {

            if (agentState == null) {
                return;
            }
            if (agentState.getState() == AiAgentState.AiAgentProgressState.StartedRecording && resultCode != 0) {
                agentState.failed(resultCode, msg);
            }
        }

        // Command text is never sent to the watch as a recognition result.
        if (currentType != AiType.Command.getValue()) {
            logInfo("FenvaBex", "是命令，所以不往手表设置文本");
            BluetoothSDK.setRecordToTextResult(text, resultCode, msg);
        }

        // Any nonzero code stops here. For non-command types, the watch has already received the
        // code above.
        if (resultCode != 0) {
            return;
        }

        // Each request id is the current time in milliseconds written as a string; the answer
        // returns later through handler.callback.
        if (currentType == AiType.QnI.getValue()) {
            logInfo("FenvaBex", "Get answer for text: " + text);
            if (textToAnswerHandler == null) {
                textToAnswerHandler = new TextToAnswerHandler();
            }
            TextToAnswerHandler handler = textToAnswerHandler;
            int languageIndex = language;
            // Clears the flag an earlier cancelAll may have set on the reused handler before the
            // new request starts.
            handler.cancelled = false;
            String requestId = "" + System.currentTimeMillis();
            String deviceId = "";
            if (getInstance().deviceInfo != null) {
                deviceId = getInstance().deviceInfo.getId();
            }
            // The locale comes from the recording language index when that index is 0 or more, and
            // otherwise from the device's current locale. If neither is available, null is passed.
            String locale = null;
            if (languageIndex >= 0) {
                locale = LocaleNormalizer.normalizeLocale(LanguageUtils.getLanguageCode(languageIndex));
            } else {
                AiDeviceInfo info = getInstance().deviceInfo;
                if (info != null) {
                    locale = LocaleNormalizer.normalizeLocale(info.getCurrentLocale());
                }
            }
            AFlash.Companion.getInstance().textChat(getInstance().getContext(), requestId, deviceId, null, text,
                    null, locale, handler.callback, handler.timeoutTask);
            // The recognized text is stored and the state advanced straight after the request is
            // sent, without waiting for the answer.
            answerState.setVoiceToTextResult(text);
            answerState.next();

        } else if (currentType == AiType.Watchface.getValue()) {
            // No request is sent here; the preview listener later requests the image using the
            // text stored now.
            logInfo("FenvaBex", "Get image for text: " + text);
            watchfaceState.setVoiceToTextResult(text);
            watchfaceState.next();

        } else if (currentType == AiType.Translate.getValue()) {
            logInfo("FenvaBex", "Get translate for text: " + text);
            if (translateTask == null) {
                translateTask = new TranslateTask();
            }
            TranslateTask task = translateTask;
            task.cancelled = false;
            // busy makes the chat call and the agent-list fetch happen only while no translation
            // is running; the result callback clears it, cancelAll sets only cancelled.
            if (!task.busy) {
                task.busy = true;
                String requestId = "" + System.currentTimeMillis();
                String deviceId = getInstance().deviceInfo != null ? getInstance().deviceInfo.getId() : "";
                // The languages come from translateTask's stored indexes, not from language. A
                // start request with a negative langTo therefore uses whatever the enter or
                // setting update listener stored last.
                String inputLanguage = LocaleNormalizer.normalizeLocale(LanguageUtils.getLanguageCode(task.initialState));
                String outputLanguage = LocaleNormalizer.normalizeLocale(LanguageUtils.getLanguageCode(task.doneState));
                logInfo("AFlashTranslateHandler", "开始获取翻译：" + text + ", input: " + inputLanguage + ", output: " + outputLanguage);
                AFlash.Companion companion = AFlash.Companion;
                companion.getInstance()
                        .chat(getInstance().getContext(), requestId, deviceId, null, "YOUR_TRANSLATE_BOT_ID", "text", null, text, null, null,
                                inputLanguage, outputLanguage, task.mHandler, task.flowCollector);
                // An agent list fetch is sent alongside every new translate chat, using the device
                // locale. Its result goes to the task's resultCallback.
                String listRequestId = "" + System.currentTimeMillis();
                String listDeviceId = getInstance().deviceInfo != null ? getInstance().deviceInfo.getId() : "";
                AiDeviceInfo info = getInstance().deviceInfo;
                String locale = info != null ? LocaleNormalizer.normalizeLocale(info.getCurrentLocale()) : null;
                companion.getInstance().fetchAgentList(getInstance().getContext(), listRequestId, listDeviceId, locale, 0, 1000,
                        task.resultCallback, task.coroutineContext);
            }
            // The state still advances when busy skipped both requests.
            translateState.setVoiceToTextResult(text);
            translateState.next();

        } else if (currentType == AiType.Command.getValue()) {
            // A command recognized while another is running is dropped, and no reply is sent to
            // the watch.
            if (commandState != null && commandState.running) {
                logInfo("FenvaBex", "正在工作，无法处理其他指令了");
                return;
            }

            // Each command gets a new CommandState, shared by its success and error callbacks, so
            // flags from an earlier command are never reused.
            CommandState state = new CommandState();
            CommandCallback callback = new CommandCallback(state);
            DispatchFunction2 errorCallback = new DispatchFunction2(state, 1);
            commandState = state;
            int languageIndex = language;
            state.cancelled = false;
            state.running = true;
            String requestId = "" + System.currentTimeMillis();
            String deviceId = getInstance().deviceInfo != null ? getInstance().deviceInfo.getId() : "";
            String locale;
            if (languageIndex >= 0) {
                locale = LocaleNormalizer.normalizeLocale(LanguageUtils.getLanguageCode(languageIndex));
            } else {
                AiDeviceInfo info = getInstance().deviceInfo;
                if (info != null) {
                    locale = LocaleNormalizer.normalizeLocale(info.getCurrentLocale());
                } else {
                    locale = null;
                }
            }
            logInfo("AFlashCommandHandler", "开始获取指令：" + text);
            // Commands use the same locale for both input and output.
            AFlash.Companion.getInstance()
                    .chat(getInstance().getContext(), requestId, deviceId, null, "YOUR_COMMAND_BOT_ID", "text", null, text, null, null,
                            locale, locale, callback, errorCallback);

        } else {
            // The agent type comes from the agentState created at recording start. It is copied
            // into agentTask.status before being mapped to an agent id below.
            if (agentTask == null) {
                agentTask = new AgentState();
            }
            AgentState task = agentTask;
            int agentType = agentState.getType();
            task.cancelled = false;
            task.status = agentType;
            String requestId = "" + System.currentTimeMillis();
            String deviceId;
            if (getInstance().deviceInfo != null) {
                deviceId = getInstance().deviceInfo.getId();
            } else {
                deviceId = "";
            }
            AiDeviceInfo info = getInstance().deviceInfo;
            String locale;
            if (info != null) {
                locale = LocaleNormalizer.normalizeLocale(info.getCurrentLocale());
            } else {
                locale = null;
            }
            // Maps each agent type code to its agent id. ANSWER_BOOK and DIGITAL_BOMB share one
            // id, and a code matching none of the branches leaves the id empty.
            String agentCode = "";
            if (agentType == AIAgentType.HEALTHY_DIET_RECOMMENDATION.getCode()) {
                agentCode = "YOUR_AGENT_ID_HEALTHY_DIET_RECOMMENDATION";
            } else if (agentType == AIAgentType.EXERCISE_HEALTH_ASSISTANT.getCode()) {
                agentCode = "YOUR_AGENT_ID_EXERCISE_HEALTH_ASSISTANT";
            } else if (agentType == AIAgentType.BLOOD_SUGAR_HEALTH.getCode()) {
                agentCode = "YOUR_AGENT_ID_BLOOD_SUGAR_HEALTH";
            } else if (agentType == AIAgentType.PSYCHOLOGICAL_CONSULTANT.getCode()) {
                agentCode = "YOUR_AGENT_ID_PSYCHOLOGICAL_CONSULTANT";
            } else if (agentType == AIAgentType.PERSONAL_CHEF.getCode()) {
                agentCode = "YOUR_AGENT_ID_PERSONAL_CHEF";
            } else if (agentType == AIAgentType.TRAVEL_PLANNING_EXPERT.getCode()) {
                agentCode = "YOUR_AGENT_ID_TRAVEL_PLANNING_EXPERT";
            } else if (agentType == AIAgentType.FOOD_CALORIE_QUERY.getCode()) {
                agentCode = "YOUR_AGENT_ID_FOOD_CALORIE_QUERY";
            } else if (agentType == AIAgentType.RUNNING_METHODS.getCode()) {
                agentCode = "YOUR_AGENT_ID_RUNNING_METHODS";
            } else if (agentType == AIAgentType.COPYWRITER_GENERATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_COPYWRITER_GENERATOR";
            } else if (agentType == AIAgentType.ASTROLOGER.getCode()) {
                agentCode = "YOUR_AGENT_ID_ASTROLOGER";
            } else if (agentType == AIAgentType.BMI_CALCULATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_BMI_CALCULATOR";
            } else if (agentType == AIAgentType.PAS_SALES_COPY.getCode()) {
                agentCode = "YOUR_AGENT_ID_PAS_SALES_COPY";
            } else if (agentType == AIAgentType.AD_MADMAN.getCode()) {
                agentCode = "YOUR_AGENT_ID_AD_MADMAN";
            } else if (agentType == AIAgentType.WEEKLY_REPORT_GENERATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_WEEKLY_REPORT_GENERATOR";
            } else if (agentType == AIAgentType.HOROSCOPE.getCode()) {
                agentCode = "YOUR_AGENT_ID_HOROSCOPE";
            } else if (agentType == AIAgentType.WHAT_TO_EAT_TODAY.getCode()) {
                agentCode = "YOUR_AGENT_ID_WHAT_TO_EAT_TODAY";
            } else if (agentType == AIAgentType.RAPPER.getCode()) {
                agentCode = "YOUR_AGENT_ID_RAPPER";
            } else if (agentType == AIAgentType.JOKE_TELLER.getCode()) {
                agentCode = "YOUR_AGENT_ID_JOKE_TELLER";
            } else if (agentType == AIAgentType.MOCK_MASTER.getCode()) {
                agentCode = "YOUR_AGENT_ID_MOCK_MASTER";
            } else if (agentType == AIAgentType.ANSWER_BOOK.getCode() || agentType == AIAgentType.DIGITAL_BOMB.getCode()) {
                agentCode = "YOUR_AGENT_ID_ANSWER_BOOK";
            } else if (agentType == AIAgentType.COLOR_COORDINATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_COLOR_COORDINATOR";
            } else if (agentType == AIAgentType.DREAM_INTERPRETER.getCode()) {
                agentCode = "YOUR_AGENT_ID_DREAM_INTERPRETER";
            } else if (agentType == AIAgentType.HEALTH_EXPERT.getCode()) {
                agentCode = "YOUR_AGENT_ID_HEALTH_EXPERT";
            } else if (agentType == AIAgentType.SKINCARE_ENCYCLOPEDIA.getCode()) {
                agentCode = "YOUR_AGENT_ID_SKINCARE_ENCYCLOPEDIA";
            } else if (agentType == AIAgentType.LIFE_HACKS.getCode()) {
                agentCode = "YOUR_AGENT_ID_LIFE_HACKS";
            } else if (agentType == AIAgentType.PET_HEALTH_CONSULTANT.getCode()) {
                agentCode = "YOUR_AGENT_ID_PET_HEALTH_CONSULTANT";
            } else if (agentType == AIAgentType.TRANSLATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_TRANSLATOR";
            } else if (agentType == AIAgentType.WEATHER_FORECAST.getCode()) {
                agentCode = "YOUR_AGENT_ID_WEATHER_FORECAST";
            } else if (agentType == AIAgentType.HIGH_EQ_REPLY.getCode()) {
                agentCode = "YOUR_AGENT_ID_HIGH_EQ_REPLY";
            } else if (agentType == AIAgentType.MBTI_EXPERT.getCode()) {
                agentCode = "YOUR_AGENT_ID_MBTI_EXPERT";
            } else if (agentType == AIAgentType.CAREER_PLANNING.getCode()) {
                agentCode = "YOUR_AGENT_ID_CAREER_PLANNING";
            } else if (agentType == AIAgentType.DATA_ANALYSIS.getCode()) {
                agentCode = "YOUR_AGENT_ID_DATA_ANALYSIS";
            } else if (agentType == AIAgentType.PPT_MAKER.getCode()) {
                agentCode = "YOUR_AGENT_ID_PPT_MAKER";
            } else if (agentType == AIAgentType.MOVIE_EXPLANATION.getCode()) {
                agentCode = "YOUR_AGENT_ID_MOVIE_EXPLANATION";
            } else if (agentType == AIAgentType.CREATIVE_GENERATOR.getCode()) {
                agentCode = "YOUR_AGENT_ID_CREATIVE_GENERATOR";
            } else if (agentType == AIAgentType.DAILY_QUOTE.getCode()) {
                agentCode = "YOUR_AGENT_ID_DAILY_QUOTE";
            } else if (agentType == AIAgentType.AI_BOOK_READER.getCode()) {
                agentCode = "YOUR_AGENT_ID_AI_BOOK_READER";
            } else if (agentType == AIAgentType.SWOT_EXPERT.getCode()) {
                agentCode = "YOUR_AGENT_ID_SWOT_EXPERT";
            } else if (agentType == AIAgentType.MEMORY_TRAINING.getCode()) {
                agentCode = "YOUR_AGENT_ID_MEMORY_TRAINING";
            } else if (agentType == AIAgentType.SLEEP_MANAGER.getCode()) {
                agentCode = "YOUR_AGENT_ID_SLEEP_MANAGER";
            } else if (agentType == AIAgentType.PARTY_GAMES.getCode()) {
                agentCode = "YOUR_AGENT_ID_PARTY_GAMES";
            } else if (agentType == AIAgentType.GIFT_RECOMMENDATION.getCode()) {
                agentCode = "YOUR_AGENT_ID_GIFT_RECOMMENDATION";
            } else if (agentType == AIAgentType.PROGRAMMING_GUIDE.getCode()) {
                agentCode = "YOUR_AGENT_ID_PROGRAMMING_GUIDE";
            } else if (agentType == AIAgentType.FLOWER_LANGUAGE.getCode()) {
                agentCode = "YOUR_AGENT_ID_FLOWER_LANGUAGE";
            } else if (agentType == AIAgentType.PERSONAL_COLOR_ANALYSIS.getCode()) {
                agentCode = "YOUR_AGENT_ID_PERSONAL_COLOR_ANALYSIS";
            } else if (agentType == AIAgentType.HANDCRAFT_EXPERT.getCode()) {
                agentCode = "YOUR_AGENT_ID_HANDCRAFT_EXPERT";
            } else if (agentType == AIAgentType.PARENTING_KNOWLEDGE.getCode()) {
                agentCode = "YOUR_AGENT_ID_PARENTING_KNOWLEDGE";
            } else if (agentType == AIAgentType.WORLD_RECORDS.getCode()) {
                agentCode = "YOUR_AGENT_ID_WORLD_RECORDS";
            } else if (agentType == AIAgentType.BOOK_LIBRARY.getCode()) {
                agentCode = "YOUR_AGENT_ID_BOOK_LIBRARY";
            } else if (agentType == AIAgentType.CAR_HOME.getCode()) {
                agentCode = "YOUR_AGENT_ID_CAR_HOME";
            } else if (agentType == AIAgentType.GEOGRAPHY_KNOWLEDGE.getCode()) {
                agentCode = "YOUR_AGENT_ID_GEOGRAPHY_KNOWLEDGE";
            } else if (agentType == AIAgentType.SCIENCE_SPACE.getCode()) {
                agentCode = "YOUR_AGENT_ID_SCIENCE_SPACE";
            } else if (agentType == AIAgentType.AI_TEXT_EXPANSION.getCode()) {
                agentCode = "YOUR_AGENT_ID_AI_TEXT_EXPANSION";
            } else if (agentType == AIAgentType.IQ_TEST.getCode()) {
                agentCode = "YOUR_AGENT_ID_IQ_TEST";
            } else if (agentType == AIAgentType.DATING_TIPS.getCode()) {
                agentCode = "YOUR_AGENT_ID_DATING_TIPS";
            } else if (agentType == AIAgentType.BRAIN_TEASERS.getCode()) {
                agentCode = "YOUR_AGENT_ID_BRAIN_TEASERS";
            } else if (agentType == AIAgentType.THINKING_TRAINING.getCode()) {
                agentCode = "YOUR_AGENT_ID_THINKING_TRAINING";
            } else if (agentType == AIAgentType.CHAT_COMPANION.getCode()) {
                agentCode = "YOUR_AGENT_ID_CHAT_COMPANION";
            } else if (agentType == AIAgentType.PROBABILITY_CALCULATION.getCode()) {
                agentCode = "YOUR_AGENT_ID_PROBABILITY_CALCULATION";
            }
            // An unmapped type reports 80003 through onAgentResult, yet the state below is
            // still advanced.
            if (StringUtils.isEmpty(agentCode)) {
                getInstance().onAgentResult(80003, null, getInstance().getErrorMessage(80003));
            } else {
                logInfo("AFlashAgentHandler", "开始获取智能体结果：" + text + ", type: " + task.status + ", code: " + agentCode);
                AFlash.Companion.getInstance()
                        .chat(getInstance().getContext(), requestId, deviceId, null, agentCode, "text", null, text, null, null,
                                locale, locale, task.callback, task.timeoutRunnable);
            }
            // The text is stored and the state advanced whether or not a chat request was sent.
            agentState.setVoiceToTextResult(text);
            agentState.next();
        }
    }
}
