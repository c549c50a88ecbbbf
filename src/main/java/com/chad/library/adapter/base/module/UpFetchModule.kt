package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModule {

  /**
   * Call this method to add UpFetchModule
   *
   * @return  If you want to use custom settings for this module, you can override this method
   * and return your own
   */
  fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
    // Each call builds a new BaseUpFetchModule bound to the adapter that is passed in.
    return BaseUpFetchModule(baseQuickAdapter)
  }

}
