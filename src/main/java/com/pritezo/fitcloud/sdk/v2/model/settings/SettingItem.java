/*
 * Describes a settings entry identified by a mutable int id, and supplies a shared helper that
 * picks an id no entry in a list is using yet. The helper tries candidate ids upward from the
 * start of the range and checks each one against every item in the list.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings;

import java.util.Iterator;
import java.util.List;

public interface SettingItem {

    int getId();

    void setId(int id);

    /**
     * Shared instance on the interface, so callers can reach the helper as SettingItem.idFinder
     * without creating one.
     */
    SettingItem.IdFinder idFinder = SettingItem.IdFinder.INSTANCE;

    final class IdFinder {

        public static final SettingItem.IdFinder INSTANCE = new SettingItem.IdFinder();

        /**
         * Returns the lowest id in [idMin, idMax] that no item uses,
         * 0 for a null or empty list, or -1 if every id in the range is taken.
         */
        public final int firstUnusedId(List<? extends SettingItem> items, int idMin, int idMax) {
            int id = -1;
            if (items == null || items.isEmpty()) {
                id = 0;
            } else if (idMin <= idMax) {
                // Worked example: with ids {1, 2, 4} and range [1, 5], the scan rejects 1 and 2
                // and returns 3. With range [1, 2] it stops at idMax and returns -1. A non-empty
                // list with idMin greater than idMax also returns -1.
                while (true) {
                    boolean free = true;
                    Iterator<? extends SettingItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (idMin == iterator.next().getId()) {
                            free = false;
                            break;
                        }
                    }
                    if (free) {
                        id = idMin;
                        break;
                    } else if (idMin == idMax) {
                        break;
                    } else {
                        idMin++;
                    }
                }
            }
            return id;
        }
    }
}
