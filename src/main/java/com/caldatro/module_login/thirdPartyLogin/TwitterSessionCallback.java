/*
 * After Twitter authorization succeeds, builds its own Retrofit AccountService on the active
 * session and calls verifyCredentials to fetch the user. The SDK's HTTP client is extended with
 * logging and OAuth 1.0a signing for this call. TwitterUserCallback then passes that user to the
 * TwitterLoginCallback held by the TwitterLoginChecker. An authorization failure goes to the same
 * callback.
 */
package com.caldatro.module_login.thirdPartyLogin;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.internal.TwitterApi;
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor;
import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;
import com.twitter.sdk.android.core.models.BindingValues;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.services.AccountService;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.brarivia.lib_base.base.HttpLogInterceptor;

public final class TwitterSessionCallback extends Callback<TwitterSession> {

    /**
     * Supplies the TwitterLoginCallback that both the success path and the failure path report to.
     */
    public final TwitterLoginChecker twitterLogin;

    public TwitterSessionCallback(TwitterLoginChecker twitterLogin) {
        super();
        this.twitterLogin = twitterLogin;
    }

    @Override
    public void success(Result<TwitterSession> twitterSessionResult) {

        LogUtils.d("TwitterLogin", "twitter authorize success ");

        TwitterAuthToken authToken = twitterSessionResult.data.getAuthToken();
        String token = authToken.token;
        String userName = twitterSessionResult.data.getUserName();
        long userId = twitterSessionResult.data.getUserId();
        TwitterManager.TwitterLoginCallback callback = twitterLogin.callback;

        // The session is read from the SDK's session manager, not from the result; if
        // getActiveSession returns null, this line throws NullPointerException.
        TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        final String sessionToken = activeSession.getAuthToken().token;
        final String sessionSecret = activeSession.getAuthToken().secret;
        //尝试再次获取用户信息
        TwitterAuthConfig twitterAuthConfig = TwitterCore.getInstance().getAuthConfig();
        // The helper returns a client already set up for this session and auth config. A null
        // client stops the flow with IllegalArgumentException, and the login callback is never
        // told.
        OkHttpClient httpClient = OkHttpClientHelper.getOkHttpClient(activeSession, twitterAuthConfig);
        if (httpClient == null) {
            throw new IllegalArgumentException("HttpClient must not be null.");
        }
        // newBuilder keeps the helper's settings. OAuth1aInterceptor signs each request with the
        // session token and the consumer config, and HttpLogInterceptor logs the traffic.
        OkHttpClient.Builder builder = httpClient.newBuilder()
                .addInterceptor(new HttpLogInterceptor())
                .addInterceptor(new OAuth1aInterceptor(activeSession, twitterAuthConfig));
        OkHttpClient client = builder.build();
        // The base URL comes from the SDK's TwitterApi, so requests go to the same host the SDK
        // uses.
        String baseHostUrl = new TwitterApi().getBaseHostUrl();
        // These are the SDK's own model adapters; they let the list, map and BindingValues fields
        // in User parse.
        Retrofit restAdapter = new Retrofit.Builder().client(client).baseUrl(baseHostUrl).addConverterFactory(
                GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapterFactory(new SafeListAdapter()).registerTypeAdapterFactory(new SafeMapAdapter()).registerTypeAdapter(BindingValues.class, new
                                BindingValuesAdapter()).create())).build();
        // The map is created fresh on each call, so the service is built again on every success.
        ConcurrentHashMap apiClients = new ConcurrentHashMap();
        if (!apiClients.contains(AccountService.class)) {
            apiClients.putIfAbsent(AccountService.class, restAdapter.create(AccountService.class));
        }

        AccountService accountService = (AccountService) apiClients.get(AccountService.class);

        // The arguments are includeEntities true, skipStatus false and includeEmail true. The call
        // is queued asynchronously, so this method returns before the user is fetched.
        accountService.verifyCredentials(true, false, true).enqueue(new TwitterUserCallback(callback));
    }

    @Override
    public void failure(TwitterException e) {

        LogUtils.d("TwitterLogin", "twitter authorize failure :" + e.getMessage());

        twitterLogin.callback.onFailure(e);
    }
}
