/*
 * Immutable pair of the current and target step counts for the step card, compared and hashed on
 * both values.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 步数卡片信息：当前步数与目标步数。
 */
@StabilityInferred(parameters = 1)
public final class StepCardInfo {
    public final int currentSteps;
    public final int targetSteps;

    public StepCardInfo(int currentSteps, int targetSteps) {
        this.currentSteps = currentSteps;
        this.targetSteps = targetSteps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StepCardInfo)) {
            return false;
        } else {
            StepCardInfo stepCardInfo = (StepCardInfo) other;
            if (this.currentSteps != stepCardInfo.currentSteps) {
                return false;
            } else {
                return this.targetSteps == stepCardInfo.targetSteps;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, and Integer.hashCode returns the value itself. For 5000
        // current and 8000 target steps, the hash is 8000 + 5000 × 31 = 163000.
        return Integer.hashCode(this.targetSteps) + (Integer.hashCode(this.currentSteps) * 31);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.f.c(this.currentSteps, this.targetSteps, "StepCardInfo(currentSteps=", ", targetSteps=", ")");
    }
}
