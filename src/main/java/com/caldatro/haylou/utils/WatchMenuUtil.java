/*
 * A static lookup table from watch menu ids 1 to 9 to WatchMenuItem entries holding their title
 * string resources. In each entry, the key equals the item's first constructor argument.
 */
package com.caldatro.haylou.utils;

import com.caldatro.haylou.bean.WatchMenuItem;
import com.brarivia.hayloufun.R;

import java.util.HashMap;
import java.util.Map;

public final class WatchMenuUtil {
    //菜单
    public static final Map<Integer,WatchMenuItem> menuItems = new HashMap<Integer,WatchMenuItem>(){{
        put(1,new WatchMenuItem(1,0, R.string.watch_menu_daily_status));
        put(2,new WatchMenuItem(2,0, R.string.watch_menu_heart));
        put(3,new WatchMenuItem(3,0, R.string.watch_menu_spo2));
        put(4,new WatchMenuItem(4,0, R.string.watch_menu_sleep));
        put(5,new WatchMenuItem(5,0,R.string.watch_menu_weather));
        put(6,new WatchMenuItem(6,0, R.string.watch_menu_breath));
        put(7,new WatchMenuItem(7,0,R.string.watch_menu_nfc));
        put(8,new WatchMenuItem(8,0, R.string.watch_menu_aliPay));
        put(9,new WatchMenuItem(9,0, R.string.watch_menu_pressure));
    }};

}
