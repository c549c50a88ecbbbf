// Stand-in for the PrisaVan/SiFli watch SDK class ErrorCode (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.qw.lib.data;

public class ErrorCode {
}
