package com.caldatro.hayloufun.sport.test;

import android.view.View;

import com.caldatro.module_device.entity.ToolItem;
import com.caldatro.module_device.setting.item.ToolItemViewDelegate;

import kotlin.jvm.functions.Function1;

/**
 * Field roles depend on type: the tool item's delegate in target and the item in payload.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int type;

    public ActionClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.type) {
            default: {
                ToolItemViewDelegate delegate = (ToolItemViewDelegate) this.target;
                ToolItem item = (ToolItem) this.payload;
                // Without onItemSelected set, the click does nothing. The callback gets the item's
                // enum tool, not the item itself.
                Function1 onToolClick = delegate.getOnItemSelected();
                if (onToolClick != null) {
                    onToolClick.invoke(item.getEnumTool());
                }
                break;
            }
        }
    }
}
