package com.caldatro.module_device;

/**
 * The R view ids that the code reads through this class.
 */
public final class ViewIds {

    public static final int tv_city_name = R.id.tv_city_name;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_time_offset = R.id.tv_time_offset;

    private ViewIds() {
    }
}
