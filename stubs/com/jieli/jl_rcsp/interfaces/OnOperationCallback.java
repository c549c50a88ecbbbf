// Stand-in for the Jieli RCSP SDK's operation callback (com.jieli.jl_rcsp, not served): one result or one error.
package com.jieli.jl_rcsp.interfaces;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnOperationCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
