/*
 * Supplies the edit-button widget as a LiveData holding one default EditWidget. The value never
 * changes, because observe, release and loadData do nothing. Load priority and span size are both
 * fixed at 2.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldatro.module_home.homeV2.widget.EditWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType

/**
 * 编辑按钮数据加载器
 */
class EditDataLoader : WidgetDataLoader<EditWidget>() {

	override fun getLoadPriority(): Int = 2

	private val liveData = MutableLiveData(EditWidget())

	override fun getLiveData() = liveData

	override val spanSize = 2

	override fun getWidgetType(): WidgetType = WidgetType.EDIT

	override fun observe(owner: LifecycleOwner) {
		// no-op
	}

	override fun release() {
	}

	override suspend fun loadData() {
	}
}
