package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.brivenor.module_mine.ui.activity.LocationCallbackHandler;
import com.caldatro.haylou.utils.map.location.GGLocation;
import com.caldatro.lib_common.utils.LogUtil;

import dial.elements.LocationHelpers;

import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import scheduling.AndroidScheduler;

import subscription.SubscriptionHandle;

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
            SubscriptionHandle subscription = location.subscription;
            if (subscription != null && !subscription.isUnsubscribed()) {
                location.subscription.unsubscribe();
            }
            location.subscription = new ScalarSynchronousObservable<>(locationResult)
                    .h(Schedulers.io())
                    .c(AndroidScheduler.scheduler())
                    .f(new LocationCallbackHandler(this), new LocationHelpers());

    }
}
