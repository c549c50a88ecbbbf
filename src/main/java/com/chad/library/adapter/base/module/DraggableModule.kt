package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface DraggableModule {

  /**
   * Call this method to add DraggableModule
   *
   * @return  If you want to use custom settings for this module, you can override this method
   * and return your own
   */
  fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
    // Each call builds a new BaseDraggableModule bound to the adapter that is passed in.
    return BaseDraggableModule(baseQuickAdapter)
  }
}
