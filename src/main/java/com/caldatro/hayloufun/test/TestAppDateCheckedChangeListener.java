/*
 * Forwards each RadioGroup checked change, with the group and the newly checked id, to the static
 * TestAppDateActivity.onDomainRadioChanged.
 */
package com.caldatro.hayloufun.test;

import android.widget.RadioGroup;

/**
 * @see android.widget.RadioGroup.OnCheckedChangeListener
 *
 */
public final  class TestAppDateCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
      @Override
      public final  void onCheckedChanged(RadioGroup group, int checkedId) {
        TestAppDateActivity.onDomainRadioChanged(
                group,checkedId
                );
      }
    }
