/*
 * Keeps an essay answer in step with its edit field. After each edit, the whole current text
 * replaces the answer's content. The before and during change callbacks do nothing.
 */
package com.caldatro.module_device.v2;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public final FeedbackAnswer.EssayAnswer EssayAnswer;

    public InputTextWatcher(FeedbackAnswer.EssayAnswer essayAnswer) {
        this.EssayAnswer = essayAnswer;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the four-letter string "null", not an empty
        // answer.
        String text = String.valueOf(editable);
        FeedbackAnswer.EssayAnswer essayAnswer = this.EssayAnswer;
        essayAnswer.setAnswerContent(text);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
