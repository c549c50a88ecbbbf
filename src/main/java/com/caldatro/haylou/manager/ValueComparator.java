package com.caldatro.haylou.manager;

import com.caldatro.lib_room.table.StressItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    public final int comparatorId;

    public ValueComparator(int i) {
        this.comparatorId = i;
    }

    // Id 0 orders quotas by (exact - floor) in reverse; any other id orders stress items by allMin().
    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        int i = this.comparatorId;
        if (i == 0) {
            // Reading rhs first reverses the order, so larger remainders lead: exact 2.7 with
            // floor 2 gives 0.7 and sorts before exact 3.2 with floor 3, giving 0.2.
            ZoneQuotaAllocator.Quota quota = (ZoneQuotaAllocator.Quota) rhs;
            double exact = quota.getExact();
            double floor = quota.getFloor();
            ZoneQuotaAllocator.Quota quota2 = (ZoneQuotaAllocator.Quota) lhs;
            return ComparisonsKt.compareValues(Double.valueOf(exact - floor), Double.valueOf(quota2.getExact() - quota2.getFloor()));
        }
        // Stress items sort ascending by allMin().
        return ComparisonsKt.compareValues(((StressItem) lhs).allMin(), ((StressItem) rhs).allMin());
    }
}
