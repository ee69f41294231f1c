package com.yandex.metrica.networktasks.api;

/** Stand-in for the analytics SDK's network task (not a dependency here): e = the task it runs. */
public class NetworkTask {
    public final UnderlyingNetworkTask e;

    public NetworkTask(UnderlyingNetworkTask e) {
        this.e = e;
    }
}
