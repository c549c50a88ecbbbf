/*
 * Passes each click's view straight to the static TestAppDateActivity.onHkServerClick and keeps no
 * state.
 */
package com.caldatro.hayloufun.test;

import android.view.View;

/**
 * @see View.OnClickListener
 *
 */
public final  class TestAppDateOtherClickListener implements android.view.View.OnClickListener {
      @Override
      public final  void onClick(View view) {
        TestAppDateActivity.onHkServerClick(
                view
                );
      }
    }
