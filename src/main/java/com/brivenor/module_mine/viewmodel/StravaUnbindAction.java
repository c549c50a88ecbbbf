/*
 * Unbinds the STRAVA partner authorization. It builds the partner info, logs the action, and hands
 * an unbind request body plus two result callbacks to the view model's launchRequest. It then
 * returns Unit at once, without waiting for the request to finish.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.ui.activity.HealthDataFunction1;
import com.brivenor.module_mine.ui.activity.UiUpdateFunction1;
import com.caldatro.lib_common.bean.PartnerAuthorityInfo;

import app.function.ZeroArgFunction;

import kotlin.Unit;

import rf.LogExporter;

// Unbinds the Strava authorization through the view model.
public final class StravaUnbindAction implements ZeroArgFunction {
    public final StravaConnectViewModel viewModel;

    public StravaUnbindAction(StravaConnectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only the STRAVA name is given explicitly. The 2 and the nulls are the constructor's
        // remaining arguments, passed as they stand.
        PartnerAuthorityInfo partnerAuthorityInfo = new PartnerAuthorityInfo("STRAVA", null, 2, null);
        StravaConnectViewModel viewModel = this.viewModel;
        // One dispatcher serves both result callbacks, which wrap it with the values 2 and 3.
        ViewActionDispatcher dispatcher = new ViewActionDispatcher(viewModel, 0);
        // The log line is written before launchRequest, so it is recorded even if the request
        // never completes.
        LogExporter.writeLog("StravaAuth unbind", 4);
        // The unbind body gets the view model and partner info, with a null last argument. The two
        // booleans are passed to launchRequest unchanged.
        viewModel.launchRequest(true, false,
                new StravaConnectViewModel$unbind$1(viewModel, partnerAuthorityInfo, null),
                new HealthDataFunction1(dispatcher, 2),
                new UiUpdateFunction1(dispatcher, 3));
        return Unit.INSTANCE;
    }
}
