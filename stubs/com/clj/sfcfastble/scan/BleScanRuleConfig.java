// Stand-in for the PrisaVan/SiFli watch SDK class BleScanRuleConfig (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.scan;

public class BleScanRuleConfig {
}
