/*
 * Callback contract through which a clicked item option hands its AiBean to a listener.
 */
package com.caldatro.module_device.setting.aitools

interface OnItemOptionClickListener {
    fun onItemOptionClick(aiBean: AiBean)
}
