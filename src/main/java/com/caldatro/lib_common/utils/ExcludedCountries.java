package com.caldatro.lib_common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Country codes whose addresses LocationUtils.getAddressString shows as "--". The source names
 * none, so the list starts empty.
 */
public final class ExcludedCountries {
    private static final List<String> CODES = new ArrayList<>();

    public static List<String> getCodes() {
        return CODES;
    }
}
