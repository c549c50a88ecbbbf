package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {

  /**
   * Call this method to add LoadMoreModule
   *
   * @return  If you want to use custom settings for this module, you can override this method
   * and return your own
   */
  fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
    // Each call builds a new BaseLoadMoreModule bound to the adapter that is passed in.
    return BaseLoadMoreModule(baseQuickAdapter)
  }

}
