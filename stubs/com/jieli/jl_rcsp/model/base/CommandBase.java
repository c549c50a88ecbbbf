// Stand-in for the Jieli RCSP SDK's bean (com.jieli.jl_rcsp, not served): a command frame of the watch protocol; only passed through.
package com.jieli.jl_rcsp.model.base;

public class CommandBase {
}
