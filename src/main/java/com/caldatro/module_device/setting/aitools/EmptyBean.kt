/*
 * Data class list item with an optional tag, built on AiToolsItemEntity with argument 4.
 */
package com.caldatro.module_device.setting.aitools

data class EmptyBean(val tag: String="") : AiToolsItemEntity(4)
