// Stand-in for the QQ open SDK (com.tencent.connect.common, not served): the listeners of the QQ requests in flight, by request code.
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

import java.util.HashMap;
import java.util.Map;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();
    private final Map<Integer, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setListenerWithRequestcode(int requestCode, IUiListener listener) {
        listeners.put(requestCode, listener);
    }

    public synchronized IUiListener getListnerWithRequestCode(int requestCode) {
        return listeners.get(requestCode);
    }
}
