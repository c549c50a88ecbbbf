/*
 * Forwards each click, with the clicked view, to HomeActivity's static retry handler.
 */
package com.caldatro.hayloufun.v4;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeActivity.onRetryClick(view);
    }
}
