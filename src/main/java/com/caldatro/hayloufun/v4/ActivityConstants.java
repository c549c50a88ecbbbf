/*
 * Holds one shared instance of an otherwise empty abstract type through a nested subclass.
 */
package com.caldatro.hayloufun.v4;

public abstract class ActivityConstants {

    public static final class DefaultInstance extends ActivityConstants {
        public static final ActivityConstants.DefaultInstance instance = new ActivityConstants.DefaultInstance();
    }
}
