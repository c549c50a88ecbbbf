// Stand-in for the Jieli RCSP SDK's bean (com.jieli.jl_rcsp, not served): the watch's sport state report; only passed through.
package com.jieli.jl_rcsp.model.device.health;

public class SportsInfo {
}
