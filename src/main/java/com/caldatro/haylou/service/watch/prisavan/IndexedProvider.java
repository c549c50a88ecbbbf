/*
 * Builds one of several objects on demand, chosen by the index fixed at construction: invoke
 * switches on it and returns a repository, the watch control helper, a permission list, Glide
 * request options, Unit, or for any other index a map keyed by CharDirectionality value. Apart
 * from Unit, each call creates a new object, so callers never share an instance.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.caldatro.module_device.repository.DeviceRepository;
import com.caldatro.module_home.repository.HomeRepository;
import com.caldatro.module_home.repository.WomanRepository;
import com.brarivia.hayloufun.R;

import java.util.LinkedHashMap;

import app.function.ZeroArgFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharDirectionality;

public final class IndexedProvider implements ZeroArgFunction {
    public final int index;

    public IndexedProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new PrisaVanWatchControlHelper();
            case 1:
                return new HomeRepository();
            case 2:
                // The runtime permissions Android requires for Bluetooth scanning and for
                // connecting to a device.
                return new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
            case 3:
                return new DeviceRepository();
            case 4:
                return new HomeRepository();
            case 5:
                return new WomanRepository();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Center-crops, shows the same drawable as placeholder and as error image, and
                // loads at high priority.
                return ((RequestOptions) new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.bg_default_permission)
                        .error(R.mipmap.bg_default_permission)
                        .priority(Priority.HIGH));
            // Any index not listed above, negative ones included, builds a map from each
            // CharDirectionality value to its entry, kept in entry order.
            default:
                Iterable entries = CharDirectionality.getEntries();
                // mapCapacity sizes for the entry count, or for 10 when the count is unknown, and
                // the result is raised to at least 16; for 10 it gives 10 / 0.75 + 1 = 14, so 16
                // is used.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                if (capacity < 16) capacity = 16;
                LinkedHashMap destination = new LinkedHashMap(capacity);
                for (Object element : entries) {
                    CharDirectionality it = (CharDirectionality) element;
                    // An entry whose value equals an earlier one would replace it in the map.
                    destination.put(it.getValue(), element);
                }
                return destination;
        }
    }
}
