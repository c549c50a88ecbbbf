/*
 * Saves any token header a response carries, then hands the body text to
 * AuthHandler.refreshTokenIfInvalid. If that returns a request, the call is sent again and that
 * response is returned as is. Otherwise the response is rebuilt from the saved text, because
 * string() drained the original body.
 */
package app.net.model;

import android.text.TextUtils;

import com.caldatro.haylou.utils.AuthHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.prefs.PrefsHelper;

public final class TokenInterceptor implements Interceptor {
   /**
    * One lock per instance, passed on each call.
    */
   public final Object lock = new Object();

   @Override
   public final Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      System.currentTimeMillis();
      Response response = chain.proceed(chain.request());
      if (!TextUtils.isEmpty(response.header("token"))) {
         PrefsHelper.setLoginToken(response.header("token"));
      }

      System.currentTimeMillis();
      MediaType contentType = response.body().contentType();
      String responseText = response.body().string();
      request = AuthHandler.refreshTokenIfInvalid(request, responseText, this.lock);
      return request != null
         ? chain.proceed(request)
         : response.newBuilder().body(ResponseBody.create(contentType, responseText)).build();
   }
}
