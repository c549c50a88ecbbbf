// Stand-in for the Nadal/YC watch SDK's on/off int annotation (vendor SDK, not served).
package com.yc.nadalsdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SwitchState {
    int OFF = 0;
    int ON = 1;
}
