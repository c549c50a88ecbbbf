/*
 * Stateless model for the home page's edit-cards entry card. Every instance equals every other
 * instance and hashes to 0, so any two edit cards compare equal wherever equality is used.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 首页 "编辑卡片" 入口卡的 model。
 */
@StabilityInferred(parameters = 0)
public final class EditWidget implements WidgetModel {
    public EditWidget() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof EditWidget;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EditWidget(tag=null)";
    }

    /** 参数未被使用。 */
    public EditWidget(int mask) {
    }
}
