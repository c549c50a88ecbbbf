/*
 * Holds a tips string as an AiToolsItemEntity item built with argument 3.
 */
package com.caldatro.module_device.setting.aitools

data class TipsBean(val tips: String) : AiToolsItemEntity(3)
