package ai.flash.task;

import app.fenvabex.FenvaBex;

import com.qw.lib.data.ErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 翻译任务的状态与回调
 */
public final class TranslateTask {

    /**
     * mHandler receives translation results. It clears busy and reports only while cancelled is
     * false.
     */
    public final TranslateResultCallback mHandler;
    /** 空结果回调：忽略收到的参数 */
    public final EmptyResultCallback resultCallback;
    /** 标记当前是否有任务执行中 */
    public boolean busy = false;
    /** 标记当前任务是否被取消 */
    public boolean cancelled = false;
    /**
     * Default values are 1 and 2.
     */
    public int initialState = 1;
    public int doneState = 2;
    /** The agent-list failure callback: failures are ignored, as the list is. */
    public final Function2<String, ErrorCode, Unit> coroutineContext = (requestId, error) -> Unit.INSTANCE;
    /**
     * The chat failure callback: clears busy and, unless cancelled, reports the error code (80031
     * when it is not a number) to FenvaBex.
     */
    public final Function2<String, ErrorCode, Unit> flowCollector = (requestId, error) -> {
        busy = false;
        if (!cancelled) {
            FenvaBex.logError("AFlashTranslateHandler", "code: " + error.getCode() + ", msg: " + error.getMessage());
            int code = 80031;
            try {
                code = Integer.parseInt(error.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            FenvaBex.getInstance().onTranslateCompleted(code, null, error.getMessage());
        }
        return Unit.INSTANCE;
    };

    public TranslateTask() {
        resultCallback = new EmptyResultCallback();
        mHandler = new TranslateResultCallback(this);
    }

}
