package contexts;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context's plus operator (CoroutineContext.plus) under a readable merged name. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** first + second: the elements of both, second's winning on a shared key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
