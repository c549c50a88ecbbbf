package com.caldatro.module_device.dial.dynamic;

import com.caldatro.module_device.dial.AiInputDialog;

/**
 * AiInputDialog 的输入回调，将输入的文本交给 DialDiyDynamicFragment 处理。
 */
public final class DiyDynamicInputCallback implements AiInputDialog.InputListener {
    public final DialDiyDynamicFragment fragment;

    public DiyDynamicInputCallback(DialDiyDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInput(String text) {
        // The generated image's path becomes the dial background, as the fragment's select-photo
        // callback does; a text that names no file is left there.
        fragment.getViewModel().updateBackground(text);
    }
}
