// Stand-in for the PrisaVan/SiFli watch SDK class SFLogManagerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.log;

public class SFLogManagerCallback {
}
