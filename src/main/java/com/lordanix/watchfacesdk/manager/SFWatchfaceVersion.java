/*
 * Holds the SDK's version string as a single public constant.
 */
package com.lordanix.watchfacesdk.manager;

public class SFWatchfaceVersion {

    public static final String Version = "2.0.36";
}
