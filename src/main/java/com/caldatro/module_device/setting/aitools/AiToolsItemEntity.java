/*
 * Base for list items of several view kinds: each subclass fixes its item type at construction,
 * and a multi-type adapter reads it back through getItemType.
 */
package com.caldatro.module_device.setting.aitools;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@StabilityInferred(parameters = 1)
public abstract class AiToolsItemEntity implements MultiItemEntity {
    public final int itemType;

    public AiToolsItemEntity(int i) {
        this.itemType = i;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }
}
