package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Stand-in for the performance-monitoring SDK's OkHttp wrapper (not served). The SDK times the call
 * and hands it to OkHttp; here there is nothing to time, so the call is just enqueued.
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
