/*
 * Receives a new target weight, wraps it in a one-entry request map and starts a
 * HomeRepository.setTargetWeight call in the fragment's view model. TargetWeightCollector gets the
 * same weight as a float along with the view model.
 */
package com.caldatro.module_home.v2.weight;

import androidx.collection.ArrayMap;

import com.brarivia.lib_base.utils.BaseActivityKtxKt;
import com.caldatro.module_home.repository.HomeRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WeightTargetUpdater implements Function1<Float, Unit> {
    public final WeightDetailsDayFragment fragment;

    public WeightTargetUpdater(WeightDetailsDayFragment weightDetailsDayFragment) {
        this.fragment = weightDetailsDayFragment;
    }

    @Override
    public Unit invoke(Float param1) {
        Float weight = (Float) param1;
        // Unboxing a null Float throws NullPointerException here, before any request is built.
        float floatValue = weight;

        WeightDetailsDayFragment.Companion companion = WeightDetailsDayFragment.Companion;
        WeightViewModel viewModel = fragment.getViewModel();

        if (viewModel == null) {
            // throw null raises NullPointerException, so nothing is sent when the fragment returns
            // no view model.
            throw null;
        }

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // The request holds only the key targetWeight, mapped to the boxed weight.
        arrayMap.put("targetWeight", weight);


        HomeRepository repository = new HomeRepository();
        // The lambda takes the Continuation from the launcher and runs the suspending
        // setTargetWeight with the prepared map.
        BaseActivityKtxKt.launchAndCollectInViewModel(viewModel, true, (Function1) continuation -> repository.setTargetWeight(arrayMap, (Continuation) continuation),
                new TargetWeightCollector(floatValue, viewModel));

        return Unit.INSTANCE;
    }
}
