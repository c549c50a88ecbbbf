/*
 * Declares the Hilt entry point, installed in the activity component, through which Hilt injects
 * dependencies into a StepDetailsActivity instance.
 */
package com.caldatro.module_home.v2.step;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StepDetailsActivity_GeneratedInjector {
  void injectStepDetailsActivity(StepDetailsActivity stepDetailsActivity);
}
