/*
 * A base Android ViewModel that gives screens a shared set of LiveData signals, plus helpers that
 * run work tied to the model's lifetime. Request helpers wrap a caller-supplied Flow so that its
 * upstream runs on IO, while its start and completion hooks post loading and completion signals on
 * the main thread through UiBehaviour. Rx subscriptions registered on the main thread are kept in
 * a list that is created on first use and unsubscribed when the ViewModel is cleared. showLoading
 * and stopLoading broadcast a LoadingData event on LiveEventBus instead of going through
 * UiBehaviour.
 */
package com.caldatro.haylou.base

import android.app.Application
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.data.LoadingData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rx.Subscription

open class BaseViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {
    /**
     * Stays null until the first addSubscription, so a model that never registers one has nothing
     * for unsubscribeAll to release.
     */
    private var subscriptionList: ArrayList<Subscription>? = null
    val uiBehaviour: UiBehaviour by lazy {
        UiBehaviour()
    }

    inner class UiBehaviour() {
        /**
         * These Void? signals carry no data: each setValue(null) is itself the event, so observers
         * fire on every assignment.
         */
        val loadingState: MutableLiveData<Void?> by lazy { MutableLiveData<Void?>() }

        val completionState: MutableLiveData<Void?> by lazy { MutableLiveData<Void?>() }

        private val toastMessage: MutableLiveData<String?> = MutableLiveData<String?>()

        val errorState: MutableLiveData<Void?> by lazy { MutableLiveData<Void?>() }

        /** Set when the screen is to close (BaseVmActivity and BaseVmFragment finish it). */
        val finishState: MutableLiveData<Void?> by lazy { MutableLiveData<Void?>() }

        /**
         * Returns the mutable instance itself, so callers can post toasts directly.
         */
        fun getToastMessage(): MutableLiveData<String?> {
            return toastMessage
        }
    }

    private fun unsubscribeAll() {
        val subscriptions = subscriptionList ?: return
        val iterator = subscriptions.iterator()
        while (iterator.hasNext()) {
            val subscription = iterator.next()
            // Entries that are already unsubscribed are skipped, and the list is then cleared, so
            // a repeated call finds nothing to do.
            if (!subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
        subscriptions.clear()
    }

    /**
     * 添加一个新的订阅关系
     * @param subscription [Subscription]
     */
    fun addSubscription(subscription: Subscription) {
        // Registering from any other thread throws, which keeps the unsynchronized list confined
        // to the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw RuntimeException("it is not main thread")
        }
        subscriptionList?:ArrayList<Subscription>().also { subscriptionList = it }
        subscriptionList?.add(subscription)
    }

    /**
     * 对错误请求进行处理
     * @param exception Throwable?
     */
    fun handleRequestError(exception: Throwable?) = when (exception) {
        is ResponseThrowable -> {
            // Uses setValue, so this must run on the main thread; a null exception posts a null
            // toast.
            uiBehaviour.getToastMessage().value = exception.errorMessage
        }
        else -> {
            uiBehaviour.getToastMessage().value = exception?.message
        }
    }

    /**
     * @param needCatchException 是否需要捕获异常
     */
    fun launchUI(
        needCatchException: Boolean = true,
        context: CoroutineContext = Dispatchers.Main,
        block: suspend () -> Unit
    ) {
        // The coroutine is cancelled with viewModelScope. Only when needCatchException is true are
        // Exceptions from block caught and printed; otherwise they escape the coroutine.
        viewModelScope.launch(context) {
            if (needCatchException) {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                block()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribeAll()
    }


    /**
     * ON_CREATE事件生命周期
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    /**
     * ON_RESUME事件生命周期
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    /**
     * ON_DESTROY事件的生命周期
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    open fun onOnDestroy() {

    }

    /**
     * Returns a cold flow, so nothing runs until the caller collects it. The first flowOn moves
     * only doRequest's flow to IO, while the later flowOn(Main) runs onStart and onCompletion on
     * the main thread. There is no catch here, so errors reach the collector, but completionState
     * is still posted.
     */
    suspend fun <T> request(
        needShowLoadingDialog: Boolean = false,
        doRequest: suspend () -> Flow<T>
    ): Flow<T> = //重点：这里一定要注意，Flow接口所有操作的执行上下文环境默认是在被调用处的协程上下文里。
        //对于collect、toList、toSet等末端操作符来说也是一样的，默认也是执行在被调用处的协程上下文里。
        //例如这些操作符默认是在UI线程中执行的，如果想放在子线程中进行需要使用flowOn来指定执行的上下文环境
        doRequest.invoke().flowOn(Dispatchers.IO)
            .onStart {
                //你可以在合适的机会隐藏掉这个弹窗，在界面ui初始化完毕，或者解析完一半的数据之时，具体自定义发挥
                LogUtil.b("FatWeightRepository", "onStart========")
                if (needShowLoadingDialog) {
                    // Loading is signalled only on request, yet completion is always posted, so
                    // observers must tolerate a completion that has no matching loading signal.
                    uiBehaviour.loadingState.value = null
                }
            }.onCompletion {
                //completionState 这个属性是当请求完成的时候，无论成功或者失败都要对这个弹窗ui进行关闭
                uiBehaviour.completionState.value = null
                LogUtil.b("FatWeightRepository", "onCompletion========")
            }.flowOn(Dispatchers.Main)


    /**
     * Launched in viewModelScope and returns the Job. Emitted values are discarded: each emission
     * posts the success toast, so an empty flow posts none and three emissions post three.
     */
    fun <T> requestWithNoData(
        needShowLoadingDialog: Boolean = false,
        needShowToast: Boolean = false,
        successToastContent: String = "",
        failureToastContent: String = "",
        doRequest: suspend () -> Flow<T>
    ): Job = viewModelScope.launch {
        //重点：这里一定要注意，Flow接口所有操作的执行上下文环境默认是在被调用处的协程上下文里。
        //对于collect、toList、toSet等末端操作符来说也是一样的，默认也是执行在被调用处的协程上下文里。
        //例如这些操作符默认是在UI线程中执行的，如果想放在子线程中进行需要使用flowOn来指定执行的上下文环境
        doRequest.invoke().flowOn(Dispatchers.IO)
            .onStart {
                //你可以在合适的机会隐藏掉这个弹窗，在界面ui初始化完毕，或者解析完一半的数据之时，具体自定义发挥
                LogUtil.b("FatWeightRepository", "onStart========")
                if (needShowLoadingDialog) {
                    uiBehaviour.loadingState.value = null
                }
            }.catch { throwable ->
                if (needShowToast) {
                    uiBehaviour.getToastMessage().value =
                        if (TextUtils.isEmpty(failureToastContent)) {
                            // A non-empty failureToastContent wins. With an empty one, a
                            // ResponseThrowable shows its errorMessage and any other throwable
                            // shows its message. catch swallows the error, so the Job completes
                            // normally.
                            if (throwable is ResponseThrowable) {
                                throwable.errorMessage
                            } else {
                                throwable.message
                            }
                        } else {
                            failureToastContent
                        }
                }
            }.onCompletion {
                //completionState 这个属性是当请求完成的时候，无论成功或者失败都要对这个弹窗ui进行关闭
                uiBehaviour.completionState.value = null
                LogUtil.b("FatWeightRepository", "onCompletion========")
            }.flowOn(Dispatchers.Main).collect {
                if (needShowToast) {
                    uiBehaviour.getToastMessage().value = successToastContent
                }
            }
    }

    fun showLoading() {
        // Posts to the app-wide bus, so any observer of LoadingData reacts, independently of
        // uiBehaviour.loadingState.
        LiveEventBus.get(LoadingData::class.java).post(
            LoadingData(isShow = true)
        )
    }

    fun stopLoading() {
        LiveEventBus.get(LoadingData::class.java).post(
            LoadingData(isShow = false)
        )
    }
}
