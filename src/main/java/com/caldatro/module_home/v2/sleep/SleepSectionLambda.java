/*
 * Captures every argument of a SleepComposeScreen.SleepStatItem call and repeats that call when
 * invoked with a Composer. The arguments are a title, an entry list, three texts, a color, a
 * modifier, a nested Function2 content, a flag and an action. Besides the change flags it stores a
 * second int, defaults, which is forwarded unchanged as the last argument.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepSectionLambda implements Function2 {
    public final String title;
    public final List entries;
    public final String firstText;
    public final String secondText;
    public final long color;
    public final Modifier modifier;
    public final Function2 content;
    public final String thirdText;
    public final boolean flag;
    public final af.a_2 action;
    public final int changed;
    /**
     * Forwarded as is, unlike changed, which gets its lowest bit set.
     */
    public final int defaults;

    public SleepSectionLambda(String title, List entries, String firstText, String secondText, long color, Modifier modifier, Function2 content, String thirdText, boolean flag, af.a_2 action, int changed, int defaults) {
        this.title = title;
        this.entries = entries;
        this.firstText = firstText;
        this.secondText = secondText;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.thirdText = thirdText;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The arguments follow the field order exactly, and content is passed on without being
        // invoked here; with changed = 2 and defaults = 0, SleepStatItem receives
        // updateChangedFlags(3) and 0.
        SleepComposeScreen.SleepStatItem(this.title, this.entries, this.firstText, this.secondText, this.color, this.modifier, this.content, this.thirdText, this.flag, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
