// Stand-in for the Jieli RCSP SDK's watch-operation callback (com.jieli.jl_rcsp, not served): one result or one error per operation.
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
