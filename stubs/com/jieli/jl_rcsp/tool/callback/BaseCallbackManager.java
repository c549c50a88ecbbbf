// Stand-in for the Jieli RCSP SDK's callback registry (com.jieli.jl_rcsp, not served): an event is handed to each registered listener through a CallbackImpl.
package com.jieli.jl_rcsp.tool.callback;

public class BaseCallbackManager {
    public interface CallbackImpl<T> {
        void onPost(T callback);
    }
}
