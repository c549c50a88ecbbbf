// Stand-in for the Jieli RCSP SDK's bean (com.jieli.jl_rcsp, not served): the watch's network module report; only passed through.
package com.jieli.jl_rcsp.model.device.settings.v0;

public class NetworkInfo {
}
