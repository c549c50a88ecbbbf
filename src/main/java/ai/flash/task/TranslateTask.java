package ai.flash.task;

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
    public final kotlin.coroutines.b_2 coroutineContext;
    public final kotlinx.coroutines.flow.internal.a_2 flowCollector = new kotlinx.coroutines.flow.internal.a_2(this, 1);

    public TranslateTask() {
        resultCallback = new EmptyResultCallback();
        mHandler = new TranslateResultCallback(this);
        coroutineContext = new kotlin.coroutines.b_2(1);
    }

}
