package com.caldatro.module_home.v2.weight;

import android.os.Parcelable;

import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem;
import com.caldatro.module_login.bean.TokenBean;
import com.caldatro.module_login.viewmodel.LoginViewModel;
import com.brarivia.lib_base.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose type picks the action: type 0 deletes a weight entry, any other
 * value completes a login.
 */
public final class WeightDispatchCallback implements Function1 {
    public final int type;
    public final BaseViewModel viewModel;
    public final Parcelable item;
    public final Object extra;

    /**
     * The argument order here differs from the field order; type comes last.
     */
    public WeightDispatchCallback(BaseViewModel viewModel, Parcelable item, Object extra, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object result) {
        int i = this.type;
        Parcelable item = this.item;
        Object extra = this.extra;
        BaseViewModel viewModel = this.viewModel;
        // Each branch casts the stored fields to concrete types, so a view model, item or extra of
        // another class throws ClassCastException when the callback runs.
        switch (i) {
            // Deletes the stored WeightNodeItem through WeightViewModel and hands the stored
            // Function1 to delWeightForDb.
            case 0:
                Boolean isConfirmed = (Boolean) result;
                ((WeightViewModel) viewModel).delWeightForDb((WeightNodeItem) item, (Function1) extra);
                break;
            // Passes the stored AppDomain and String together with the TokenBean received as the
            // result to loginSucceeded.
            default:

                ((LoginViewModel) viewModel).loginSucceeded((AppDomain) item, (String) extra, (TokenBean) result);

        }
        return Unit.INSTANCE;
    }


}
