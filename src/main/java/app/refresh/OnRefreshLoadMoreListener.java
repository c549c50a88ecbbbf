/*
 * Adds a load-more callback to the refresh callback, so one implementer serves both RefreshLayout
 * events.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {

    /**
     * 加载更多
     * @param refreshLayout RefreshLayout
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

}
