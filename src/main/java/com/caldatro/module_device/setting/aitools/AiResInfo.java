/*
 * Immutable value holder tying an integer tool type to a name resource and an icon resource, with
 * equality, hashing and text output over all three fields.
 */
package com.caldatro.module_device.setting.aitools;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AiResInfo {
    public final int type;
    public final int nameResId;
    public final int iconResId;

    public AiResInfo(int type, int nameResId, int iconResId) {
        this.type = type;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof AiResInfo)) {
            return false;
        }
        AiResInfo aiResInfo = (AiResInfo) other;
        return this.type == aiResInfo.type && this.nameResId == aiResInfo.nameResId && this.iconResId == aiResInfo.iconResId;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; since Integer.hashCode returns the value itself,
        // type 1, name 2, icon 3 gives (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.type) * 31) + Integer.hashCode(this.nameResId)) * 31) + Integer.hashCode(this.iconResId);
    }

    @Override
    public final String toString() {
        return "AiResInfo(type=" + this.type + ", nameResId=" + this.nameResId + ", iconResId=" + this.iconResId + ')';
    }
}
