/*
 * Holds one final reference to an AiInputDialog so it can be passed around as a single object.
 */
package com.caldatro.module_device.dial;

public final class AiInputDialogHolder {
    public final AiInputDialog dialog;

    public AiInputDialogHolder(AiInputDialog dialog) {
        this.dialog = dialog;
    }
}
