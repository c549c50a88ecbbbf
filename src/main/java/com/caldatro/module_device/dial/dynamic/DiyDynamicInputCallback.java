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
        // Passes the text to the fragment unchanged, with no check or trimming here.
        fragment.handleAiInput(text);
    }
}
