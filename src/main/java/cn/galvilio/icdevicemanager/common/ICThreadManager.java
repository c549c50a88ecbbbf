/*
 * Runs tasks on Android threads through Handlers. One shared instance owns a default HandlerThread
 * named workThread, a Handler on the main looper, and extra HandlerThreads kept by tag. Callers
 * get the instance from shared(), which runs init before returning it, and then post ICThreadTask
 * objects; each task's onRun is called on the looper of the chosen handler. deInit stops the
 * default thread and clears the instance, so the next shared() builds a fresh one.
 */
package cn.galvilio.icdevicemanager.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public class ICThreadManager {

    private HashMap<String, HandlerThread> workHandlerThreads;
    private HashMap<String, Handler> workHandlers;
    
    /**
     * Posts to any given handler, such as one from addWorkThread, so the task runs on that
     * handler's thread.
     */
    public void runOnWorkThread(Handler handler, final ICThreadTask task){
        handler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }
    
    public void runOnWorkThread(final ICThreadTask task){
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }
    
    private void init(){
        workHandlers = new HashMap<>();
        workHandlerThreads = new HashMap<>();
        // The thread must be started before getLooper can return the looper that workHandler is
        // built on.
        workHandlerThread = new HandlerThread("workThread");
        workHandlerThread.start();
        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler(workHandlerThread.getLooper());
    }
    
    public static ICThreadManager shared(){
        // Creation and init both happen inside the lock, so concurrent first calls get one
        // instance whose threads are already running.
        synchronized (___lock) {
            if(____gsMgr == null){
                ____gsMgr = new ICThreadManager();
                ____gsMgr.init();
            }
        }
        return ____gsMgr;
    }
    
    public Handler addWorkThread(String tag){
        synchronized (___lock2) {
            // Reusing a tag returns the handler already registered for it, so removeWorkThread
            // stops the one thread for that tag.
            Handler existing = workHandlers.get(tag);
            if(existing != null){
                return existing;
            }
            HandlerThread thread = new HandlerThread(tag);
            thread.start();
            Handler handler = new Handler(thread.getLooper());
            workHandlerThreads.put(tag, thread);
            workHandlers.put(tag, handler);
            return handler;
        }
    }
    
    /**
     * Only the default thread is quit and tagged threads keep running; afterwards
     * runOnWorkThread(task) or runOnMainThread on this old instance throws NullPointerException.
     */
    public void deInit(){
        workHandler = null;
        mainHandler = null;
        workHandlerThread.quitSafely();
        ____gsMgr = null;
    }
    
    public void removeWorkThread(String tag){
        synchronized (___lock2) {
            HandlerThread thread = workHandlerThreads.get(tag);
            if(thread != null){
                // quitSafely lets messages that are already due run before the looper stops; an
                // unknown tag removes nothing.
                thread.quitSafely();
            }
            workHandlerThreads.remove(tag);
            workHandlers.remove(tag);
        }
    }
    
    public void runOnMainThread(final ICThreadTask task){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }
    
    public HandlerThread workHandlerThread;
    private Handler workHandler;
    private Handler mainHandler;
    
    private static ICThreadManager ____gsMgr = null;
    private final static Integer ___lock = 1;
    /**
     * Same object as ___lock, so tag changes and shared() all use one monitor.
     */
    private final static Integer ___lock2 = ___lock;
    
    public static interface ICThreadTask{
        void onRun();
    }
}
