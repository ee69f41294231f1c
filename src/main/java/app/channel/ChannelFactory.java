package app.channel;

import intentfilter.IntentFilterRegistrar;

/** The session graph's factory of the user-settings repository. */
public final class ChannelFactory implements dagger.internal.Factory {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    @Override
    public Object get() {
        return new IntentFilterRegistrar();
    }
}
