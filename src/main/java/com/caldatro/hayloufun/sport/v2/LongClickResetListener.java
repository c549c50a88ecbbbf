package com.caldatro.hayloufun.sport.v2;

import com.caldatro.hayloufun.sport.v2.view.CircleLongClickView;

/**
 * On a completed long click, posts {@code false} to the running view model's running state.
 */
public final class LongClickResetListener implements CircleLongClickView.OnCircleLongClickListener {
    private final SportRunningDataFragment fragment;

    public LongClickResetListener(SportRunningDataFragment f) {
        this.fragment = f;
    }
    /**
     * postValue delivers the false state to observers on the main thread, even when the click
     * arrives from another thread.
     */
    @Override
    public void onLongClick() {
        ((SportRunningViewModel) fragment.viewModel.getValue()).runningState.postValue(Boolean.FALSE);
    }
}
