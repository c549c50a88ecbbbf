package com.caldatro.haylou.ui.bg;

import com.brivenor.module_mine.ui.activity.DialogActionFunction2;
import com.caldatro.hayloufun.sport.v2.SportFragment;
import com.caldatro.lib_common.base.BaseDialogFragment;
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity;
import com.brarivia.hayloufun.R;

import app.function.ZeroArgFunction;
import kotlin.reflect.KProperty;

/**
 * 按 type 分发的无参函数：
 * type=1 → 为 SportFragment 创建选择照片的 BaseDialogFragment
 */
public final class ViewFactory implements ZeroArgFunction {

    public final int type;
    /** A SportFragment for type 1. */
    public final Object target;

    public ViewFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (type) {
            case 1: {
                SportFragment fragment = (SportFragment) target;
                // A new dialog is built on every call from the select-photo layout, with the
                // fragment passed on to DialogActionFunction2.
                return new BaseDialogFragment<>(
                        R.layout.common_dialog_select_photo,
                        true, (kotlin.jvm.functions.Function1<android.view.WindowManager.LayoutParams, kotlin.Unit>) p -> { p.gravity = android.view.Gravity.BOTTOM; p.width = -1; return kotlin.Unit.INSTANCE; },
                        (kotlin.jvm.functions.Function2) new DialogActionFunction2(fragment, 1));
            }
            // other types: GeomorphologicMapActivity builds its create-name dialog in its own lazy
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
