package com.yandex.metrica.networktasks.api;

/** Stand-in for the analytics SDK's underlying network task: its description. */
public interface UnderlyingNetworkTask {
    String description();
}
