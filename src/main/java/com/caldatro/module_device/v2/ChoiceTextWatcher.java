package com.caldatro.module_device.v2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChoiceTextWatcher implements TextWatcher {
    public final ProjectFeedbackActivity.ChoiceSingleTextAdapter ChoiceSingleTextAdapter;

    public ChoiceTextWatcher(ProjectFeedbackActivity.ChoiceSingleTextAdapter choiceSingleTextAdapter) {
        this.ChoiceSingleTextAdapter = choiceSingleTextAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Writes the free text to the answer's selectStore, apart from the selected choice. A null Editable
        // becomes the string "null".
        this.ChoiceSingleTextAdapter.getAnswers().setSelectStore(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
