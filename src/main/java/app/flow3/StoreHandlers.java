package app.flow3;

public final class StoreHandlers {
    public final dr.l_2 updater;
    public final dr.l_2 notifier;

    /**
     * updater always holds a StateUpdateCoroutine and notifier a ChannelSender.
     */
    public StoreHandlers(StateUpdateCoroutine stateUpdateCoroutine, ChannelSender channelSender) {
        this.updater = stateUpdateCoroutine;
        this.notifier = channelSender;
    }
}
