/*
 * A one-argument function with three bodies picked by h. Selector 0 forwards a transition scope to
 * NavHostKt.y, and 1 forwards a destination to NavControllerImpl.k. Any other value turns a
 * ReadingTypeC into a Pair of its minimum and maximum values.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import app.model.Reading;
import app.model.ReadingTypeC;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1 {

    // Selects which of the merged lambda bodies runs.
    public final int h;

    public s_2(int i) {
        this.h = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.h) {
            case 0:
                return NavHostKt.y((AnimatedContentTransitionScope) obj);
            case 1:
                return NavControllerImpl.k((NavDestination) obj);
            default:
                // Both bounds are boxed Doubles passed into the pair as they are, so either side
                // may be null.
                Reading reading = (ReadingTypeC) obj;
                Double minValue = reading.minValue;
                Double maxValue = reading.maxValue;
                return new Pair<>(minValue, maxValue);
        }
    }
}
