/*
 * Cast target for generatedComponent() in Hilt_TestAppDateActivity.inject, which injects the
 * activity.
 */
package com.caldatro.hayloufun.test;

public interface TestAppDateInjector {
  void injectTestAppDateActivity(TestAppDateActivity activity);
}
