/*
 * Callback through which a chosen AiBean is reported to the listener.
 */
package com.caldatro.module_device.setting.aitools;

public interface AiToolSelectListener {
    void onAiToolSelected(AiBean aiTool);
}
