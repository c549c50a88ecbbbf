/*
 * Runs a callback's call() on the io scheduler, then delivers its result to onNext, or a failure
 * to onError, on the Android main thread.
 */
package app.storage2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RxHelper {

   public interface RequestCallback<T> {
      T call();

      void onError();

      void onNext(T var1);
   }

   public static void runAsync(RxHelper.RequestCallback callback) {
      CallFunc callFunc = new CallFunc(callback);
      Observable.unsafeCreate(callFunc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber(callback));
   }
}
