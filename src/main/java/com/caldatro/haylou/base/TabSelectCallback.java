package com.caldatro.haylou.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectCallback implements Function1 {
    public final BaseTabFragment tabFragment;
    public final int tabIndex;

    public TabSelectCallback(BaseTabFragment baseTabFragment, int i) {
        this.tabFragment = baseTabFragment;
        this.tabIndex = i;
    }

    public final Object invoke(Object obj) {
        this.tabFragment.launchTabTarget(this.tabIndex);
        return Unit.INSTANCE;
    }
}
