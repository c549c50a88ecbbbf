package app.storage2;

import app.dortetor.l;

import rx.schedulers.Schedulers;

public final class RxHelper {

   public interface RequestCallback<T> {
      T call();

      void onError();

      void onNext(T var1);
   }

   /**
    * callback.call() runs on Schedulers.io(), and its result reaches callback through
    * ResultSubscriber.
    */
   public static void runAsync(RxHelper.RequestCallback callback) {
      CallFunc callFunc = new CallFunc(callback);
      l.f.c().getClass();
      new rx.c<>(callFunc).h(Schedulers.io()).c(kg.a_2.a()).d(new ResultSubscriber(callback));
   }
}
