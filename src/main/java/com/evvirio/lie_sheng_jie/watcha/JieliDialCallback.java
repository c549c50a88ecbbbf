package com.evvirio.lie_sheng_jie.watcha;

import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

/**
 * Receives the custom watch faces read from the watch (null when there are none), or the error of
 * the listing.
 */
public interface JieliDialCallback {
    void jieliDial(List<JieliWatchInfo> watchList);

    void error(BaseError error);
}
