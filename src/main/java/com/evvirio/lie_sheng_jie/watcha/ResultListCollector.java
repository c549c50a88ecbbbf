/*
 * Plays one of two roles, chosen by the constructor: a growable list filled through add and
 * addAll, or an operation callback that logs whether setting the current watch face succeeded. The
 * callback logs under the tag of the manager reached through the wrapper's install thread. The
 * list methods cast items to ArrayList and the callback methods cast it to InstallCallbackWrapper,
 * so calling the other role's methods throws ClassCastException.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.util.Log;

import wrapper.InstallCallbackWrapper;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ResultListCollector implements OnWatchOpCallback {
    public final Object items;
    public ResultListCollector(InstallCallbackWrapper wrapper) {
        this.items = wrapper;
    }

    public ResultListCollector(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object item) {
        ((ArrayList)items).add(item);
    }

    /**
     * Spreads arrays, collections, iterables and iterators into the list in their own order; null
     * is ignored and any other type throws UnsupportedOperationException.
     */
    public void addAll(final Object element) {
        if (element != null) {
            if (element instanceof Object[]) {
                Object[] array = (Object[])element;
                int numToAdd = array.length;
                if (numToAdd > 0) {
                    ((ArrayList)items).ensureCapacity(((ArrayList)items).size() + numToAdd);
                    Collections.addAll(((ArrayList)items), array);
                }
            } else if (element instanceof Collection) {
                ((ArrayList)items).addAll((Collection)element);
            } else if (element instanceof Iterable) {
                for (Object object : (Iterable)element) {
                    ((ArrayList)items).add(object);
                }
            } else if (element instanceof Iterator) {
                for (Iterator it = (Iterator)element; it.hasNext();) {
                    Object object = it.next();
                    ((ArrayList)items).add(object);
                }
            }
            else {
                throw new UnsupportedOperationException("Don't know how to spread " + element.getClass());
            }
        }
    }

    @Override
    public void onFailed(BaseError baseError) {
        Log.i(((WatchFaceInstallThread)((InstallCallbackWrapper)items).installThread).manager.tag, "设置当前表盘失败");
    }

    @Override
    public void onSuccess(Object obj) {
        FatFile currentFile = (FatFile)obj;
        Log.i(((WatchFaceInstallThread)((InstallCallbackWrapper)items).installThread).manager.tag, "设置当前表盘成功");
    }
}
