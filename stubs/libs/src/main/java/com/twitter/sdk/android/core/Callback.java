// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): Callback, a retrofit2.Callback
// that hands on a Result or a TwitterException.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body()));
        } else {
            failure(new TwitterException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException(t.getMessage()));
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
