/*
 * Drag-support module bound to a quick adapter; it adds nothing beyond what its base constructor
 * sets up.
 */
package com.caldatro.module_device.setting.aitools;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;

public final class AiToolsDraggableModule extends BaseDraggableModule {
    public AiToolsDraggableModule(BaseQuickAdapter adapter) {
        super(adapter);
    }
}
