package com.caldatro.module_home.v2.step;

/**
 * Empty interface that the activity's generated component is cast to during injection.
 */
public interface StepActivityComponent {
}
