/*
 * Adapts EasingFunctionsKt.f to Easing, passing each fraction straight through.
 */
package androidx.compose.animation.core;

public final class e_2 implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float fraction) {
        return EasingFunctionsKt.f(fraction);
    }
}
