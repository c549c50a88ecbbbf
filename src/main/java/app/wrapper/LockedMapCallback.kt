/*
 * Bundles several unrelated callback roles into one object, and each role reads the two
 * constructor values as different types. Built with no arguments, it is a lock-guarded map from
 * keys to WeakReferences serving as a greenDAO identity scope. Built with a watch-face manager and
 * a dial callback, it handles the watch's file-list result. As a download listener, it parses a
 * GPS ephemeris file and resumes a coroutine; as an Rx action, it closes a share screen and
 * reports the error. Calling a method outside the role it was built for fails with a
 * ClassCastException.
 */
package app.wrapper

import android.text.TextUtils
import android.util.Log
import rf.LogExporter
import org.greenrobot.greendao.identityscope.IdentityScope
import com.evvirio.lie_sheng_jie.watcha.DialListTask
import com.evvirio.lie_sheng_jie.watcha.LocationTaskCallback
import com.evvirio.lie_sheng_jie.watcha.JieliDialCallback
import com.evvirio.lie_sheng_jie.watcha.JieliWatchFaceManager
import com.google.gson.Gson
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisType
import com.caldatro.module_device.impl.GpsEphemerisManager
import com.brarivia.shareutil.ShareActivity
import download.DownloadListener
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import listener.TaskListener
import rx.functions.Action1

class LockedMapCallback(val target: Any?, val extra: Any) : IdentityScope<Any, Any>, DownloadListener, Action1<Any>, OnWatchOpCallback<ArrayList<FatFile>> {
    /**
     * Identity-scope role: target is the backing map and extra the lock that guards it.
     */
    constructor() :this(HashMap<Any, Any>(),ReentrantLock()){
    }
    /**
     * The arguments are passed in swapped order, so target holds the dial callback and extra the
     * manager, which is what onSuccess and onFailed cast them to.
     */
    constructor(target: JieliWatchFaceManager, extra: JieliDialCallback?) :
    this(extra, target){
    }
    /**
     * lock and unlock let a caller hold the lock across several getNoLock and putNoLock calls,
     * which take no lock themselves.
     */
    override fun lock() {
        (extra as ReentrantLock).lock()
    }

    override fun unlock() {
        (extra as ReentrantLock).unlock()
    }

    override fun get(key: Any): Any? {
        (extra as ReentrantLock).lock()
        val it: Reference<*>?
        try{
            it = (target as HashMap<Any, *>).get(key) as Reference<*>?
        }finally {
            (extra as ReentrantLock).unlock()
        }
        // Values are held weakly, so this returns null both for a missing key and for an entry
        // whose value has been garbage-collected.
        return it?.get()
    }

    override fun put(key: Any, value: Any) {
        (extra as ReentrantLock).lock()
        try{
            (target as HashMap<Any, Any>).put(key, WeakReference(value))
        }finally {
            (extra as ReentrantLock).unlock()
        }
    }

    /**
     * The caller must already hold the lock through lock().
     */
    override fun getNoLock(key: Any): Any? {
        return ((target as HashMap<Any, *>)[key] as Reference<*>?)?.get()
    }

    override fun putNoLock(key: Any, value: Any) {
        (target as HashMap<Any, Any>)[key] = WeakReference(value)
    }

    /**
     * The nested get and remove lock again, which ReentrantLock allows for the same thread, and
     * holding the lock across the check and the removal keeps another thread from replacing the
     * entry in between. The entry is removed only when it holds this exact non-null instance.
     */
    override fun detach(key: Any, value: Any?): Boolean {
        (extra as ReentrantLock).lock()
        try{
            return if (get(key) === value && value != null) {
                remove(key)
                true
            } else {
                false
            }
        }finally {
            (extra as ReentrantLock).unlock()
        }
    }


    override fun remove(keyList: Iterable<Any>) {
        (extra as ReentrantLock).lock()
        try{
            for (it in keyList){
                (target as HashMap<Any?, Any?>).remove(it)
            }
        }finally {
            (extra as ReentrantLock).unlock()
        }
    }

    override fun clear() {
        (extra as ReentrantLock).lock()
        try {
            (target as HashMap<Any, Any>).clear()
        }finally {
            (extra as ReentrantLock).unlock()
        }
    }

    override fun remove(key: Any) {
        (extra as ReentrantLock).lock()
        try{
            (target as HashMap<Any, Any>).remove(key)
        }finally {
            (extra as ReentrantLock).unlock()
        }
    }

    /**
     * Rx error role: t must be a Throwable, and the share screen is closed before the listener
     * learns of the failure.
     */
    override fun call(t: Any) {
        (target as ShareActivity).finish()
        (extra as TaskListener).onError(Exception(t as Throwable))
    }

    override fun onSuccess(result: ArrayList<FatFile>?) {
        val manager = extra as JieliWatchFaceManager
        val callback = target as JieliDialCallback?
        Log.i(manager.tag,"获取所有的表盘成功")
        var waitDownloadFileList: ArrayList<FatFile>? = null
        if (!result.isNullOrEmpty()) {
            Log.i(manager.tag, Gson().toJson(result))
            //过滤掉系统表盘
            waitDownloadFileList = result.filterTo(ArrayList()) {
                val name = it.name ?: ""
                // For example, WATCH01 and watch_face pass, while watch1 (six characters) and
                // dial_01 are dropped.
                !TextUtils.isEmpty(name) && (name.startsWith("WATCH") || name.startsWith("watch")) && name.length >= 7
            }
        }
        if (waitDownloadFileList.isNullOrEmpty()) {
            Log.i(manager.tag, "没有自定义表盘")
            callback?.jieliDial(null)
            return
        }
        // At most one list task is started: while the manager still holds a readTask, a new result
        // is ignored.
        if (manager.readTask == null) {
            val task = DialListTask(JieliWatchFaceManager.watchManager, waitDownloadFileList, callback, LocationTaskCallback(this))
            manager.readTask = task
            task.start()
        }
    }

    override fun onFailed(error: BaseError) {
        Log.i((extra as JieliWatchFaceManager).tag,"获取所有的表盘失败")
        (target as JieliDialCallback?)?.error(error)
    }

    override fun onStart(url: String) {
    }

    override fun reserveRoom(count: Int) {
    }

    override fun onProgress(
        url: String,
        downloaded: Long,
        total: Long,
        progress: Int
    ) {
    }

    override fun onFinish(
        url: String,
        filePath: String
    ) {
        // A CancellableContinuation may be resumed only once, so for a given instance only one of
        // onFinish or onError may run.
        val continuation = (extra) as CancellableContinuation<Ephemeris?>
        val file: Ephemeris? = GpsEphemerisManager.readEphemerisFile(
            target as  EphemerisType,
            filePath
        )

        LogExporter.writeLog("downloadGpsEphemeris succeed $filePath $file", 4)
        // A null parse result resumes the caller with null, the same outcome that onError gives.
        if (file == null) {
            continuation.resume(null)
        } else {
            continuation.resume(file)
        }
    }

    override fun onError(
        url: String,
        msg: String
    ) {
        LogExporter.writeLog("downloadGpsEphemeris onError $msg", 4)
        (extra as CancellableContinuation<Ephemeris?>).resume(null)
    }


}
