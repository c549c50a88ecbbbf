// Stand-in for the Jieli RCSP SDK's error bean (com.jieli.jl_rcsp, not served): the code a failed watch operation reports.
package com.jieli.jl_rcsp.model.base;

public class BaseError {
    private final int code;

    public BaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
