/*
 * Receives the verified Twitter user and hands it to the login callback, then splits the display
 * name into first and last parts for a log line. A failed user request is only logged, and the
 * login callback is not told.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

public final class TwitterUserCallback extends Callback<User> {

    public final TwitterManager.TwitterLoginCallback callback;

    public TwitterUserCallback(TwitterManager.TwitterLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Result<User> result) {
        User user = result.data;
        // The callback gets the user before the name split runs, so split errors never reach it.
        callback.onSuccess(user);
        String id = user.idStr;
        String email = user.email;
        String firstName;
        String lastName;
        // The name is split on a single space: "Ada Lovelace" gives "Ada" and "Lovelace". A
        // one-word name throws on index 1, and the catch then uses the whole name with an empty
        // last name. A null name also lands in the catch.
        try {
            firstName = user.name.split(" ")[0];
            lastName = user.name.split(" ")[1];
        } catch (Exception e) {
            firstName = user.name;
            lastName = "";
        }
        Log.e("TwitterLogin", "SocialId: " + id + "\tFirstName: " + firstName + "\tLastName: " + lastName + "\tEmail: " + email);

    }

    @Override
    public void failure(TwitterException e) {
        e.printStackTrace();
        Log.e("TwitterLogin", "Failed to get user data " + e.getMessage());
    }
}
