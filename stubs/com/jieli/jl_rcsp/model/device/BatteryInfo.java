// Stand-in for the Jieli RCSP SDK's bean (com.jieli.jl_rcsp, not served): the watch's battery report; only passed through.
package com.jieli.jl_rcsp.model.device;

public class BatteryInfo {
}
