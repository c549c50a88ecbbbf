/*
 * Reacts to a language list: with at least one entry, the first is handed to the fragment's view
 * model; with a null or empty list, a toast is shown and the hosting activity is closed.
 */
package com.caldatro.module_device.setting.fragment;

import com.caldatro.module_device.entity.LanguageBean;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.UiExtKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageListObserver implements Function1 {
    public final SynLanguageFragment fragment;

    public LanguageListObserver(SynLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SynLanguageFragment fragment = this.fragment;
        if (list != null && !((Collection) list).isEmpty()) {
            // Entries after index 0 are ignored.
            fragment.getViewModel().doLanguage((LanguageBean) list.get(0));
        } else {
            // 没有语言数据时提示并关闭页面
            UiExtKt.showToastWithDuration(fragment.getString(R.string.device_data_empty), true);
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
