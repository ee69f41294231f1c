package com.yandex.metrica.core.api.executors;

/** Stand-in for the analytics SDK's executor (not a dependency here): runs a task after a delay. */
public interface ICommonExecutor {
    void executeDelayed(Runnable task, long delayMillis);
}
