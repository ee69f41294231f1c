package com.yandex.metrica.core.api.executors;

/** Stand-in for the analytics SDK's executor (not a dependency here): runs a task, at once or after a delay. */
public interface ICommonExecutor {
    void execute(Runnable task);

    void executeDelayed(Runnable task, long delayMillis);
}
