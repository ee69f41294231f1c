/*
 * Pairs the two suspend functions a Store hands out: updater, from StateUpdateCoroutine, changes
 * state, and notifier comes from ChannelSender.
 */
package app.flow3;

public final class StoreHandlers {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> updater;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> notifier;

    public StoreHandlers(StateUpdateCoroutine stateUpdateCoroutine, ChannelSender channelSender) {
        this.updater = stateUpdateCoroutine;
        this.notifier = channelSender;
    }
}
