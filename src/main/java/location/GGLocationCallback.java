/*
 * Receives location updates and moves each one onto the main thread: a single-value observable
 * carries the result, is subscribed on the io scheduler and is delivered to
 * LocationCallbackHandler, with LocationHelpers taking errors. The resulting subscription is
 * stored back on the shared GGLocation.
 */
package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.brivenor.module_mine.ui.activity.LocationCallbackHandler;
import com.caldatro.haylou.utils.map.location.GGLocation;
import com.caldatro.lib_common.utils.LogUtil;

import dial.elements.LocationHelpers;

import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public final class GGLocationCallback extends LocationCallback {
    public final GGLocation location;

    public GGLocationCallback(GGLocation hwLocation) {
        this.location = hwLocation;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        LogUtil.log("GGLocation","onLocationResult===");

        if (locationResult == null) {
            return;
        }
            // Cancelling a still-active earlier delivery before starting a new one lets a newer
            // result replace a pending earlier one when updates arrive faster than they are
            // handled.
            Subscription subscription = location.subscription;
            if (subscription != null && !subscription.isUnsubscribed()) {
                location.subscription.unsubscribe();
            }
            location.subscription = ScalarSynchronousObservable.create(locationResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocationCallbackHandler(this), new LocationHelpers());

    }
}
